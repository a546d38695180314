// Stand-in for the kotlinx.android.synthetic accessors that the kotlin-android-extensions
// plugin generated from res/layout/activity_filter.xml (the plugin no longer exists): each view
// the callers use, looked up by its id.
package kotlinx.android.synthetic.main.activity_filter

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jalderio.sports.R
import com.jalderio.sports.view.BaseTimeView

val Activity.all_choice: TextView get() = findViewById<TextView>(R.id.all_choice)!!
val Activity.filterPager: ViewPager get() = findViewById<ViewPager>(R.id.filterPager)!!
val Activity.hide_count: TextView get() = findViewById<TextView>(R.id.hide_count)!!
val Activity.invert: TextView get() = findViewById<TextView>(R.id.invert)!!
val Activity.tabLayout: TabLayout get() = findViewById<TabLayout>(R.id.tabLayout)!!
val Activity.titleBar: BaseTimeView get() = findViewById<BaseTimeView>(R.id.titleBar)!!
