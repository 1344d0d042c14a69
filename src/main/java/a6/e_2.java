package a6;

/** The minifier's outlined string helper (StringBuilder concatenation). */
public final class e_2 {
    public static String n(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
