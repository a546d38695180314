/*
 * Hosts the main screen: a navigation fragment in fag_nav owns the tabs and content, while this
 * activity drives app-level flows from view model LiveData. On create it wires observers so that
 * an update prompt can lead to a progress dialog fed by downloaded byte counts, and a finished
 * download installs the APK after a one-second delay. Dismissing the prompt without starting a
 * download sets noUpdateLiveData to true, which requests main-page ads, and a non-null ad result
 * shows the ad container. Push messages in a "pushMsg" extra are routed by jumpType in handlePush,
 * both at startup and for new intents that carry no tab selection. News items posted on EventBus
 * open a detail screen while the activity is registered, from onCreate to onDestroy.
 */
package com.jalderio.sports.ui.main

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.content.Intent
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.common.lib.helper.BindingHelper
import app.util2.AppUtils
import app.util2.AppUtils.ParamParser
import app.data.cache.AppPrefs
import app.databinding.ActivityMainBinding
import app.dialog.UpdatePromptDialog
import app.download.ApkInstaller
import app.download.NimHelper
import app.download.WindowHelper
import app.ui.base.MainNavFragment as NavFragment
import app.ads.callback.AdCallback
import app.ads.callback.MainViewModel as MainActivityViewModel
import app.ui.dialog.convert.UpdateProgressDialog
import com.jalderio.sports.base.mvvm.presenter.BasePresenter
import com.jalderio.sports.MyApplication
import com.jalderio.sports.R
import com.jalderio.sports.base.mvvm.activity.BindingViewModelActivity
import com.jalderio.sports.data.model.Ads
import com.jalderio.sports.data.model.AppUpdateInfo
import com.jalderio.sports.data.model.NewsInfo
import com.jalderio.sports.service.WokerService
import com.jalderio.sports.service.match.MatchServiceImpl
import com.jalderio.sports.ui.live.BasketballActivity
import com.jalderio.sports.ui.live.LiveActivity
import com.jalderio.sports.ui.main.news.detail.MainNewsDetailActivity
import com.jalderio.sports.ui.main.news.video.VideoDetailActivity
import com.jalderio.sports.ui.web.WebTitleActivity
import com.netease.nimlib.sdk.NIMClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

/**
 * 主界面
 */
class MainActivity : BindingViewModelActivity<ActivityMainBinding, MainActivityViewModel>() {

    /**
     * Extras read by onNewIntent: the int under key selects tab 1 when it equals one and tab 2
     * when it equals two, and defaultKey (0) is returned when the extra is absent.
     */
    companion object {
        var key = "type"
        var one = 1
        var two = 2
        val defaultKey = 0
    }

    /**
     * Assigned in onCreate; the show/hide, current-fragment and tab methods all delegate to it, so
     * calling them before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var mainNavFragment: NavFragment

    /**
     * 隐藏底部按钮栏和fragment
     */
    fun hideBottomNavigationBar() {
        // Hides the nav fragment's content and the mine container together;
        // showBottomNavigationBar reverses both steps.
        mainNavFragment.setContentHidden(true)
        viewDataBinding.mineContainer.visibility = View.GONE
    }

    /**
     * 显示底部按钮栏和fragment
     */
    fun showBottomNavigationBar() {
        mainNavFragment.setContentHidden(false)
        viewDataBinding.mineContainer.visibility = View.VISIBLE
    }

    /**
     * 获得当前fragment
     */
    fun getCurrentFragment(): Fragment {
        return mainNavFragment.getCurrentFragment()
    }

