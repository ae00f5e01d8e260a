package androidx.activity.result.contract;

/**
 * Stand-in for androidx.activity.result.contract.ActivityResultContracts (androidx.activity 1.2+,
 * which needs lifecycle 2.3 beside appcompat 1.0.2's 2.0.0): only StartActivityForResult, no
 * members used.
 */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /**
     * Empty here, unlike the real contract, which has createIntent and parseResult.
     */
    public static final class StartActivityForResult {
    }
}
