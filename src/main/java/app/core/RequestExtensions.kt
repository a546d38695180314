package app.core

import android.content.Context
import android.util.TypedValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.mvvm.viewmodel.BaseViewModel
import com.alibaba.fastjson.JSON
import com.kingkong.network.model.BaseResponse
import com.kingkong.network.rx.SingleFlatMap
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType
import okhttp3.RequestBody
import kotlin.coroutines.CoroutineContext

/**
 * The receiver as plain JSON (fastjson, null entries left out) in an application/json body: no
 * Base64 and no encryption, unlike [requestBody].
 */
fun Any?.toJsonRequestBody(): RequestBody {
    val json = if (this == null) "{}" else JSON.toJSONString(this)
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
}

@JvmName("jsonRequestBodyOf")
fun toJsonRequestBody(params: Any?): RequestBody = params.toJsonRequestBody()

/** Requests on the io scheduler, results on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Runs the request with [applySchedulers] and lets only a response whose status passes through;
 * a failed one ends in its ServiceException (see [SingleFlatMap]).
 */
fun <R : BaseResponse<*>> Single<R>.toJSONArray(): Single<R> =
    applySchedulers().flatMap(SingleFlatMap.create<R>())

/** Same as [toJSONArray]: the checked request, ready to subscribe. */
fun <R : BaseResponse<*>> Single<R>.createLiveData(): Single<R> = toJSONArray()

fun <T> createLiveData(value: T? = null): MutableLiveData<T> = liveData(value)

fun <T> createEmptyLiveData(): MutableLiveData<T> = MutableLiveData()

fun <T> liveDataOf(value: T): MutableLiveData<T> = liveData(value)

/** Subscribes through the view model's loading observer; [success] gets the response. */
fun <T> subscribeRequest(single: Single<T>, viewModel: BaseViewModel, success: (T) -> Unit) {
    single.subscribe(viewModel, success)
}

fun spToPx(value: Float): Float = sp(value)

@JvmName("floatSpToPx")
fun Float.spToPx(): Float = sp(this)

fun Context.spToPxWithContext(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

/** A coroutine scope over the given context, for view models that launch their own jobs. */
class CoroutineScopeHolder(override val coroutineContext: CoroutineContext) : CoroutineScope

/** Calls [observer] with each value of [liveData] while [owner] is active. */
fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T) -> Unit) =
    owner.observe(liveData, observer)

/** Like [observeLiveData], skipping null values. */
fun <T> observeNonNull(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T & Any) -> Unit) =
    owner.observe(liveData) { if (it != null) observer(it) }