    /**
     * Becomes non-null only when the user taps update in the prompt; the prompt's dismiss listener
     * uses it to tell a started download from a declined one.
     */
    var updateProgressDialog: UpdateProgressDialog? = null

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On request code 2, the APK is installed only if the app may now install packages; the
        // file name is derived from the current update's download URL.
        if (requestCode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (packageManager.canRequestPackageInstalls()) {
                    val liveData = viewModel.appUpdateLiveData
                    val downloadUrl = liveData?.value?.downloadUrl
                    ApkInstaller.installApk(this, ApkInstaller.getApkFileName(downloadUrl))
                }
            }
        }
    }


    /**
     * Time of the last back press that no child fragment consumed. With a press at t=10000 stored,
     * a press at t=11500 (1500 ms later) finishes and exits, but a press at t=12500 only stores
     * the new time.
     */
    var systemOutTime = 0L
    override fun onBackPressed() {
        // 先给子Fragment处理
        if (mainNavFragment.handleBackPressed()) {
            // 子Fragment消费了，不退出App
            return
        }

        // 子Fragment没处理，自己处理
        val currentTime = System.currentTimeMillis()
        if (currentTime - systemOutTime < 2000) {
            finish()
            System.exit(0)
        } else {
            systemOutTime = currentTime
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.setFullScreenLayout(this)
        NIMClient.initSDK()
        NimHelper.autoLogin()

        // After recreation the fragment manager has already restored the nav fragment, so it is
        // found by id rather than created again; it is then placed into fag_nav in both cases.
        mainNavFragment = if (savedInstanceState != null) {
            supportFragmentManager.findFragmentById(R.id.fag_nav) as NavFragment
        } else {
            NavFragment()
        }

        // 注册fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.fag_nav, mainNavFragment)
            .commit()

        // 给Fragment容器通知Activity
        mainNavFragment.setup(this, supportFragmentManager, R.id.main_container)

        // 开始比赛数据轮询
        viewModel.startMatchPolling()

        // Each update emission shows a new prompt; when it is dismissed, ads wait if a progress
        // dialog was created, and are otherwise requested at once through noUpdateLiveData.
        viewModel.appUpdateLiveData.observe(this, Observer { versionInfo ->
            // 是否有更新
            val dialog = UpdatePromptDialog(this, versionInfo as AppUpdateInfo)
            dialog.setOnUpdateClickListener(View.OnClickListener {
                updateProgressDialog = UpdateProgressDialog(this, viewModel)
                updateProgressDialog?.show()
                // Closing the progress dialog releases the ad request that was held back while the
                // update ran.
                updateProgressDialog?.setOnDismissListener {
                    viewModel.noUpdateLiveData.value = true
                }
            })
            dialog.show()
            dialog.setOnDismissListener {
                viewModel.noUpdateLiveData.value = if (updateProgressDialog != null) false else true
            }
        })

        viewModel.progressLiveData.observe(this, Observer { progress ->
            progress?.let {
                // Multiplying by 1.0f keeps the division in floating point: 5,242,880 of
                // 20,971,520 bytes gives 25, shown as "5.00MB/20.00MB".
                val percent: Int = (1.0f * it / viewModel.apkTotalSize * 100).toInt()
                // The label and bar are updated only while the progress dialog is showing; the
                // completion check below runs either way.
                if (updateProgressDialog != null && updateProgressDialog?.isShowing as Boolean) {// 更新ui
                    val value = String.format("%.2f", it / (1024f * 1024f))
                    val totalSize = String.format("%.2f", viewModel.apkTotalSize / (1024f * 1024f))
                    updateProgressDialog?.setProgress(percent, value + "MB/" + totalSize + "MB")
                }
                // Completion is detected when the byte count, truncated to Int, equals the total
                // size; the install goes through the permission-checking path after a one-second
                // delay.
                if (it.toInt() == viewModel.apkTotalSize.toInt()) {// 下载完成，安装app
                    Handler().postDelayed({
                        val downloadUrl = viewModel?.appUpdateLiveData?.value?.downloadUrl
                        ApkInstaller.installApkCheckingPermission(
                            this,
                            ApkInstaller.getApkFileName(downloadUrl)
                        )
                    }, 1 * 1000L)
                }
            }
        })

        viewModel.liveAds.observe(this, Observer { ads ->
            if (ads != null) {
                // 展示广告
                BindingHelper.show(viewDataBinding.homeContainer)
            }
        })

        // Only a true value requests ads; false, set while an update runs, and null do nothing.
        viewModel.noUpdateLiveData.observe(this, Observer { noUpload ->
            // 没有更新，请求广告数据
            if (noUpload != null && noUpload) {
                viewModel.requestMainPageAds()
            }
        })

        // 显示任务按钮
        viewModel.showTask.observe(this, Observer { showTask ->
            if (showTask) {
                // The task tab is only ever shown here; a false value leaves it as it is.
                mainNavFragment.showTaskTab()
            }
        })

        // 请求app整体信息
        viewModel.requestAppInfo()

        // 注册邀请码回调
        viewModel.registerInviteCodeCallback()

        // 请求微信分享的id
        viewModel.requestWechatAppId()

        // 请求签到开关
        viewModel.requestDailySwitch()

        //友盟token处理
        val token = AppPrefs.getUmengToken()
        // Only a non-empty stored token is passed to the match service.
        if (!TextUtils.isEmpty(token)) {
            val service = MatchServiceImpl()
            service.initUmeng(token).subscribe()
        }
        // Registered last in onCreate and unregistered in onDestroy, so onNewInfo is delivered
        // only between the two.
        EventBus.getDefault().register(this)
    }

    // the push is handled once the nav's view (with its tabs) exists, after onStart
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        handlePush(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewInfo(newsInfo: NewsInfo) {
        // Web news opens the news detail screen and video news the video screen; if the foreground
        // activity is already that screen, it is finished first so only one stays open. Other news
        // types are ignored.
        if (newsInfo.isNewsTypeWeb()) {
            val currentActivity =
                MyApplication.currentActivity
            if (currentActivity is MainNewsDetailActivity) {
                currentActivity.finish()
            }
            MainNewsDetailActivity.start(
                this,
                newsInfo
            )
        } else if (newsInfo.isNewsTypeVideo()) {
            val currentActivity =
                MyApplication.currentActivity
            if (currentActivity is VideoDetailActivity) {
                currentActivity.finish()
            }
            VideoDetailActivity.start(
                this,
                newsInfo
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any other value, including a missing extra or a null intent, is treated as a possible
        // push message.
        if (intent != null && intent.getIntExtra(key, defaultKey) == one) {
            mainNavFragment.selectTabById(1)
        } else if (intent != null && intent.getIntExtra(key, defaultKey) == two) {
            mainNavFragment.selectTabById(2)
        } else {
            handlePush(intent)
        }
    }

    private fun handlePush(intent: Intent?) {
        // Returns when there is no intent or no pushMsg extra; the extra is cast to a map of
        // strings.
        val pushMsg = intent?.getSerializableExtra("pushMsg") ?: return
        val map = pushMsg as HashMap<String, String>
        // Routing by jumpType: 1 opens a live room, 2 selects tab 2 for logged-in users only, 3
        // opens a URL, 4 looks up a news id, and 5 opens a basketball room. A missing or unknown
        // jumpType matches no branch.
        if (map["jumpType"].equals("1")) {
            //直播间
            LiveActivity.start(this, ParamParser.parse(map["jumpCustomized"]))
        } else if (map["jumpType"].equals("2")) {
            //切换到第2个tab
            if (AppPrefs.isLoggedIn()) {
                selectTab(2)
            }
        } else if (map["jumpType"].equals("3")) {
            //自定义Url
            if (map["jumpModel"].equals("2")) {
                // A jumpModel of "2" sends the URL to an external browser; any other value opens
                // it in the in-app web page.
                Ads.startThirdBrowser(MyApplication.currentActivity, map["jumpCustomized"])
            } else {
                val bunleId = AppUtils.getBundleId(MyApplication.appContext)
                // The query string is appended after a "?" whatever jumpCustomized already
                // contains.
                val h5Url = map["jumpCustomized"] + "?adType=0&bunleId=" + bunleId + "&appKey=YOUR_APP_KEY"
                WebTitleActivity.start(MyApplication.currentActivity, h5Url)
            }
        } else if (map["jumpType"].equals("4")) {
            //新闻详情
            WokerService.getNewsid(map["jumpCustomized"]!!)
        } else if (map["jumpType"].equals("5")) {
            //篮球直播间
            BasketballActivity.start(MyApplication.currentActivity, ParamParser.parse(map["jumpCustomized"]))
        }
    }

    fun selectTab(index: Int) {
        mainNavFragment.selectTabById(index)
    }

    override fun createPresenter(): BasePresenter {
        // As an AdCallback, a loaded ad is closed first and then runs its click action against
        // this activity; closing dismisses the shown ad and clears the view model's show flag.
        return object : AdCallback {
            override fun onAdLoaded(ads: Ads) {
                onAdClosed()
                ads.onAdsClick(this@MainActivity)
            }

            override fun onAdClosed() {
                BindingHelper.dismiss()
                viewModel.setShowAdsValue(false)
            }
        }
    }

    override fun createViewModel() = MainActivityViewModel()

    /**
     * Names the same class that createViewModel instantiates.
     */
    override fun provideViewModelClass(): Class<MainActivityViewModel> {
        return MainActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }
}
