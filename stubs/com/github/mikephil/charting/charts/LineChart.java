// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart: a View that holds
// the axes, legend and LineData and draws each data set as a line (with optional fill and
// circles), the axis labels and the legend on its canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private LineData mData;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = xMax = yMin = yMax = 0;
        }
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);

        float textSize = mXAxis.getTextSize();
        mPaint.setTextSize(textSize);
        float legendHeight = mLegend.isEnabled() ? textSize * 1.6f : 0;
        Rect content = new Rect(getPaddingLeft() + (mAxisLeft.isEnabled() ? (int) (textSize * 2) : 0),
                getPaddingTop() + (int) legendHeight + (int) (textSize / 2),
                getWidth() - getPaddingRight() - (mAxisRight.isEnabled() ? (int) (textSize * 2) : 0),
                getHeight() - getPaddingBottom() - (mXAxis.isEnabled() ? (int) (textSize * 1.5f) : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        drawYLabels(canvas, mAxisLeft, content, content.left - 4, Paint.Align.RIGHT);
        drawYLabels(canvas, mAxisRight, content, content.right + 4, Paint.Align.LEFT);
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextAlign(Paint.Align.CENTER);
            int count = mXAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = mXAxis.getAxisMinimum() + (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) * i / (count - 1);
                canvas.drawText(format(value), x(value, content), content.bottom + textSize * 1.2f, mPaint);
            }
        }

        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = x(entries.get(i).getX(), content);
                float py = y(entries.get(i).getY(), mAxisLeft, content);
                if (i == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                Path fill = new Path(line);
                fill.lineTo(x(entries.get(entries.size() - 1).getX(), content), content.bottom);
                fill.lineTo(x(entries.get(0).getX(), content), content.bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds(content);
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(3f);
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getCircleColor());
            for (Entry e : entries) {
                canvas.drawCircle(x(e.getX(), content), y(e.getY(), mAxisLeft, content), set.getCircleSize(), mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setTextAlign(Paint.Align.CENTER);
                for (Entry e : entries) {
                    canvas.drawText(format(e.getY()), x(e.getX(), content), y(e.getY(), mAxisLeft, content) - textSize / 2, mPaint);
                }
            }
        }

        if (mLegend.isEnabled()) {
            float lx = getPaddingLeft();
            float ly = getPaddingTop() + textSize;
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (LineDataSet set : mData.getDataSets()) {
                mPaint.setColor(set.getColor());
                if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(lx + textSize / 3, ly - textSize / 3, textSize / 3, mPaint);
                } else if (mLegend.getForm() != Legend.LegendForm.NONE) {
                    canvas.drawRect(lx, ly - textSize * 2 / 3, lx + textSize * 2 / 3, ly, mPaint);
                }
                lx += textSize;
                String label = set.getLabel() == null ? "" : set.getLabel();
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText(label, lx, ly, mPaint);
                lx += mPaint.measureText(label) + textSize;
            }
        }
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - 4, mPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Rect content, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextAlign(align);
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = axis.getAxisMinimum() + (axis.getAxisMaximum() - axis.getAxisMinimum()) * i / (count - 1);
            canvas.drawText(format(value), x, y(value, axis, content) + axis.getTextSize() / 3, mPaint);
        }
    }

    private float x(float value, Rect content) {
        return content.left + (value - mXAxis.getAxisMinimum()) / (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) * content.width();
    }

    private static float y(float value, AxisBase axis, Rect content) {
        return content.bottom - (value - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * content.height();
    }

    private static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
