package networking;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the registration-and-score service, built on first use. Its address is the
 * "emr.base_url" system property, by default the service on this machine.
 */
public class RestBaseUrl {
    private static Retrofit retrofit;

    /**
     * Synchronized so two first callers cannot build two instances.
     */
    public static synchronized Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(System.getProperty("emr.base_url", "http://127.0.0.1:8080/"))
                    .addConverterFactory(GsonConverterFactory.create());
            // As on a phone, the callbacks come on the main thread, where the screens may touch
            // their views; a plain JVM has no main looper and keeps Retrofit's own executor.
            if (Looper.getMainLooper() != null) {
                final Handler mainHandler = new Handler(Looper.getMainLooper());
                builder.callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                });
            }
            // Built once. A later change to the property has no effect.
            retrofit = builder.build();
        }
        return retrofit;
    }
}
