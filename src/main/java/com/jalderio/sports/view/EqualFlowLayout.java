package com.jalderio.sports.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit; the space left in a row is shared out equally between the gaps of that row (the badges row
 * of the Me tab).
 */
public class EqualFlowLayout extends ViewGroup {

    public EqualFlowLayout(Context context) {
        this(context, null);
    }

    public EqualFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int rowWidth = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (!unbounded && rowWidth > 0 && rowWidth + w > maxWidth) {
                height += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            widest = Math.max(widest, rowWidth);
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            // collect one row
            int end = start, rowWidth = 0, rowHeight = 0, count = 0;
            while (end < getChildCount()) {
                View child = getChildAt(end);
                if (child.getVisibility() != GONE) {
                    int w = child.getMeasuredWidth();
                    if (count > 0 && rowWidth + w > maxWidth) break;
                    rowWidth += w;
                    rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                    count++;
                }
                end++;
            }
            int gap = count > 1 ? Math.max(0, maxWidth - rowWidth) / (count - 1) : 0;
            int left = getPaddingLeft();
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + gap;
            }
            top += rowHeight;
            start = end;
        }
    }
}
