package v8;

import app.inject.AppUpdateOptions;

/** Stand-in for Play's obfuscated AppUpdateOptions class: c = the default options. */
public class c_2 extends AppUpdateOptions {
    public static c_2 c() {
        return new c_2();
    }
}
