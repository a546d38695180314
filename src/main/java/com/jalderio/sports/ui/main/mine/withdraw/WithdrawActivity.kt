/*
 * Hosts the withdraw flow and sends the back key to a WithdrawFragment found by tag when one is
 * present.
 */
package com.jalderio.sports.ui.main.mine.withdraw

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingActivity
import app.databinding.WithdrawBinding as ActivityWithdrawBinding
import com.jalderio.sports.ui.main.mine.withdraw.fragment.WithdrawFragment

class WithdrawActivity : BindingActivity<ActivityWithdrawBinding>() {
    companion object {
        @JvmStatic
        fun start(context: FragmentActivity) {
            context.startActivity(Intent(context, WithdrawActivity::class.java))
        }
    }
    override fun onBackPressed() {
        // If no fragment has that tag, or it is another type, the type check fails and default
        // back handling runs.
        supportFragmentManager?.findFragmentByTag(WithdrawFragment.Tag.get()).let {
            if (it is WithdrawFragment) {
                it.onBackClick(this)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the helper receives the activity only once the base
        // class's onCreate has completed.
        WithdrawHelper.Binder.attach(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_withdraw

}
