/*
 * Draws a football pitch on its own canvas and places two teams of player markers over it as child
 * views. Each team is a FormationManager whose Athlete objects each own a small vertical
 * LinearLayout, with a number badge above a name. Assigning a manager to homeLiseupFormation or
 * awayLineupFormation adds its layouts as children and detaches those of the previous manager.
 * onMeasure derives the height from the width, onLayout asks each manager to place its goalkeeper
 * and outfield rows inside the inset court, and onDraw paints the markings. Court sizes are scaled
 * through dimension(), which depends on measuredWidth, so they are only meaningful after a measure
 * pass.
 */
package com.jalderio.sports.view

import androidx.annotation.DrawableRes
import androidx.annotation.Px
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.core.spToPxWithContext
import app.formation.newFormationManager
import com.jalderio.sports.R

/**
 * The height comes from the width in onMeasure. Court and players are inset by horizontalPadding
 * and verticalPadding, not by View padding, which this class keeps at 0.
 */
class FormationView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    // 画笔
    private val linePaint = Paint()

    // 场内线条 画笔
    private val innerLinePaint = Paint()

    /**
     * Reads and writes the paint's colour directly, so it starts as the white copied from
     * linePaint in init. A change only triggers a redraw, not a relayout.
     */
    var innerLineColor: Int
        get() {
            return innerLinePaint.color
        }
        set(value) {
            if (innerLinePaint.color == value) return
            innerLinePaint.color = value
            invalidate()
        }
    // 线条颜色值
    var lineColor: Int
        get() {
            return linePaint.color
        }
        set(value) {
            if (linePaint.color == value) return
            linePaint.color = value
            invalidate()
        }
    // 线条线宽
    var lineWidth: Float = context.spToPxWithContext(1f)
        get() {
            return field
        }
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }
    // 姓名文字大小
    var nameTextSize: Int = 12
        get() {
            return field
        }
        set(value) {
            if (field == value) return
            field = value
            awayLineupFormation?.refreshTextSizes()
            homeLiseupFormation?.refreshTextSizes()
        }
    // 球衣号 文字大小
    var numTextSize: Int = 12
        get() {
            return field
        }
        set(value) {
            if (value == field) return
            field = value
            awayLineupFormation?.refreshTextSizes()
            homeLiseupFormation?.refreshTextSizes()
        }
    // 球衣号 View 尺寸
    var numSize: Int = 0
        get() {
            // Computed lazily while still 0, as 6dp plus numTextSize in sp, truncated to whole
            // pixels. With density and font scale both 2 and numTextSize 12, that is 12 + 24 = 36
            // px. Writing 0 makes the next read compute it again.
            if (field == 0) {
                field = (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f, context.resources.displayMetrics
                ) +
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            numTextSize.toFloat(), context.resources.displayMetrics
                        )).toInt()
            }
            return field
        }
        set(value) {
            if (value == field) return
            field = value
            awayLineupFormation?.refreshTextSizes()
            homeLiseupFormation?.refreshTextSizes()
        }
    // 上下边距
    private var verticalPadding = 0
    // 左右边距
    private var horizontalPadding = 0
    // 客队阵型
    var awayLineupFormation: FormationManager? = null
        get() {
            return field
        }
        set(value) {
            // Setting the same instance does nothing. Otherwise the old manager's layouts are
            // removed before the new ones are added, so the previous away players are not left as
            // children. Assigning null only removes them.
            if (field == value) return
            field?.removeAthleteViews()
            field = value
            field?.addAthleteViews()
        }
    // 主队阵型
    var homeLiseupFormation: FormationManager? = null
        get() {
            return field
        }
        set(value) {
            if (field == value) return
            field?.removeAthleteViews()
            field = value
            field?.addAthleteViews()
        }
    // 包含的 运动员子 View 的透明度
    var athleteAlpha = 1f
        get() {
            return field
        }
        set(value) {
            // Forwarded to both current managers, which apply it to each athlete's root layout.
            if (value == field) return
            field = value
            awayLineupFormation?.alpha = value
            homeLiseupFormation?.alpha = value
        }

    /**
     * Both paints start white, antialiased and at lineWidth. Styled index 1 gives the vertical
     * inset and defaults to numSize. Index 0 gives the horizontal inset and defaults to half of
     * the vertical one, so with numSize 36 and no attributes the insets are 18 and 36.
     * super.setPadding is called because this class's setPadding ignores its arguments.
     * setWillNotDraw(false) lets a FrameLayout reach onDraw.
     */
    init {
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = lineWidth
        linePaint.color = Color.WHITE
        innerLinePaint.isAntiAlias = true
        innerLinePaint.color = linePaint.color
        innerLinePaint.strokeWidth = lineWidth
        val array = context.obtainStyledAttributes(attrs, R.styleable.FormationView)
        verticalPadding = array.getDimensionPixelSize(1, numSize)
        horizontalPadding = array.getDimensionPixelSize(0, verticalPadding / 2)
        array.recycle()
        setCourtPadding(horizontalPadding, verticalPadding)
        super.setPadding(0, 0, 0, 0)
        setWillNotDraw(false)
    }

    // 将真实世界尺寸 转换为此显示效果
    internal val Float.toPx: Float
        get() {
            // 世界尺寸数值
            return this * (measuredWidth - 2f * horizontalPadding) / 65
        }

    // 将 真实尺寸 换算成 视图尺寸
    internal fun dimension(value: Float): Float {
        // Scales a court measurement to pixels. The drawable width (measuredWidth minus both
        // horizontal insets) is divided by 65 and multiplied by the value. With measuredWidth 700
        // and insets of 25, one unit is 650 / 65 = 10 px, so 40.32 becomes 403.2 px. Before the
        // first measure, measuredWidth is 0 and the result is 0 or negative.
        return value.toPx
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCourt(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Each team gets the view size minus the insets on both sides, with the insets as its
        // origin. super.onLayout is not called, so children are positioned only by the managers.
        // If either team throws, the error is printed and only that team's views are removed, so
        // the other team is still laid out.
        val width = width - horizontalPadding * 2
        val height = height - verticalPadding * 2
        // 布局客队
        try {
            awayLineupFormation?.layoutGoalkeeper(width, height, horizontalPadding, verticalPadding)
            awayLineupFormation?.layoutLine(width, height, horizontalPadding, verticalPadding)
        } catch (ex: Exception) {
            ex.printStackTrace()
            awayLineupFormation?.removeAthleteViews()
        }
        // 布局主队
        try {
            homeLiseupFormation?.layoutGoalkeeper(width, height, horizontalPadding, verticalPadding)
            homeLiseupFormation?.layoutLine(width, height, horizontalPadding, verticalPadding)
        } catch (ex: Exception) {
            ex.printStackTrace()
            homeLiseupFormation?.removeAthleteViews()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // FrameLayout first measures itself and its children. The height is then replaced by width
        // × 1.5441177, so a width of 680 gives 1050. Afterwards each number badge is re-measured
        // as a square, while the athlete root layouts keep their sizes from the first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 根据 世界场地比值 重新计算 应有 高度
        val height = (measuredWidth * 1.5441177f).toInt()
        setMeasuredDimension(measuredWidth, height)
        awayLineupFormation?.measureAthletes(widthMeasureSpec, heightMeasureSpec)
        homeLiseupFormation?.measureAthletes(widthMeasureSpec, heightMeasureSpec)
    }

    // 初始化阵容视图
    fun setData(
        homeLiseup: List<String>,
        homeLiseupFormationNum: Int,
        awayLineup: List<String>,
        awayLineupFormationNum: Int
    ) {
        // Builds each manager from a formation number and a list of strings through
        // newFormationManager, and assigning it adds its views. A null result clears that team.
        // Home badges use athlete_red and away badges use athlete_blue.
        homeLiseupFormation = newFormationManager(homeLiseupFormationNum, homeLiseup, true)
            ?.apply { setAthleteBackground(R.drawable.athlete_red) }
        awayLineupFormation = newFormationManager(awayLineupFormationNum, awayLineup, false)
            ?.apply { setAthleteBackground(R.drawable.athlete_blue) }
    }

    /**
     * An omitted argument keeps that side's current value. The call only redraws, so player
     * positions pick up the new insets at the next layout pass.
     */
    fun setCourtPadding(@Px horizontal: Int = horizontalPadding, @Px vertical: Int = verticalPadding) {
        verticalPadding = vertical
        horizontalPadding = horizontal
        invalidate()
    }

    // 边距只通过 setCourtPadding 设置
    @Deprecated("")
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
    }

    // 画球场
    private fun drawCourt(canvas: Canvas) {
        // 场地左上角
        val left = horizontalPadding.toFloat()
        // right and bottom read the view's own width and height. The locals named width and height
        // declared below shadow those properties from that point on and hold the court size
        // between the insets.
        val top = verticalPadding.toFloat()
        // 场地右下角
        val right = width - left
        val bottom = height - top
        // 场地 中心 中场线位置
        val centerY = (bottom - top) / 2f + top
        // 场地宽度
        val width = right - left
        // 场地高度
        val height = bottom - top
        // FILL is used for the straight markings. The style is switched to STROKE before the
        // centre circle so it is drawn as an outline, not a disc. It stays STROKE after onDraw, so
        // it is reset here on every draw.
        innerLinePaint.style = Paint.Style.FILL
        // 绘制中场线
        run {
            val startX = left
            val startY = centerY
            val endX = left + width
            val endY = centerY
            canvas.drawLine(startX, startY, endX, endY, innerLinePaint)
        }
        // 绘制 上下 30码区
        run {
            // The large box is 40.32 by 16.5 units, each passed through dimension. At 10 px per
            // unit that is 403.2 by 165 px, centred horizontally in the court.
            val areaWidth = dimension(40.32f)
            val areaHeight = dimension(16.5f)
            // 上方 30码区 左侧线
            run {
                val startX = (width - areaWidth) / 2 + left
                val startY = top
                val endX = startX
                val endY = areaHeight + top
                canvas.drawLine(startX, startY, endX, endY, innerLinePaint)
            }
            // 上方 30码区 横线
            run {
                // The crossbar is extended by half a line width at each end, so it covers the
                // outer halves of the two side strokes at the corners.
                val startX = (width - areaWidth) / 2 - lineWidth / 2f + left
                val startY = areaHeight + top
                val endX = (width + areaWidth) / 2 + lineWidth / 2f + left
                val endY = areaHeight + top
                canvas.drawLine(startX, startY, endX, endY, innerLinePaint)
            }
            // 上方 30码区 右侧线
            run {
                val startX = (width + areaWidth) / 2 + left
                val startY = top
                val endX = startX
                val endY = areaHeight + top
                canvas.drawLine(startX, startY, endX, endY, innerLinePaint)
            }
            // 下方 30码区 左侧线
            run {
                val startX = (width - areaWidth) / 2 + left
                // The bottom box mirrors the top one: its side lines start at the court's bottom
                // edge (height + top) and rise by areaHeight.
                val startY = height + top
                val endX = startX
                val endY = height - areaHeight + top
                canvas.drawLine(startX, startY, endX, endY, innerLinePaint)
            }
            // 下方 30码区 横线
            run {
                val startX = (width - areaWidth) / 2 - lineWidth / 2f + left
                val startY = height - areaHeight + top
                val endX = (width + areaWidth) / 2 + lineWidth / 2f + left
                val endY = height - areaHeight + top
                canvas.drawLine(startX, startY, endX, endY, innerLinePaint)
            }
            // 下方 30码区 右侧线
            run {
                val startX = (width + areaWidth) / 2 + left
                val startY = height + top
                val endX = startX
                val endY = height - areaHeight + top
                canvas.drawLine(startX, startY, endX, endY, innerLinePaint)
            }
        }
        // 绘制 上下 球门区
        run {
            // The goal area is 18.32 by 5.5 units. Its x positions are centred on measuredWidth
            // instead of the court, which gives the same centre because both horizontal insets are
            // equal. Every edge, the right one included, is shifted left by half a line width.
            val areaWidth = dimension(18.32f)
            val areaHeight = dimension(5.5f)
            // 上方 球门区
            run {
                val startX = (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                val startY = top
                val endX = (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                val endY = top + areaHeight
                canvas.drawLine(startX, startY, endX, endY, innerLinePaint)
                val startX1 = areaWidth + (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                val startY1 = top
                val endX1 = areaWidth + (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                val endY1 = top + areaHeight
                canvas.drawLine(startX1, startY1, endX1, endY1, innerLinePaint)
                val startX2 = (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                val startY2 = top + areaHeight
                val endX2 = areaWidth + (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                val endY2 = top + areaHeight
                canvas.drawLine(startX2, startY2, endX2, endY2, innerLinePaint)
            }
            // 下方 球门区
            run {
                val startX = (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                // Measured from measuredHeight minus the top inset, which is the court bottom when
                // the laid-out height equals the measured height.
                val startY = measuredHeight - top
                val endX = (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                val endY = measuredHeight - top - areaHeight
                canvas.drawLine(startX, startY, endX, endY, innerLinePaint)
                val startX1 = areaWidth + (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                val startY1 = measuredHeight - top
                val endX1 = areaWidth + (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                val endY1 = measuredHeight - top - areaHeight
                canvas.drawLine(startX1, startY1, endX1, endY1, innerLinePaint)
                val startX2 = (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                val startY2 = measuredHeight - top - areaHeight
                val endX2 = areaWidth + (measuredWidth - areaWidth) / 2 - lineWidth / 2f
                val endY2 = measuredHeight - top - areaHeight
                canvas.drawLine(startX2, startY2, endX2, endY2, innerLinePaint)
            }
        }
        // 绘制中圈
        innerLinePaint.style = Paint.Style.STROKE
        run {
            val centerX = width / 2f + left
            val centerY = height / 2f + top
            // The radius is 9.15 units, centred on the court midpoint, so the circle sits on the
            // halfway line.
            val radius = dimension(9.15f)
            canvas.drawCircle(centerX, centerY, radius, innerLinePaint)
        }
        // 绘制场地上下边线
        run {
            val startX = left
            // The border uses linePaint and is drawn half a stroke inside each court edge, so the
            // full stroke width stays within the court rectangle instead of spilling into the
            // inset.
            val startY = top + lineWidth / 2f
            val endX = left + width
            val endY = top + lineWidth / 2f
            canvas.drawLine(startX, startY, endX, endY, linePaint)
            val startX1 = left
            val startY1 = top + height - lineWidth / 2f
            val endX1 = left + width
            val endY1 = top + height - lineWidth / 2f
            canvas.drawLine(startX1, startY1, endX1, endY1, linePaint)
        }
        // 绘制场地左右边线
        run {
            val startX = left + lineWidth / 2f
            val startY = top
            val endX = left + lineWidth / 2f
            val endY = top + height
            canvas.drawLine(startX, startY, endX, endY, linePaint)
            val startX1 = left + width - lineWidth / 2f
            val startY1 = top
            val endX1 = left + width - lineWidth / 2f
            val endY1 = top + height
            canvas.drawLine(startX1, startY1, endX1, endY1, linePaint)
        }
    }

    // 阵型管理 抽象类
    abstract class FormationManager(
        // 从属 阵型视图
        open val formationView: FormationView,
        // 排列顺序 运动员对视图对象 列表
        open val athleteMap: Map<Int, List<Athlete>>,
        open val isHome: Boolean = false
    ) {
        // 包含的 运动员子 View 的透明度
        var alpha = 1f
            get() {
                return field
            }
            set(value) {
                if (value == field) return
                field = value
                // Applied to each athlete's root layout, so the badge and the name fade together.
                for ((_, column) in athleteMap) {
                    for (item in column) {
                        item.layout.alpha = value
                    }
                }
            }

        open val context: Context
            get() {
                // Read from the owning view each time it is accessed.
                return formationView.context
            }

        // 添加到父视图
        fun addAthleteViews() {
            // Adds every athlete root in the map's iteration order at wrap-content size. The
            // framework rejects adding a view that already has a parent, so this runs once per
            // manager, which the setters in FormationView ensure with their equality check.
            for ((_, column) in athleteMap) {
                for (item in column) {
                    formationView.addView(item.layout, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                }
            }

        }

        // 从父视图移除
        fun removeAthleteViews() {
            for ((_, column) in athleteMap) {
                for (item in column) {
                    // removeView on a layout that is not a child does nothing, so calling this
                    // after onLayout has already removed the team has no further effect.
                    formationView.removeView(item.layout)
                }
            }
        }

        // 应用尺寸属性
        fun refreshTextSizes() {
            for ((_, column) in athleteMap) {
                for (item in column) {
                    // Order matters here. withNumberSize also sets the badge text size to numSize,
                    // so withNumberTextSize has to run after it for numTextSize to take effect.
                    // The badge is also re-measured at exactly numSize square.
                    item.withNumberSize(formationView.numSize).withNameTextSize(formationView.nameTextSize).withNumberTextSize(formationView.numTextSize)
                }
            }
        }

        // 测量 运动员视图
        fun measureAthletes(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            for ((_, column) in athleteMap) {
                for (item in column) {
                    // The incoming measure specs are not used. Each badge is re-measured from its
                    // own previous measured size.
                    item.measureNumberView()
                }
            }
        }

        // 应用 运动员视图背景设置
        fun setAthleteBackground(@DrawableRes resId: Int) {
            for ((_, column) in athleteMap) {
                for (item in column) {
                    // Only the number badge gets the background; the name stays without one.
                    item.withBackgroundRes(resId)
                }
            }
        }

        // 【所有类型】 布局 守门员
        fun layoutGoalkeeper(width: Int, height: Int, left: Int, top: Int) {
            // The goalkeeper is the first athlete under key 0. A missing key throws
            // NullPointerException and an empty list throws IndexOutOfBoundsException; onLayout
            // catches both and removes the team. Horizontal centring uses the full view width,
            // which is also the court centre.
            val goalkeeper = athleteMap[0]!![0]
            // The home keeper's top edge sits on the top inset. The away keeper is placed so the
            // bottom of its badge meets the court bottom and its name hangs into the bottom inset.
            // With top 36, height 980, a badge 36 high and a root 60 high, the away bounds run
            // from y 980 to 1040.
            if (isHome) {
                goalkeeper.layout.layout(
                    (formationView.width - goalkeeper.layout.measuredWidth) / 2, top,
                    (formationView.width + goalkeeper.layout.measuredWidth) / 2, top + goalkeeper.layout.measuredHeight
                )
            } else {
                goalkeeper.layout.layout(
                    (formationView.width - goalkeeper.layout.measuredWidth) / 2,
                    top + height - goalkeeper.numberView.measuredHeight,
                    (formationView.width + goalkeeper.layout.measuredWidth) / 2,
                    top + height + goalkeeper.layout.measuredHeight - goalkeeper.numberView.measuredHeight
                )
            }
        }

        // 【不同类型】 实现此方法 布局 除守门员之外的 运动员
        @Throws(Exception::class)
        abstract fun layoutLine(width: Int, height: Int, left: Int, top: Int)
    }

    // 运动员
    class Athlete(private val context: Context) {
        // 球衣号 View
        val numberView = TextView(context).apply { setTextColor(Color.WHITE); gravity = Gravity.CENTER }
        // 姓名 View
        private val nameView = TextView(context).apply { setTextColor(Color.WHITE); setMaxEms(8); maxLines = 1; ellipsize = TextUtils.TruncateAt.END }
        // 控件根视图
        val layout = LinearLayout(context).apply {
            // The badge sits above the name, both centred. Managers add and position this root
            // layout, not the TextViews.
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(numberView, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            addView(nameView, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }
        // 姓名
        var name: String? = null
            get() {
                return field
            }
            set(value) {
                // Also sets the TextView. The name is limited to 8 ems on one line and ellipsized
                // at the end.
                field = value
                nameView.text = value
            }
        // 控件背景 设置
        fun withBackground(drawable: Drawable): Athlete {
            // Each builder-style setter returns this, so calls can be chained as refreshTextSizes
            // does.
            numberView.background = drawable
            return this
        }

        // 控件背景 设置
        fun withBackgroundRes(@DrawableRes resId: Int): Athlete {
            numberView.setBackgroundResource(resId)
            return this
        }
        // 姓名字体颜色 设置
        fun withNameTextColor(color: Int): Athlete {
            nameView.setTextColor(color)
            return this
        }
        // 姓名字体大小 设置
        fun withNameTextSize(size: Int): Athlete {
            // textSize is in sp, so 12 renders at 12 sp.
            nameView.textSize = size.toFloat()
            return this
        }
        var number: String? = null
            get() {
                return field
            }
            set(value) {
                field = value
                // A null number clears the badge text.
                numberView.text = value?.toString()
            }

        var index = -1
        // position
        var position: String? = null
        // athlete info
        var detail: String? = null
        // 球衣号字体颜色 设置
        fun withNumberTextColor(color: Int): Athlete {
            numberView.setTextColor(color)
            return this
        }
        // 球衣号尺寸 设置
        fun withNumberSize(size: Int): Athlete {
            // Pins the badge to size × size px through its min and max dimensions. It is then
            // measured exactly at that size, so measureNumberView finds non-zero measured values.
            // The text size gets the same number in sp, so size 36 gives 36 sp text unless
            // withNumberTextSize runs afterwards.
            numberView.setMinWidth(size)
            numberView.setMinHeight(size)
            numberView.setMaxWidth(size)
            numberView.setMaxHeight(size)
            numberView.textSize = size.toFloat()
            val measureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
            numberView.measure(measureSpec, measureSpec)
            return this
        }
        // 球衣号字大小 设置
        fun withNumberTextSize(size: Int): Athlete {
            numberView.textSize = size.toFloat()
            return this
        }
        // 球衣号 设置
        fun withNumber(number: String): Athlete {
            this.number = number
            return this
        }
        // 姓名 设置
        fun withName(text: String): Athlete {
            this.name = text
            return this
        }
        // 测量本身尺寸
        fun measureNumberView() {
            // Squares the badge to its larger measured side, so a 30 × 40 badge is re-measured as
            // 40 × 40. A badge that was never measured reads 0 and stays 0 × 0.
            val s = Math.max(numberView.measuredHeight, numberView.measuredWidth)
            val measureSpec = View.MeasureSpec.makeMeasureSpec(s, View.MeasureSpec.EXACTLY)
            numberView.measure(measureSpec, measureSpec)
        }
    }
}
