package com.google.android.material.search;

/** Stand-in for Material's hide-animation listener of SearchView's no-search-bar (translate) path. */
public class TranslateHideAnimationListener extends HideAnimationListener {
    public TranslateHideAnimationListener(SearchViewAnimationHelper helper) {
        super(helper);
    }
}
