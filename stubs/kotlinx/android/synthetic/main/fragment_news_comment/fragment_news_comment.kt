// Stand-in for the kotlinx.android.synthetic accessors that the kotlin-android-extensions
// plugin generated from res/layout/fragment_news_comment.xml (the plugin no longer exists): each view
// the callers use, looked up by its id.
package kotlinx.android.synthetic.main.fragment_news_comment

import androidx.fragment.app.Fragment
import com.jalderio.sports.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.refreshlayout: SmartRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.refreshlayout)!!
