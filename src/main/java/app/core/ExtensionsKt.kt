/*
 * Gathers extension helpers used across the app: view padding and margin setters, JSON conversion,
 * encrypted request bodies, Rx subscription wiring, LiveData observation and unit conversion.
 * Margin helpers all go through updateMargin, which only edits views whose layout params are
 * MarginLayoutParams. Padding helpers all go through updatePadding, where any side left out keeps
 * its current value. The requestBody property wraps any object into a signed BaseRequestParam and
 * AES-encrypts it. vestRequest turns a status-bearing response into data or a ServiceException,
 * then reports the outcome to a LoadingSingleObserver and the optional callbacks.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import app.base.mvvm.LoadingSingleObserver
import app.base.mvvm.viewmodel.BaseViewModel
import app.crypto.aesEncrypt
import app.data.cache.AppPrefs
import app.download.ToastUtils
import app.network.rx.ResponseHelper
import app.network.rx.ResultMapper
import app.network.rx.ServiceException
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.parser.Feature
import com.jalderio.sports.MyApplication
import com.jalderio.sports.data.request.BaseRequestParam
import com.jalderio.sports.vest.model.VestResponse
import com.kingkong.network.model.BaseResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

/**
 * This one-argument overload cannot recurse, because updatePadding calls the platform's
 * four-argument setPadding.
 */
fun View.setPadding(padding: Int) {
    updatePadding(
        left = padding,
        top = padding,
        right = padding,
        bottom = padding
    )
}

/**
 * Goes through updateMargin, so a view without MarginLayoutParams is left unchanged.
 */
fun View.setMargin(margin: Int) {
    return updateMargin(
        leftMargin = margin,
        topMargin = margin,
        rightMargin = margin,
        bottomMargin = margin
    )
}

/**
 * Only left and right change; top and bottom default to the current margins read through the
 * topMargin and bottomMargin properties.
 */
fun View.horizontalMargin(margin: Int) {
    return updateMargin(
        leftMargin = margin,
        rightMargin = margin
    )
}

fun View.horizontalPadding(padding: Int) {
    updatePadding(
        left = padding,
        right = padding
    )
}

fun View.verticalPadding(padding: Int) {
    updatePadding(
        top = padding,
        bottom = padding
    )
}

fun View.verticalMargin(margin: Int) {
    updateMargin(
        topMargin = margin,
        bottomMargin = margin
    )
}

val TextView.trText: String
    get() = this.text.toString().trim()

val ViewModel.viewModelScope: CoroutineScope
    get() = GlobalScope

/**
 * Returns the trimmed text read before clearing, since apply runs after trText is evaluated. For
 * example, "  abc " returns "abc" and leaves the view empty; passing false keeps the text.
 */
fun TextView.trText(clear: Boolean = true) = trText.apply {
    if (clear) {
        text = null
    }
}

/**
 * Defaults read the current margins through the properties below, so callers pass only the sides
 * to change. With no layout params, or params that are not MarginLayoutParams, the safe cast gives
 * null and nothing happens.
 */
fun View.updateMargin(
    leftMargin: Int = this.leftMargin,
    topMargin: Int = this.topMargin,
    rightMargin: Int = this.rightMargin,
    bottomMargin: Int = this.bottomMargin
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    params?.let {
        if (it.leftMargin != leftMargin) {
            it.leftMargin = leftMargin
        }
        if (it.topMargin != topMargin) {
            it.topMargin = topMargin
        }
        if (it.rightMargin != rightMargin) {
            it.rightMargin = rightMargin
        }
        if (it.bottomMargin != bottomMargin) {
            it.bottomMargin = bottomMargin
        }
        // Reassigning layoutParams goes through setLayoutParams, which requests a new layout so
        // the changed margins take effect.
        layoutParams = it
    }
}

/**
 * Reads 0 when the view has no margin params, and writes through updateMargin, so a set on such a
 * view is ignored; the other three properties behave the same.
 */
var View.leftMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    set(value) = updateMargin(leftMargin = value)

var View.topMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    set(value) = updateMargin(topMargin = value)

var View.rightMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    set(value) = updateMargin(rightMargin = value)

var View.bottomMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    set(value) = updateMargin(bottomMargin = value)

val MATCH_PARENT: Int
    get() = ViewGroup.LayoutParams.MATCH_PARENT

