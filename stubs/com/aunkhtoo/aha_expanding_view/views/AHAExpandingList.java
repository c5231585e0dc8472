/*
 * Stand-in for the AHA expanding-view library (the author's own, not published anywhere that can
 * be had): a vertical list of AHAExpandingItems.
 */
package com.aunkhtoo.aha_expanding_view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class AHAExpandingList extends LinearLayout {
    public AHAExpandingList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds a new item at the end, inflated from a layout whose root is an AHAExpandingItem. */
    public AHAExpandingItem addItem(int layoutId) {
        AHAExpandingItem item = (AHAExpandingItem) LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(item);
        return item;
    }

    /** The item at index, or null. */
    public AHAExpandingItem getItem(int index) {
        return getChildAt(index) instanceof AHAExpandingItem ? (AHAExpandingItem) getChildAt(index) : null;
    }
}
