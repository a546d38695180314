// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    private LegendForm mForm = LegendForm.SQUARE;
    private LegendPosition mPosition = LegendPosition.BELOW_CHART_LEFT;

    public LegendForm getForm() {
        return mForm;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendPosition getPosition() {
        return mPosition;
    }

    public void setPosition(LegendPosition position) {
        mPosition = position;
    }

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendPosition {
        RIGHT_OF_CHART, RIGHT_OF_CHART_CENTER, RIGHT_OF_CHART_INSIDE, LEFT_OF_CHART, LEFT_OF_CHART_CENTER,
        LEFT_OF_CHART_INSIDE, BELOW_CHART_LEFT, BELOW_CHART_RIGHT, BELOW_CHART_CENTER, ABOVE_CHART_LEFT,
        ABOVE_CHART_RIGHT, ABOVE_CHART_CENTER, PIECHART_CENTER
    }
}
