// Stand-in for haibin CalendarView's com.haibin.calendarview.CalendarLayout: the vertical
// container holding the CalendarView and the content below it (no expand/shrink gestures).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
