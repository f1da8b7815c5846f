/*
 * Seventh step of the question sequence, working on the question at list index 6. It colours the
 * first seven step dots and re-checks a stored answer. Once the presenter reports success, it
 * saves the chosen option and its weightage, then sends the list, registration data and user id on
 * to EightQuestionActivity. The activity hands itself to the presenter and receives the outcome
 * through show_message. The list from the "all_questiondata" extra needs at least seven entries,
 * or setdata fails during onCreate.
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

public class SeventhQuestionActivity extends AppCompatActivity implements firstview {

    RadioGroup questionRadioGroup;
    AllPresenetrImpl mPresenter;
    ListofQuesionpojos mall_question;
    Button nextButton;
    /**
     * Step indicator views that setBottomline looks up and colours.
     */
    TextView first_dot, second_dot, third_dot, fourth_dot, fifth_dot, sixth_dot, eighth_dot, seventh_dot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seventh_question);
        mPresenter = new AllPresenetrImpl(this);
        injectallview();
    }

    private void injectallview() {
        setBottomline();
        findViewById(R.id.view22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        questionRadioGroup = findViewById(R.id.rdg_first);
        nextButton = findViewById(R.id.button);
        // The list is read before the listener is attached, so it is set before any click can be
        // handled, and setdata shows a stored answer.
        getallquestiondata();
        setdata();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id passed on is -1 when no button is checked; the verdict comes back through
                // show_message.
                mPresenter.nextOrSubmitClick(questionRadioGroup.getCheckedRadioButtonId(), nextButton);
            }
        });

    }

    private void getallquestiondata() {
        mall_question = getIntent().getParcelableExtra("all_questiondata");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * A stored value of 9 marks no answer and leaves every button unchecked; 0 or 1 checks the
     * first or second child, and any other value checks the third. The group must therefore hold
     * at least three RadioButton children.
     */
    private void setdata() {

        int selectedvalue = (mall_question.getAll_pojos().get(6)).getSelectedvalue();
        if (selectedvalue != 9) {
            if (mall_question.getAll_pojos().get(6).getSelectedvalue() == 0) {
                ((RadioButton) questionRadioGroup.getChildAt(0)).setChecked(true);
            } else if (mall_question.getAll_pojos().get(6).getSelectedvalue() == 1) {
                ((RadioButton) questionRadioGroup.getChildAt(1)).setChecked(true);
            } else {
                ((RadioButton) questionRadioGroup.getChildAt(2)).setChecked(true);
            }
        }
    }


    @Override
    public void show_message(String message) {
        // Any message other than success, compared ignoring case, shows only a toast and keeps the
        // user on this question.
        if (message.equalsIgnoreCase("success")) {
            int selectedRadioButtonID = questionRadioGroup.getCheckedRadioButtonId();
            View checkedRadioButton = questionRadioGroup.findViewById(selectedRadioButtonID);
            // Position maps to option: index 0 gives A, 1 gives B, and any other index gives C.
            // For example, choosing the second button stores selected value 1 and option B's
            // weightage, which RegisterActivity later adds into the score.
            int idx = questionRadioGroup.indexOfChild(checkedRadioButton);

            if (idx == 0) {
                Questionpojo questionpojo = mall_question.getAll_pojos().get(6);
                mall_question.getAll_pojos().get(6).setSelectedvalue(0);
                mall_question.getAll_pojos().get(6).setSelectedweitage(questionpojo.getOptionWeightageA());
            } else if (idx == 1) {
                Questionpojo questionpojo = mall_question.getAll_pojos().get(6);
                mall_question.getAll_pojos().get(6).setSelectedvalue(1);
                mall_question.getAll_pojos().get(6).setSelectedweitage(questionpojo.getOptionWeightageB());
            } else {
                Questionpojo questionpojo = mall_question.getAll_pojos().get(6);
                mall_question.getAll_pojos().get(6).setSelectedvalue(2);
                mall_question.getAll_pojos().get(6).setSelectedweitage(questionpojo.getOptionWeightageC());
            }

            Intent intent = new Intent(this, EightQuestionActivity.class);
            intent.putExtra("all_questiondata", mall_question);
            intent.putExtra("regust", (userregsiterData) getIntent().getParcelableExtra("regust"));
            intent.putExtra("userid", getIntent().getStringExtra("userid"));
            // This screen is not finished, so Back from the next question returns here.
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
        // Colours the first seven of the eight dots, leaving eighth_dot as the only step not yet
        // marked.
        sixth_dot.setBackgroundResource(R.drawable.bluedot);
        seventh_dot.setBackgroundResource(R.drawable.bluedot);
        third_dot.setBackgroundResource(R.drawable.bluedot);
        fourth_dot.setBackgroundResource(R.drawable.bluedot);
        first_dot.setBackgroundResource(R.drawable.bluedot);
        second_dot.setBackgroundResource(R.drawable.bluedot);
        fifth_dot.setBackgroundResource(R.drawable.bluedot);
    }


}
