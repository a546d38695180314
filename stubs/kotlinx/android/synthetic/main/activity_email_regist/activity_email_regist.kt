// Stand-in for the kotlinx.android.synthetic accessors that the kotlin-android-extensions
// plugin generated from res/layout/activity_email_regist.xml (the plugin no longer exists): each view
// the callers use, looked up by its id.
package kotlinx.android.synthetic.main.activity_email_regist

import android.app.Activity
import android.widget.EditText
import com.jalderio.sports.R

val Activity.edit1: EditText get() = findViewById<EditText>(R.id.edit1)!!
val Activity.edit2: EditText get() = findViewById<EditText>(R.id.edit2)!!
val Activity.edit3: EditText get() = findViewById<EditText>(R.id.edit3)!!
val Activity.edit4: EditText get() = findViewById<EditText>(R.id.edit4)!!
val Activity.edit5: EditText get() = findViewById<EditText>(R.id.edit5)!!
val Activity.edit6: EditText get() = findViewById<EditText>(R.id.edit6)!!
