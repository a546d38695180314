// Stand-in for the kotlinx.android.synthetic accessors that the kotlin-android-extensions
// plugin generated from res/layout/activity_badge.xml (the plugin no longer exists): each view
// the callers use, looked up by its id.
package kotlinx.android.synthetic.main.activity_badge

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalderio.sports.R

val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.statusBar: View get() = findViewById<View>(R.id.statusBar)!!
