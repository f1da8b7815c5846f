package com.EMRRadiationQuotient;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import service.RegistrationService;

/** What the tests share: a fresh service stand-in and store per test, and waiting as a phone would. */
public class TestSupport {
    /** Starts the service stand-in and points a new Retrofit and a new database at this test. */
    public static RegistrationService freshStart() throws Exception {
        RegistrationService service = new RegistrationService(0);
        System.setProperty("emr.base_url", "http://127.0.0.1:" + service.port() + "/");
        setStatic(networking.RestBaseUrl.class, "retrofit");
        setStatic(room.RoomDatabase.class, "instance");
        return service;
    }

    static void setStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, as callbacks and runOnUiThread arrive. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Room refuses the main thread, which is the test's thread. */
    public static <T> T offMain(final Callable<T> work) throws Exception {
        final AtomicReference<Object> result = new AtomicReference<Object>();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    result.set(work.call());
                } catch (Exception e) {
                    result.set(e);
                }
            }
        });
        thread.start();
        thread.join();
        if (result.get() instanceof Exception) {
            throw (Exception) result.get();
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }
}
