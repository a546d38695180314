// Stand-in for haibin CalendarView's com.haibin.calendarview.YearView: one small month of the
// year page. It draws the month title, the week labels and the day cells through the drawing
// hooks (obfuscated names, overridden by the app's subclass). Fields keep the obfuscated names
// the subclass uses: paints b..m as in BaseView, n month title, o week label, p items,
// q item height, r item width, s text baseline, t month baseline, u week baseline.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import c.l.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class YearView extends View {

    CalendarViewDelegate delegate;
    int year;
    int month;
    protected Paint b;
    protected Paint c_4;
    protected Paint d;
    protected Paint e;
    protected Paint f;
    protected Paint g;
    protected Paint h;
    protected Paint i;
    protected Paint j;
    protected Paint k;
    protected Paint l;
    protected Paint m;
    protected Paint n;
    protected Paint o;
    List<c_2> p = new ArrayList<>();
    protected int q;
    protected int r;
    protected float s;
    protected float t;
    protected float u;
    private final int monthHeight;
    private final int weekHeight;

    public YearView(Context context) {
        super(context);
        b = CalendarViewDelegate.textPaint(context, 0xFF111111, 9);
        c_4 = CalendarViewDelegate.textPaint(context, 0xFFe1e1e1, 9);
        d = CalendarViewDelegate.textPaint(context, 0xff979797, 7);
        e = CalendarViewDelegate.textPaint(context, 0xffffffff, 7);
        f = CalendarViewDelegate.textPaint(context, 0xffe1e1e1, 7);
        g = CalendarViewDelegate.textPaint(context, 0xff979797, 7);
        h = CalendarViewDelegate.fillPaint(0xff489dff);
        i = CalendarViewDelegate.fillPaint(0x80cfcfcf);
        j = CalendarViewDelegate.textPaint(context, 0xFF111111, 9);
        k = CalendarViewDelegate.textPaint(context, 0xffffffff, 9);
        l = CalendarViewDelegate.textPaint(context, 0xffff0000, 9);
        m = CalendarViewDelegate.textPaint(context, 0xffff0000, 7);
        n = CalendarViewDelegate.textPaint(context, 0xFF111111, 14);
        n.setTextAlign(Paint.Align.LEFT);
        o = CalendarViewDelegate.textPaint(context, 0xFF979797, 8);
        monthHeight = CalendarViewDelegate.dp(context, 28);
        weekHeight = CalendarViewDelegate.dp(context, 16);
    }

    void setup(CalendarViewDelegate delegate, int year, int month) {
        this.delegate = delegate;
        this.year = year;
        this.month = month;
        this.p = delegate.monthDays(year, month);
        invalidate();
    }

    /** onDrawMonth(Canvas, year, month, x, y, width, height) */
    protected void a(Canvas canvas, int year, int month, int x, int y, int width, int height) {
        canvas.drawText(String.valueOf(month), x + r / 2f, y + t, n);
    }

    /** onDrawWeek(Canvas, week, x, y, width, height) */
    protected void a(Canvas canvas, int week, int x, int y, int width, int height) {
        canvas.drawText(String.valueOf(week), x + width / 2f, y + u, o);
    }

    /** onDrawSelected(Canvas, Calendar, x, y, hasScheme) */
    protected boolean a(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + r / 2f, y + q / 2f, Math.min(r, q) / 2f, i);
        return true;
    }

    /** onDrawScheme(Canvas, Calendar, x, y) */
    protected void a(Canvas canvas, c_2 calendar, int x, int y) {
        canvas.drawCircle(x + r / 2f, y + q / 2f, Math.min(r, q) / 2f, h);
    }

    /** onDrawText(Canvas, Calendar, x, y, hasScheme, isSelected) */
    protected void a(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint text = isSelected ? k : calendar.q() ? l : hasScheme ? j : calendar.r() ? b : c_4;
        canvas.drawText(String.valueOf(calendar.b()), x + r / 2f, y + s, text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (delegate == null) {
            return;
        }
        r = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        q = (getHeight() - monthHeight - weekHeight) / 6;
        Paint.FontMetrics metrics = b.getFontMetrics();
        s = q / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        metrics = n.getFontMetrics();
        t = monthHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        metrics = o.getFontMetrics();
        u = weekHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        a(canvas, year, month, getPaddingLeft(), 0, getWidth() - getPaddingLeft() - getPaddingRight(), monthHeight);
        for (int col = 0; col < 7; col++) {
            // week index 0 = Sunday, shifted by the week start like the columns
            int week = delegate.weekStart == 1 ? col : delegate.weekStart == 2 ? (col + 1) % 7 : (col + 6) % 7;
            a(canvas, week, getPaddingLeft() + col * r, monthHeight, r, weekHeight);
        }
        for (int idx = 0; idx < p.size(); idx++) {
            c_2 calendar = p.get(idx);
            if (!calendar.r()) {
                continue;
            }
            int x = getPaddingLeft() + idx % 7 * r;
            int y = monthHeight + weekHeight + idx / 7 * q;
            boolean isSelected = calendar.equals(delegate.selected);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || a(canvas, calendar, x, y, true);
                if (drawScheme) {
                    a(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                a(canvas, calendar, x, y, false);
            }
            a(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