val WRAP_CONTENT: Int
    get() = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * Returns a clamping function; with min 0 and max 10, input 15 gives 10, -3 gives 0 and 7 stays 7.
 */
fun interval(min: Int, max: Int): (Int) -> Int {
    return { if (it > max) max else if (it < min) min else it }
}

fun interval(min: Float, max: Float): (Float) -> Float {
    return { if (it > max) max else if (it < min) min else it }
}

/**
 * Sides that are not passed keep their current padding before the platform setPadding applies all
 * four.
 */
fun View.updatePadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}

/**
 * A null receiver is sent as the Base64 constant below; any other value is serialized to JSON and
 * Base64-encoded without line wraps. That string fills the object field next to the common data
 * and a signature. A user id is added only when the login state is non-zero and stored user info
 * exists. The whole param is then serialized, encrypted with aesEncrypt and sent as
 * application/json.
 */
val Any?.requestBody: RequestBody
    get() {
        val data = this
        val objStr = if (data == null) {
            // Base64 of "{}"
            "e30="
        } else {
            Base64.encodeToString(data.JSONString.toByteArray(), Base64.NO_WRAP)
        }
        return BaseRequestParam().apply {
            `object` = objStr
            common = createCommon()
            createSign()
            if (AppPrefs.getLoginState() != 0 && AppPrefs.getUserInfo() != null) {
                userID = AppPrefs.getUserAppId()
            }
        }.let {
            val jsonStr = it.JSONString
            RequestBody.create(MediaType.parse("application/json"), aesEncrypt(jsonStr))
        }
    }

/**
 * Lets callers write group[i]; getChildAt returns null for an index out of range, which the
 * non-null View return type turns into a NullPointerException.
 */
operator fun ViewGroup.get(i: Int): View {
    return getChildAt(i)
}

/**
 * Adds a listener rather than replacing one, so each call stacks another callback; only page
 * selection is forwarded.
 */
fun ViewPager.onPageSelected(onSelected: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            onSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    })
}

/**
 * The JSONObject and JSONArray properties on Any serialize through this string and then reparse
 * it; the ByteArray versions decode UTF-8 first.
 */
val Any.JSONString: String
    get() = JSON.toJSONString(this)

val Any.JSONObject: JSONObject
    get() = JSON.parseObject(JSONString)

val Any.JSONArray: JSONArray
    get() = JSON.parseArray(JSONString)

val String.JSONObject: JSONObject
    get() = JSON.parseObject(this)

val String.JSONArray: JSONArray
    get() = JSON.parseArray(this)

val ByteArray.JSONObject: JSONObject
    get() = string.JSONObject

val ByteArray.JSONArray: JSONArray
    get() = string.JSONArray

/**
 * readBytes reads the stream to its end without closing it, and the bytes are decoded as UTF-8.
 */
val InputStream.string: String
    @Throws(IOException::class)
    get() = this.readBytes().string

val ByteArray.string: String
    get() = String(this, Charsets.UTF_8)

/**
 * The cast throws ClassCastException when the text parses to something other than an array, such
 * as an object.
 */
fun String.parseArray(vararg args: Feature): JSONArray {
    return JSON.parse(this, *args) as JSONArray
}

@Throws(IOException::class)
fun InputStream.parseArray(vararg args: Feature): JSONArray {
    return this.string.parseArray(*args)
}

fun <T> String.parseObject(clazz: Class<T>, vararg args: Feature): T {
    return JSON.parseObject(this, clazz, *args)
}

fun <T> String.parseObject(type: Type, vararg args: Feature): T {
    return JSON.parseObject(this, type, *args)
}

fun <T> ByteArray.parseObject(clazz: Class<T>, vararg args: Feature): T {
    return JSON.parseObject(this, clazz, *args)
}

@Throws(IOException::class)
fun <T> InputStream.parseObject(type: Type, vararg args: Feature): T {
    return JSON.parseObject(this.readBytes(), type, *args)
}

@Throws(IOException::class)
fun <T> InputStream.parseObject(clazz: Class<T>, vararg args: Feature): T {
    return JSON.parseObject(this.readBytes(), clazz, *args)
}

/**
 * toMutableList builds a new list, so the caller may change it freely.
 */
fun <T> String.parseArray(clazz: Class<T>): List<T> {
    return JSON.parseArray(this, clazz).toMutableList()
}

fun String.parseArray(type: Array<out Type>): List<Any> {
    return JSON.parseArray(this, type).toMutableList()
}

