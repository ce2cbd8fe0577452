/*
 * Builds one HTTP request through chained setters, then runs it with send on an RxJava io thread.
 * The JSON result or an error message is delivered to the JsonCallback on the Android main thread.
 * The request is a POST when any body setter was called and a GET otherwise, and the URL always
 * goes through Hosts.map. All instances share one static OkHttpClient, built by the first
 * constructor call and replaced by setImageFile. With no network nothing is sent, and a
 * no-internet screen is opened only while the static flag is still false.
 */
package com.belleren.android.driver.repository.network;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.belleren.android.driver.App;
import com.belleren.android.driver.ui.activity.nointernet.NoInternetActivity;

import java.io.File;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * this class makes HTTP requests and provide data to
 * {@link JsonCallback}
 *
 */

public class HttpRequest implements AutoCloseable {

	private final String url;
	private final JsonCallback listener;
	public final MediaType mediaTypePng = MediaType.parse("image/png");
	private MultipartBody.Builder multipartBuilder;
	/**
	 * Static and shared by every instance. setImageFile swaps it for a client with 300-second
	 * write and read timeouts, and that client then also serves later requests from any instance.
	 */
	private static OkHttpClient sharedClient;
	private FormBody.Builder formBuilder;
	private RequestBody requestBody = null;
	private RequestBody multipartBody = null;
	private final List<Pair<String, String>> headers;
	/**
	 * Once true, showNoInternetActivity does nothing; this class never sets it back to false.
	 */
	public static boolean noInternetShown = false;
	private boolean showNoInternet = true;
	/**
	 * Set by every body setter; executeRequest uses it to choose POST over GET.
	 */
	private boolean hasBody = false;

	private Disposable disposable;

	public HttpRequest(String url, JsonCallback listener) {
		this.url = url;
		this.listener = listener;
		formBuilder = new FormBody.Builder();
		headers = new ArrayList<>();
		// Only the first construction builds the client. Logging level NONE means the interceptor
		// records nothing.
		if (sharedClient == null) {
			HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
			logging.setLevel(HttpLoggingInterceptor.Level.NONE);
			sharedClient =
					new OkHttpClient.Builder().connectTimeout(
									20, TimeUnit.SECONDS)
							.writeTimeout(20, TimeUnit.SECONDS)
							.readTimeout(50, TimeUnit.SECONDS)
							.addInterceptor(logging)
							.cache(null)
							.build();
		}
	}

	@Override
	public void close() {
		if (disposable != null)
			disposable.dispose();
	}

	private String executeRequest() throws Exception {
		String result = null;

		RequestBody body;
		// Body precedence: a raw body beats the image multipart body, which beats parts added with
		// addMultipartField, and form fields are used only when none of these is set. The form
		// body is still built when hasBody is false, but the GET branch ignores it.
		if (requestBody != null) {
			body = requestBody;
		} else if (multipartBody != null) {
			body = multipartBody;
		} else if (multipartBuilder != null) {
			body = multipartBuilder.build();
		} else {
			body = formBuilder.build();
		}
		Request.Builder httpBuilder;

		if (hasBody) {
			httpBuilder =
					new Request.Builder().url(Hosts.map(url)).post(body);
		} else {
			httpBuilder = new Request.Builder()
					.url(Hosts.map(url)).get();
		}

		// JSON content headers are added once for every custom header
		for (Pair<String, String> h : headers) {
			httpBuilder.addHeader(h.getFirst(), h.getSecond());
			httpBuilder.addHeader("Content-Type", "application/json");
			httpBuilder.addHeader("Accept", "application/json");
		}

		// execute blocks the io thread, and try-with-resources closes the response. Any failure
		// here, including a missing body, becomes a new Exception, so onError receives "can't get
		// response". InterruptedIOException, which covers timeouts and interruptions, is not
		// logged.
		try (Response response =
					 sharedClient.newCall(
									 httpBuilder.build())
							 .execute()) {
			result = Objects.requireNonNull(response.body()).string();
		} catch (Exception e) {
			if (!(e instanceof InterruptedIOException)) {
				Timber.e(e);
			}
			throw new Exception("can't get response");
		}

		return result;
	}

	private void showNoInternetActivity() {
		// A static guard, so repeated or overlapping requests open the screen at most once.
		if (!noInternetShown) {
			Context context = App.getInstance().getContext();
			noInternetShown = true;

			Intent i = new Intent(context,
					NoInternetActivity.class);

			// NEW_TASK is needed because the application context is not an Activity.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	}

	public HttpRequest addHeader(String key, String value) {
		// A null value is sent as an empty header value rather than being dropped.
		headers.add(new Pair<>(key, value == null ? "" : value));
		return this;
	}

	public HttpRequest setImageFile(File file,
									String param,
									String requestName) {
		hasBody = true;
		sharedClient = new OkHttpClient.Builder()
				.connectTimeout(20
						, TimeUnit.SECONDS)
				.writeTimeout(300, TimeUnit.SECONDS)
				.readTimeout(300, TimeUnit.SECONDS)
				.build();
		// Multipart form with the file as the "image" part typed image/png, plus one text field
		// param=requestName. It takes effect only if setRawBody was not called.
		RequestBody reportDataBody =
				new MultipartBody.Builder().setType(MultipartBody.FORM)
						.addFormDataPart(
								"image",
								file.getName(),
								RequestBody.create(
										file,
										mediaTypePng))
						.addFormDataPart(param, requestName).build();

		multipartBody = reportDataBody;

		return this;
	}

	public HttpRequest addFormField(String param, String value) {
		formBuilder.add(param, value == null ? "" : value);
		hasBody = true;
		return this;
	}

	public HttpRequest addMultipartField(String param, @Nullable String value, @Nullable File file) {
		hasBody = true;
		// The builder is created on first use, so repeated calls append parts to the same form. A
		// file part is always typed image/png whatever the file holds.
		if (multipartBuilder == null) {
			multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		}
		if (file != null) {
			multipartBuilder.addFormDataPart(param,
					file.getName(), RequestBody.create(
							file, mediaTypePng));
		} else {
			multipartBuilder.addFormDataPart(param, value);
		}
		return this;
	}

	public HttpRequest setRawBody(MediaType mediaType, String body) {
		requestBody = RequestBody
				.create(body == null ? "" : body, mediaType);
		hasBody = true;
		return this;
	}

	/**
	 * Returns this so the caller can close it, which disposes the pending call so that no callback
	 * runs afterwards.
	 */
	public AutoCloseable send() {
		if (App.getInstance().isNetworkAvailable()) {
			disposable = Single
					.fromCallable(this::executeRequest)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeWith(new DisposableSingleObserver<String>() {
						@Override
						public void onSuccess(String response) {
							JSONObject o = null;
							try {
								// JSONObject rejects arrays and non-JSON text, leaving o null.
								o = new JSONObject(response);
							} catch (Exception e) {
								Timber.e(e);
							}

							// A non-null body that is not valid JSON is reported to the listener
							// as an error.
							if (o == null && response != null) {
								Timber.d("testok %s", url);
								listener.handleError("can't parse response");
								return;
							}
							// Exceptions thrown by handleJson are only logged; they are not passed
							// to handleError.
							try {
								listener.handleJson(o);
							} catch (Exception e) {
								Timber.e(e);
							}
						}

						@Override
						public void onError(Throwable e) {
							// When the call itself fails or the body cannot be read, the message
							// here is "can't get response".
							listener.handleError(e.getMessage());
						}
					});

		} else {
			// Without a network the listener receives neither handleJson nor handleError.
			if (showNoInternet) showNoInternetActivity();
		}
		return this;
	}


}
