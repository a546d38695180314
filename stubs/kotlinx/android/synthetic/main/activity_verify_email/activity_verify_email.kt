// Stand-in for the kotlinx.android.synthetic accessors that the kotlin-android-extensions
// plugin generated from res/layout/activity_verify_email.xml (the plugin no longer exists): each view
// the callers use, looked up by its id.
package kotlinx.android.synthetic.main.activity_verify_email

import android.app.Activity
import android.widget.EditText
import com.jalderio.sports.R
import com.jalderio.sports.view.BaseTimeView

val Activity.editEmail: EditText get() = findViewById<EditText>(R.id.editEmail)!!
val Activity.editCode: EditText get() = findViewById<EditText>(R.id.editCode)!!
val Activity.title_bar: BaseTimeView get() = findViewById<BaseTimeView>(R.id.title_bar)!!
