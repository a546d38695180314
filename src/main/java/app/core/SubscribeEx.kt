package app.core

import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * Subscribes an observer declared for the same response with nullable type arguments
 * (BaseResponse<List<Ads>?>? for a Single<BaseResponse<List<Ads>>>), which plain subscribe
 * does not accept for an invariant Java type.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> Single<T>.subscribeEx(observer: SingleObserver<R>) {
    (this as Single<R>).subscribe(observer)
}
