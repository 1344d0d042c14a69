/*
 * Runs one of several unrelated one-argument functions, picked by the integer code fixed at
 * construction. apply switches on that code and a just forwards to it, while c switches on the
 * same code to pick a JSON reader.
 */
package g2;

import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import app.dashboard.ChartLoadState;
import app.dashboard.YearMoodState;

import app.entries.PagedState;

import java.io.IOException;
import java.util.List;

import moods.MoodsState;

import app.mapper.w;
import app.mapper.x_2;

import io.reactivex.functions.Function;

public final class b_2 implements x_2.b_2, k5.b_2.a_2, Function {
    /**
     * Code 8 has no case of its own in apply, so q returns PagedState.Idle through the default
     * branch.
     */
    public static final b_2 l = new b_2(1);
    public static final b_2 m = new b_2(2);
    public static final b_2 n = new b_2(5);
    public static final b_2 o = new b_2(6);
    public static final b_2 p = new b_2(7);
    public static final b_2 q = new b_2(8);

    // Selects which of the merged functions this instance runs.
    public final int c;

    public b_2(int i) {
        this.c = i;
    }

    @Override
    public Object a(Object input) {
        return apply(input);
    }

    @Override
    public Object apply(Object input) {
        switch (this.c) {
            case 1:
                SQLiteDatabase db = (SQLiteDatabase) input;
                // Lists each transport context referenced by at least one event; distinct stops a
                // context with many events from repeating.
                return (List) x_2.I(db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), w.m);
            case 2:
                // Code 2 never returns; it throws a lock-timeout exception with the incoming
                // throwable as its cause.
                throw new q2.a_2("Timed out while trying to acquire the lock.", (Throwable) input);
            case 5:
                Throwable e = (Throwable) input;
                return new MoodsState.Error(e);
            case 6:
                return ChartLoadState.Current.INSTANCE;
            case 7:
                Throwable e2 = (Throwable) input;
                return new YearMoodState.Error(e2);
            default:
                return PagedState.Idle.INSTANCE;
        }
    }

    @Override
    public Object c(JsonReader jsonReader) throws IOException {
        // Only code 3 reads with k5.b_2.b; every preset constant falls through to k5.b_2.a.
        switch (this.c) {
            case 3:
                return k5.b_2.b(jsonReader);
            default:
                return k5.b_2.a(jsonReader);
        }
    }
}
