// Stand-in for haibin CalendarView's com.haibin.calendarview.WeekView: draws one week as a row of
// day cells, calling the drawing hooks (obfuscated names, overridden by the app's subclass).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import c.l.a.c_2;

public class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /** onDrawSelected(Canvas, Calendar, x, hasScheme): true lets the scheme draw as well. */
    protected boolean a(Canvas canvas, c_2 calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + q / 2f, p / 2f, Math.min(q, p) * 2 / 5f, i);
        return true;
    }

    /** onDrawScheme(Canvas, Calendar, x) */
    protected void a(Canvas canvas, c_2 calendar, int x) {
        canvas.drawCircle(x + q / 2f, p - p / 8f, p / 16f, h);
    }

    /** onDrawText(Canvas, Calendar, x, hasScheme, isSelected) */
    protected void a(Canvas canvas, c_2 calendar, int x, boolean hasScheme, boolean isSelected) {
        defaultText(this, canvas, calendar, x, 0, hasScheme, isSelected);
    }

    @Override
    boolean onDrawSelected(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme) {
        return a(canvas, calendar, x, hasScheme);
    }

    @Override
    void onDrawScheme(Canvas canvas, c_2 calendar, int x, int y) {
        a(canvas, calendar, x);
    }

    @Override
    void onDrawText(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        a(canvas, calendar, x, hasScheme, isSelected);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(p, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (o.isEmpty()) {
            return;
        }
        q = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        c();
        for (int n = 0; n < o.size(); n++) {
            drawCell(canvas, o.get(n), getPaddingLeft() + n * q, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && q > 0 && delegate != null) {
            int index = (int) ((event.getX() - getPaddingLeft()) / q);
            if (index >= 0 && index < o.size()) {
                delegate.select(o.get(index), true);
            }
        }
        return true;
    }
}
