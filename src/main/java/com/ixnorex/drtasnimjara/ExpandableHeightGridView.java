/*
 * Lets a grid be made to report the full height of all its rows, so it can sit inside a scrolling
 * parent without scrolling itself.
 */
package com.ixnorex.drtasnimjara;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A grid that, once expanded, measures its full height so that every row shows in a scrolling page. */
public class ExpandableHeightGridView extends GridView {
    private boolean expanded = false;

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // MEASURED_SIZE_MASK is the largest size a spec can hold. With AT_MOST, the grid sizes
            // itself to all of its rows instead of the height the parent offers. When not
            // expanded, the parent's spec passes through unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
