/*
 * Wraps one shared OkHttp client and Retrofit service for the backend at Parameter.DYACO_API_URL.
 * The constructor sets up the client in a fixed order: header interceptor, TLS factory and
 * hostname check, connection pool, then timeouts. Only after that does it build Retrofit and the
 * service from the finished client. Every outgoing request passes through AddHeaderInterceptor,
 * which stamps app, device, time and locale headers and, when one is held, the session id.
 * myApplication must be assigned after getInstance and before the first request or
 * isHasGooglePlay, since both read it.
 */
package com.pelnelio.sole_v2.api

import android.os.Build
import android.provider.Settings
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.pelnelio.sole_v2.MyApplication
import com.pelnelio.sole_v2.Parameter
import com.pelnelio.sole_v2.data.dyacoApi.CheckAppUpdateApiData
import com.pelnelio.sole_v2.tools.CalendarTool
import com.pelnelio.sole_v2.tools.CountryCodeTool
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * The constructor is private, so callers get the object only through getInstance and all of them
 * share one client and connection pool.
 */
class DyacoApi private constructor(){

    companion object {
        private var instance: DyacoApi? = null

        // Lazily created singleton
        @JvmStatic
        @Synchronized
        fun getInstance(): DyacoApi {
            // The method is @Synchronized, so two threads racing on the first call still create
            // only one instance.
            if (instance == null) {
                instance = DyacoApi()
            }
            return instance!!
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which would
     * surface inside the interceptor on the first request.
     */
    lateinit var myApplication: MyApplication

    /**
     * This is always false, so the hostname verifier below always delegates to the platform
     * default verifier.
     */
    private val isPassVerify: Boolean = false
    val okHttpClient: OkHttpClient
    private val retrofit: Retrofit
    private val dyacoApiService: DyacoApiService

    /**
     * Accessed only under sessionIdLock so the interceptor, running on OkHttp worker threads, sees
     * a consistent value; while it is null no sessionId header is sent.
     */
    private var sessionId: String? = null
        get() {
            synchronized(sessionIdLock) { return field }
        }
        set(value) {
            synchronized(sessionIdLock) { field = value }
        }
    private val sessionIdLock = Any()

    init {
        val builder = OkHttpClient.Builder()

        // 앱共有的 header 塞這
        builder.addInterceptor(AddHeaderInterceptor())

        // https: certificate and hostname checks
        val sslSocketFactory = createSSLSocketFactory()
        // createSSLSocketFactory returns null if TLS setup fails; the !! then throws, so
        // getInstance fails instead of building a client without this factory.
        builder.sslSocketFactory(sslSocketFactory!!, MyTrustManager())
        builder.hostnameVerifier { hostname, session ->
            if (!isPassVerify) HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session) else isPassVerify
        }

        // connection pool
        val connectionPool = ConnectionPool(10, 5, TimeUnit.MINUTES)
        // Keeps up to 10 idle connections alive for 5 minutes so later calls can reuse them.
        builder.connectionPool(connectionPool)
        // Connect, write and read each time out after 15 seconds, after which the call fails and
        // the callback's onFailure runs.
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)

        okHttpClient = builder.build()

        // Retrofit is built from the finished okHttpClient, so every service call goes through the
        // interceptor and TLS setup above.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Parameter.DYACO_API_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // 先得到 service
        dyacoApiService = retrofit.create(DyacoApiService::class.java)
    }

