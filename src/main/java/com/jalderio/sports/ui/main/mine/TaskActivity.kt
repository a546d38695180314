/*
 * Shows a task screen with three lists, a general task list, a staged watch-match list and a
 * staged invite list, each fed by its own LiveData on TaskViewModel through an Observer that
 * pushes items into a BindingAdapter. onCreate builds one adapter per RecyclerView, all sharing
 * the binding's Presenter, registers the observers and then calls viewModel.initial(true). Button
 * clicks in the rows go through the Presenter, which drops fast repeats, rejects tasks whose
 * status is not 1, forwards claims to viewModel.receiveAward or finishes with RESULT_OK. The two
 * staged adapters keep one progress value per list, set together with the items, and derive every
 * row's label and button state by comparing it with that row's qualifiedNumber.
 */
package com.jalderio.sports.ui.main.mine

import app.ui.home.TaskViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import com.jalderio.sports.base.mvvm.presenter.BasePresenter
import com.jalderio.sports.data.model.TaskBean
import app.databinding.ActivityTaskBinding
import app.databinding.TaskItemBinding as ItemTaskBinding
import app.databinding.ItemTaskStateBinding
import app.download.ToastUtils
import app.download.WindowHelper
import com.kingkong.common.adapter.BindingAdapter
import app.binding.adapter.BindingViewHolder
import app.util2.AppUtils

class TaskActivity : BindingViewModelActivity<ActivityTaskBinding, TaskViewModel>() {
    override fun provideViewModelClass(): Class<TaskViewModel> = TaskViewModel::class.java

    /**
     * Repeated taps are dropped by isFastClick; the method only asks the view model for the share
     * URL and handles no result here.
     */
    fun invite(v: View) {
        if (AppUtils.isFastClick()) return
        viewModel.getInviteShareUrl()
    }

