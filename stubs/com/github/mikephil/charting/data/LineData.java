// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<LineDataSet> mDataSets = new ArrayList<>();

    public void addDataSet(LineDataSet dataSet) {
        mDataSets.add(dataSet);
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }
}
