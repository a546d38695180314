package app.formation

import com.jalderio.sports.view.FormationView

class MirroredFormationLayout(fv: FormationView, map: Map<Int, List<FormationView.Athlete>>, isHome: Boolean) : FormationView.FormationManager(fv, map, isHome) {
    // Centres the item horizontally on cx (shifted by dl) and its number view vertically on y
    private fun FormationView.Athlete.layoutItemByCenter(cx: Float, y: Int, dl: Int) {
        val top = y - numberView.measuredHeight / 2
        layout.layout(cx.toInt() - layout.measuredWidth / 2 + dl, top, cx.toInt() + layout.measuredWidth / 2 + dl, top + layout.measuredHeight)
    }

    override fun layoutLine(wid: Int, ht: Int, dl: Int, dt: Int) {

        // Row 1 sits edgeMargin from the top for home and from the bottom for away, spaced as wid
        // / (n + 1).
        athleteMap[1]!!.let { line ->
            val dx = wid / (line.size + 1)
            val y = (if (isHome) formationView.edgeMargin else ht - formationView.edgeMargin) + dt
            var x = dl
            line.forEach {
                x += dx
                it.layout.layout(x - it.layout.measuredWidth / 2, y - it.numberView.measuredHeight / 2, x + it.layout.measuredWidth / 2, y - it.numberView.measuredHeight / 2 + it.layout.measuredHeight)
            }
        }

        // Row 2 needs at least four athleteMap. The outer two mirror each other about the centre,
        // for example 124.25 and 555.75 when wid is 680.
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

        // Row 3 spans formationView.headerHeight, centred in wid, on the edge opposite row 1.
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
