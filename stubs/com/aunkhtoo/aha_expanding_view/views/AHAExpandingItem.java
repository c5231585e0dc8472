/*
 * Stand-in for the AHA expanding-view library (the author's own, not published anywhere that can
 * be had): one item of an AHAExpandingList, its own content first and below it the sub items made
 * from the layout named by its sub_item_layout attribute. Sub items are always shown.
 */
package com.aunkhtoo.aha_expanding_view.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.privonix.mmdevduoenterprise.R;

import java.util.ArrayList;
import java.util.List;

public class AHAExpandingItem extends LinearLayout {
    /** The item's own content (its first child), which the library's animations move. */
    public View contentView;
    /** The right margin the content is given back after an animation. */
    public int contentRightMargin;
    /** The item's width as last laid out. */
    public int itemWidth;
    private final int subItemLayout;
    private final List<View> subItems = new ArrayList<>();

    public AHAExpandingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AHAExpandingItem);
        subItemLayout = a.getResourceId(R.styleable.AHAExpandingItem_sub_item_layout, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemWidth = w;
    }

    /** Adds count sub items. */
    public void addSubItems(int count) {
        for (int n = 0; n < count; n++) {
            View sub = LayoutInflater.from(getContext()).inflate(subItemLayout, this, false);
            addView(sub);
            subItems.add(sub);
        }
    }

    /** The sub item at position, or null. */
    public View getSubItem(int position) {
        return position >= 0 && position < subItems.size() ? subItems.get(position) : null;
    }
}
