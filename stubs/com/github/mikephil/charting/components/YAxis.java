// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
