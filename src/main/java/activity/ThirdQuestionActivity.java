/*
 * Shows the third quiz question and saves the chosen answer into entry 2 of the question list that
 * arrives as the "all_questiondata" intent extra. The list is read first, then the dots, the close
 * view and the Next button are wired, and setdata restores an earlier answer. Next passes the
 * checked radio id to the presenter, whose show_message callback writes the position and option
 * weight into entry 2. On success it then opens fourthQuestionActivity with the list plus the
 * unchanged "regust" and "userid" extras. Otherwise it shows a toast.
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

public class ThirdQuestionActivity extends AppCompatActivity implements firstview {
    AllPresenetrImpl mPresenter;
    RadioGroup questionRadioGroup;
    Button nextButton;
    ListofQuesionpojos mall_question;
    TextView first_dot,second_dot,third_dot,fourth_dot,fifth_dot,sixth_dot,seventh_dot,eighth_dot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_question);
        mPresenter=new AllPresenetrImpl(this);
        injectallview();
    }

    private void injectallview() {
        // The list is loaded before anything else, so setdata at the end of this method finds it
        // already in place.
        getallquestiondata();
        setBottomline();
        findViewById(R.id.view22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through view22 leaves entry 2 as it was.
                finish();
            }
        });
        questionRadioGroup=findViewById(R.id.rdg_first);
        nextButton=findViewById(R.id.button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The presenter receives the raw checked id, -1 when nothing is checked, and
               // replies through show_message.
               mPresenter.nextOrSubmitClick(questionRadioGroup.getCheckedRadioButtonId(),nextButton);

            }
        });

        setdata();
    }
    /**
     * Uses the same mapping as the other question screens. 9 leaves the group untouched, 0 and 1
     * check children 0 and 1, and any other stored value checks child 2.
     */
    private void setdata() {
        if(mall_question.getAll_pojos().get(2).getSelectedvalue()!=9) {
            if (mall_question.getAll_pojos().get(2).getSelectedvalue()==0) {
                RadioButton rdbtn = (RadioButton) questionRadioGroup.getChildAt(0);
                rdbtn.setChecked(true);
            } else if (mall_question.getAll_pojos().get(2).getSelectedvalue()==1) {
                RadioButton rdbtn = (RadioButton) questionRadioGroup.getChildAt(1);
                rdbtn.setChecked(true);
            } else {
                RadioButton rdbtn = (RadioButton) questionRadioGroup.getChildAt(2);
                rdbtn.setChecked(true);
            }
        }
    }

    /**
     * Reads the list from the launching intent. If the extra is missing, mall_question is null and
     * the get(2) call below throws.
     */
    private void getallquestiondata() {
        mall_question=getIntent().getParcelableExtra("all_questiondata");
       mall_question.getAll_pojos().get(2);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void show_message(String message) {
        if(message.equalsIgnoreCase("success")){
            int selectedId =questionRadioGroup.getCheckedRadioButtonId();
            RadioButton  radioButton = questionRadioGroup.findViewById(selectedId);
            // The position among the group's children, not the view id, is what gets stored as the
            // selected value.
            int index = questionRadioGroup.indexOfChild(radioButton);
            if(index==0){
                Questionpojo pojo = mall_question.getAll_pojos().get(2);
                mall_question.getAll_pojos().get(2).setSelectedvalue(0);
                mall_question.getAll_pojos().get(2).setSelectedweitage(pojo.getOptionWeightageA());
            }
            else if(index==1){
                Questionpojo pojo = mall_question.getAll_pojos().get(2);
                mall_question.getAll_pojos().get(2).setSelectedvalue(1);
                mall_question.getAll_pojos().get(2).setSelectedweitage(pojo.getOptionWeightageB());
            } else{
                Questionpojo pojo = mall_question.getAll_pojos().get(2);
                mall_question.getAll_pojos().get(2).setSelectedvalue(2);
                mall_question.getAll_pojos().get(2).setSelectedweitage(pojo.getOptionWeightageC());
            }
            // This activity is not finished, so going back from the next screen returns here.
            Intent intent=new Intent(this,fourthQuestionActivity.class);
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
     * Looks up the eight dot views but colours only the first three with bluedot. The rest keep
     * their layout backgrounds.
     */
    public void setBottomline(){
        first_dot=findViewById(R.id.textView11);
        second_dot=findViewById(R.id.textView12);
        third_dot=findViewById(R.id.textView5);
        fourth_dot=findViewById(R.id.textView6);
        fifth_dot=findViewById(R.id.textView7);
        sixth_dot=findViewById(R.id.textView8);
        seventh_dot=findViewById(R.id.textView9);
        eighth_dot=findViewById(R.id.textView10);
        third_dot.setBackgroundResource(R.drawable.bluedot);
        first_dot.setBackgroundResource(R.drawable.bluedot);
        second_dot.setBackgroundResource(R.drawable.bluedot);
    }
}
