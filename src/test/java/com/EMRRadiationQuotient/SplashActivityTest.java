/*
 * Exercises SplashActivity against a fresh local service. A full form online starts the first
 * question with the service's id, and incomplete or invalid forms are refused one message at a
 * time. A stopped service leaves the screen in place, and offline the registration is stored as a
 * device row with a byme id.
 */
package com.EMRRadiationQuotient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.FirstQuestionActivtiy;
import activity.pojos.Questionpojo;
import activity.pojos.userregsiterData;

import android.content.Intent;
import android.widget.EditText;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import service.RegistrationService;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    RegistrationService service;
    SplashActivity activity;

    @Before
    public void setUp() throws Exception {
        service = TestSupport.freshStart();
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        service.stop();
    }

    Intent startAndWait() throws InterruptedException {
        activity.findViewById(R.id.btn_start).performClick();
        return TestSupport.waitForNext(activity);
    }

    @Test
    public void registersWithTheServiceAndStartsTheQuiz() throws Exception {
        // The last argument is the gender spinner position: 2 gives Female here, 1 gives Male in
        // the offline test, and 0 is the prompt.
        TestSupport.fill(activity, "asha@example.com", 2);
        Intent next = startAndWait();
        assertEquals(FirstQuestionActivtiy.class.getName(), next.getComponent().getClassName());
        // The first user on a fresh service gets id "1", which appears in both the plain extra and
        // the registration object.
        assertEquals("1", next.getStringExtra("userid"));
        userregsiterData user = next.getParcelableExtra("regust");
        assertEquals("1", user.getUserid());
        assertEquals("Female", user.getGender());
        assertEquals("asha@example.com", service.users.get("1").get("email"));
        // Registration sends a score of "0"; the real score is written at submit.
        assertEquals("0", service.users.get("1").get("score"));
    }

    @Test
    public void refusesAnIncompleteOrWrongForm() throws Exception {
        // Each case refills the form so that exactly one check fails, matching register's order of
        // blanks, then gender, then email.
        TestSupport.fill(activity, "asha@example.com", 1);
        ((EditText) activity.findViewById(R.id.et_city)).setText("");
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast());

        TestSupport.fill(activity, "asha@example.com", 0);
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals("Please Select Gender", ShadowToast.getTextOfLatestToast());

        // This address is refused by RegisterActivity.validate, as the expected message shows.
        TestSupport.fill(activity, "asha@example", 1);
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals("Please enter a valid Email", ShadowToast.getTextOfLatestToast());
        // None of the three refused attempts starts the quiz.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void staysWhenTheServiceIsDown() throws Exception {
        // Online with no service answering, the request fails and the screen stays with a toast.
        service.stop();
        TestSupport.fill(activity, "asha@example.com", 1);
        activity.findViewById(R.id.btn_start).performClick();
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something Went Wrong try again Later", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineKeepsTheRegistrationOnTheDevice() throws Exception {
        TestSupport.offline();
        TestSupport.fill(activity, "asha@example.com", 1);
        Intent next = startAndWait();
        final String userid = next.getStringExtra("userid");
        // Offline ids are made on the device from the "byme" prefix and the clock, and the stored
        // row carries the same id.
        assertTrue(userid.startsWith("byme"));
        List<Questionpojo> rows = TestSupport.storedSurveys();
        assertEquals(1, rows.size());
        assertEquals(userid, rows.get(0).getUserid());
        assertEquals("Male", rows.get(0).getGender());
        assertTrue(service.users.isEmpty());
    }
}
