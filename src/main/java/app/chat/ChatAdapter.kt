package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.BindingViewHolder
import com.jalderio.sports.R
import com.jalderio.sports.data.model.ChatMessageInfo

/**
 * The customer-service chat list (OfficialChatActivity): the view model's chatDatas, received
 * messages on the left, sent ones on the right and time labels (direction 2) in the middle. It
 * redraws whenever chatDatasLiveData changes while it is attached to a list.
 */
class ChatAdapter(val presenter: PageStateView, val viewModel: ChatViewModel) :
    RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    private val observer = Observer<List<ChatMessageInfo>> { notifyDataSetChanged() }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        viewModel.chatDatasLiveData.observeForever(observer)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewModel.chatDatasLiveData.removeObserver(observer)
    }

    override fun getItemCount(): Int = viewModel.chatDatas.size

    override fun getItemViewType(position: Int): Int = when (viewModel.chatDatas[position].direction) {
        2 -> R.layout.item_chat_center
        1 -> R.layout.item_chat_left
        else -> R.layout.item_chat_right
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(1, presenter)
        holder.binding.setVariable(2, viewModel.chatDatas[position])
        holder.binding.executePendingBindings()
    }
}
