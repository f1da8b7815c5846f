/*
 * Shows the score passed as the "percentage" extra in one of three colour-coded bands, each with
 * its own icon, heading and advice text. It also offers a control that closes the screen and a
 * button that restarts from the splash screen in a fresh task.
 */
package activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.EMRRadiationQuotient.R;
import com.EMRRadiationQuotient.SplashActivity;

public class ResultActivity extends AppCompatActivity {
    ConstraintLayout resultbackground;
    TextView ZoneTV, DetailsTV, percentagec;
    ImageView imgSmily;
    Button btn_takeagain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        resultbackground = findViewById(R.id.resultcons);
        ZoneTV = findViewById(R.id.tv_zone);
        DetailsTV = findViewById(R.id.tv_details);
        imgSmily = findViewById(R.id.img_smily);
        percentagec = findViewById(R.id.textView26);
        btn_takeagain = findViewById(R.id.button3);
        // view16 closes only this screen.
        findViewById(R.id.view16).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_takeagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent=new Intent(ResultActivity.this, SplashActivity.class);
                // Starting over in a new, cleared task removes this result screen from the back
                // stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        if (getIntent() != null) {
            // A missing extra reads as 0, which falls in the safe band.
            updateValue(getIntent().getIntExtra("percentage", 0));
        }
    }

    /**
     * Each band includes its upper bound: 0 to 10 is green Safe, 11 to 50 is orange Beware, and
     * everything else, including values over 50 and any negative value, is red Unsafe. For
     * example, 10 shows "10 % SAFE", 11 shows "11 % EXPOSURE" and 51 shows "51 % HARMFUL".
     */
    private void updateValue(int percent) {
        if (percent >= 0 && percent <= 10) {
            percentagec.setTextColor(Color.GREEN);
            resultbackground.setBackgroundColor(Color.GREEN);
            imgSmily.setBackgroundResource(R.mipmap.smily_green);
            percentagec.setText( percent + " % SAFE");
            ZoneTV.setText("Safe Zone");
            DetailsTV.setText("Your exposure to EMR is within Safe limits. \n\nKeep taking adequate precaution for ensuring good health.");

        } else if (percent > 10 && percent <= 50) {
            percentagec.setText(percent + " % EXPOSURE");
            percentagec.setTextColor(Color.parseColor("#ff7000"));
            resultbackground.setBackgroundColor(Color.parseColor("#ff7000"));
            imgSmily.setBackgroundResource(R.mipmap.smily_yellow);
            ZoneTV.setText("Beware");
            DetailsTV.setText("Your exposure to EMR is a cause of worry. \n\nPlease be more aware of the safety warnings mentioned in " +
                    "the device manuals and take adequate precaution for ensuring good health.");
        } else {
            percentagec.setTextColor(Color.RED);
            percentagec.setText(percent + " % HARMFUL");
            resultbackground.setBackgroundColor(Color.RED);
            imgSmily.setBackgroundResource(R.mipmap.smily_red);
            ZoneTV.setText("Unsafe Zone");
            DetailsTV.setText("Your exposure to EMR is Unsafe and needs immediate attention. \n\n" +
                    "Please be more aware of the safety warnings mentioned in the device manuals and improve your device usage habits for ensuring good health.");

        }
    }
}
