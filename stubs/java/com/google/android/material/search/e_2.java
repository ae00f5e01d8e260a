package com.google.android.material.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Plain stand-in for Material's SearchView animation helper (obfuscated search.e). */
public class e_2 {
    /** The search view, which also owns the keyboard. */
    public final SearchView a;
    /** The toolbar the view expands from, or null. */
    public View m;

    public e_2(SearchView view) {
        a = view;
    }

    /** Expands from / collapses into the toolbar. */
    public AnimatorSet c(boolean show) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(a, "alpha", show ? 1f : 0f), ObjectAnimator.ofFloat(m, "alpha", show ? 0f : 1f));
        return set;
    }

    /** Slides the view in / out. */
    public AnimatorSet g(boolean show) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(a, "translationY", show ? 0f : a.getHeight()));
        return set;
    }
}
