/*
 * Drives a discovery screen made of a fixed banner carousel, a static list of three talk topics
 * and a list of circle posts fed by the view model's circles LiveData. Circles are requested with
 * the same arguments (-1, 1, 8) on view setup, on every onStart, and when a MessageEvent with code
 * 1 arrives. Each emission replaces the adapter's items. Row taps open other activities with
 * extras taken from the tapped row, while like and follow taps first pass a login check and then
 * hand the row position to the view model.
 */
package app.find

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.binding.adapter.SimpleBindingAdapter
import app.binding.adapter.BindingViewHolder
import app.data.cache.AppPrefs
import app.databinding.FragmentFindBinding
import app.databinding.TalkItemBinding
import app.pager.BaseAdapter
import app.pager.BaseVmFragment
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalderio.sports.R
import com.jalderio.sports.data.model.MessageEvent
import com.jalderio.sports.vest.activity.ArticleActivity
import com.jalderio.sports.vest.activity.DetailActivity
import com.jalderio.sports.vest.activity.MatchActivity
import com.jalderio.sports.vest.activity.RankingActivity
import com.jalderio.sports.vest.activity.TalkActivity
import com.jalderio.sports.vest.model.CircleBean
import com.youth.banner.loader.ImageLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FindFragment : BaseVmFragment<FragmentFindBinding, CircleViewModel>(), View.OnClickListener {
    override fun getLayoutId2(): Int {
        return R.layout.fragment_find
    }

    /**
     * Entries are drawable resource ids, which is why ImagesLoader casts each path to Int.
     */
    private val banners = mutableListOf(R.drawable.banner1, R.drawable.banner2, R.drawable.banner3)
    /**
     * tag and type travel to TalkActivity as the "id" and "type" extras; the first topic uses tag
     * -1 and type 2, the other two type 1.
     */
    private val talkList = mutableListOf(
        Item(-1, 2, "#健身#", R.drawable.talk1),
        Item(12, 1, "#足球#", R.drawable.talk2),
        Item(13, 1, "#篮球#", R.drawable.talk3)
    )
    private val adapter = Adapter()

    data class Item(val tag: Int, val type: Int,  val title: String, @DrawableRes val imgRes: Int)

    /**
     * Each branch drops the tap when the click guard reports a fast click, so a quick double tap
     * opens one activity; any other view id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_article -> {
                if (AppUtils.ClickGuard.isFastClick()) {
                    return
                }
                openActivity(ArticleActivity::class.java)
            }
            R.id.ll_match -> {
                if (AppUtils.ClickGuard.isFastClick()) {
                    return
                }
                openActivity(MatchActivity::class.java)
            }
            R.id.ll_ranking -> {
                if (AppUtils.ClickGuard.isFastClick()) {
                    return
                }
                openActivity(RankingActivity::class.java)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Only code 1 triggers a reload; every other code is ignored.
        if (event.code == 1) {
            viewModel.loadCircles(-1, 1, 8)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from another activity refreshes the list; the first
        // display also gets the call made in onViewReady.
        viewModel.loadCircles(-1, 1, 8)
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.setClickListener(this)
        // The handler indexes talkList with holder.adapterPosition, so the extras always match the
        // row as it currently sits.
        viewDataBinding.recommendList.adapter = BaseAdapter(talkList, R.layout.item_find_talk) { _, holder: BaseAdapter.BindingViewHolder<androidx.databinding.ViewDataBinding> ->
            val position: Int = holder.adapterPosition
            val item = talkList[position]
            val context = binding.root.context
            startActivity(
                Intent(
                    context,
                    TalkActivity::class.java
                ).putExtra("id", item.tag).putExtra("type", item.type).putExtra("title", item.title)
            )
        }
        viewDataBinding.banner.isAutoPlay(true).setImageLoader(ImagesLoader()).setImages(banners).start()
        viewDataBinding.rankList.adapter = adapter
        // The fragment is the lifecycle owner, and each emitted list replaces the adapter's items
        // wholesale.
        viewModel.circles.observe(this) {
            adapter.setItems(it)
        }
        viewModel.loadCircles(-1, 1, 8)
    }

    class ImagesLoader : ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            // context and imageView are force-unwrapped and path is cast to Int, so the banner may
            // only be given drawable ids; the default picture shows while loading and on error.
            Glide.with(context!!)
                .load(path as Int)
                .placeholder(R.drawable.pic_news_default)
                .error(R.drawable.pic_news_default)
                .into(imageView!!)
        }
    }

    private var counter = 0

    /**
     * Declared inner so its listeners can reach the fragment's viewModel, activity and
     * startActivityForResult.
     */
    inner class Adapter : SimpleBindingAdapter<TalkItemBinding>() {
        override fun getItemLayoutId() = R.layout.item_talk

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<TalkItemBinding> {
            // Listeners are attached once per holder, not per bind, and read adapterPosition at
            // click time so a recycled holder acts on its current row.
            val holder = super.onCreateViewHolder(parent, viewType)
            holder.binding.actions.setOnClickListener {
                // Sends the row's CircleBean and its position with request code 0; the cast throws
                // if that item is not a CircleBean.
                startActivityForResult(
                    Intent(
                        hostContext(),
                        DetailActivity::class.java
                    ).putExtra("info", items!![holder.adapterPosition]!! as CircleBean)
                        .putExtra("position", holder.adapterPosition), 0
                )
            }
            holder.binding.moreIcon.setOnClickListener {
                // A true result from the login check ends the click before any like toggle.
                if (AppPrefs.checkLoginOrRedirect(activity)) {
                    return@setOnClickListener
                }
                viewModel.toggleLike(holder.adapterPosition)
            }
            holder.binding.commentIcon.setOnClickListener {
                if (AppPrefs.checkLoginOrRedirect(activity)) {
                    return@setOnClickListener
                }
                // Unlike toggleLike, this call also receives the adapter.
                viewModel.toggleFollow(holder.adapterPosition, adapter)
            }


            return holder
        }

        override fun bindItem(binding: TalkItemBinding, position: Int) {
            super.bindItem(binding, position)
            val bean: CircleBean = items[position] as CircleBean
            Glide.with(binding.root).load(bean.user_icon)
                .error(R.drawable.ic_user_def_head)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_user_def_head)
                .into(binding.avatar)

            // likeIcon holds the post image and is hidden when image_url is null or empty; Glide
            // is still asked to load it.
            if (TextUtils.isEmpty(bean.image_url)) {
                binding.likeIcon.visibility = View.GONE
            } else {
                binding.likeIcon.visibility = View.VISIBLE
            }
            Glide.with(binding.root).load(bean.image_url)
                .error(R.drawable.icon_default_new)
                .placeholder(R.drawable.icon_default_new)
                .into(binding.likeIcon)
        }
    }
}
