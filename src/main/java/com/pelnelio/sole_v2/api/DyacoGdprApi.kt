/*
 * Builds one shared Retrofit client for the GDPR server and sends three asynchronous JSON POST
 * calls through it. Each request first passes AddHeaderInterceptor, which adds app, device, time
 * and locale headers, and then ChangeUrlInterceptor. For the two server-address calls,
 * ChangeUrlInterceptor reads a copy of the response and passes any address it finds to Execute's
 * setBaseUrl, before the caller's callback runs. TLS uses a socket factory whose trust manager
 * delegates to the platform store.
 */
package com.pelnelio.sole_v2.api

import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.google.gson.Gson
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.dyacoGdprApi.GetLoginServerAddressApiData
import com.pelnelio.sole_v2.data.dyacoGdprApi.GetRegisterServerAddressApiData
import com.pelnelio.sole_v2.data.dyacoGdprApi.IsUserExistsApiData
import com.pelnelio.sole_v2.tools.CalendarTool
import com.pelnelio.sole_v2.tools.CountryCodeTool
import com.pelnelio.sole_v2.type.DyacoGdprApiRegisterType
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionPool
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import kotlin.jvm.JvmStatic

class DyacoGdprApi private constructor() {
    /**
     * Read by AddHeaderInterceptor on every request and by getRegisterServerAddress, so it must be
     * assigned before the first call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myApplication: MyApplication

    //BaseUrl
    private val baseUrl = Parameter.GDPR_SERVER_URL.toHttpUrl()
    //是否略過主機名稱驗證 (true=不驗證, false=驗證)
    private val isPassVerify: Boolean = false

    //OkHttpClient
    val okHttpClient: OkHttpClient

    //Retrofit
    private val retrofit: Retrofit

    //ApiService
    private val dyacoGdprApiService: DyacoGdprApiService

    init {
        // Keeps up to 10 idle connections alive for 5 minutes each, and fails any connect, write
        // or read that stalls for more than 15 seconds.
        val okHttpClientBuilder = OkHttpClient.Builder().apply {
            // Application interceptors run in the order they are added, so the headers are set
            // before ChangeUrlInterceptor sends the request and inspects the response.
            this.addInterceptor(AddHeaderInterceptor())
                .addInterceptor(ChangeUrlInterceptor())
                .sslSocketFactory(createSSLSocketFactory()!!, MyTrustManager())
                .hostnameVerifier { hostname, session ->
                    if (!isPassVerify) {
                        // isPassVerify is fixed at false, so this branch always runs and the
                        // platform verifier rejects certificates whose names do not match the
                        // host.
                        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
                    } else {
                        isPassVerify
                    }
                }
                .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
        }
        okHttpClient = okHttpClientBuilder.build()

        // Retrofit sends every service call through okHttpClient and its interceptors; Gson
        // converts the request and response bodies.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        dyacoGdprApiService = retrofit.create(DyacoGdprApiService::class.java)
    }

    companion object {
        private var instance: DyacoGdprApi? = null
        /**
         * Builds the instance lazily on the first call, holding the class lock so two threads
         * cannot each create a client.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): DyacoGdprApi {
            synchronized(DyacoGdprApi::class.java) {
                if (instance == null) {
                    instance = DyacoGdprApi()
                }
                return instance!!
            }
        }
    }

    /**
     * If building the TLS context throws, it logs the error and returns null; the !! in init then
     * throws, so getInstance fails.
     */
    private fun createSSLSocketFactory(): SSLSocketFactory? {
        var ssfFactory: SSLSocketFactory? = null
        try {
            val trustManagers = arrayOf<TrustManager>(MyTrustManager())
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, trustManagers, SecureRandom())
            ssfFactory = sc.socketFactory
        } catch (e: Exception) {
            Timber.e(e)
        }
        return ssfFactory
    }

    // Delegates certificate checks to the platform's default trust store
    private class MyTrustManager : X509TrustManager {
        /**
         * Taken from the default factory initialised with a null KeyStore, which means the system
         * CA set; first() throws if that factory returns no X509 manager.
         */
        private val defaultTrustManager: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return defaultTrustManager.acceptedIssuers
        }
    }

    /**
     * Inner so that it can read the outer myApplication for the device ID and country code.
     */
    private inner class AddHeaderInterceptor: Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originRequest = chain.request()
            val builder = originRequest.newBuilder()

            builder.addHeader("brandCode", Parameter.BRAND_CODE)
            builder.addHeader("app", "HOME_ANDROID")
            builder.addHeader("appVersion", "2.118")
            // Locale.ENGLISH keeps the formatted digits the same whatever the device language;
            // this is local wall time, and the zone goes separately in timeZone.
            builder.addHeader("now", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)))
            // Epoch milliseconds, so this value does not depend on the device time zone.
            builder.addHeader("nowMillis", Instant.now().toEpochMilli().toString())
            builder.addHeader("timeZone", CalendarTool.getTimeZoneId())
            builder.addHeader("lang", Locale.getDefault().language)
            builder.addHeader("clientDeviceId", Settings.Secure.getString(myApplication.contentResolver, Settings.Secure.ANDROID_ID))
            builder.addHeader("deviceInfo", "android " + Build.MANUFACTURER + " " + Build.MODEL + " os_version=" + Build.VERSION.RELEASE + " os_version_sdk_int=" + Build.VERSION.SDK_INT)
            builder.addHeader("resp_format", "old")
            // When no country code is found, an empty header value is sent instead of null.
            builder.addHeader("countryCode", CountryCodeTool.getCountryCode(myApplication)?: "")

            //重設 ContentType
            builder.removeHeader("content-Type").addHeader("Content-Type", "application/json")


            val newRequest = builder.build()
            return chain.proceed(newRequest)
        }
    }

    /**
     * Sends the request on unchanged and only inspects responses whose final URL contains one of
     * the two server-address paths.
     */
    private class ChangeUrlInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request.newBuilder().build())
            if (response.request.url.toString().contains("GetLoginServerAddress") || response.request.url.toString().contains("GetRegisterServerAddress")) {
                var newResponseBody : ResponseBody? = null
                try {
                    // peekBody copies the body without consuming it, so Retrofit's converter can
                    // still read the full response afterwards.
                    newResponseBody = response.peekBody(Long.MAX_VALUE)
                } catch (e : Exception) {
                    Timber.e(e)
                }

                // Parses the copy as a login-address response; an empty body, a null parse or a
                // missing dataMap.data leaves the base URL unchanged.
                if (response.request.url.toString().contains("GetLoginServerAddress") && newResponseBody != null) {
                    try {
                        val newResponseBodyStr = newResponseBody.string()
                        Timber.d("ChangeUrlInterceptor -> GetLoginServerAddress -> newResponseBodyStr=$newResponseBodyStr")
                        if (!TextUtils.isEmpty(newResponseBodyStr)) {
                            val responseData = Gson().fromJson(newResponseBodyStr, GetLoginServerAddressApiData.ResponseData::class.java)
                            if (responseData != null) {
                                val newApiUrl = responseData.dataMap?.data
                                if (newApiUrl != null) {
                                    // Runs on the OkHttp thread before Retrofit hands the response
                                    // to the callback.
                                    Execute.getInstance().setBaseUrl(newApiUrl)
                                }
                            }
                        }
                    } catch (e : Exception) {
                        Timber.e(e)
                    }
                }

                // Has the same shape as the login branch, but parses the body as a
                // register-address response.
                if (response.request.url.toString().contains("GetRegisterServerAddress") && newResponseBody != null) {
                    try {
                        val newResponseBodyStr = newResponseBody.string()
                        Timber.d("ChangeUrlInterceptor -> GetRegisterServerAddress -> newResponseBodyStr=$newResponseBodyStr")
                        if (!TextUtils.isEmpty(newResponseBodyStr)) {
                            val responseData = Gson().fromJson(newResponseBodyStr, GetRegisterServerAddressApiData.ResponseData::class.java)
                            if (responseData != null) {
                                val newApiUrl = responseData.dataMap?.data
                                if (newApiUrl != null) {
                                    Execute.getInstance().setBaseUrl(newApiUrl)
                                }
                            }
                        }
                    } catch (e : Exception) {
                        Timber.e(e)
                    }
                }

                // Closes only the peeked copy; the original response body stays open for the
                // caller.
                if (newResponseBody != null) {
                    try {
                        newResponseBody.close()
                    } catch (e : Exception) {
                        Timber.e(e)
                    }
                }
            }
            // Returns the original response in every case, including when parsing threw.
            return response
        }
    }

    /**
     * Converts registerType to its apiValue for the body and returns the enqueued call so the
     * caller can cancel it.
     */
    fun isUserExists(
        registerType: DyacoGdprApiRegisterType,
        emailOrUserUuidInIdentityProvider: String,
        callback: Callback<IsUserExistsApiData.ResponseData>
    ): Call<IsUserExistsApiData.ResponseData> {
        val requestBodyData = IsUserExistsApiData.RequestBodyData(registerType.apiValue, emailOrUserUuidInIdentityProvider)
        val call = dyacoGdprApiService.isUserExists(requestBodyData)
        call.enqueue(callback)
        return call
    }

    fun getLoginServerAddress(
        registerType: DyacoGdprApiRegisterType,
        emailOrUserUuidInIdentityProvider: String,
        callback: Callback<GetLoginServerAddressApiData.ResponseData>
    ): Call<GetLoginServerAddressApiData.ResponseData> {
        val requestBodyData = GetLoginServerAddressApiData.RequestBodyData(registerType.apiValue, emailOrUserUuidInIdentityProvider)
        val call = dyacoGdprApiService.getLoginServerAddress(requestBodyData)
        call.enqueue(callback)
        return call
    }

    /**
     * Takes the country code from myApplication, using an empty value when there is none; no Call
     * is returned, so the caller cannot cancel this request.
     */
    fun getRegisterServerAddress(
        callback: Callback<GetRegisterServerAddressApiData.ResponseData>
    ) {
        val countryCode = CountryCodeTool.getCountryCode(myApplication)?: ""
        val requestBodyData = GetRegisterServerAddressApiData.RequestBodyData(countryCode)
        dyacoGdprApiService.getRegisterServerAddress(requestBodyData).enqueue(callback)
    }
}
