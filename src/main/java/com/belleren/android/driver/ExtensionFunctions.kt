/*
 * Shared helpers: exception-catching wrappers, OkHttp multipart part builders, LiveData updates
 * that choose setValue or postValue by thread, and RxJava scheduler and lambda-subscription
 * shortcuts; notifyCurrentValue goes through setValueOnAnyThread, which relies on isMainThread.
 */
package com.belleren.android.driver

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun <T> tryOrNull(_try: () -> T): T? {
  return tryCatch(_try) { null }
}

/**
 * Only Exception is caught, so Errors still propagate; a null onError, or one returning null,
 * gives null.
 */
fun <T> tryCatch(_try: () -> T, onError: ((e: Exception) -> T?)?): T? {
  return try {
    _try()
  } catch (e: Exception) {
    onError?.invoke(e)
  }
}

fun Number.numberPart(argName: String): MultipartBody.Part = MultipartBody.Part.createFormData(argName, this.toString())
fun String.stringPart(argName: String): MultipartBody.Part = MultipartBody.Part.createFormData(argName, this)
/**
 * Returns null for a missing file; otherwise the part uses the file's own name and always declares
 * image/jpeg.
 */
fun File.filePart(argName: String): MultipartBody.Part? {
  if (!exists()) return null
  val requestFile = this.asRequestBody("image/jpeg".toMediaTypeOrNull())
  return MultipartBody.Part.createFormData(argName, this.name, requestFile)
}

/**
 * Yields null instead of throwing when the LiveData is not mutable.
 */
fun <T> LiveData<T>.asMutableLiveData() = this as? MutableLiveData<T>

fun Context.hasPermission(permission: String) =
  ContextCompat.checkSelfPermission(
    this,
    permission
  ) == PackageManager.PERMISSION_GRANTED

private fun isMainThread() = Looper.myLooper() == Looper.getMainLooper() || Looper.getMainLooper().thread == Thread.currentThread()
fun <T> MutableLiveData<T>.notifyCurrentValue() {
  val currentValue = value
  // A null value is not re-sent, so observers hear nothing then.
  if (currentValue != null) {
    setValueOnAnyThread(currentValue)
  }
}

fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
fun <T> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> MutableLiveData<T>.setValueOnAnyThread(value: T) {
  // On the main thread observers get the value at once; elsewhere postValue delivers it later on
  // the main thread.
  if (isMainThread()) setValue(value)
  else postValue(value)
}

fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

fun <T> Observable<T>.subscribeOnMain(): Observable<T> = subscribeOn(AndroidSchedulers.mainThread())
fun <T> Observable<T>.subscribeVia(
  onError: (error: Throwable) -> Unit = {},
  onComplete: () -> Unit = {},
  finally: () -> Unit = {},
  onNext: (result: T) -> Unit = {},
): Disposable =
  doFinally { finally() }
    .subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

/**
 * finally runs after success, error or disposal.
 */
fun <T> Single<T>.subscribeVia(
  onError: (error: Throwable) -> Unit = {},
  finally: () -> Unit = {},
  onSuccess: (result: T) -> Unit = {},
): Disposable =
  doFinally { finally() }
    .subscribe({ onSuccess(it) }, { onError(it) })
