package app.formation

import com.jalderio.sports.view.FormationView

class TwoWingFormationLayout(fv: FormationView, map: Map<Int, List<FormationView.Athlete>>, isHome: Boolean) : FormationView.FormationManager(fv, map, isHome) {

    override fun layoutLine(wid: Int, ht: Int, dl: Int, dt: Int) {
        // Row 1 sits a quarter down for home and three quarters down for away, evenly spaced as
        // wid / (n + 1).
        athleteMap.get(1)!!.let { line ->
            val dx = wid / (line.size + 1)
            val y = (if (isHome) ht / 4 else ht / 4 * 3) + dt
            var x = dl
            line.forEach {
                x += dx
                it.layout.layout(x - it.layout.measuredWidth / 2, y - it.numberView.measuredHeight / 2, x + it.layout.measuredWidth / 2, y - it.numberView.measuredHeight / 2 + it.layout.measuredHeight)
            }
        }

        athleteMap.get(2)!!.let { line ->
            val y = ht / 2 + dt
            val dx = wid / 5
            // The first centre is wid / 2 - dx with a step of wid / 5. With wid 500 and three
            // athleteMap, the centres are dl + 150, 250 and 350.
            var x = (wid - dx * 2) / 2 + dl
            line.forEach {
                it.layout.layout(x - it.layout.measuredWidth / 2, y - it.numberView.measuredHeight / 2, x + it.layout.measuredWidth / 2, y - it.numberView.measuredHeight / 2 + it.layout.measuredHeight)
                x += dx
            }
        }

        athleteMap.get(3)!!.let { line ->
            // Horizontal offset from the centre, 9.15 / 68 of the width
            val injured = (wid * 9.15f / 68.0f).toInt()
            // Row 3 sits 0.15714286 of the height in from the bottom for home and from the top for
            // away. It needs at least two athleteMap.
            val offset = (ht * 0.15714286f).toInt()
            // This shadows the dt parameter and holds the final row centre y.
            val dt = if (isHome) ht - offset + dt else offset + dt
            val cl = dl + wid / 2
            (cl - injured).let { x ->
                line[0].layout.layout(x - line[0].layout.measuredWidth / 2, dt - line[0].numberView.measuredHeight / 2, x + line[0].layout.measuredWidth / 2, dt - line[0].numberView.measuredHeight / 2 + line[0].layout.measuredHeight)
            }
            (cl + injured).let { x ->
                line[1].layout.layout(x - line[1].layout.measuredWidth / 2, dt - line[1].numberView.measuredHeight / 2, x + line[1].layout.measuredWidth / 2, dt - line[1].numberView.measuredHeight / 2 + line[1].layout.measuredHeight)
            }
        }
    }
}
