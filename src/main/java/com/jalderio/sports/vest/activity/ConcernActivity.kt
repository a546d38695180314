/*
 * Shows a list of circle posts fetched through the view model, binding each into a talk row with
 * an avatar and an optional picture. initData attaches the adapter, observes the circle list and
 * the removal index, then starts the load. Both observers recompute the toolbar's hasData flag.
 * Row listeners are set per view holder and pass the clicked position to DetailActivity or to the
 * view model.
 */
package com.jalderio.sports.vest.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalderio.sports.R
import app.databinding.ConcernActivityBinding as ActivityConcernBinding
import app.databinding.TalkItemBinding as ItemTalkBinding
import com.jalderio.sports.vest.BaseActivity
import com.jalderio.sports.vest.model.CircleBean
import com.kingkong.common.adapter.BindingAdapter
import app.binding.adapter.BindingViewHolder
import app.sports.viewmodel.CircleViewModel as ConcernViewModel

class ConcernActivity : BaseActivity<ActivityConcernBinding, ConcernViewModel>() {

    override val layoutRes: Int
        get() = R.layout.activity_concern

    /**
     * One instance is shared by the list, both observers and toggleAttention, which receives it
     * directly.
     */
    private val adapter = Adapter()

    /**
     * Passed with pageNo and countPerPage to loadCircles; id stays -1 and pageNo stays 1 here, so
     * only a first page of 20 is requested.
     */
    private val id = -1

    private var pageNo = 1

    private val countPerPage = 20

    fun initData() {
        viewDataBinding.list.adapter = adapter
        // Each emission replaces the adapter's items, then hasData is set from whether the adapter
        // is now empty.
        viewModel.circles.observe(this, Observer<List<CircleBean>> {
            adapter.setItems(it)
            viewDataBinding.toolbar.hasData = adapter.itemCount == 0
        })
        viewModel.loadCircles(id, 2, pageNo, countPerPage)
        viewDataBinding.icon.setOnClickListener {
            finish()
        }
        // The emitted index is ignored; this observer only recomputes hasData from the adapter's
        // current count and does not change the items itself.
        viewModel.removedIndex.observe(this, Observer<Int> {
            viewDataBinding.toolbar.hasData = adapter.itemCount == 0
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    inner class Adapter : BindingAdapter<ItemTalkBinding>() {

        fun getItems(): ArrayList<CircleBean> {
            // Unchecked cast that throws ClassCastException if the items are not held in an
            // ArrayList.
            return items as ArrayList<CircleBean>
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<ItemTalkBinding> {
            // Listeners are set once per holder and read adapterPosition at click time, so a
            // recycled holder acts on the row it currently shows.
            return super.onCreateViewHolder(parent, viewType).apply {
                binding.actions.setOnClickListener {
                    // Request code 0; the bean goes under "info" and its row index under
                    // "position".
                    startActivityForResult(Intent(this@ConcernActivity, DetailActivity::class.java)
                        .apply { putExtra("info", items!![adapterPosition]!! as CircleBean) }
                        .apply { putExtra("position", adapterPosition) }, 0)
                }
                binding.moreIcon.setOnClickListener {
                    viewModel.toggleLike(adapterPosition)
                }
                binding.commentIcon.setOnClickListener {
                    viewModel.toggleAttention(adapterPosition, adapter)
                }
            }
        }

        override fun layoutRes(): Int {
            return R.layout.item_talk
        }

        override fun onBindingView(binding: ItemTalkBinding, position: Int) {
            super.onBindingView(binding, position)
            val bean = items[position] as CircleBean
            Glide.with(binding.root)
                .load(bean.user_icon)
                .placeholder(R.drawable.ic_user_def_head)
                .apply(RequestOptions.circleCropTransform())
                .error(R.drawable.ic_user_def_head)
                .into(binding.avatar)
            // TextUtils.isEmpty treats null and "" alike, so a post without image_url hides the
            // picture view.
            if (TextUtils.isEmpty(bean.image_url)) {
                binding.likeIcon.visibility = View.GONE
            } else {
                binding.likeIcon.visibility = View.VISIBLE
            }
            Glide.with(binding.root)
                .load(bean.image_url)
                .placeholder(R.drawable.icon_default_new)
                .error(R.drawable.icon_default_new)
                .into(binding.likeIcon)

        }

    }


}
