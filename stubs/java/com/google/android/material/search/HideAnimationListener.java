package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Stand-in for Material's hide-animation listener of SearchView: HIDING, then gone and HIDDEN. */
public class HideAnimationListener extends AnimatorListenerAdapter {
    public final SearchViewAnimationHelper helper;

    public HideAnimationListener(SearchViewAnimationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.searchView.currentTransitionState = SearchView.TransitionState.HIDING;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.searchView.setVisibility(View.GONE);
        // Material's listener sets this state through setTransitionState, which tells the
        // transition listeners; this stub only sets the field.
        helper.searchView.currentTransitionState = SearchView.TransitionState.HIDDEN;
    }
}
