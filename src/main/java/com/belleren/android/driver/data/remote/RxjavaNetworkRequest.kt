/*
 * Runs one Retrofit Single call and publishes its outcome as HttpResponse values through a
 * BehaviorSubject, starting with the loading state. Subclasses supply the call, persist the raw
 * body, map it to the result type and extract a message. start() must be called to fire the
 * request, and asObservable() ties cancellation of the call to unsubscription.
 */
package com.belleren.android.driver.data.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.annotation.WorkerThread
import com.belleren.android.driver.AppExecutors
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.subjects.BehaviorSubject
import retrofit2.adapter.rxjava2.Result
import timber.log.Timber

abstract class RxjavaNetworkRequest<ResultType, ResponseType> constructor(
    val appExecutors: AppExecutors,
    val context: Context) {
  private var disposable: Disposable? = null

  /**
   * BehaviorSubject replays the latest state, so a subscriber that attaches after start() still
   * sees loading or the final outcome.
   */
  val result = BehaviorSubject.create<HttpResponse<ResultType>>()

  fun start(): RxjavaNetworkRequest<ResultType, ResponseType> {
    Timber.d("Set result to loading state")
    result.onNext(HttpResponse(2, null))
    fetchOnlyNetwork()
    return this
  }

  fun asObservable(): Observable<HttpResponse<ResultType>> {
    return result
        .doOnDispose {
          Timber.d("result is disposed")
          dispose()
        }
  }

  fun dispose() {
    if (disposable != null) disposable?.dispose()
  }

  private fun fetchOnlyNetwork() {
    val call = createCall()
    Timber.d("subscribe to the Single network call.")
    // No scheduler is applied here, so the callbacks, including saveCallResult, run on whatever
    // thread the Single from createCall emits on.
    call.subscribe(object : SingleObserver<Result<ResponseType>> {
      override fun onSubscribe(d: Disposable) {
        disposable = d
      }

      override fun onError(error: Throwable) {
        result.onNext(HttpResponse(1, null, error.message))
      }

      override fun onSuccess(t: Result<ResponseType>) {
        val response = t.response()
        // A successful response with a null body emits nothing, leaving the subject in the loading
        // state.
        if (response != null) {
          if (response.isSuccessful) {
            response.body()?.let { it ->
              saveCallResult(it)
              result.onNext(HttpResponse(0, loadData(it), messageHandler(it)))
            }
          } else result.onNext(HttpResponse(1,null,message = response.message()))
        }
        // Result carries either a response or an error, never both, so this branch runs only when
        // no response arrived and emits state 3.
        val error = t.error()
        if (error != null) result.onNext(HttpResponse(3,null,message = error.message))
      }
    })
  }

  protected abstract fun loadData(data: ResponseType): ResultType?
  private fun isConnectionAnyInternet(): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
    val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
    return wifi?.state == NetworkInfo.State.CONNECTED || mobile?.state == NetworkInfo.State.CONNECTED
  }

  @WorkerThread
  protected abstract fun saveCallResult(data: ResponseType)

  protected abstract fun createCall(): Single<Result<ResponseType>>


  protected abstract fun messageHandler(data: ResponseType): String?

}

/**
 * خروجی شامل messageحالت
 * موجود ResultType نوع : -> RESPONSE ->در صورت موفق در خروجی
 * می باشد messageدر صورت عدم موفقیت : در خروجی
 */
