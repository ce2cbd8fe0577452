package com.belleren.android.driver

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import s3.f_2
import s3.j_2

/**
 * A null result cannot be told apart from a failure, and Errors still propagate.
 */
fun <T> tryOrNull(_try: () -> T): T? {
  return tryCatch(_try) { null }
}

/**
 * Only Exception is caught; with a null onError, a failure yields null.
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
 * Missing files yield null instead of failing; the file's own name becomes the part's filename.
 */
fun File.filePart(argName: String): MultipartBody.Part? {
  if (!exists()) return null
  val requestFile = this.asRequestBody(MediaType.a("image/jpeg"))
  return MultipartBody.Part.createFormData(argName, this.name, requestFile)
}

/**
 * Null when the LiveData is not actually mutable.
 */
fun <T> LiveData<T>.asMutableLiveData() = this as? MutableLiveData<T>

fun Context.hasPermission(permission: String) =
  ContextCompat.checkSelfPermission(
    this,
    permission
  ) == PackageManager.PERMISSION_GRANTED

private fun isMainThread() = Looper.myLooper() == Looper.getMainLooper() || Looper.getMainLooper().thread == Thread.currentThread()
fun <T> MutableLiveData<T>.notifyCurrentValue() {
  val currentValue = e()
  // A null current value is never re-emitted.
  if (currentValue != null) {
    setValueOnAnyThread(currentValue)
  }
}

fun <T> f_2<T>.observeOnMain(): f_2<T> = p(u3.a_2.a())
fun <T> j_2<T>.observeOnMain(): j_2<T> = j(u3.a_2.a())

/**
 * Takes one path on the main thread and another elsewhere, so callers need not know which thread
 * they are on.
 */
fun <T> MutableLiveData<T>.setValueOnAnyThread(value: T) {
  if (isMainThread()) n(value)
  else l(value)
}

fun <T> j_2<T>.subscribeOnIo(): j_2<T> = n(L3.a_2.b())

fun <T> f_2<T>.subscribeOnMain(): f_2<T> = x(u3.a_2.a())
/**
 * onNext is last, so a trailing lambda binds to it; finally is attached before subscribing.
 */
fun <T> f_2<T>.subscribeVia(
  onError: (error: Throwable) -> Unit = {},
  onComplete: () -> Unit = {},
  finally: () -> Unit = {},
  onNext: (result: T) -> Unit = {},
): Disposable =
  c { finally() }
    .u({ onNext(it) }, { onError(it) }, { onComplete() })

/**
 * onSuccess is last, so a trailing lambda binds to it.
 */
fun <T> j_2<T>.subscribeVia(
  onError: (error: Throwable) -> Unit = {},
  finally: () -> Unit = {},
  onSuccess: (result: T) -> Unit = {},
): Disposable =
  b { finally() }
    .l({ onSuccess(it) }, { onError(it) })
