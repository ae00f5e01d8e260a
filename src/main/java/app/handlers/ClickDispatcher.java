package app.handlers;

import android.animation.AnimatorSet;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;
import com.google.android.material.search.SearchView;

// Shared click listener; the kind selects which target action runs.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;   // 0 complete app update, 1 hide SearchView, other: password visibility toggle
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {

            case 0:
                GardenPhoto_Home_Activity  v=((GardenPhoto_Home_Activity) target);
                // With no update manager the click does nothing.
                if (v.appUpdateManager != null) {
                    v.appUpdateManager. getCompleteUpdateTask();
                }
                break;
            case 1:
                SearchView searchView = (SearchView) target;

                // Skips the hide when it is already hidden or hiding, so repeated taps do not
                // restart the animation.
                if (!searchView.currentTransitionState.equals(SearchView.TransitionState.HIDDEN) && !searchView.currentTransitionState.equals(SearchView.TransitionState.HIDING)) {

                    com.google.android.material.search.e_2 manager = searchView.C;
                    // Both animation paths run the same step on manager.a before starting.
                    if (manager.m != null) {
                        if (manager.a.c()) {
                            manager.a.b();
                        }
                        AnimatorSet animatorSet = manager.c(false);
                        animatorSet.addListener(new com.google.android.material.search.b_2(manager));
                        animatorSet.start();
                    } else {
                        if (manager.a.c()) {
                            manager.a.b();
                        }
                        AnimatorSet animatorSet = manager.g(false);
                        animatorSet.addListener(new com.google.android.material.search.d_2(manager));
                        animatorSet.start();
                    }

                    // Turned off as soon as hiding starts, not when the animation ends.
                    searchView.setModalForAccessibility(false);

                }
                break;
            default:
                r8.v_2 delegate = (r8.v_2) target;
                if (delegate.f != null) {
                    // Saves the cursor position so it can be put back after the transformation
                    // method changes; -1 means there is none, so it is not restored.
                    int selectionStart = delegate. f.getSelectionEnd();
                    // Switches between masked and plain text: masked becomes plain, anything else
                    // becomes masked.
                    delegate. f.setTransformationMethod(
                            delegate.f != null &&    delegate. f.getTransformationMethod() instanceof PasswordTransformationMethod ?
                                    null :     PasswordTransformationMethod. getInstance()
                    );
                    if (selectionStart >= 0) {
                        delegate. f.setSelection(selectionStart);
                    }
                    delegate. q();
                }

                break;
        }


    }

}
