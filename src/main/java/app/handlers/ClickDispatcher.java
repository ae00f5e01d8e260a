/*
 * Routes clicks for three unrelated views through one listener class. Each case of the switch
 * casts target to its own type, so a target whose type does not match kind throws
 * ClassCastException. The update case acts on the home activity's update manager, the SearchView
 * case runs a hide animation, and the default case flips a password field between masked and plain
 * text.
 */
package app.handlers;

import android.animation.AnimatorSet;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.Ralleno.Script.GardenPhotoFrame.GardenPhoto_Activity.GardenPhoto_Home_Activity;
import com.google.android.material.search.HideAnimationListener;
import com.google.android.material.search.SearchView;
import com.google.android.material.search.SearchViewAnimationHelper;
import com.google.android.material.search.TranslateHideAnimationListener;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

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
                // The update manager may be unset, in which case the click does nothing.
                if (v.appUpdateManager != null) {
                    v.appUpdateManager. getCompleteUpdateTask();
                }
                break;
            case 1:
                SearchView searchView = (SearchView) target;

                // Hiding is skipped when the view is already hidden or hiding, so repeated clicks
                // do not start a second hide animation over the first.
                if (!searchView.currentTransitionState.equals(SearchView.TransitionState.HIDDEN) && !searchView.currentTransitionState.equals(SearchView.TransitionState.HIDING)) {

                    SearchViewAnimationHelper manager = searchView.animationHelper;
                    // Both animation paths run the same step on manager.searchView before starting.
                    if (manager.searchBar != null) {
                        if (manager.searchView.isAdjustNothingSoftInputMode()) {
                            manager.searchView.clearFocusAndHideKeyboard();
                        }
                        AnimatorSet animatorSet = manager.getExpandCollapseAnimatorSet(false);
                        animatorSet.addListener(new HideAnimationListener(manager));
                        animatorSet.start();
                    } else {
                        if (manager.searchView.isAdjustNothingSoftInputMode()) {
                            manager.searchView.clearFocusAndHideKeyboard();
                        }
                        AnimatorSet animatorSet = manager.getTranslateAnimatorSet(false);
                        animatorSet.addListener(new TranslateHideAnimationListener(manager));
                        animatorSet.start();
                    }

                    // Accessibility modality is released as soon as hiding starts, not when the
                    // animation ends.
                    searchView.setModalForAccessibility(false);

                }
                break;
            default:
                PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) target;
                if (delegate.editText != null) {
                    // The caret offset is read from the selection end before the swap and
                    // reapplied afterwards, so the cursor keeps its offset across the change of
                    // transformation method.
                    int selectionStart = delegate. editText.getSelectionEnd();
                    // A field currently masked by PasswordTransformationMethod gets null, which
                    // shows the text; any other method, or none, is replaced by the shared masking
                    // instance.
                    delegate. editText.setTransformationMethod(
                            delegate.editText != null &&    delegate. editText.getTransformationMethod() instanceof PasswordTransformationMethod ?
                                    null :     PasswordTransformationMethod. getInstance()
                    );
                    // A negative selection end, such as -1 when the field has no selection, is not
                    // reapplied.
                    if (selectionStart >= 0) {
                        delegate. editText.setSelection(selectionStart);
                    }
                    delegate. refreshIconState();
                }

                break;
        }


    }

}
