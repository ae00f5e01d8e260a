package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Stand-in for Material's hide-animation listener (obfuscated search.b): HIDING, then gone and HIDDEN. */
public class b_2 extends AnimatorListenerAdapter {
    public final e_2 a;

    public b_2(e_2 helper) {
        a = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        a.a.currentTransitionState = SearchView.TransitionState.HIDING;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        a.a.setVisibility(View.GONE);
        a.a.currentTransitionState = SearchView.TransitionState.HIDDEN;
    }
}