    /**
     * Builds a TLS context whose only trust manager is MyTrustManager; any exception is logged and
     * null is returned.
     */
    private fun createSSLSocketFactory(): SSLSocketFactory? {
        var sslSocketFactory: SSLSocketFactory? = null
        try {
            val mMyTrustManager = MyTrustManager()
            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(mMyTrustManager), SecureRandom())

            sslSocketFactory = sslContext.getSocketFactory()
        } catch (e: Exception) {
            Timber.e(e)
        }
        return sslSocketFactory
    }

    //========================== api ==========================

    fun checkAppUpdate(callback: Callback<CheckAppUpdateApiData.ResponseData>): Call<CheckAppUpdateApiData.ResponseData> {
        // Sends a default-constructed RequestBodyData; enqueue runs the call asynchronously and
        // reports to the callback, and the returned Call lets the caller cancel it.
        val call = dyacoApiService.checkAppUpdate(CheckAppUpdateApiData.RequestBodyData())
        call.enqueue(callback)
        return call
    }


    //========================== interceptor ==========================

    private inner class AddHeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val requestBuilder = request.newBuilder()
            requestBuilder.addHeader("brandCode", Parameter.BRAND_CODE)
            requestBuilder.addHeader("app", "HOME_ANDROID")
            requestBuilder.addHeader("appVersion", "2.118")
            // The "now" value carries no zone; nowMillis and timeZone below give the epoch instant
            // and the zone id, and they are read separately, so they can differ slightly.
            val now: LocalDateTime = LocalDateTime.now()
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            requestBuilder.addHeader("now", now.format(formatter))
            val nowMillis: Instant = Instant.now()
            requestBuilder.addHeader("nowMillis", nowMillis.toEpochMilli().toString())
            val timeZone: String = CalendarTool.getTimeZoneId() //e.g. "Asia/Taipei"
            requestBuilder.addHeader("timeZone", timeZone)
            requestBuilder.addHeader("lang", Locale.getDefault().language)
            val androidId = Settings.Secure.getString(myApplication.contentResolver, Settings.Secure.ANDROID_ID)
            requestBuilder.addHeader("clientDeviceId", androidId)
            requestBuilder.addHeader("deviceInfo", "android ${Build.MANUFACTURER} ${Build.MODEL} os_version=${Build.VERSION.RELEASE} os_version_sdk_int=${Build.VERSION.SDK_INT}")
            requestBuilder.addHeader("resp_format", "old")
            // Falls back to an empty header value when CountryCodeTool returns null.
            val countryCode = CountryCodeTool.getCountryCode(myApplication) ?: ""
            requestBuilder.addHeader("countryCode", countryCode)

            // Replace any existing content type with JSON
            requestBuilder.removeHeader("content-Type").addHeader("Content-Type", "application/json")

            // Substring match on the full URL, so a query string containing these names also
            // triggers it; each matching request gets a fresh random UUID.
            if(chain.request().url.toString().contains("GetConnectedExternalService") ||
               chain.request().url.toString().contains("GarminStartUserAuth") ||
               chain.request().url.toString().contains("GarminRevokeUserAuth")){

                var callerRefData = UUID.randomUUID().toString()
                requestBuilder.addHeader("caller-ref-data", callerRefData)
            }

            // Reads sessionId once through the locked getter; remove-then-add keeps a single
            // sessionId header even if the request already carried one.
            sessionId?.let {
                requestBuilder.removeHeader("sessionId").addHeader("sessionId", it)
                Timber.d("AddHeaderInterceptor -> intercept sessionId header set")
            }

            val newRequest = requestBuilder.build()

            val response = chain.proceed(newRequest)

            return response
        }
    }

    /**
     * Forwards every check to the platform's default X509 trust manager, so certificates are
     * validated against the system trust store.
     */
    private class MyTrustManager : X509TrustManager {
        // Delegates to the platform's default trust store
        private val defaultTrustManager: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                // Passing a null KeyStore makes the factory load the platform default trust store.
                init(null as KeyStore?)
                // first() throws NoSuchElementException if the factory yields no X509TrustManager,
                // which fails construction of the trust manager.
                trustManagers.filterIsInstance<X509TrustManager>().first()
            }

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

    //============================ tool ===============================

    fun isHasGooglePlay(): Boolean {
        var isHasGooglePlay = false

        try {
            val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
            val checkGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(myApplication)

            // Only SUCCESS counts; any other status code, or an exception from the check, leaves
            // the result false.
            if (checkGooglePlayServicesAvailable == ConnectionResult.SUCCESS) {
                isHasGooglePlay = true
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return isHasGooglePlay
    }
}
