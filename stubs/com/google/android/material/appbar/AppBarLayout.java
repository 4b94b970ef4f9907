package com.google.android.material.appbar;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for Material's AppBarLayout, only its layout-params factory methods (obfuscated names s() and
 * t(), as the callers write them): full-width, wrap-height LinearLayout params.
 */
public final class AppBarLayout {
    private AppBarLayout() {
    }

    public static LinearLayout.LayoutParams s() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static LinearLayout.LayoutParams t(ViewGroup.LayoutParams params) {
        return params instanceof ViewGroup.MarginLayoutParams
                ? new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) params)
                : new LinearLayout.LayoutParams(params);
    }
}
