/*
 * Measures and places children by index, row * columns + column, into rows times columns cells;
 * children past the last cell are neither measured nor laid out. Each setter stores its value and
 * calls requestLayout, so a change shows in the next measure and layout pass. onMeasure and
 * onLayout work out the same cell width, and onLayout uses the child sizes that onMeasure set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lays its children out as a grid of equal-width cells, row by row, between a start and an end
 * gap. A row is as tall as its tallest child.
 */
public class BaseLinearLayout extends LinearLayout {
    private int columns = 1;
    private int rows = 1;
    private int startGap;
    private int endGap;

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setColumns(int columns) {
        this.columns = columns;
        requestLayout();
    }

    public final void setRows(int rows) {
        this.rows = rows;
        requestLayout();
    }

    public final void setStartGap(int startGap) {
        this.startGap = startGap;
        requestLayout();
    }

    public final void setEndGap(int endGap) {
        this.endGap = endGap;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The gaps come out of the width before it is split, floored at 0: a width of 320, gaps of
        // 16 and 16 and 3 columns give 288 / 3 = 96, and any remainder stays unused.
        int cellWidth = Math.max(0, width - startGap - endGap) / columns;
        int height = 0;
        for (int row = 0; row < rows; row++) {
            int rowHeight = 0;
            for (int column = 0; column < columns; column++) {
                int index = row * columns + column;
                // Running out of children ends the row early, and later rows end at once.
                if (index >= getChildCount()) {
                    break;
                }
                View child = getChildAt(index);
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                // A fixed height is forced, while match_parent or wrap_content lets the child pick
                // its own height.
                int childHeightSpec = params.height >= 0
                        ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), childHeightSpec);
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            height += rowHeight;
        }
        // Only the vertical padding is added; the width is the spec's size in every mode.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = Math.max(0, (r - l) - startGap - endGap) / columns;
        int top = getPaddingTop();
        for (int row = 0; row < rows; row++) {
            int rowHeight = 0;
            for (int column = 0; column < columns; column++) {
                int index = row * columns + column;
                if (index >= getChildCount()) {
                    break;
                }
                View child = getChildAt(index);
                // Column 2 with startGap 16 and a cell of 96 starts at 16 + 2 * 96 = 208.
                int left = startGap + column * cellWidth;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            top += rowHeight;
        }
    }
}
