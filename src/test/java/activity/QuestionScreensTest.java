/*
 * Walks the seven question screens from the first, answering each one and following the intent it
 * starts, then opens the eighth screen. At every step it checks the progress dots, the shown
 * texts, the answers stored so far in the eight-entry list, and that the user extras pass through
 * unchanged. A second test checks that Next with nothing chosen shows a toast and stays, and that
 * the view22 control finishes each screen.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.pojos.ListofQuesionpojos;
import activity.pojos.Questionpojo;
import activity.pojos.userregsiterData;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.EMRRadiationQuotient.R;
import com.EMRRadiationQuotient.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionScreensTest {
    /**
     * Listed in the order the screens light them: screen n, counting from zero, has DOTS[n]
     * highlighted and DOTS[n + 1] not.
     */
    static final int[] DOTS = {R.id.textView11, R.id.textView12, R.id.textView5, R.id.textView6,
            R.id.textView7, R.id.textView8, R.id.textView9, R.id.textView10};
    /**
     * SCREENS[n] is the screen that screen n opens, so the walk starts at FirstQuestionActivtiy
     * and ends on EightQuestionActivity.
     */
    static final Class<?>[] SCREENS = {SecondQuestionActivity.class, ThirdQuestionActivity.class,
            fourthQuestionActivity.class, FifthQuestionActivity.class, SixthQuestionActivity.class,
            SeventhQuestionActivity.class, EightQuestionActivity.class};

    @Test
    public void eachScreenShowsItsQuestionStoresItsAnswerAndHandsOnTheExtras() throws Exception {
        userregsiterData user = new userregsiterData("Asha", "31", "Female", "asha@example.com", "Pune", "9876543210", "7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstQuestionActivtiy.class)
                .putExtra("regust", user).putExtra("userid", "7");
        // Option index chosen on screens one to seven; the eighth screen is only displayed, never
        // answered.
        int[] options = {1, 2, 0, 1, 2, 0, 1};
        ListofQuesionpojos list = null;
        for (int n = 0; n < 7; n++) {
            Activity screen = TestSupport.start(intent);
            assertNotNull(screen.findViewById(DOTS[n]).getBackground());
            assertNull(screen.findViewById(DOTS[n + 1]).getBackground());
            TestSupport.answer(screen, options[n]);
            // The started intent becomes the next iteration's input, so the list and the extras
            // flow through every screen as they do in the app.
            intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(SCREENS[n].getName(), intent.getComponent().getClassName());
            list = intent.getParcelableExtra("all_questiondata");
            assertEquals(8, list.getAll_pojos().size());
            assertShows(screen, list.getAll_pojos().get(n));
            for (int k = 0; k < 8; k++) {
                Questionpojo question = list.getAll_pojos().get(k);
                // Answered entries must hold the chosen index and its weightage, and the rest must
                // hold 9 and 0. For example, at n = 2, entry 1 must hold option 2 and its option C
                // weightage.
                int option = k <= n ? options[k] : 9;
                int[] weights = {question.getOptionWeightageA(), question.getOptionWeightageB(), question.getOptionWeightageC()};
                assertEquals(option, question.getSelectedvalue());
                assertEquals(k <= n ? weights[option] : 0, question.getSelectedweitage());
            }
            assertEquals("7", intent.getStringExtra("userid"));
            assertEquals("Pune", ((userregsiterData) intent.getParcelableExtra("regust")).getCity());
        }
        Activity last = TestSupport.start(intent);
        assertShows(last, list.getAll_pojos().get(7));
        assertNotNull(last.findViewById(DOTS[7]).getBackground());
    }

    /** The question and its options A, B and C, in that order, are what the screen shows. */
    static void assertShows(Activity screen, Questionpojo question) {
        RadioGroup group = screen.findViewById(R.id.rdg_first);
        ViewGroup parent = (ViewGroup) group.getParent();
        // The question text is expected in the view placed just before the radio group in the same
        // parent, matching the stored question once trimmed.
        TextView shown = (TextView) parent.getChildAt(parent.indexOfChild(group) - 1);
        assertEquals(question.getQuestion().trim(), shown.getText().toString());
        String[] texts = {question.getOptionA(), question.getOptionB(), question.getOptionC()};
        for (int i = 0; i < 3; i++) {
            assertEquals(texts[i], ((RadioButton) group.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void nextWithoutAChoiceWaitsAndBackClosesTheScreen() throws Exception {
        // Built without extras; its mall_question list is then reused to open each later screen on
        // its own.
        FirstQuestionActivtiy first = Robolectric.buildActivity(FirstQuestionActivtiy.class).setup().get();
        // Answering with -1 presses Next with nothing checked, as the expected toast shows.
        TestSupport.answer(first, -1);
        assertEquals("Please Select an Option", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());
        for (Class<?> screenClass : SCREENS) {
            ShadowToast.reset();
            Intent intent = new Intent(first, screenClass).putExtra("all_questiondata", first.mall_question);
            Activity screen = TestSupport.start(intent);
            TestSupport.answer(screen, -1);
            assertEquals("Please Select an Option", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertFalse(screen.isFinishing());
            screen.findViewById(R.id.view22).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
