package com.zallero.vn.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same margin of 4dp around every cell of a grid.
 */
public class GridMarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public GridMarginDecoration(Context context) {
        // The 4dp is converted to pixels and truncated: at density 2.75 it is 11px.
        margin = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every side gets the margin, so two neighbouring cells end up 8dp apart.
        outRect.set(margin, margin, margin, margin);
    }
}
