/*
 * Holds, in two final fields set once by the constructor, a caller that can register for activity
 * results and the StartActivityForResult contract to register with it.
 */
package v2;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContracts;

/** Ties an activity that can take results to the contract it launches with. */
public class ActivityResultBinder<I, O> {
    public final ActivityResultCaller caller;
    public final ActivityResultContracts.StartActivityForResult contract;

    public ActivityResultBinder(ActivityResultCaller caller, ActivityResultContracts.StartActivityForResult contract) {
        this.caller = caller;
        this.contract = contract;
    }
}
