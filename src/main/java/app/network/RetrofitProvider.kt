package app.network

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit instance of the app: Gson bodies over OkHttp.
 * The server address comes from the System property "gongbiz.api.url" (default http://127.0.0.1:8080/).
 * Callbacks run on the main thread, where the callers set their LiveData values.
 */
object RetrofitProvider {

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("gongbiz.api.url", "http://127.0.0.1:8080/"))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

    @JvmStatic
    fun provideRetrofit(): Retrofit = retrofit
}
