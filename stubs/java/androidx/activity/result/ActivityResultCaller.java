package androidx.activity.result;

/**
 * Stand-in for androidx.activity.result.ActivityResultCaller (androidx.activity 1.2+, which needs
 * lifecycle 2.3 beside appcompat 1.0.2's 2.0.0); no members used. No activity here implements it.
 */
public interface ActivityResultCaller {
}
