/*
 * Runs HTTP calls through one OkHttpClient owned by the single instance. Each public method builds
 * a GET with query parameters, a JSON POST or a multipart POST on the base URL. start then adds
 * the default headers, tells the callback the call began and enqueues the call, sorting the
 * outcome into success, login-again or failure.
 */
package bravevel.teacher.network_connection

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends every request with the headers of getDefaultHeaders, which read the stored token, and
 * answers the callback on the main thread.
 */
class ConnectionHandler private constructor() {

    private val client = OkHttpClient()

    companion object {
        private val instance = ConnectionHandler()

        fun getInstance(): ConnectionHandler {
            return instance
        }
    }

    fun startGetMethod(token: String, url: String, params: Map<String, Any>, callback: ConnectionCallback) {
        // HttpUrl.get throws on a malformed base plus path, before the callback is told that
        // anything started.
        val urlBuilder = HttpUrl.get(URL().getBaseUrl() + url).newBuilder()
        for ((key, value) in params) {
            // Each value is sent as its toString, so page mapped to 2 gives ?page=2, encoded by
            // the builder.
            urlBuilder.addQueryParameter(key, value.toString())
        }
        start(Request.Builder().url(urlBuilder.build()), false, callback)
    }

    fun startPostMethodWithGSONParams(token: String, url: String, params: HashMap<String, Any>, callback: ConnectionCallback) {
        val body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), Gson().toJson(params))
        start(Request.Builder().url(URL().getBaseUrl() + url).post(body), false, callback)
    }

    fun startPostMethod(token: String, url: String, body: MultipartBody, callback: ConnectionCallback) {
        // Only this multipart path asks getDefaultHeaders for form-data headers.
        start(Request.Builder().url(URL().getBaseUrl() + url).post(body), true, callback)
    }

    private fun start(builder: Request.Builder, isFormData: Boolean, callback: ConnectionCallback) {
        for ((name, value) in getDefaultHeaders(isFormData)) {
            builder.header(name, value)
        }
        // Runs on the caller's thread before the request is enqueued.
        callback.onStartConnection()
        val mainHandler = Handler(Looper.getMainLooper())
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A network failure passes null where a response body would be.
                mainHandler.post { callback.onFailureConnection(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                // Read here on OkHttp's worker thread because string() consumes the stream; the
                // result is null when the response has no body.
                val body = response.body()?.string()
                mainHandler.post {
                    when {
                        response.isSuccessful -> callback.onSuccessConnection(body)
                        // 401 is checked only after isSuccessful fails, so a 2xx always goes to
                        // onSuccessConnection.
                        response.code() == 401 -> callback.onLoginAgain(body)
                        else -> callback.onFailureConnection(body)
                    }
                }
            }
        })
    }
}
