package sdk

import android.annotation.SuppressLint
import app.runtime.TimeSpan
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import rx.CompletableErrorHandler
import rx.KeepDoingConsumer
import rx.KeepDoingErrorConsumer
import rx.KeepDoingErrorHandler
import rx.ObservableErrorHandler
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A modulus function equivalent to Python's modulo
 */
internal fun Long.positiveModulo(modulus: Int): Int =
    ((this % modulus + modulus) % modulus).toInt()

/**
 * A general purpose single-thread scheduler that can be used by other components
 * that have transient and fast tasks to do which need no parallelization.
 */
internal fun cpuThread(): Scheduler = MetrixSchedulers.cpu

/**
 * Runs [f] on the CPU scheduler once [delay] has passed
 */
internal fun runOnCpuDelayed(delay: TimeSpan, f: () -> Unit): Disposable =
    MetrixSchedulers.cpu.scheduleDirect(f, delay.toMillis(), TimeUnit.MILLISECONDS)

/**
 * Runs [f] on the CPU scheduler
 */
internal fun runOnCpu(f: () -> Unit): Disposable =
    MetrixSchedulers.cpu.scheduleDirect(f)

/**
 * Reads the static field [fieldName] of the class named [className]
 */
@Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchFieldException::class)
internal fun getStaticField(className: String, fieldName: String): Any? {
    // Passing null as the receiver works only for static fields; a non-public field throws
    // NoSuchFieldException.
    return Class.forName(className).getField(fieldName).get(null)
}

/**
 * Removes non-ASCII characters from a string.
 */
internal fun stripNonAscii(string: String): String {
    // Keeps only characters in the range 0 to 127, e.g. "café" becomes "caf".
    return string.replace("""[^\x00-\x7F]""".toRegex(), "")
}

/**
 * Removes mappings with null values, also inside nested maps.
 */
@Suppress("UNCHECKED_CAST")
internal fun removeNullValues(map: Map<String, Any?>): Map<String, Any> {
    // Nested maps are cleaned recursively, but null entries inside lists are kept.
    return map.filter {
        it.value != null
    }.mapValues {
        val value = it.value
        if (value is Map<*, *>)
            removeNullValues(value as Map<String, Any?>)
        else
            value as Any
    }
}

/**
 * returns the current time as a TimeSpan object
 */
internal fun currentTime() = TimeSpan(System.currentTimeMillis(), TimeUnit.MILLISECONDS)

internal fun String?.toLowerCaseOrNull(): String? = this?.lowercase(Locale.US)

/**
 * Subscribes to the completable as fire and forget, handling errors with the given log tags.
 * Disclaimer: DO NOT use in the middle of a rx chain!
 */
@SuppressLint("CheckResult")
internal fun Completable.justDo(
    vararg errorLogTags: String,
    onComplete: (() -> Unit)? = null
) {
    // Errors are logged under the given tags instead of reaching the global Rx error handler.
    subscribe(
        onComplete ?: {},
        CompletableErrorHandler(errorLogTags)
    )
}

/**
 * Same as [justDo], but for observable streams
 */
@SuppressLint("CheckResult")
internal fun <T> Observable<T>.justDo(
    vararg errorLogTags: String,
    doOnNext: ((T) -> Unit)? = null
) {
    subscribe(
        doOnNext ?: {},
        ObservableErrorHandler(errorLogTags)
    )
}

/**
 * Subscribes to the observable, handling errors with the given log tags.
 */
@SuppressLint("CheckResult")
internal fun <T> Observable<T>.keepDoing(
    vararg errorLogTags: String,
    doOnRecovered: ((T) -> Unit)? = null
) {
    // Errors are handled per item so the stream keeps running after a failure.
    i(KeepDoingErrorHandler(errorLogTags))
        .x(DataError::getCheckedPayload)
        .subscribe(
            KeepDoingConsumer(doOnRecovered, null, errorLogTags),
            KeepDoingErrorConsumer(errorLogTags)
        )
}

/**
 * Writes the non-null entries of [data] into [writer], recursing into nested maps.
 * Values of unsupported types are skipped.
 */
@Suppress("UNCHECKED_CAST")
internal fun writeJsonMap(moshi: Moshi, writer: JsonWriter, data: Map<String, Any?>) {
    for ((key, value) in data) {
        if (value == null) continue
        // Skips anything other than strings, booleans, numbers and maps, including lists, without
        // writing its key.
        if (value !is String && value !is Boolean && value !is Number && value !is Long &&
            value !is Double && value !is Map<*, *>
        ) continue
        // The key is written only after the value is known to be supported, so no key is left
        // without a value.
        writer.q(key)
        when (value) {
            is Map<*, *> -> {
                writer.e()
                writeJsonMap(moshi, writer, value as Map<String, Any?>)
                writer.n()
            }
            is String -> writer.a0(value)
            is Boolean -> writer.value(value as Boolean?)
            is Number -> writer.value(value)
            is Long -> writer.value(value.toLong())
            is Double -> writer.value(value.toDouble())
        }
    }
}
