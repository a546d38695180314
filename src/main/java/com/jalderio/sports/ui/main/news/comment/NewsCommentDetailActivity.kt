package com.jalderio.sports.ui.main.news.comment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.mvvm.ResultStatus
import app.binding.adapter.SimpleFragmentPagerAdapter
import app.data.cache.AppPrefs
import app.databinding.CommentDetailBinding
import app.download.ToastUtils
import app.news.video.comment.VideoCommentFragment
import app.ui.nav.NavigableFragment
import app.util2.AppUtils.KeyboardUtils
import app.video.detail.VideoDetailView
import app.video.detail.VideoDetailViewModel
import com.google.android.material.tabs.TabLayout
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import com.jalderio.sports.data.model.NewsInfo

/**
 * All and hot comments of one news item (activity_comment_detail, bound by VideoDetailBinding3),
 * with an input to add one. On leaving, the number of comments added here goes back under "num"
 * (read by MainNewsDetailActivity.onActivityResult).
 */
class NewsCommentDetailActivity : BindingViewModelActivity<CommentDetailBinding, VideoDetailViewModel>() {

    companion object {
        const val infoKey = "info"
        const val numKey = "num"

        @JvmStatic
        fun start(context: Context, info: NewsInfo) {
            val intent = Intent(context, NewsCommentDetailActivity::class.java).putExtra(infoKey, info)
            if (context is Activity) context.startActivityForResult(intent, 1) else context.startActivity(intent)
        }
    }

    var fragments = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = intent.getParcelableExtra<NewsInfo>(infoKey)
        if (info == null) {
            finish()
            return
        }
        fragments.add(VideoCommentFragment.newInstance(1, info.id, false))
        fragments.add(VideoCommentFragment.newInstance(1, info.id, true))
        viewModel.setNewsInfo(info)
        binding.timeView.setLeftIconOnClickListener(View.OnClickListener { finish() })
        binding.tabLayout.setTabs(listOf("全部", "热门"))
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.getTabAt(position)?.select()
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.requestTotalCount()
    }

    override fun getLayoutId(): Int = R.layout.activity_comment_detail

    override fun getViewModelClass(): Class<VideoDetailViewModel> = VideoDetailViewModel::class.java

    override fun createViewModel(): VideoDetailViewModel = VideoDetailViewModel()

    /** The binding calls onReplayVideo for a tap on the input and showError for "send". */
    override fun createPresenter(): NavigableFragment {
        return object : VideoDetailView {
            override fun showLoading() {}
            override fun hideLoading() {}
            override fun onCommentAdded() {}
            override fun onDataLoaded() {}

            override fun showError() {
                if (isActive()) {
                    val comment = binding.inputText.text?.toString()
                    if (!TextUtils.isEmpty(comment)) {
                        viewModel.addComment(comment!!)
                    } else {
                        ToastUtils.showToast(getString(R.string.plz_input_comment))
                    }
                }
            }

            override fun onReplayVideo() {
                if (!AppPrefs.isLoggedIn()) {
                    KeyboardUtils.hideKeyboard(this@NewsCommentDetailActivity, binding.inputText)
                    ToastUtils.showToast(getString(R.string.plz_login_first))
                }
            }
        }
    }

    override fun onEvent(status: ResultStatus?) {
        super.onEvent(status)
        if (ResultStatus.NOTIFY_REFRESH == status) {
            fragments.forEach { (it as VideoCommentFragment).refreshCommentData() }
        }
        binding.inputText.setText(null)
        KeyboardUtils.hideKeyboard(this, binding.inputText)
    }

    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().putExtra(numKey, viewModel?.commentNum ?: 0))
        super.finish()
    }
}
