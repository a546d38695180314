package app.news.video.comment

import app.ui.nav.NavigableFragment
import com.jalderio.sports.data.model.VideoNewsComment

/**
 * Taps on a video comment row, as the comment bindings (list and row) call them.
 */
interface CommentClickListener : NavigableFragment {
    fun onCommentClick(comment: VideoNewsComment)
}
