/*
 * Lists six fixed course entries in a RecyclerView. Tapping a row opens CourseWebActivity with
 * that entry's tag and title, and tapping the cover image closes the screen.
 */
package com.jalderio.sports.vest.activity

import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import com.jalderio.sports.R
import app.databinding.CourseActivityBinding as ActivityCourseBinding
import com.jalderio.sports.vest.BaseActivity
import app.pager.BaseAdapter
import app.sports.viewmodel.RunViewModel

class CourseActivity : BaseActivity<ActivityCourseBinding, RunViewModel>() {

    override val layoutRes: Int
        get() = R.layout.activity_course

    /**
     * Order here is the display order: the click handler indexes this list by the holder's
     * adapterPosition, so any reordering or filtering must keep both in step.
     */
    private val courseList = mutableListOf(
        Item(9, "胸肌", R.drawable.item1),
        Item(26, "背部", R.drawable.item2),
        Item(20, "腹肌", R.drawable.item3),
        Item(16, "腿部", R.drawable.item4),
        Item(8, "二头", R.drawable.item5),
        Item(19, "肩膀", R.drawable.item6)
    )

    fun initData() {
        viewDataBinding.recyclerView.adapter = BaseAdapter(
            courseList,
            R.layout.item_course
        ) { _, holder: BaseAdapter.BindingViewHolder<androidx.databinding.ViewDataBinding> ->
            val item = courseList[holder.adapterPosition]
            startActivity(
                Intent(
                    binding.root.context,
                    CourseWebActivity::class.java
                )
                    .putExtra("tag", item.tag)
                    .putExtra("title", item.title)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        viewDataBinding.coverImage.setOnClickListener { finish() }
    }

    data class Item(
        val tag: Int,
        val title: String,
        @DrawableRes
        val imgRes: Int
    )

}
