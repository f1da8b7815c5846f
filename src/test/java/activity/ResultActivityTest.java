/*
 * Checks how ResultActivity presents a percentage passed in its intent. Up to 10 is SAFE in green,
 * 11 to 50 is EXPOSURE in orange, and 51 and above is HARMFUL in red, each with its label, zone
 * text, detail text, background colour and smiley. It also checks that take-again restarts the app
 * at SplashActivity in a fresh task, and that view16 closes the screen.
 */
package activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.EMRRadiationQuotient.R;
import com.EMRRadiationQuotient.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    ResultActivity show(int percentage) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("percentage", percentage);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    void assertBand(int percentage, String label, String zone, String details, int colour, int smiley) {
        ResultActivity result = show(percentage);
        TextView shown = result.findViewById(R.id.textView26);
        assertEquals(label, shown.getText().toString());
        assertEquals(colour, shown.getCurrentTextColor());
        // The same colour must appear on the label text and on the background of the resultcons
        // container.
        assertEquals(colour, ((ColorDrawable) result.findViewById(R.id.resultcons).getBackground()).getColor());
        assertEquals(zone, ((TextView) result.findViewById(R.id.tv_zone)).getText().toString());
        assertTrue(((TextView) result.findViewById(R.id.tv_details)).getText().toString().startsWith(details));
        // Robolectric's drawable shadow records which resource the smiley background was loaded
        // from.
        assertEquals(smiley, shadowOf(((ImageView) result.findViewById(R.id.img_smily)).getBackground()).getCreatedFromResId());
    }

    @Test
    public void eachScoreShowsItsBand() {
        // The pairs 10/11 and 50/51 pin both band edges, so shifting any comparison by one makes
        // this test fail.
        assertBand(0, "0 % SAFE", "Safe Zone", "Your exposure to EMR is within Safe limits.", Color.GREEN, R.mipmap.smily_green);
        assertBand(10, "10 % SAFE", "Safe Zone", "Your exposure to EMR is within Safe limits.", Color.GREEN, R.mipmap.smily_green);
        int orange = Color.parseColor("#ff7000");
        assertBand(11, "11 % EXPOSURE", "Beware", "Your exposure to EMR is a cause of worry.", orange, R.mipmap.smily_yellow);
        assertBand(50, "50 % EXPOSURE", "Beware", "Your exposure to EMR is a cause of worry.", orange, R.mipmap.smily_yellow);
        assertBand(51, "51 % HARMFUL", "Unsafe Zone", "Your exposure to EMR is Unsafe", Color.RED, R.mipmap.smily_red);
    }

    @Test
    public void takeAgainRestartsInANewTaskAndBackCloses() {
        // 58 is the score of the all-B run in SubmitTest, which lands in the HARMFUL band.
        ResultActivity result = show(58);
        result.findViewById(R.id.button3).performClick();
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), again.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking lets the intent carry other flags as long as both of these are set.
        assertEquals(flags, again.getFlags() & flags);
        result.findViewById(R.id.view16).performClick();
        assertTrue(result.isFinishing());
    }
}
