// Part of the haibin CalendarView stand-in (com.haibin.calendarview.BaseView): the paints and
// cell sizes MonthView and WeekView share. Field names are the obfuscated ones the app's
// subclasses use: b cur-month text, c_4 other-month text, d cur-month lunar, e selected lunar,
// f other-month lunar, g scheme lunar, h scheme, i selected background, j scheme text,
// k selected text, l today text, m today lunar, o items, p item height, q item width,
// r text baseline.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import c.l.a.c_2;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {

    CalendarViewDelegate delegate;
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
    List<c_2> o = new ArrayList<>();
    protected int p;
    protected int q;
    protected float r;

    public BaseView(Context context) {
        super(context);
        b = CalendarViewDelegate.textPaint(context, 0xFF111111, 15);
        c_4 = CalendarViewDelegate.textPaint(context, 0xFFe1e1e1, 15);
        d = CalendarViewDelegate.textPaint(context, 0xff979797, 10);
        e = CalendarViewDelegate.textPaint(context, 0xffffffff, 10);
        f = CalendarViewDelegate.textPaint(context, 0xffe1e1e1, 10);
        g = CalendarViewDelegate.textPaint(context, 0xff979797, 10);
        h = CalendarViewDelegate.fillPaint(0xff489dff);
        i = CalendarViewDelegate.fillPaint(0x80cfcfcf);
        j = CalendarViewDelegate.textPaint(context, 0xFF111111, 15);
        k = CalendarViewDelegate.textPaint(context, 0xffffffff, 15);
        l = CalendarViewDelegate.textPaint(context, 0xffff0000, 15);
        m = CalendarViewDelegate.textPaint(context, 0xffff0000, 10);
    }

    void setup(CalendarViewDelegate delegate, List<c_2> items) {
        this.delegate = delegate;
        this.o = items;
        this.p = delegate.itemHeight;
        Paint.FontMetrics metrics = b.getFontMetrics();
        this.r = p / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        requestLayout();
        invalidate();
    }

    /** isSelected(Calendar) */
    protected boolean b(c_2 calendar) {
        return delegate != null && calendar.equals(delegate.selected);
    }

    /** onPreviewHook(): called before drawing, once the item sizes are known. */
    protected void c() {
    }

    /** Draws one cell the way the library does: selected background, scheme, then text. */
    void drawCell(Canvas canvas, c_2 calendar, int x, int y) {
        boolean isSelected = b(calendar);
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean drawScheme = !isSelected;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, true);
            }
            if (drawScheme) {
                if (calendar.i() != 0) {
                    h.setColor(calendar.i());
                }
                onDrawScheme(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    abstract boolean onDrawSelected(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme);

    abstract void onDrawScheme(Canvas canvas, c_2 calendar, int x, int y);

    abstract void onDrawText(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Default cell drawing for views that do not override the hooks. */
    static void defaultText(BaseView v, Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + v.q / 2;
        Paint text = isSelected ? v.k : calendar.q() ? v.l : hasScheme ? v.j : calendar.r() ? v.b : v.c_4;
        Paint lunar = isSelected ? v.e : calendar.q() ? v.m : hasScheme ? v.g : calendar.r() ? v.d : v.f;
        canvas.drawText(String.valueOf(calendar.b()), cx, v.r + y - v.p / 6f, text);
        canvas.drawText(calendar.e(), cx, v.r + y + v.p / 10f, lunar);
    }
}
