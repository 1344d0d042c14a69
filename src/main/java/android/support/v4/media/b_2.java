package android.support.v4.media;

/** The minifier's outlined string helpers (StringBuilder concatenation). */
public final class b_2 {
    public static String j(String first, String second) {
        return first + second;
    }

    public static StringBuilder l(char first) {
        return new StringBuilder().append(first);
    }
}
