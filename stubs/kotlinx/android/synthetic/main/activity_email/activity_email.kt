// Stand-in for the kotlinx.android.synthetic accessors that the kotlin-android-extensions
// plugin generated from res/layout/activity_email.xml (the plugin no longer exists): each view
// the callers use, looked up by its id.
package kotlinx.android.synthetic.main.activity_email

import android.app.Activity
import android.widget.EditText
import com.jalderio.sports.R

val Activity.etAccount: EditText get() = findViewById<EditText>(R.id.etAccount)!!
val Activity.etPwd: EditText get() = findViewById<EditText>(R.id.etPwd)!!
