/*
 * Shows the user's Record list from the view model and reloads it on every resume and on
 * pull-to-refresh. Each list it observes replaces the adapter contents, stops the refresh
 * animation and updates the empty view. A tap on a row's delete view removes the record both
 * through the view model and from the adapter at once. A tap anywhere else opens PlayerActivity
 * for that record.
 */
package com.jalderio.sports.vest.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalderio.sports.R
import app.databinding.ActivityDynamicBinding
import app.databinding.RecordItemBinding2 as ItemRecordBinding
import app.core.observe
import com.jalderio.sports.vest.BaseActivity
import app.pager.BaseAdapter
import com.jalderio.sports.vest.model.Record
import app.sports.viewmodel.DynamicViewModel

class DynamicActivity : BaseActivity<ActivityDynamicBinding, DynamicViewModel>() {
    private lateinit var adapter: BaseAdapter<ItemRecordBinding, Record>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseAdapter(R.layout.item_record, ::onItemClick)
        binding.dynamicList.adapter = adapter
        observe(viewModel.collectList) { list ->
            binding.dynamicRefresh.finishRefresh()
            // A null list becomes an empty one, and a fresh mutable copy is stored so the delete
            // branch can remove rows in place.
            adapter.setItems(list?.toMutableList() ?: mutableListOf())
            // The flag is true only when no rows remain, so a null or empty list passes true.
            binding.dynamicEmpty.setHasData(adapter.itemCount == 0)
        }
        binding.dynamicRefresh.apply {
            setOnRefreshListener { viewModel.getCollects() }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getCollects()
    }

    private fun onItemClick(v: View, holder: BaseAdapter.BindingViewHolder<ItemRecordBinding>) {
        // Clicks whose position gives no item are ignored.
        val info: Record = adapter.getItem(holder.adapterPosition) ?: return
        when (v.id) {
            R.id.delete -> {
                viewModel.delCollect(info.id)
                (adapter.getItems() as MutableList<Record>).removeAt(holder.adapterPosition)
                adapter.notifyItemRemoved(holder.adapterPosition)
                binding.dynamicEmpty.setHasData(adapter.itemCount == 0)
            }
            else -> {
                // The flag is set when sid parses as an Int, so "42" gives true and "abc" gives
                // false.
                val isSkill = info.sid.toIntOrNull() != null
                val intent = Intent(this, PlayerActivity::class.java)
                    .putExtra("id", info.sid)
                    .putExtra("info", info)
                    .putExtra("isSkill", isSkill)
                startActivity(intent)
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.activity_dynamic
}
