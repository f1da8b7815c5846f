/*
 * Runs the last question of the eight-question survey and submits it. The answer goes into entry 7
 * of the question list received from the previous screen, the registration data is copied onto
 * entry 0, and the summed weightages become a percentage score. With an active network the score
 * is posted through Retrofit. Without one it is stored through a Room DAO on a worker thread. Both
 * successful paths end in ResultActivity. The next button hands the presenter the checked radio
 * id, and show_message is the firstview callback that acts on the outcome.
 */
package activity;

import activity.pojos.ListofQuesionpojos;
import activity.pojos.Questionpojo;
import activity.pojos.RegisterPojo;
import activity.pojos.userregsiterData;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.EMRRadiationQuotient.R;

import networking.RestBaseUrl;
import networking.allnetwrokcall;

import presenter.AllPresenetrImpl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import room.RoomDatabase;
import room.questionDoa;

import view.firstview;

public class EightQuestionActivity extends AppCompatActivity implements firstview {
    AllPresenetrImpl mPresenter;
    RadioGroup questionRadioGroup;
    Button nextButton;
    TextView first_dot,second_dot,third_dot,fourth_dot,fifth_dot,sixth_dot,seventh_dot,eighth_dot;
    /**
     * Question list shared by all eight screens. Entry i holds the answer for screen i+1, so this
     * screen writes entry 7.
     */
    ListofQuesionpojos mall_question;
    /**
     * Entry 0 of the list. senddata loads it with the user's details and the score, and savedata
     * inserts it, so senddata must run first.
     */
    Questionpojo SelectedQuestion;
    ProgressDialog senddatadialog;
    userregsiterData userregsiterData;
    /**
     * Score computed in senddata and read by the server calls, savedata and gotoResultActivity.
     */
    int percentage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eight_question);
        mPresenter=new AllPresenetrImpl(this);
        injectallview();
    }
    private void injectallview() {
        setBottomline();
        // Non-cancelable dialog shown only while senddatatserver waits, so the user cannot leave
        // mid-upload. Both callbacks dismiss it.
        senddatadialog = new ProgressDialog(this);
        senddatadialog.setMessage("Submitting Data..");
        senddatadialog.setCancelable(false);
        // view22 closes this screen without submitting anything.
        findViewById(R.id.view22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        questionRadioGroup=findViewById(R.id.rdg_first);
        nextButton=findViewById(R.id.button);
        // The list and registration data are loaded before any click can happen, since
        // show_message and senddata index into both.
        getallquestiondata();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.nextOrSubmitClick(questionRadioGroup.getCheckedRadioButtonId(),nextButton);
            }
        });
    }
    private void getallquestiondata() {
        // Both extras are put by the previous screen under these keys. A missing extra leaves the
        // field null, and the first later access to it throws a NullPointerException.
        mall_question=getIntent().getParcelableExtra("all_questiondata");
        userregsiterData= getIntent().getParcelableExtra("regust");
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void show_message(String msg) {
        // Any message other than "success" only shows a toast. The answer is stored and the survey
        // submitted just on success.
        if(msg.equalsIgnoreCase("success"))
        {
            // indexOfChild gives the checked button's position among the group's children, so the
            // layout must keep the three options as children 0, 1 and 2. Position 0 takes
            // weightage A, 1 takes B and any other value takes C. The same number is stored as
            // selectedvalue.
            int checked = questionRadioGroup.indexOfChild(questionRadioGroup.findViewById(
                    questionRadioGroup.getCheckedRadioButtonId()));
            if (checked == 0) {
                Questionpojo localpojo = mall_question.getAll_pojos().get(7);
                mall_question.getAll_pojos().get(7).setSelectedvalue(0);
                mall_question.getAll_pojos().get(7).setSelectedweitage(localpojo.getOptionWeightageA());
            } else if (checked == 1) {
                Questionpojo localpojo = mall_question.getAll_pojos().get(7);
                mall_question.getAll_pojos().get(7).setSelectedvalue(1);
                mall_question.getAll_pojos().get(7).setSelectedweitage(localpojo.getOptionWeightageB());
            } else {
                Questionpojo localpojo = mall_question.getAll_pojos().get(7);
                mall_question.getAll_pojos().get(7).setSelectedvalue(2);
                mall_question.getAll_pojos().get(7).setSelectedweitage(localpojo.getOptionWeightageC());
            }
            // senddata runs only after entry 7 is set, so the final answer is part of the total.
            senddata();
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
        // All eight step dots are painted bluedot on this screen.
        sixth_dot.setBackgroundResource(R.drawable.bluedot);
        eighth_dot.setBackgroundResource(R.drawable.bluedot);
        seventh_dot.setBackgroundResource(R.drawable.bluedot);
        third_dot.setBackgroundResource(R.drawable.bluedot);
        fourth_dot.setBackgroundResource(R.drawable.bluedot);
        first_dot.setBackgroundResource(R.drawable.bluedot);
        second_dot.setBackgroundResource(R.drawable.bluedot);
        fifth_dot.setBackgroundResource(R.drawable.bluedot);
    }
    public void senddata() {
        // Entry 0 doubles as the record for the whole survey: it receives the user's details here
        // and the score below.
        SelectedQuestion=mall_question.getAll_pojos().get(0);
        SelectedQuestion.setName(userregsiterData.getName());
        SelectedQuestion.setAge(userregsiterData.getAge());
        SelectedQuestion.setCity(userregsiterData.getCity());
        SelectedQuestion.setEmial(userregsiterData.getEmial());
        SelectedQuestion.setGender(userregsiterData.getGender());
        SelectedQuestion.setPhoneno(userregsiterData.getPhoneno());
        int mytotalpoint = 0;
        for (Questionpojo pojo : mall_question.getAll_pojos()) {
            mytotalpoint += pojo.getSelectedweitage();
        }
        // The score is an eighth of the summed weightages, as in RegisterActivity.
        percentage= (int) (mytotalpoint* 0.125);
        // The int cast truncates. For example, a total of 700 gives 87.5 and stores "87", sent as
        // a string.
        SelectedQuestion.setPercentage("" + percentage);
        // Connectivity picks the route: online uploads the score, offline writes it to the
        // database.
        if (checkInternetConnection(this))
                senddatatserver();
            else
            savedata();
    }
    public void savedata() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Database work runs on this new thread, away from the UI thread.
                questionDoa mdao = RoomDatabase.getInstance(EightQuestionActivity.this).getquestionDoa();
                // A userid containing "byme" updates the stored percentage for that userid. Any
                // other userid inserts the whole SelectedQuestion as a new survey row.
                if (!userregsiterData.getUserid().contains("byme")){
                    mdao.addsurvey(SelectedQuestion);
                }
                else {
                    mdao.updateQuestionpojo("" + percentage, userregsiterData.getUserid());
                }
                // Starting the result activity is posted back to the UI thread once the database
                // call has returned.
                EightQuestionActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gotoResultActivity();
                    }
                });
            }
        }).start();

    }
    public void senddatatserver() {
        senddatadialog.show();
        // Only the score and the "userid" intent extra are sent. The call is queued, and Retrofit
        // delivers its callbacks on the Android main thread.
        RestBaseUrl.getRetrofitInstance().create(allnetwrokcall.class).submitdata(""+percentage,getIntent().getStringExtra("userid")).
                enqueue(new Callback<RegisterPojo>() {
                    @Override
                    public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                        if (response != null && response.isSuccessful()) {
                            if (response.body().getStatus().equalsIgnoreCase("1")) {
                                response.body().getStatus();
                            }
                        }
                        // Any response, including an HTTP error status, dismisses the dialog and
                        // moves to the result screen.
                        EightQuestionActivity.this.senddatadialog.dismiss();
                        gotoResultActivity();
                    }
                    @Override
                    public void onFailure(Call<RegisterPojo> call, Throwable t) {
                        // A network failure keeps the user on this screen with the dialog closed,
                        // so next can be pressed again.
                        EightQuestionActivity.this.senddatadialog.dismiss();
                        Toast.makeText(EightQuestionActivity.this,"Something Went Wrong try again Later",Toast.LENGTH_SHORT).show();

                    }
                });
    }
    /**
     * Sends every registration field plus the score in one call. A failed request falls back to
     * savedata, so the survey is then stored locally.
     */
    public void senduserwithscore() {
        RestBaseUrl.getRetrofitInstance().create(allnetwrokcall.class).
                save_user(userregsiterData.getName(),
                        userregsiterData.getAge(),
                        userregsiterData.getGender(),
                        userregsiterData.getEmial(),
                        userregsiterData.getCity(),
                        userregsiterData.getPhoneno(),
                        ""+percentage).
                enqueue(new Callback<RegisterPojo>() {
                    @Override
                    public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                        if (response != null && response.isSuccessful()) {
                            if (response.body().getStatus().equalsIgnoreCase("1")) {
                                response.body().getStatus();
                            }
                        }
                        gotoResultActivity();
                    }

                    @Override
                    public void onFailure(Call<RegisterPojo> call, Throwable t) {
                        savedata();
                    }
                });
    }
    public void gotoResultActivity() {
        Intent intent = new Intent(this, ResultActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so back from the result screen does not
        // return to any question screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The score travels as an int extra under "percentage".
        intent.putExtra("percentage", percentage);
        startActivity(intent);
    }
    /**
     * Returns true only when an active network exists and reports itself connected. A null active
     * network counts as offline.
     */
    public static boolean checkInternetConnection(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return (activeNetworkInfo != null
                && activeNetworkInfo.isConnected());
    }
}
