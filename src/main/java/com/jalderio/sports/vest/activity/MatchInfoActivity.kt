/*
 * Displays one MatchBean handed over through the intent under extraKey, which start() builds.
 * initData binds the bean to the layout, switches to a full-screen layout and wires three buttons.
 * Fav closes the screen, back runs a login check, and share opens the dialer with the bean's tel
 * value. onCreate calls initData once for each creation.
 */
package com.jalderio.sports.vest.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.jalderio.sports.R
import app.data.cache.AppPrefs
import app.databinding.MatchInfoBinding as ActivityMatchInfoBinding
import app.download.WindowHelper
import com.jalderio.sports.vest.BaseActivity
import com.jalderio.sports.vest.model.MatchBean
import app.sports.viewmodel.MatchViewModel

class MatchInfoActivity : BaseActivity<ActivityMatchInfoBinding, MatchViewModel>() {
    override val layoutRes: Int
        get() = R.layout.activity_match_info

    companion object {
        /**
         * Both start() and initData read this mutable key, so changing it between the two calls
         * would make the lookup miss.
         */
        var extraKey = "data"

        @JvmStatic
        fun start(context: Context, matchBean: MatchBean) =
            context.startActivity(
                Intent(
                    context,
                    MatchInfoActivity::class.java
                ).putExtra(extraKey, matchBean)
            )
    }

    fun initData() {
        // Null when no bean was stored under extraKey.
        val matchBean = intent.getParcelableExtra<MatchBean>(extraKey)
        viewDataBinding.match = matchBean
        viewDataBinding.fav.setOnClickListener {
            this.finish()
        }
        WindowHelper.setFullScreenLayout(this)
        viewDataBinding.back.setOnClickListener {
            if (!AppPrefs.checkLoginOrRedirect(this)){
                return@setOnClickListener
            }
        }
        viewDataBinding.share.setOnClickListener({
            // ACTION_DIAL only prefills the dialer, so a tel of "123" shows "tel:123" without
            // placing the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + matchBean!!.tel))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }
}
