/*
 * Starts the survey. It builds the list of eight questions with their option labels and
 * weightages, shows the first one, and on a valid submit records the answer in entry 0 before
 * opening SecondQuestionActivity. Later screens receive this list through the "all_questiondata"
 * extra and each fills in its own entry by position, so the order set here decides which screen
 * owns which question. Registration data and the user id arriving under "regust" and "userid" are
 * passed on untouched. The next button sends the checked radio id to the presenter, and
 * show_message is the firstview callback that acts on the outcome.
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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.EMRRadiationQuotient.R;

import java.util.ArrayList;

import presenter.AllPresenetrImpl;

import view.firstview;

public class FirstQuestionActivtiy extends AppCompatActivity implements firstview {
    RadioGroup questionRadioGroup;
    Button nextButton,sync;
    TextView first_dot,second_dot,third_dot,fourth_dot,fifth_dot,sixth_dot,seventh_dot,eighth_dot;
    /**
     * List built here and handed to every later screen. Positions 0 to 7 are the eight questions
     * in screen order.
     */
    ListofQuesionpojos mall_question;
    AllPresenetrImpl mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views and listeners are set up before mPresenter exists. The next listener reads
        // mPresenter only on click, after onCreate has assigned it.
        injectallview();
        mPresenter=new AllPresenetrImpl(this);
    }

    private void injectallview() {
        setBottomline();
        findViewById(R.id.view13).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        questionRadioGroup=findViewById(R.id.rdg_first);
        nextButton=findViewById(R.id.btn_next);
        // A fresh list is made on every onCreate, so no earlier answers are carried into this
        // screen.
        mall_question=new ListofQuesionpojos();
        mall_question.setAll_pojos(new ArrayList<Questionpojo>());
        setUpQuestionList();
        setBottomline();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.nextOrSubmitClick(questionRadioGroup.getCheckedRadioButtonId(),nextButton);
            }
        });
    }
    private void setUpQuestionList() {
        // Each entry gets the question text, three option labels and three integers.
        // EightQuestionActivity later sums the weightage chosen on each screen and takes an eighth
        // of the total as the score.
        Questionpojo mfirst_question=new Questionpojo("How long do you use your Cell Phone per hour for talking, texting, social media, etc?",
                "0-6 mins",
                "> 6 mins",
                "> 2 hours",
                0,
                100,
                80);
        Questionpojo msecond_question=new Questionpojo("While talking on your Cell Phone, which of the following habits do you follow?",
                "Use Wired Earphone / Speaker Mode",
                "Keep Phone on the Ear / Use Bluetooth",
                "Keep Phone on the Ear",
                10,
                90,
                90);
        Questionpojo mthird_question=new Questionpojo("Do you switch off or turn on the Airplane Mode on your Cell Phone before sleeping?",
                "Never / Sometimes",
                "Always",
                "Always",
                80,
                0,
                0);
        Questionpojo mfourth_question=new Questionpojo("Where do you keep your Cell Phone while sleeping? ",
                "Next to / Under the Pillow",
                "On the bed side table",
                "Outside the room",
                90,
                10,
                0);
        Questionpojo mfifth_question=new Questionpojo("Do you wake up fresh in the morning? ",
                "Everyday",
                "Sometimes / Never",
                "> 3 hours",
                0,
                80,
                80);
        Questionpojo msix_question=new Questionpojo("Where do you keep your Cell Phone during the day?",
                "In a bag / On the desk",
                "In the shirt pocket",
                "In the trouser pocket",
                0,
                90,
                80);
        Questionpojo mseven_question=new Questionpojo("Do you use your Cell Phone when the signal is weak?",
                "Never",
                "Sometimes",
                "Often",
                0,
                50,
                90);
        Questionpojo meight_question=new Questionpojo("Do you use your Cell Phone while it is charging?",
                "Never",
                "Sometimes",
                "Always",
                0,
                50,
                80);
        // The adding order fixes the index each screen uses: 0 for this screen, 4 for the fifth, 7
        // for the eighth.
        mall_question.getAll_pojos().add(mfirst_question);
        mall_question.getAll_pojos().add(msecond_question);
        mall_question.getAll_pojos().add(mthird_question);
        mall_question.getAll_pojos().add(mfourth_question);
        mall_question.getAll_pojos().add(mfifth_question);
        mall_question.getAll_pojos().add(msix_question);
        mall_question.getAll_pojos().add(mseven_question);
        mall_question.getAll_pojos().add(meight_question);
    }

    @Override
    public void show_message(String msg) {
        // Anything but "success" only shows a toast and stays on this question.
        if (msg.equalsIgnoreCase("success")) {
            // The checked button's position among the group's children picks the option: 0 takes
            // weightage A, 1 takes B and any other position takes C. The same number is stored as
            // selectedvalue.
            int checked = questionRadioGroup.indexOfChild(questionRadioGroup.findViewById(
                    questionRadioGroup.getCheckedRadioButtonId()));
            if (checked == 0) {
                Questionpojo localpojo = mall_question.getAll_pojos().get(0);
                mall_question.getAll_pojos().get(0).setSelectedvalue(0);
                mall_question.getAll_pojos().get(0).setSelectedweitage(localpojo.getOptionWeightageA());
            } else if (checked == 1) {
                Questionpojo localpojo = mall_question.getAll_pojos().get(0);
                mall_question.getAll_pojos().get(0).setSelectedvalue(1);
                mall_question.getAll_pojos().get(0).setSelectedweitage(localpojo.getOptionWeightageB());
            } else {
                Questionpojo localpojo = mall_question.getAll_pojos().get(0);
                mall_question.getAll_pojos().get(0).setSelectedvalue(2);
                mall_question.getAll_pojos().get(0).setSelectedweitage(localpojo.getOptionWeightageC());
            }
            // Entry 0 is filled before the list is added, so the second screen receives this
            // answer with it.
            Intent intent = new Intent(this, SecondQuestionActivity.class);
            intent.putExtra("all_questiondata", mall_question);
            intent.putExtra("regust", (userregsiterData) getIntent().getParcelableExtra("regust"));
            intent.putExtra("userid",getIntent().getStringExtra("userid"));
            startActivity(intent);
        }else{
            Toast.makeText(this,"Please Select an Option",Toast.LENGTH_SHORT).show();
        }
    }
    public void setBottomline() {
        first_dot=findViewById(R.id.textView11);
        second_dot=findViewById(R.id.textView12);
        third_dot=findViewById(R.id.textView5);
        fourth_dot=findViewById(R.id.textView6);
        fifth_dot=findViewById(R.id.textView7);
        sixth_dot=findViewById(R.id.textView8);
        seventh_dot=findViewById(R.id.textView9);
        eighth_dot=findViewById(R.id.textView10);
        // Only the first of the eight step dots is painted bluedot on this screen.
        first_dot.setBackgroundResource(R.drawable.bluedot);
    }
    public void getshared_old_data() {
    }
}
