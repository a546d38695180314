package com.jalderio.sports.ui.main.mine.withdraw

import androidx.fragment.app.FragmentActivity
import com.jalderio.sports.R
import com.jalderio.sports.ui.main.mine.withdraw.fragment.WithdrawFragment

/** Puts the withdraw page into WithdrawActivity's container (once). */
object WithdrawHelper {
    object Binder {
        fun attach(activity: FragmentActivity) {
            val manager = activity.supportFragmentManager
            if (manager.findFragmentByTag(WithdrawFragment.Tag.get()) == null) {
                manager.beginTransaction()
                    .add(R.id.withdraw_container, WithdrawFragment(), WithdrawFragment.Tag.get())
                    .commitNow()
            }
        }
    }
}
