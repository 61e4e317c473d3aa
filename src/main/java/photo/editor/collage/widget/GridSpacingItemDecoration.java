/*
 * Gives each cell of a vertical grid offsets so that every gap between cells is the same width.
 * The builder sets spacing and includeEdge once. getItemOffsets then reads each item's column and
 * row from a GridLayoutManager's span lookup and splits the spacing between neighbouring cells.
 */
package photo.editor.collage.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Even spacing between the cells of a vertical grid, outer edges too when includeEdge. */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdge;

    private GridSpacingItemDecoration(Builder builder) {
        this.spacing = builder.spacing;
        this.includeEdge = builder.includeEdge;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position gets no offset at all.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Without a GridLayoutManager the list counts as a single column, and only position 0 is
        // in the first row.
        int spanCount = 1;
        int column = 0;
        boolean firstRow = position == 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            column = lookup.getSpanIndex(position, spanCount);
            // The span group index is the row number, so every item in the top row counts as
            // first, not only position 0.
            firstRow = lookup.getSpanGroupIndex(position, spanCount) == 0;
        }

        if (includeEdge) {
            // With spacing 30 and 3 columns: column 0 gets left 30 and right 10, column 1 gets 20
            // and 20, column 2 gets 10 and 30. Each inner gap is 10+20=30, and both outer edges
            // are 30. Integer division can lose a pixel when spacing is not a multiple of
            // spanCount.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = firstRow ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            // With spacing 30 and 3 columns: column 0 gets 0 and 20, column 1 gets 10 and 10,
            // column 2 gets 20 and 0. The outer edges stay bare, and each inner gap is still 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = firstRow ? 0 : spacing;
            outRect.bottom = 0;
        }
    }

    /** Builds a GridSpacingItemDecoration. */
    public static final class Builder {
        private int spacing;
        private boolean includeEdge;

        private Builder() {
        }

        public Builder spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder includeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(this);
        }
    }
}
