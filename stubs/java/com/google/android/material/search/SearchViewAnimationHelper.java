package com.google.android.material.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Plain stand-in for Material's SearchViewAnimationHelper. */
public class SearchViewAnimationHelper {
    /** The search view, which also owns the keyboard. */
    public final SearchView searchView;
    /** The search bar the view expands from, or null. */
    public View searchBar;

    public SearchViewAnimationHelper(SearchView view) {
        searchView = view;
    }

    /** Expands from / collapses into the toolbar. */
    public AnimatorSet getExpandCollapseAnimatorSet(boolean show) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(searchView, "alpha", show ? 1f : 0f), ObjectAnimator.ofFloat(searchBar, "alpha", show ? 0f : 1f));
        return set;
    }

    /** Slides the view in / out. */
    public AnimatorSet getTranslateAnimatorSet(boolean show) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(searchView, "translationY", show ? 0f : searchView.getHeight()));
        return set;
    }
}
