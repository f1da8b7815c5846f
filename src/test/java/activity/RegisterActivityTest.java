/*
 * Tests the submitting step, RegisterActivity, fed directly with eight answered entries and a
 * registration whose user id is "5". Online, the score reaches the local service and the result
 * screen opens. Offline, or with the service stopped, the score is kept in a device row instead.
 * Each test starts from a fresh service and stops it afterwards.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import activity.pojos.ListofQuesionpojos;
import activity.pojos.Questionpojo;
import activity.pojos.userregsiterData;

import android.content.Intent;

import com.EMRRadiationQuotient.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.RegistrationService;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    RegistrationService service;

    @Before
    public void setUp() throws Exception {
        service = TestSupport.freshStart();
    }

    @After
    public void tearDown() {
        service.stop();
    }

    /** Eight answers whose weightages sum to 250: an eighth of that is 31. */
    Intent submitted() throws Exception {
        // Only the selected weightages matter to the score, so every other field keeps its
        // default.
        List<Questionpojo> answers = new ArrayList<Questionpojo>();
        int[] weights = {100, 90, 0, 10, 0, 0, 50, 0};
        for (int weight : weights) {
            Questionpojo question = new Questionpojo();
            question.setSelectedweitage(weight);
            answers.add(question);
        }
        userregsiterData user = new userregsiterData("Ravi", "40", "Male", "ravi@example.com", "Agra", "9000000001", "5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("all_questiondata", new ListofQuesionpojos(answers)).putExtra("regust", user);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        return TestSupport.waitForNext(activity);
    }

    @Test
    public void onlineRegistersWithTheScoreAndShowsIt() throws Exception {
        Intent result = submitted();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(31, result.getIntExtra("percentage", -1));
        // The service stores the score as the string "31" under the first id it hands out, "1".
        assertEquals("31", service.users.get("1").get("score"));
        assertEquals("ravi@example.com", service.users.get("1").get("email"));
    }

    @Test
    public void offlineKeepsTheFirstQuestionOnTheDevice() throws Exception {
        TestSupport.offline();
        assertEquals(31, submitted().getIntExtra("percentage", -1));
        List<Questionpojo> rows = TestSupport.storedSurveys();
        // One row, carrying both the score and the registration details such as the city.
        assertEquals(1, rows.size());
        assertEquals("31", rows.get(0).getPercentage());
        assertEquals("Agra", rows.get(0).getCity());
        assertTrue(service.users.isEmpty());
    }

    @Test
    public void withTheServiceDownKeepsTheFirstQuestionOnTheDevice() throws Exception {
        // Unlike the registration screen, this step falls back to the device when the service is
        // unreachable.
        service.stop();
        assertEquals(31, submitted().getIntExtra("percentage", -1));
        assertEquals("31", TestSupport.storedSurveys().get(0).getPercentage());
    }
}
