/*
 * Second step of the question sequence, working on the question at list index 1. It restores any
 * earlier answer, hands the radio selection to the presenter, and on success records the chosen
 * option and its weightage on that question. It then forwards the list, registration data and user
 * id to ThirdQuestionActivity. The activity passes itself to the presenter, and show_message
 * handles the outcome. The list arrives as the "all_questiondata" extra and needs at least two
 * entries.
 */
package activity;

import activity.pojos.ListofQuesionpojos;
import activity.pojos.Questionpojo;
import activity.pojos.userregsiterData;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.EMRRadiationQuotient.R;

import presenter.AllPresenetrImpl;

import view.firstview;

public class SecondQuestionActivity extends AppCompatActivity implements firstview {
    RadioGroup questionRadioGroup;
    AllPresenetrImpl mPresenter;
    ListofQuesionpojos mall_question;
    Button nextButton;
    /**
     * Step indicator views; this screen colours only the first two.
     */
    TextView first_dot, second_dot, third_dot, fourth_dot, fifth_dot, sixth_dot, seventh_dot, eighth_dot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_question);
        mPresenter = new AllPresenetrImpl(this);
        injectallview();
    }

    private void getallquestiondata() {
        setBottomline();
        mall_question = getIntent().getParcelableExtra("all_questiondata");
    }

    private void injectallview() {
        findViewById(R.id.view22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        questionRadioGroup = findViewById(R.id.rdg_first);
        nextButton = findViewById(R.id.button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter receives the checked id, which RadioGroup reports as -1 when
                // nothing is checked.
                mPresenter.nextOrSubmitClick(questionRadioGroup.getCheckedRadioButtonId(), nextButton);
            }
        });
        // This must run before setdata, which reads the list at index 1.
        getallquestiondata();
        setdata();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Restores a stored answer. A value of 9 means none is stored and leaves the group unchecked,
     * 0 and 1 check the first and second buttons, and any other value checks the third. The casts
     * require the group's first three children to be RadioButtons.
     */
    private void setdata() {
        int selectedvalue = (mall_question.getAll_pojos().get(1)).getSelectedvalue();
        if (selectedvalue != 9) {
            if (mall_question.getAll_pojos().get(1).getSelectedvalue() == 0) {
                ((RadioButton) questionRadioGroup.getChildAt(0)).setChecked(true);
            } else if (mall_question.getAll_pojos().get(1).getSelectedvalue() == 1) {
                ((RadioButton) questionRadioGroup.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) questionRadioGroup.getChildAt(2)).setChecked(true);
            }
        }
    }

    @Override
    public void show_message(String message) {
        // Only the word success, ignoring case, moves on; any other message shows a toast and
        // keeps this screen.
        if (message.equalsIgnoreCase("success")) {
            int selectedRadioButtonID = questionRadioGroup.getCheckedRadioButtonId();
            View checkedRadioButton = questionRadioGroup.findViewById(selectedRadioButtonID);
            // The button's position in the group, not its view id, picks the option: 0 maps to A,
            // 1 to B and every other index to C. The choice is stored as selected value 0, 1 or 2
            // so that setdata can restore it.
            int idx = questionRadioGroup.indexOfChild(checkedRadioButton);

            if (idx == 0) {
                Questionpojo questionpojo = mall_question.getAll_pojos().get(1);
                mall_question.getAll_pojos().get(1).setSelectedvalue(0);
                mall_question.getAll_pojos().get(1).setSelectedweitage(questionpojo.getOptionWeightageA());

            } else if (idx == 1) {
                Questionpojo questionpojo = mall_question.getAll_pojos().get(1);
                mall_question.getAll_pojos().get(1).setSelectedvalue(1);
                mall_question.getAll_pojos().get(1).setSelectedweitage(questionpojo.getOptionWeightageB());

            } else {
                Questionpojo questionpojo = mall_question.getAll_pojos().get(1);
                mall_question.getAll_pojos().get(1).setSelectedvalue(2);
                mall_question.getAll_pojos().get(1).setSelectedweitage(questionpojo.getOptionWeightageC());

            }
            Intent intent = new Intent(this, ThirdQuestionActivity.class);
            // The updated list goes forward as a parcel, together with the registration data and
            // user id this screen received; this screen is not finished, so Back from the next one
            // returns here.
            intent.putExtra("all_questiondata", mall_question);
            intent.putExtra("regust", (userregsiterData) getIntent().getParcelableExtra("regust"));
            intent.putExtra("userid", getIntent().getStringExtra("userid"));
            startActivity(intent);
        } else {
            Toast.makeText(this, "Please Select an Option", Toast.LENGTH_SHORT).show();
        }
    }

    public void setBottomline() {
        first_dot = findViewById(R.id.textView11);
        second_dot = findViewById(R.id.textView12);
        third_dot = findViewById(R.id.textView5);
        fourth_dot = findViewById(R.id.textView6);
        fifth_dot = findViewById(R.id.textView7);
        sixth_dot = findViewById(R.id.textView8);
        seventh_dot = findViewById(R.id.textView9);
        eighth_dot = findViewById(R.id.textView10);
        first_dot.setBackgroundResource(R.drawable.bluedot);
        second_dot.setBackgroundResource(R.drawable.bluedot);
    }

}
