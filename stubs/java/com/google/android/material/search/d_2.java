package com.google.android.material.search;

/** Stand-in for Material's hide-animation listener of the no-toolbar path (obfuscated search.d). */
public class d_2 extends b_2 {
    public d_2(e_2 helper) {
        super(helper);
    }
}
