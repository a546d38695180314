package com.jalderio.sports.vest

import app.base.mvvm.viewmodel.BaseViewModel
import app.core.createLiveData
import app.model.response.RetrofitClient
import com.jalderio.sports.vest.model.Index
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The vest home data (VestApi.index): the weekly recommendations of the tutorial tab's banner.
 */
class VestViewModel : BaseViewModel() {

    val weekRecommends = createLiveData<MutableList<Index.WeekRecommendsBean>?>()

    /**
     * A failed request posts null, which the banner skips.
     */
    fun loadData() {
        RetrofitClient.vestApi.index()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ weekRecommends.value = it.data?.weekRecommends }, { weekRecommends.value = null })
    }
}
