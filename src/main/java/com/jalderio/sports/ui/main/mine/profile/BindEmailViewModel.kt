package com.jalderio.sports.ui.main.mine.profile

import app.base.mvvm.viewmodel.BaseViewModel

/**
 * View model of BindEmailActivity. The screen only shows the bound email from AppPrefs and leads
 * back to VerifyEmailActivity, so it holds no state of its own.
 */
class BindEmailViewModel : BaseViewModel()
