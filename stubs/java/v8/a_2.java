package v8;

import app.inject.AppUpdateOptions;

/**
 * Stand-in for Play's AppUpdateInfo: a = update availability (1 none, 2 available), b = install
 * status (11 downloaded); a(options) is non-null when an update of that kind may start.
 */
public class a_2 {
    public final int a;
    public final int b;

    public a_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    public Object a(AppUpdateOptions options) {
        return a == 2 ? options : null;
    }
}
