/*
 * Drives the whole app from registration to the eighth screen, submits option B there, and checks
 * where the score ends up. It should reach the service when online, go nowhere when the service
 * has gone down, and land in a device row when offline, whether or not the registration itself was
 * offline.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.pojos.Questionpojo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.EMRRadiationQuotient.TestSupport;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import service.RegistrationService;

/**
 * Whole runs from SplashActivity, option B on every screen: the weightages 100, 90, 0, 10, 80,
 * 90, 50 and 50 sum to 470, and an eighth of that is 58.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitTest {
    RegistrationService service;

    @Before
    public void setUp() throws Exception {
        service = TestSupport.freshStart();
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void onlineTheScoreGoesToTheServiceAndTheResultOpens() throws Exception {
        Activity last = TestSupport.walkToLastScreen();
        TestSupport.answer(last, 1);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // A progress dialog covers the submit and must be dismissed by the time the result screen
        // is reached.
        assertEquals("Submitting Data..", shadowOf(dialog).getMessage());
        Intent result = TestSupport.waitForNext(last);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // 470 / 8 is 58.75, and the expected 58 shows the fraction is dropped rather than rounded.
        assertEquals(58, result.getIntExtra("percentage", -1));
        assertEquals("58", service.users.get("1").get("score"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withTheServiceDownTheScreenStays() throws Exception {
        Activity last = TestSupport.walkToLastScreen();
        // The service is stopped only after the walk, so registration succeeded online and only
        // the submit fails. The last screen then shows a toast and stays, with no device fallback.
        service.stop();
        TestSupport.answer(last, 1);
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something Went Wrong try again Later", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(last).getNextStartedActivity());
    }

    @Test
    public void offlineTheDeviceRegistrationRowGetsTheScore() throws Exception {
        TestSupport.offline();
        Activity last = TestSupport.walkToLastScreen();
        TestSupport.answer(last, 1);
        assertEquals(58, TestSupport.waitForNext(last).getIntExtra("percentage", -1));
        List<Questionpojo> rows = TestSupport.storedSurveys();
        assertEquals(1, rows.size());
        // The offline registration made a byme id and row, and the score is written into that same
        // row, so there is still exactly one.
        assertTrue(rows.get(0).getUserid().startsWith("byme"));
        assertEquals("58", rows.get(0).getPercentage());
        assertTrue(service.users.isEmpty());
    }

    @Test
    public void offlineAfterAnOnlineRegistrationTheFirstQuestionIsAdded() throws Exception {
        Activity last = TestSupport.walkToLastScreen();
        TestSupport.offline();
        TestSupport.answer(last, 1);
        assertEquals(58, TestSupport.waitForNext(last).getIntExtra("percentage", -1));
        List<Questionpojo> rows = TestSupport.storedSurveys();
        // The row added at submit carries the first question's answer (option B as 1) and the
        // registration name, while the service keeps the "0" score from registration.
        assertEquals(1, rows.size());
        assertEquals("58", rows.get(0).getPercentage());
        assertEquals("Asha", rows.get(0).getName());
        assertEquals(1, rows.get(0).getSelectedvalue());
        assertEquals("0", service.users.get("1").get("score"));
    }
}
