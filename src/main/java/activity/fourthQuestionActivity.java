/*
 * Fourth step of the questionnaire. The screen reads the shared answer list from its starting
 * intent, and its Next button hands the checked radio button id to the presenter, which reports
 * back through show_message. On "success" the position of the checked button is written into entry
 * 3 of the list, as the chosen option and its weightage. The fifth screen then opens with the list
 * and the unchanged "regust" and "userid" extras. onCreate builds the presenter before wiring the
 * views because the Next listener calls it.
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

import presenter.AllPresenetrImpl;

import view.firstview;

/**
 * Screen for the fourth question; it records the answer in entry 3 of the passed question list
 * and then opens the fifth screen.
 */
public class fourthQuestionActivity extends AppCompatActivity implements firstview {
    AllPresenetrImpl mPresenter;
    RadioGroup questionRadioGroup;
    Button nextButton;
    /**
     * Entry 3 of this list is the zero-based fourth question; the tests pass eight entries through
     * every screen.
     */
    ListofQuesionpojos mall_question;
    TextView first_dot,second_dot,third_dot,fourth_dot,fifth_dot,sixth_dot,seventh_dot,eighth_dot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth_question);
        mPresenter=new AllPresenetrImpl(this);
        injectallview();
    }

    private void injectallview() {
        setBottomline();
        // The view22 control closes this screen without recording an answer.
        findViewById(R.id.view22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        questionRadioGroup=findViewById(R.id.rdg_first);
        nextButton=findViewById(R.id.button);
        getallquestiondata();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.nextOrSubmitClick(questionRadioGroup.getCheckedRadioButtonId(),nextButton);
            }
        });
    }

    private void getallquestiondata() {
        // Precondition: the starting intent carries the list under "all_questiondata", since
        // show_message reads entry 3 of it.
        mall_question=getIntent().getParcelableExtra("all_questiondata");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void show_message(String message) {
        // Any message other than "success" (compared ignoring case) only shows the toast and
        // leaves both the screen and the list as they are.
        if(message.equalsIgnoreCase("success")){
            // The index is the button's position among the group's children, so the layout order
            // A, B, C maps to 0, 1, 2. For example, checking the second button gives index 1,
            // selected value 1 and option B's weightage.
            int index = questionRadioGroup.indexOfChild(questionRadioGroup.findViewById(
                    questionRadioGroup.getCheckedRadioButtonId()));
            if(index==0){
                Questionpojo pojo = mall_question.getAll_pojos().get(3);
                mall_question.getAll_pojos().get(3).setSelectedvalue(0);
                mall_question.getAll_pojos().get(3).setSelectedweitage(pojo.getOptionWeightageA());
            }
            else if(index==1){
                Questionpojo pojo = mall_question.getAll_pojos().get(3);
                mall_question.getAll_pojos().get(3).setSelectedvalue(1);
                mall_question.getAll_pojos().get(3).setSelectedweitage(pojo.getOptionWeightageB());
            } else{
                Questionpojo pojo = mall_question.getAll_pojos().get(3);
                mall_question.getAll_pojos().get(3).setSelectedvalue(2);
                mall_question.getAll_pojos().get(3).setSelectedweitage(pojo.getOptionWeightageC());
            }
            // The same list object, now holding this answer, travels on, so the fifth screen sees
            // the answers to questions one to four.
            Intent intent=new Intent(this,FifthQuestionActivity.class);
            intent.putExtra("all_questiondata",mall_question);
            intent.putExtra("regust",(userregsiterData) getIntent().getParcelableExtra("regust"));
            intent.putExtra("userid",getIntent().getStringExtra("userid"));
            startActivity(intent);
        }
        else {
            Toast.makeText(this,"Please Select an Option",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Highlights the first four progress dots, one for each step reached so far.
     */
    public void setBottomline(){
        first_dot=findViewById(R.id.textView11);
        second_dot=findViewById(R.id.textView12);
        third_dot=findViewById(R.id.textView5);
        fourth_dot=findViewById(R.id.textView6);
        // Dots five to eight are looked up but keep their layout background, which the tests
        // expect to be empty on this screen.
        fifth_dot=findViewById(R.id.textView7);
        sixth_dot=findViewById(R.id.textView8);
        seventh_dot=findViewById(R.id.textView9);
        eighth_dot=findViewById(R.id.textView10);
        first_dot.setBackgroundResource(R.drawable.bluedot);
        second_dot.setBackgroundResource(R.drawable.bluedot);
        third_dot.setBackgroundResource(R.drawable.bluedot);
        fourth_dot.setBackgroundResource(R.drawable.bluedot);
    }
}
