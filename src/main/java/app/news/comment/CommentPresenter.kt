package app.news.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.AppPrefs
import app.databinding.NewsCommentItemBinding
import com.jalderio.sports.MyApplication
import com.jalderio.sports.data.model.MessageEvent
import com.jalderio.sports.data.model.NewsComment
import com.jalderio.sports.service.mainnews.NewsServiceImpl
import org.greenrobot.eventbus.EventBus

/**
 * The rows of a news comment list (item_news_comment). A like tap toggles the comment's like
 * (1 like, 2 cancel) and posts the new state with NewsCommentFragment.LIKE_CODE.
 */
class CommentPresenter : RecyclerView.Adapter<CommentPresenter.Holder>() {

    /** Bound as the row's presenter. */
    interface CommentListener {
        fun onLikeClick()
    }

    class Holder(val binding: NewsCommentItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var comments: List<NewsComment.RecordsBean> = emptyList()
    private val service by lazy { NewsServiceImpl() }

    fun setComments(comments: List<NewsComment.RecordsBean>?) {
        this.comments = comments ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = comments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(NewsCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val comment = comments[position]
        holder.binding.setComment(comment)
        holder.binding.setPresenter(object : CommentListener {
            override fun onLikeClick() = switchLike(comment)
        })
        holder.binding.executePendingBindings()
    }

    private fun switchLike(comment: NewsComment.RecordsBean) {
        if (AppPrefs.checkLoginOrRedirect(MyApplication.currentActivity)) return
        val like = if (comment.isLike == 1) 2 else 1
        service.switchCommentLike(comment.id, like).subscribe({
            if (it.data == true) {
                comment.isLike = like
                comment.likeCount += if (like == 1) 1 else -1
            }
            EventBus.getDefault().post(MessageEvent(NewsCommentFragment.LIKE_CODE, comment))
        }, {})
    }
}
