package app.wechat.login

import app.ui.nav.NavigableFragment

/**
 * The clicks of the WeChat login screen (activity_wechat_login), as its binding calls them.
 */
interface LoginView : NavigableFragment {
    fun onCloseButtonClick()
    fun onLoginButtonClick()
    fun onClose()
    fun onTitleTextClick()
}
