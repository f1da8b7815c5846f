/*
 * Shows the fifth survey question, re-checking any answer already stored for it. On a valid submit
 * it writes the choice into entry 4 of the shared question list and opens SixthQuestionActivity.
 * The question list, registration data and user id arrive as intent extras and are passed on, with
 * only entry 4 changed. The next button passes the checked radio id to the presenter, and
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.EMRRadiationQuotient.R;

import presenter.AllPresenetrImpl;

import view.firstview;

public class FifthQuestionActivity extends AppCompatActivity implements firstview {
    AllPresenetrImpl mPresenter;
    RadioGroup questionRadioGroup;
    Button nextButton;
    TextView first_dot,second_dot,third_dot,fourth_dot,fifth_dot,sixth_dot,seventh_dot,eighth_dot;
    ListofQuesionpojos mall_question;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth_question);
        mPresenter=new AllPresenetrImpl(this);
        injectallview();
    }
    private void injectallview() {
        // view22 closes this screen without recording an answer.
        findViewById(R.id.view22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setBottomline();
        questionRadioGroup=findViewById(R.id.rdg_first);
        nextButton=findViewById(R.id.button);
        // The listener reads mall_question only when clicked, so loading the list afterwards in
        // getallquestiondata is still in time.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.nextOrSubmitClick(questionRadioGroup.getCheckedRadioButtonId(),nextButton);
            }
        });

        getallquestiondata();
        setdata();
    }
    private void getallquestiondata() {
        // The list is read after the listeners are set; setdata then shows a stored answer.
        mall_question=getIntent().getParcelableExtra("all_questiondata");
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // 9 marks a question that has not been answered yet
    private void setdata() {
        if (mall_question.getAll_pojos().get(4).getSelectedvalue()!=9)
        {
            // Stored value 0 checks the first button, 1 the second, and any other value except 9
            // checks the third. This mirrors the indices show_message writes.
            if (mall_question.getAll_pojos().get(4).getSelectedvalue() == 0) {
                RadioButton rb = (RadioButton) questionRadioGroup.getChildAt(0);
                rb.setChecked(true);
            } else if (mall_question.getAll_pojos().get(4).getSelectedvalue() == 1) {
                RadioButton rb = (RadioButton) questionRadioGroup.getChildAt(1);
                rb.setChecked(true);
            } else {
                RadioButton rb = (RadioButton) questionRadioGroup.getChildAt(2);
                rb.setChecked(true);
            }
        }
    }

    @Override
    public void show_message(String msg) {

        if(msg.equalsIgnoreCase("success"))
        {

        // Position of the checked button among the group's children: 0 stores option A's
        // weightage, 1 option B's, anything else option C's. The index itself is kept in
        // selectedvalue for setdata to restore.
        int checked = questionRadioGroup.indexOfChild(questionRadioGroup.findViewById(
                questionRadioGroup.getCheckedRadioButtonId()));
        if(checked==0){
            Questionpojo localpojo=mall_question.getAll_pojos().get(4);
            mall_question.getAll_pojos().get(4).setSelectedvalue(0);
            mall_question.getAll_pojos().get(4).setSelectedweitage(localpojo.getOptionWeightageA());
        }else if(checked==1){
            Questionpojo localpojo=mall_question.getAll_pojos().get(4);
            mall_question.getAll_pojos().get(4).setSelectedvalue(1);
            mall_question.getAll_pojos().get(4).setSelectedweitage(localpojo.getOptionWeightageB());
        }else{
            Questionpojo localpojo=mall_question.getAll_pojos().get(4);
            mall_question.getAll_pojos().get(4).setSelectedvalue(2);
            mall_question.getAll_pojos().get(4).setSelectedweitage(localpojo.getOptionWeightageC());
        }
            // Entry 4 is set before the list is put into the intent, so the sixth screen receives
            // this answer.
            Intent intent = new Intent(this, SixthQuestionActivity.class);
            intent.putExtra("all_questiondata", mall_question);
            // Registration data and user id are passed along so that EightQuestionActivity can
            // read them under the same keys when submitting.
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
        // The first five step dots are painted bluedot, and the other three keep the layout's
        // background.
        third_dot.setBackgroundResource(R.drawable.bluedot);
        fourth_dot.setBackgroundResource(R.drawable.bluedot);
        first_dot.setBackgroundResource(R.drawable.bluedot);
        second_dot.setBackgroundResource(R.drawable.bluedot);
        fifth_dot.setBackgroundResource(R.drawable.bluedot);
    }
}
