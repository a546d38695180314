package app.formation

import com.jalderio.sports.view.FormationView

/**
 *  适用所有阵型的缺省布局
 */
internal class DefaultFormationLayout(fv: FormationView, map: Map<Int, List<FormationView.Athlete>>, top: Boolean) : FormationView.FormationManager(fv, map, top) {
    override fun layoutLine(contentWidth: Int, contentHeight: Int, horizontalPadding: Int, verticalPadding: Int) {
        val horizontalSpacing = contentWidth / 5
        // Rows are spread over half the height, less edge margin, circle radius and half a number
        // badge; athleteMap.size - 2 must not be zero.
        val verticalSpacing = (contentHeight / 2 - formationView.edgeMargin - formationView.circleRadius - formationView.numSize / 2) / (athleteMap.size - 2)
        var top = if (!isHome) contentHeight - formationView.edgeMargin + verticalPadding else formationView.edgeMargin + verticalPadding
        athleteMap.keys.sortedWith(AscendingKeyComparator).forEach {
            // Key 0 gets no placement in this layout.
            if (it == 0) return@forEach
            val list = athleteMap[it]!!
            // Centres each row. Width 500 and three athleteMap give gap 100 and centres at 150, 250
            // and 350 past the padding.
            var left = horizontalPadding + (contentWidth - (list.size - 1) * horizontalSpacing) / 2
            list.forEach {
                it.layout.layout(left - it.layout.measuredWidth / 2, top - if (!isHome) it.numberView.measuredHeight else 0, left + it.layout.measuredWidth / 2,
                        top + if (isHome) it.layout.measuredHeight else it.layout.measuredHeight - it.numberView.measuredHeight)
                left += horizontalSpacing
            }
            // The away side starts at the bottom and moves up.
            top += if (isHome) verticalSpacing else -verticalSpacing
        }
    }

    object AscendingKeyComparator : Comparator<Int> {
        override fun compare(o1: Int, o2: Int): Int {
            return o1.compareTo(o2)
        }
    }

}
