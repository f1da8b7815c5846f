/*
 * Shows the sixth quiz question as a radio group and saves the chosen answer into entry 5 of the
 * question list passed in through the intent. onCreate builds the presenter and wires the views,
 * and setdata restores an earlier answer. The Next button hands the checked radio id to the
 * presenter, which calls back show_message. On "success" the chosen position and its option weight
 * go into entry 5, and the list is sent to SeventhQuestionActivity with the "regust" and "userid"
 * extras copied unchanged from the incoming intent. Any other message only shows a toast.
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

public class SixthQuestionActivity extends AppCompatActivity implements firstview {
    AllPresenetrImpl mPresenter;
    RadioGroup questionRadioGroup;
    Button nextButton;
    ListofQuesionpojos mall_question;
    TextView first_dot,second_dot,third_dot,fourth_dot,fifth_dot,sixth_dot,seventh_dot,eighth_dot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sixth_question);
        // The presenter is built before any view exists; it reports back through show_message,
        // which reads questionRadioGroup, so the click listener must be set only after that field
        // is assigned.
        mPresenter=new AllPresenetrImpl(this);
        injectallview();
    }

    private void injectallview() {
        setBottomline();
        // The view with id view22 closes this screen without saving anything into the list.
        findViewById(R.id.view22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setBottomline();
        questionRadioGroup=findViewById(R.id.rdg_first);
        nextButton=findViewById(R.id.button);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the checked id is passed. The presenter decides whether it counts as a
                // selection and answers through show_message. An empty group gives -1 here.
                mPresenter.nextOrSubmitClick(questionRadioGroup.getCheckedRadioButtonId(),nextButton);
            }
        });
        // The list is loaded here, then setdata shows an answer already stored for this question.
        getallquestiondata();
        setdata();

    }



    /**
     * Takes the shared question list from the launching intent; it is null if the extra is absent,
     * and setdata would then fail on the first access.
     */
    private void getallquestiondata() {
       mall_question=getIntent().getParcelableExtra("all_questiondata");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Restores a stored answer for entry 5. The value 9, Questionpojo's default, means unanswered
     * and leaves the group as it is. 0 and 1 check the first and second child, and any other value
     * checks the third, so a stored 2 checks child 2. The first three children of the group must
     * be RadioButtons for the casts to work.
     */
    private void setdata() {
        if(mall_question.getAll_pojos().get(5).getSelectedvalue()!=9) {
            if (mall_question.getAll_pojos().get(5).getSelectedvalue()==0) {
                RadioButton rdbtn = (RadioButton) questionRadioGroup.getChildAt(0);
                rdbtn.setChecked(true);
            } else if (mall_question.getAll_pojos().get(5).getSelectedvalue()==1) {
                RadioButton rdbtn = (RadioButton) questionRadioGroup.getChildAt(1);
                rdbtn.setChecked(true);
            } else {
                RadioButton rdbtn = (RadioButton) questionRadioGroup.getChildAt(2);
                rdbtn.setChecked(true);
            }
        }
    }


    @Override
    public void show_message(String message) {
        if(message.equalsIgnoreCase("success")){
            // Converts the checked id back into a position among the group's children, because the
            // stored value is that position and not the view id.
            int selectedId =questionRadioGroup.getCheckedRadioButtonId();
            RadioButton  radioButton = questionRadioGroup.findViewById(selectedId);
            int index = questionRadioGroup.indexOfChild(radioButton);
            if(index==0){
                Questionpojo pojo = mall_question.getAll_pojos().get(5);
                mall_question.getAll_pojos().get(5).setSelectedvalue(0);
                mall_question.getAll_pojos().get(5).setSelectedweitage(pojo.getOptionWeightageA());
            }
            else if(index==1){
                Questionpojo pojo = mall_question.getAll_pojos().get(5);
                mall_question.getAll_pojos().get(5).setSelectedvalue(1);
                mall_question.getAll_pojos().get(5).setSelectedweitage(pojo.getOptionWeightageB());
            } else{
                Questionpojo pojo = mall_question.getAll_pojos().get(5);
                mall_question.getAll_pojos().get(5).setSelectedvalue(2);
                mall_question.getAll_pojos().get(5).setSelectedweitage(pojo.getOptionWeightageC());
            }
            // The updated list goes out under the same "all_questiondata" key this screen read it
            // from. No finish is called, so this activity stays below the new one.
            Intent intent=new Intent(this,SeventhQuestionActivity.class);
            intent.putExtra("all_questiondata",mall_question);
            intent.putExtra("regust",(userregsiterData) getIntent().getParcelableExtra("regust"));
            intent.putExtra("userid",getIntent().getStringExtra("userid"));
            startActivity(intent);
        }
        else {
           // Reached for any presenter message other than "success", compared ignoring case; the
           // list is left unchanged.
           Toast.makeText(this,"Please Select an Option",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Looks up all eight dot views and gives the first six a bluedot background. The seventh and
     * eighth are looked up but keep whatever background the layout gives them.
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
        sixth_dot.setBackgroundResource(R.drawable.bluedot);
        third_dot.setBackgroundResource(R.drawable.bluedot);
        fourth_dot.setBackgroundResource(R.drawable.bluedot);
        first_dot.setBackgroundResource(R.drawable.bluedot);
        second_dot.setBackgroundResource(R.drawable.bluedot);
        fifth_dot.setBackgroundResource(R.drawable.bluedot);

    }
}
