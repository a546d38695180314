// Stand-in for haibin CalendarView's com.haibin.calendarview.MonthView: draws one month as rows of
// day cells, calling the drawing hooks (obfuscated names, overridden by the app's subclass) for
// each cell, and selects the tapped day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import c.l.a.c_2;

public class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /** onDrawSelected(Canvas, Calendar, x, y, hasScheme): true lets the scheme draw as well. */
    protected boolean a(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) * 2 / 5f, i);
        return true;
    }

    /** onDrawScheme(Canvas, Calendar, x, y) */
    protected void a(Canvas canvas, c_2 calendar, int x, int y) {
        canvas.drawCircle(x + q / 2f, y + p - p / 8f, p / 16f, h);
    }

    /** onDrawText(Canvas, Calendar, x, y, hasScheme, isSelected) */
    protected void a(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        defaultText(this, canvas, calendar, x, y, hasScheme, isSelected);
    }

    @Override
    boolean onDrawSelected(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme) {
        return a(canvas, calendar, x, y, hasScheme);
    }

    @Override
    void onDrawScheme(Canvas canvas, c_2 calendar, int x, int y) {
        a(canvas, calendar, x, y);
    }

    @Override
    void onDrawText(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        a(canvas, calendar, x, y, hasScheme, isSelected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (o.size() + 6) / 7;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rows * p, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (o.isEmpty()) {
            return;
        }
        q = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        c();
        for (int n = 0; n < o.size(); n++) {
            drawCell(canvas, o.get(n), getPaddingLeft() + n % 7 * q, n / 7 * p);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0 && p > 0 && delegate != null) {
            int column = (int) ((event.getX() - getPaddingLeft()) / q);
            int index = (int) (event.getY() / p) * 7 + column;
            if (column >= 0 && column < 7 && index >= 0 && index < o.size()) {
                delegate.select(o.get(index), true);
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
