/*
 * Builds one Retrofit client when the class is constructed and hands out typed API implementations
 * from it. The OkHttp client gets a header interceptor, then a logging interceptor, and 30-second
 * connect and read timeouts. Retrofit pairs that client with the stored base URL and a Gson
 * converter, and createService only asks that Retrofit for an implementation.
 */
package com.ixnerio.takeit.data.remote

import com.ixnerio.takeit.App
import com.ixnerio.takeit.PREF
import com.ixnerio.takeit.utils.Preference
import com.ixnerio.takeit.utils.getAppVersionName
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServiceGenerator @Inject constructor() {
    private val okHttpBuilder = OkHttpClient.Builder()
    var token: String by Preference(PREF.TOKEN, "")
    private val versionName by lazy { getAppVersionName(App.context) }
    /**
     * Runs on every request. It replaces Content-Type and reads token through its Preference
     * delegate at that moment, not at construction, and a null version name is sent as an empty
     * string. It is declared above init so it is already set when init adds it.
     */
    private var headerInterceptor:Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request = original.newBuilder()
                .header("Content-Type", "application/json")
                .addHeader("X-Access-Token", token)
                .addHeader("provider", "Android")
                .addHeader("version", versionName ?: "")
                .method(original.method, original.body)
                .build()
            return chain.proceed(request)
        }
    }

    /**
     * Read only once, when init builds the Retrofit below, so a later change to this preference
     * does not reach the client already built.
     */
    private val apiUrl: String by Preference(PREF.API_URL, "https://api.shop.example/api/")
    private val retrofit: Retrofit
    init {
        okHttpBuilder.apply {
            addInterceptor(headerInterceptor)
            addInterceptor(getLogger())
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }
        retrofit = Retrofit.Builder()
            .let {
                it.baseUrl(apiUrl)
                it.client(okHttpBuilder.build())
                it.addConverterFactory(GsonConverterFactory.create())
                it.build()
            }
    }

    private fun getLogger(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
    }

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }
}
