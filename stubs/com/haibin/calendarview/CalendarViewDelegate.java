// Part of the haibin CalendarView stand-in: the state shared by CalendarView and its
// month/week/year views (week start, selected day, marked days) and the day lists they show.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;

import c.l.a.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CalendarViewDelegate {

    /** 1 = weeks start on Sunday, 2 = Monday, 7 = Saturday. */
    int weekStart = 1;
    c_2 selected;
    int shownYear;
    int shownMonth;
    Map<String, c_2> schemes;
    int itemHeight;
    Listener listener;

    interface Listener {
        void onSelected(c_2 day, boolean isClick);
    }

    CalendarViewDelegate(Context context) {
        itemHeight = dp(context, 56);
        java.util.Calendar now = java.util.Calendar.getInstance();
        shownYear = now.get(java.util.Calendar.YEAR);
        shownMonth = now.get(java.util.Calendar.MONTH) + 1;
        selected = c_2.of(shownYear, shownMonth, now.get(java.util.Calendar.DAY_OF_MONTH), shownMonth);
    }

    /** Column of a day in a week row for this week start. */
    int column(c_2 day) {
        int w = day.getWeek();
        if (weekStart == 1) {
            return w;
        } else if (weekStart == 2) {
            return w == 0 ? 6 : w - 1;
        }
        return w == 6 ? 0 : w + 1;
    }

    /** The days of a month in whole weeks, with the neighbouring months' days filling the rows. */
    List<c_2> monthDays(int year, int month) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        int first = column(c_2.of(year, month, 1, month));
        int days = cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (first + days + 6) / 7 * 7;
        cal.add(java.util.Calendar.DAY_OF_MONTH, -first);
        List<c_2> list = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            list.add(day(cal, month));
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /** The seven days of the week holding the given day. */
    List<c_2> weekDays(c_2 day) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(day.getYear(), day.getMonth() - 1, day.b());
        cal.add(java.util.Calendar.DAY_OF_MONTH, -column(day));
        List<c_2> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(day(cal, day.getMonth()));
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private c_2 day(java.util.Calendar cal, int shownMonth) {
        c_2 c = c_2.of(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1,
                cal.get(java.util.Calendar.DAY_OF_MONTH), shownMonth);
        c_2 marked = schemes == null ? null : schemes.get(c.toString());
        if (marked != null) {
            c.copySchemeFrom(marked);
        }
        return c;
    }

    void select(c_2 day, boolean isClick) {
        selected = day;
        if (listener != null) {
            listener.onSelected(day, isClick);
        }
    }

    static Paint textPaint(Context context, int color, float sizeDp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(dp(context, sizeDp));
        return paint;
    }

    static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
