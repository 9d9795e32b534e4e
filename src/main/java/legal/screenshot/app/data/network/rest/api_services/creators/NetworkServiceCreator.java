package legal.screenshot.app.data.network.rest.api_services.creators;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit service whose bodies are read and written by Gson and whose callbacks run on the main thread.
 */
public class NetworkServiceCreator {

    /**
     * This builds a new Retrofit instance on every call. Retrofit rejects a baseUrl with a path
     * that does not end in "/".
     */
    public static <T> T createService(Class<T> serviceClass, String baseUrl) {
        // Retrofit runs callbacks through this executor. Posting them to the main looper lets
        // callbacks touch views directly.
        Handler mainThread = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build();
        return retrofit.create(serviceClass);
    }
}
