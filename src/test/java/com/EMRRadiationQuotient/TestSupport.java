package com.EMRRadiationQuotient;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import activity.pojos.Questionpojo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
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

    public static void setStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    public static void fill(Activity splash, String email, int gender) {
        ((EditText) splash.findViewById(R.id.et_name)).setText("Asha");
        ((EditText) splash.findViewById(R.id.et_age)).setText("31");
        ((Spinner) splash.findViewById(R.id.sp_gender)).setSelection(gender);
        ((EditText) splash.findViewById(R.id.et_email)).setText(email);
        ((EditText) splash.findViewById(R.id.et_city)).setText("Pune");
        ((EditText) splash.findViewById(R.id.et_mobile)).setText("9876543210");
    }

    /** Starts the screen that the Intent names, as the app's startActivity would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Chooses the option (none for -1) and presses the screen's next or submit button. */
    public static void answer(Activity screen, int option) {
        if (option >= 0) {
            ((RadioGroup) screen.findViewById(R.id.rdg_first)).getChildAt(option).performClick();
        }
        View next = screen.findViewById(R.id.button);
        (next != null ? next : screen.findViewById(R.id.btn_next)).performClick();
    }

    /** Registers through SplashActivity and answers option B on every screen before the last. */
    public static Activity walkToLastScreen() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        fill(screen, "asha@example.com", 1);
        screen.findViewById(R.id.btn_start).performClick();
        for (int n = 0; n < 7; n++) {
            screen = start(waitForNext(screen));
            answer(screen, 1);
        }
        return start(waitForNext(screen));
    }

    public static Intent waitForNext(final Activity activity) throws InterruptedException {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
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

    /** What the app's database holds now, read off the main thread. */
    public static List<Questionpojo> storedSurveys() throws Exception {
        return offMain(new Callable<List<Questionpojo>>() {
            @Override
            public List<Questionpojo> call() {
                return room.RoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getquestionDoa().getallsurvey();
            }
        });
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