    /**
     * Inner, so it can reach the activity's viewModel, setResult and finish.
     */
    inner class Presenter : BasePresenter {
        fun finishWithTask(bean: TaskBean.Task) {
            // The result carries no Intent data, so the caller only learns RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }

        fun claimTask(
            task: TaskBean.Task,
            adapter: BindingAdapter<*>,
            stashPosition: Int,
        ) {
            // Fast repeats return silently; any status other than 1 shows a toast and stops, so
            // only status 1 reaches receiveAward with the adapter and position passed through
            // unchanged.
            if (AppUtils.isFastClick()) return
            if (task.status != 1) {
                ToastUtils.showToast("暂时不能领取")
                return
            }
            viewModel.receiveAward(task, adapter, stashPosition)
        }
    }

    override fun createPresenter() = Presenter()

    class TaskListObserver(val adapter: TaskListAdapter) : Observer<TaskBean> {
        override fun onChanged(bean: TaskBean?) {
            // A null bean passes null items to the adapter.
            adapter.setItems(bean?.tasks)
        }
    }

    class TaskListAdapter(val presenter: Presenter) : BindingAdapter<ItemTaskBinding>() {
        /**
         * Every row uses the same layout, so there is a single view type.
         */
        override fun getItemViewType(position: Int): Int = layoutRes()

        override fun onBindingView(binding: ItemTaskBinding, position: Int) {
            super.onBindingView(binding, position)
            val task = binding.viewModel!!
            // Enabled unless status is 2; selected only when status is 1, taskRecordId is nonzero
            // and progressInt has reached qualifiedNumber, e.g. progressInt 3 with qualifiedNumber
            // 3 selects, 2 does not.
            binding.action.isEnabled = task.status != 2
            binding.action.isSelected =
                 (task.status == 1 && task.taskRecordId!=0L && task.progressInt>=task.qualifiedNumber)
            binding.action.text = task.action
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<ItemTaskBinding> {
            // The listener is attached once per holder and reads the bound task at click time, so
            // a recycled holder acts on whatever task it currently shows.
            return super.onCreateViewHolder(parent, viewType).also { vh ->
                vh.binding.action.setOnClickListener {
                    val task = vh.binding.viewModel!!
                    // A task with a record can be claimed; otherwise return to the caller with the task
                    if (task.status == 1 && task.taskRecordId !=0L) {
                        presenter.claimTask(vh.binding.viewModel!!, this, vh.adapterPosition)
                    } else {
                        presenter.finishWithTask(task)
                    }
                }
            }
        }

        override fun layoutRes() = R.layout.item_task
    }

    /**
     * Uses one task's taskConfigList as the rows and its progressInt as the shared progress; a
     * null task gives null items and progress 0.
     */
    class WatchMatchObserver(val adapter: WatchMatchAdapter) : Observer<TaskBean.Task> {
        override fun onChanged(task: TaskBean.Task?) {
            adapter.setItems(task?.taskConfigList, task?.progressInt)
        }
    }

    class WatchMatchAdapter(val presenter: Presenter) :
        BindingAdapter<ItemTaskStateBinding>() {

        /**
         * One value for all rows, compared against each row's own qualifiedNumber.
         */
        private var progress = 0

        override fun getItemViewType(position: Int) = layoutRes()

        override fun createBindingHolder(binding: ItemTaskStateBinding): BindingViewHolder<ItemTaskStateBinding> {
            return super.createBindingHolder(binding).also { vh ->
                binding.state.setTextColor(
                    ContextCompat.getColor(binding.root.context,
                        R.color.item_task_action_text_color_selector)
                )
                binding.state.setBackgroundResource(R.drawable.item_task_action_bg_selector)
                // Rows whose status is not 1 are ignored here without the toast claimTask would
                // show.
                binding.state.setOnClickListener {
                    val task = binding.viewModel!!
                    if (task.status != 1) {
                        return@setOnClickListener
                    }
                    presenter.claimTask(binding.viewModel!!, this, vh.adapterPosition)
                    // Runs right after claimTask returns, not after any result of receiveAward.
                    notifyDataSetChanged()
                }
            }
        }

        fun setItems(items: List<*>?, progress: Int?) {
            // Set before super.setItems so rows bound during that call already see the new
            // progress.
            this.progress = progress ?: 0
            super.setItems(items)
        }

        override fun onBindingView(binding: ItemTaskStateBinding, position: Int) {
            // The icon shows on every row but the last.
            binding.iconView?.visibility = when (position < (itemCount - 1)) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            val task = binding.viewModel!!
            // Writes the shared progress into the row's task model as a string.
            task.progress = progress.toString()
            binding.progress.progress = progress
            binding.progress.max = task.qualifiedNumber

            // Only a status-2 row whose threshold is reached hides the bar below.
            if ( task.status != 2) {
                binding.progress.visibility = View.VISIBLE
            }
            // With qualifiedNumbers 1, 3, 5 and progress 3, rows 0 and 1 take this branch (enabled
            // and selected unless status is 2); row 2 falls to the else branch and is active
            // because row 1's threshold 3 is reached, while a further row would be disabled.
            if (progress >= task.qualifiedNumber ) {
                if ( task.status != 2) {
                    binding.state.text = "领取"
                    binding.state.isEnabled = true
                    binding.state.isSelected = true
                } else {
                    binding.state.text = "已领取"
                    binding.state.isEnabled = false
                    binding.state.isSelected = true
                    binding.progress.visibility = View.GONE
                }
            } else {
                if (position == 0) {
                    binding.state.text = "进行中"
                    binding.state.isEnabled = true
                    binding.state.isSelected = false
                } else {
                    // A step is in progress once the previous step's threshold has been reached
                    val prevItemTask = items[position - 1] as TaskBean.Task
                    if (progress >= prevItemTask.qualifiedNumber ) {
                        binding.state.text = "进行中"
                        binding.state.isEnabled = true
                        binding.state.isSelected = false
                    } else {
                        binding.state.text = "未开始"
                        binding.state.isSelected = false
                        binding.state.isEnabled = false
                    }
                }
            }
        }

        override fun layoutRes(): Int = R.layout.item_task_state
    }

    class InviteObserver(val adapter: InviteAdapter) : Observer<TaskBean.Task> {
        override fun onChanged(task: TaskBean.Task?) {
            adapter.setItems(task?.taskConfigList, task?.progressInt)
        }
    }

    /**
     * Unlike WatchMatchAdapter, its click listener does no status check, so all filtering is left
     * to claimTask.
     */
    class InviteAdapter(val presenter: Presenter) : BindingAdapter<ItemTaskStateBinding>() {

        var progress = 0

        override fun getItemViewType(position: Int) = layoutRes()

        override fun createBindingHolder(binding: ItemTaskStateBinding): BindingViewHolder<ItemTaskStateBinding> {
            return super.createBindingHolder(binding).also { vh ->
                binding.progress.visibility = View.GONE
                binding.state.setTextColor(
                    ContextCompat.getColor(binding.root.context,
                        R.color.item_task_state_action_text_color_selector)
                )
                binding.state.setBackgroundResource(R.drawable.item_task_state_action_bg_selector)
                binding.state.setOnClickListener {
                    presenter.claimTask(binding.viewModel!!, this, vh.adapterPosition)
                }
            }
        }


        fun setItems(list: List<*>?, progress: Int?) {
            this.progress = progress ?: 0
            super.setItems(list)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindingView(binding: ItemTaskStateBinding, position: Int) {
            val task = binding.viewModel!!
            binding.iconView?.visibility = when (position < (itemCount - 1)) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            // Below the threshold the label is a count, e.g. progress 2 with qualifiedNumber 5
            // gives "(2/5)"; otherwise the text depends on whether status is 2.
            binding.state.text = if (progress < task.qualifiedNumber) {
                "($progress/${task.qualifiedNumber})"
            } else {
                when (task.status) {
                    2 -> "已领取"
                    else -> "领取"
                }
            }
            task.progress = progress.toString()
            // A reached status-2 row stays selected but disabled; a row below threshold is
            // neither.
            binding.state.isEnabled =
                task.status != 2 && progress >= task.qualifiedNumber
            binding.state.isSelected = progress >= task.qualifiedNumber
        }

        override fun layoutRes(): Int = R.layout.item_task_state
    }
    override fun getLayoutId(): Int = R.layout.activity_task
    /**
     * ViewModelProviders.of(this) scopes the instance to this activity, so it outlives
     * configuration changes.
     */
    override fun createViewModel(): TaskViewModel =
        ViewModelProviders.of(this).get(TaskViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setFullScreenLayout(this)
        // The binding's presenter must already be set here, as !! throws otherwise.
        val taskListAdapter = TaskListAdapter(viewDataBinding.presenter!!)
        val watchMatchAdapter = WatchMatchAdapter(viewDataBinding.presenter!!)
        val inviteAdapter = InviteAdapter(viewDataBinding.presenter!!)
        viewDataBinding.recyclerViewReward.adapter = watchMatchAdapter
        viewDataBinding.recyclerViewInvite.adapter = inviteAdapter
        viewDataBinding.recyclerViewTaskList.adapter = taskListAdapter

        // Observers are bound to the activity lifecycle and in place before initial(true) starts
        // loading.
        viewModel.tasks.observe(this, TaskListObserver(taskListAdapter))
        viewModel.watchMatch.observe(this, WatchMatchObserver(watchMatchAdapter))
        viewModel.inviteFriend.observe(this, InviteObserver(inviteAdapter))
        viewModel.initial(true)
    }
}
