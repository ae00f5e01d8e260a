package v2;

import androidx.activity.result.c_2;

import f.b_2;

/** Ties an activity that can take results to the contract it launches with. */
public class ActivityResultBinder<I, O> {
    public final c_2 caller;
    public final b_2 contract;

    public ActivityResultBinder(c_2 caller, b_2 contract) {
        this.caller = caller;
        this.contract = contract;
    }
}
