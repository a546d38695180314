package com.jalderio.sports

import app.base.mvvm.viewmodel.BaseViewModel
import app.core.subscribeRequest
import io.reactivex.Single

/** Subscribes through [viewModel] (loading, errors, disposal) and hands a success to [success]. */
fun <T> Single<T>.subscribeWithCallback(viewModel: BaseViewModel, success: (T) -> Unit) =
    subscribeRequest(this, viewModel, success)
