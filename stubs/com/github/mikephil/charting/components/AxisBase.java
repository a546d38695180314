// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase: label count and
// a range that is either set by the caller or taken from the data.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    public float mAxisMinimum;
    public float mAxisMaximum;

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** Takes the data range for each end the caller did not set. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) {
            mAxisMinimum = dataMin;
        }
        if (!mCustomAxisMax) {
            mAxisMaximum = dataMax;
        }
        if (mAxisMaximum == mAxisMinimum) {
            mAxisMaximum += 1f;
        }
    }
}
