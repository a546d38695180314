package com.jalderio.sports.ui.main.news.comment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.trText
import app.data.cache.AppPrefs
import app.download.ToastUtils
import app.news.comment.NewsCommentFragment
import com.jalderio.sports.data.model.NewsInfo
import com.jalderio.sports.service.mainnews.NewsServiceImpl
import io.reactivex.disposables.CompositeDisposable

/**
 * All comments of one news item, with an input to add one. On leaving, the number of comments
 * added here goes back under "num" (read by MainNewsDetailActivity.onActivityResult).
 */
class NewsCommentDetailActivity : AppCompatActivity() {

    companion object {
        const val infoKey = "info"
        const val numKey = "num"

        @JvmStatic
        fun start(context: Context, info: NewsInfo) {
            val intent = Intent(context, NewsCommentDetailActivity::class.java).putExtra(infoKey, info)
            if (context is Activity) context.startActivityForResult(intent, 1) else context.startActivity(intent)
        }
    }

    private lateinit var info: NewsInfo
    private lateinit var comments: NewsCommentFragment
    private lateinit var input: EditText
    private val disposables = CompositeDisposable()
    private var num = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val news = intent.getParcelableExtra<NewsInfo>(infoKey)
        if (news == null) {
            finish()
            return
        }
        info = news
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val listFrame = FrameLayout(this).apply { id = View.generateViewId() }
        root.addView(listFrame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val bar = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        input = EditText(this)
        bar.addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val send = TextView(this).apply { text = "发送"; setPadding(24, 24, 24, 24) }
        send.setOnClickListener { sendComment() }
        bar.addView(send)
        root.addView(bar)
        setContentView(root)
        comments = NewsCommentFragment.newInstance(info, true)
        supportFragmentManager.beginTransaction().replace(listFrame.id, comments).commit()
    }

    /** Needs a login; blank text sends nothing. */
    fun sendComment() {
        if (AppPrefs.checkLoginOrRedirect(this)) return
        val msg = input.trText
        if (msg.isEmpty()) return
        disposables.add(NewsServiceImpl().addComment(info.id, msg, null).subscribe({
            input.text = null
            ToastUtils.showToast("评论成功")
            num++
            info.commentNum++
            comments.reload()
        }, { ToastUtils.showToast(it.message) }))
    }

    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().putExtra(numKey, num))
        super.finish()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
