package com.jalderio.sports.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The basketball analysis tab's score panel: a LinearLayout that the tab fills row by row (one
 * child per quarter) inside its scroll view.
 */
public class FullLinearLayout extends LinearLayout {

    public FullLinearLayout(Context context) {
        super(context);
    }

    public FullLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
