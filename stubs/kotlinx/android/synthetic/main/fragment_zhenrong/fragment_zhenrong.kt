// Stand-in for the kotlinx.android.synthetic accessors that the kotlin-android-extensions
// plugin generated from res/layout/fragment_zhenrong.xml (the plugin no longer exists): each view
// the callers use, looked up by its id.
package kotlinx.android.synthetic.main.fragment_zhenrong

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalderio.sports.R
import com.jalderio.sports.view.FormationView

val Fragment.backList: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.backList)!!
val Fragment.homeBackList: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.homeBackList)!!
val Fragment.fv: FormationView get() = requireView().findViewById<FormationView>(R.id.fv)!!
