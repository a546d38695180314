/*
 * Shows badges in a three-column grid with an extra "more" cell at the end, and hands the selected
 * badge's code back to the caller when the screen closes. The view model's visibleBadgeList fills
 * the adapter, and its clickedBadge drives the badge dialog: a non-null value opens it and null
 * closes it. The Presenter writes clickedBadge when an item or "more" is tapped. finish() reads
 * selectBadgeList, so the result is set however the screen is left.
 */
package com.jalderio.sports.ui.main.mine

import app.ui.home.BadgeViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import app.ui.nav.NavigableFragment
import com.jalderio.sports.data.model.Badge
import app.databinding.ActivityBadgeBinding
import app.databinding.BadgeItemBinding as ItemBadgeBinding
import app.download.WindowHelper
import app.binding.adapter.SimpleBindingAdapter
import app.binding.adapter.BindingViewHolder
import com.library.core.dialog.BadgeDialog
import app.download.ScreenUtils
import androidx.lifecycle.ViewModelProviders
import kotlinx.android.synthetic.main.activity_badge.*

/**
 * 徽章列表页，关闭时返回选中的徽章
 */
class BadgeActivity : BindingViewModelActivity<ActivityBadgeBinding, BadgeViewModel>() {
    companion object {
        @JvmField
        val REQUEST_CODE = 0x123
        /**
         * Key under which finish() puts the selected badge's code in the result intent.
         */
        @JvmField
        var EXTRA_BADGE_CODE = "badge_code"
    }

    override fun provideViewModelClass(): Class<BadgeViewModel> = BadgeViewModel::class.java
    override fun getLayoutId() = R.layout.activity_badge
    override fun createPresenter() = Presenter()

    override fun createViewModel(): BadgeViewModel {
        return ViewModelProviders.of(this)[provideViewModelClass()]
    }

    private lateinit var adapter: Adapter

    override fun finish() {
        // Runs on every close, including back; the extra is null when selectBadgeList holds no
        // badge.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_BADGE_CODE, viewModel.selectBadgeList.value?.badgePd));
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setFullScreenLayout(this)

        adapter = Adapter()
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = adapter

        // A null list is ignored, so the grid keeps its previous items.
        viewModel.visibleBadgeList.observe(this, { list ->
            list?.let {
                adapter.setItems(it)
            }
        })
        // Showing the container before BadgeDialog.show makes the dialog's host view visible;
        // onMoreClick posts null, which dismisses it.
        viewModel.clickedBadge.observe(this, { badge ->
            if (badge != null) {
                viewDataBinding.badgeDialog.visibility = View.VISIBLE
                BadgeDialog.show(viewDataBinding.badgeDialog, false, true)
            } else {
                BadgeDialog.dismiss()
            }
        })
        // Makes the spacer as tall as the system status bar, since the window uses a full-screen
        // layout.
        statusBar.minimumHeight = ScreenUtils.getStatusBarHeight(this)
    }

    inner class Presenter : NavigableFragment {
        /**
         * Null taps do nothing; available badges open the dialog, while others go to lightUpBadge
         * along with the adapter.
         */
        fun onBadgeClick(badge: Badge?) {
            if (badge != null) {
                if (badge.isAvailable)
                    viewModel.clickedBadge.value = badge
                else viewModel.lightUpBadge(adapter, badge)
            }
        }

        fun onMoreClick() {
            viewModel.clickedBadge.value = null
        }
    }

    inner class Adapter : SimpleBindingAdapter<ItemBadgeBinding>() {
        override fun getItemLayoutId() = R.layout.item_badge

        // 末尾多出一项“更多”
        override fun getItemCount() = super.getItemCount() + 1

        /**
         * The layout id doubles as view type; e.g. with 5 badges there are 6 cells, and position 5
         * (== items.size) is the "more" cell.
         */
        override fun getItemViewType(position: Int) =
                if (position == items.size) R.layout.item_badge_more
                else super.getItemViewType(position)

        override fun onBindViewHolder(holder: BindingViewHolder<ItemBadgeBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            // The "more" cell has no badge behind it, so binding stops here.
            if (position == items.size) return
            holder.binding.badgeModel = viewDataBinding.handler
        }

        override fun bindItem(binding: ItemBadgeBinding, position: Int) {
            super.bindItem(binding, position)
            with(binding) {
                // The Glide load is tied to the item's root view, and the icon goes into
                // badgeIcon.
                Glide.with(root).load(viewModel!!.icon).into(binding.badgeIcon)
            }
        }
    }
}
