package com.google.android.material.search;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/** Plain stand-in for Material's SearchView: its transition state, animation helper and keyboard. */
public class SearchView extends FrameLayout {
    public enum TransitionState { HIDING, HIDDEN, SHOWING, SHOWN }

    public TransitionState currentTransitionState = TransitionState.HIDDEN;
    public final SearchViewAnimationHelper animationHelper = new SearchViewAnimationHelper(this);
    public boolean modalForAccessibility;

    public SearchView(Context context) {
        super(context);
    }

    public void setModalForAccessibility(boolean modal) {
        modalForAccessibility = modal;
    }

    /** Whether the keyboard must be hidden by hand: here, while this view holds the focus. */
    public boolean isAdjustNothingSoftInputMode() {
        // Checks focus here, whereas the library checks whether the window's soft input mode is
        // adjust-nothing.
        return hasFocus();
    }

    /** Hides the keyboard and drops the focus. */
    public void clearFocusAndHideKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        clearFocus();
    }
}
