package app.inject;

/** Stand-in for Play's AppUpdateOptions (the update type asked for); v8.c_2.c() gives the default. */
public class AppUpdateOptions {
}
