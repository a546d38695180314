package app.chat

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows a chat picture full screen on black; a tap closes it. */
class BigImageDialog(context: Context) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    val imageView = ImageView(context)

    init {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setOnClickListener { dismiss() }
        setContentView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
    }

    fun showImage(url: String) {
        Glide.with(context).load(url).into(imageView)
        show()
    }
}
