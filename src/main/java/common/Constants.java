package common;

/** App-wide flags. */
public class Constants {
    /** Set once the splash countdown (and its app-open ad) is over. */
    public static boolean splashFinished;
}
