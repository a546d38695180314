package app.formation

import com.jalderio.sports.view.FormationView

class ThreeRowFormationLayout(fv: FormationView, map: Map<Int, List<FormationView.Athlete>>, isHome: Boolean) : FormationView.FormationManager(fv, map, isHome) {
    // Centres the item horizontally on cx (shifted by dl) and its number view vertically on y
    private fun FormationView.Athlete.layoutItemByCenter(cx: Float, y: Int, dl: Int) {
        val top = y - numberView.measuredHeight / 2
        layout.layout(cx.toInt() - layout.measuredWidth / 2 + dl, top, cx.toInt() + layout.measuredWidth / 2 + dl, top + layout.measuredHeight)
    }

    override fun layoutLine(wid: Int, ht: Int, dl: Int, dt: Int) {

        // Row 1 is spaced evenly: dx = wid / (n + 1). With wid 400 and three athleteMap, dx is 100
        // and centres fall at dl + 100, 200, 300. Throws if key 1 is absent.
        athleteMap[1]!!.let { line ->
            val dx = wid / (line.size + 1)
            // The home side sits a quarter down. The away side is mirrored by measuring the same
            // distance up from the view's bottom.
            val y = ht / 4 + dt
            var x = dl
            line.forEach {
                x += dx
                it.layout.layout(x - it.layout.measuredWidth / 2,
                        if (isHome) y - it.numberView.measuredHeight / 2 else formationView.height - y - it.numberView.measuredHeight / 2,
                        x + it.layout.measuredWidth / 2,
                        if (isHome) y - it.numberView.measuredHeight / 2 + it.layout.measuredHeight else formationView.measuredHeight - y - it.numberView.measuredHeight / 2 + it.layout.measuredHeight)
            }
        }

        // Row 2 needs at least four athleteMap, or indexing throws. With wid 680, injured is 91.5
        // and the centres are 124.25, 248.5, 431.5 and 555.75, symmetric about 340.
        athleteMap[2]!!.let { line ->
            val y = ht / 2 + dt
            // Horizontal offset from the centre, 9.15 / 68 of the width
            val injured = wid * 9.15f / 68.0f
            val center = (wid / 2).toFloat()
            val left = center - injured
            val right = center + injured
            line[0].layoutItemByCenter(left / 2, y, dl)
            line[1].layoutItemByCenter(left, y, dl)
            line[2].layoutItemByCenter(right, y, dl)
            line[3].layoutItemByCenter(left / 2 + center + injured, y, dl)
        }

        // Row 3 spans formationView.headerHeight instead of wid and is centred within wid. It sits
        // edgeMargin from the bottom for home and from the top for away.
        athleteMap[3]!!.let { line ->
            val lineWidth = formationView.headerHeight
            val dx = lineWidth / (line.size + 1)
            var x = dl + (wid - lineWidth) / 2
            val y = dt + if (isHome) ht - formationView.edgeMargin else formationView.edgeMargin
            line.forEach {
                x += dx
                it.layout.layout(x - it.layout.measuredWidth / 2,
                        y - it.numberView.measuredHeight / 2,
                        x + it.layout.measuredWidth / 2,
                        y - it.numberView.measuredHeight / 2 + it.layout.measuredHeight)
            }

        }
    }

}
