/*
 * Lets the user edit news channels through two adapters: the user's own channels shown in listView
 * and recommended ones shown in tabList. Both adapters share one selection listener, so tapping a
 * channel moves it from one list to the other, and only the own list can be reordered by dragging.
 * onCreate attaches the adapters and asks the view model to load both lists. Tapping the title
 * saves both adapters and returns RESULT_OK, while the left icon closes the screen without saving,
 * leaving the caller with the default canceled result.
 */
package com.jalderio.sports.ui.main.news.channel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import app.databinding.NewChannelBinding as ActivityNewChannelBinding
import app.download.ScreenUtils
import app.download.WindowHelper
import app.util2.AppUtils
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import com.jalderio.sports.data.model.NewsChanelInfo
import app.news.channel.ChannelAdapter
import app.news.channel.ChannelSelectListener
import app.news.channel.ItemDragCallback
import app.news.channel.NewsChannelViewModel

class NewChannelActivity : BindingViewModelActivity<ActivityNewChannelBinding, NewsChannelViewModel>() {

    companion object {
        fun start(context: Fragment) {
            // The result comes back to the given fragment's onActivityResult with request code 1.
            context.startActivityForResult(Intent(context.context, NewChannelActivity::class.java), 1)
        }
    }

    // Moves a tapped channel between "my" and recommended lists, ignoring rapid repeated taps
    private val presenter = object : ChannelSelectListener{
        override fun onChannelSelected(channel: NewsChanelInfo) {
            // When isFastClick reports a repeated tap, the whole move is skipped, so neither list
            // changes.
            if(!AppUtils.FastClick.isFastClick()){
                if(channel.isMyChannel) {
                    myChannelAdapter.removeChannel(channel)
                    // The boolean matches the flag each adapter is later saved with: false for the
                    // recommended adapter and true for the own adapter.
                    tuijianChannelAdapter.addChannel(channel, false)
                }else{
                    myChannelAdapter.addChannel(channel ,true)
                    tuijianChannelAdapter.removeChannel(channel)
                }
            }
        }
    }

    /**
     * Must stay declared after presenter, because property initializers run in declaration order
     * and would otherwise pass an uninitialized listener to the adapter.
     */
    var myChannelAdapter: ChannelAdapter = ChannelAdapter(presenter)
    var tuijianChannelAdapter: ChannelAdapter = ChannelAdapter(presenter)

    override fun provideViewModelClass(): Class<NewsChannelViewModel> {
       return NewsChannelViewModel::class.java
    }

    override fun createViewModel(): NewsChannelViewModel {
        return NewsChannelViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setFullScreenLayout(this)
        // The double-bang throws if the layout has no status_bar view.
        findViewById<View>(R.id.status_bar)!!.layoutParams.height = ScreenUtils.getStatusBarHeight(applicationContext)

        viewDataBinding.timeView.setLeftIconOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        viewDataBinding.titleText.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View) {
                myChannelAdapter.saveChannels(true)
                tuijianChannelAdapter.saveChannels(false)
                // The result is set before finish so that the calling fragment receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        viewDataBinding.listView.adapter = myChannelAdapter
        viewDataBinding.tabList.adapter = tuijianChannelAdapter
        viewModel.loadMyChannels()
        viewModel.loadRecommendChannels()

        // Drag to reorder "my" channels
        val callback = ItemDragCallback().setOnItemMoveListener(object : ItemDragCallback.OnItemMoveListener{
            override fun onItemMove(fromPosition: Int, toPosition: Int) {
                myChannelAdapter.moveChannel(fromPosition, toPosition)
            }
        })
        val helper = ItemTouchHelper(callback)
        // Only the own-channel list gets the drag helper, so recommended channels keep their
        // order.
        helper.attachToRecyclerView(viewDataBinding.listView)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_channel
    }
}