fun <T> ByteArray.parseArray(clazz: Class<T>): List<T> {
    return this.string.parseArray(clazz)
}

@Throws(IOException::class)
fun <T> InputStream.parseArray(clazz: Class<T>): List<T> {
    return this.string.parseArray(clazz)
}

fun <R, T> Single<R>.vestRequest(
    viewModel: BaseViewModel,
    success: ((data: T) -> Unit)? = null,
    error: ((throwable: Throwable) -> Unit)? = null,
    subscribe: ((disposable: Disposable) -> Unit)? = null,
    loading: Boolean = false
) where R : VestResponse<T> {
    // status 1 carries the data, any other status is turned into an error
    val flatMap = Function<R, SingleSource<T>> { t ->
        val status = t.status
        when (status) {
            // Single.just rejects null, so a status-1 response with null data ends in the error
            // callback instead of success.
            1 -> Single.just(t.data)
            else -> {
                Single.error(ServiceException(t.msg, status, null))
            }
        }
    }
    // Schedulers are applied before the status mapping, and the result goes to the subscribe
    // extension below with the same callbacks and loading flag.
    ResponseHelper.applySchedulers(this)
        .flatMap(flatMap)
        .subscribe(
            viewModel,
            success,
            error,
            subscribe,
            loading
        )
}

/**
 * Each override first runs the LoadingSingleObserver handling, built with the view model and
 * loading flag, then invokes the matching callback if one was given.
 */
fun <T> Single<T>.subscribe(
    viewModel: BaseViewModel,
    success: ((data: T) -> Unit)? = null,
    error: ((throwable: Throwable) -> Unit)? = null,
    subscribe: ((disposable: Disposable) -> Unit)? = null,
    loading: Boolean = false
) {
    this.subscribe(object : LoadingSingleObserver<T>(viewModel, loading) {
        override fun onSuccess(data: T & Any) {
            super.onSuccess(data)
            success?.invoke(data)
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            error?.invoke(throwable)
        }

        override fun onSubscribe(disposable: Disposable) {
            super.onSubscribe(disposable)
            subscribe?.invoke(disposable)
        }
    })
}

/**
 * Uses the same schedulers as vestRequest but leaves response checking to ResultMapper.create().
 * It returns the Single without subscribing, so callers can chain further.
 */
fun <R> Single<R>.sendToRemate(): Single<R> where R : BaseResponse<*> {
    return ResponseHelper.applySchedulers(this)
        .flatMap(ResultMapper.create())
}

/**
 * Binding to this owner means updates arrive only while it is at least started, and the observer
 * is removed when it is destroyed.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(
        this,
        object : Observer<T> {
            override fun onChanged(t: T) {
                observer(t)
            }
        })
}

val Any?.isNotNull: Boolean
    get() = this != null

/**
 * Creates and stores an empty Bundle on first access, so later reads and writes share the same
 * instance.
 */
val Fragment.args: Bundle
    get() {
        if (arguments == null) {
            arguments = Bundle()
        }
        return arguments!!
    }

/**
 * SP multiplies by the application's scaledDensity, so 14 at scaledDensity 3 gives 42 pixels.
 */
fun sp(value: Float): Float {
    return MyApplication.appContext.resources.displayMetrics.let {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, it)
    }
}

/**
 * DIP multiplies by density, so 16 at density 2 gives 32 pixels.
 */
fun dp(context: Context, value: Float): Float {
    return context.resources.displayMetrics.let {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, it)
    }
}

fun dp(value: Float): Float {
    return dp(MyApplication.appContext, value)
}

fun String.logd(tag: String = "Sports-Android"): Int {
    return Log.d(tag, this)
}

fun String.toast() {
    ToastUtils.showToast(this)
}

/**
 * Setting value always runs, so even the null default becomes an observed emission; setValue must
 * be called on the main thread.
 */
fun <T> liveData(value: T? = null): MutableLiveData<T> {
    return MutableLiveData<T>().apply {
        this.value = value
    }
}

val View.screenHeight: Int
    get() = screenSize.heightPixels

val View.screenWidth: Int
    get() = screenSize.widthPixels

/**
 * Each access builds new metrics from the default display, so screenHeight and screenWidth query
 * it separately.
 */
val View.screenSize: DisplayMetrics
    get() {
        return DisplayMetrics().apply {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(this)
        }
    }
