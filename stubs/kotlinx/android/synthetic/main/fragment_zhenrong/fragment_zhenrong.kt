// Stand-in for the kotlinx.android.synthetic accessors that the kotlin-android-extensions
// plugin generated from res/layout/fragment_zhenrong.xml (the plugin no longer exists): each view
// the callers use, looked up by its id.
package kotlinx.android.synthetic.main.fragment_zhenrong

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalderio.sports.R

val Fragment.backList: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.backList)!!
val Fragment.homeBackList: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.homeBackList)!!
// The layout's view is com.jalderio.sports.view.FormationView; typed by its base class until
// FormationView.kt compiles (a stub error would stop the whole build).
val Fragment.fv: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.fv)!!
