/*
 * Finishes the survey without user input: once the layout is set, the submit button is clicked in
 * code. That click scores the answers carried in the intent, then either posts them with Retrofit
 * or stores them in the Room database. senddata copies the registration details onto the first
 * question object and computes the percentage. senddatatserver, savedata and gotoResultActivity
 * all read those fields, so senddata must run first. Every path ends in gotoResultActivity, which
 * replaces the task with the result screen.
 */
package activity;

import activity.pojos.ListofQuesionpojos;
import activity.pojos.Questionpojo;
import activity.pojos.RegisterPojo;
import activity.pojos.userregsiterData;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.EMRRadiationQuotient.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import networking.RestBaseUrl;
import networking.allnetwrokcall;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import room.RoomDatabase;

public class RegisterActivity extends AppCompatActivity {
    Button submitbutton;
    int percentage;
    EditText name, city, age, phone, email;
    Spinner gender;

    userregsiterData userregsiterData;
    int selectedgender = 100;
    String[] all_sex;
    ListofQuesionpojos mall_question;
    allnetwrokcall rest_call;
    Questionpojo SelectedQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        inject_All_view();
    }

    private void getallquestiondata() {
        // Both extras come from the previous screen, and senddata needs both: a missing extra is
        // null and fails on its first use.
        mall_question = getIntent().getParcelableExtra("all_questiondata");
        userregsiterData = getIntent().getParcelableExtra("regust");
    }

    private void inject_All_view() {
        getallquestiondata();
        submitbutton = findViewById(R.id.btn_submit);
        submitbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                senddata();
            }
        });
        // Submit right away with the registration data passed in
        submitbutton.performClick();
    }

    /**
     * The registration fields go onto the first question only, because that object is the one
     * savedata later stores.
     */
    public void senddata() {
        List<Questionpojo> all_pojos = mall_question.getAll_pojos();
        SelectedQuestion = all_pojos.get(0);
        SelectedQuestion.setName(userregsiterData.getName());
        SelectedQuestion.setAge(userregsiterData.getAge());
        SelectedQuestion.setCity(userregsiterData.getCity());
        SelectedQuestion.setEmial(userregsiterData.getEmial());
        SelectedQuestion.setGender(userregsiterData.getGender());
        SelectedQuestion.setPhoneno(userregsiterData.getPhoneno());

        int totalweightage = 0;
        for (Questionpojo questionpojo : mall_question.getAll_pojos()) {
            totalweightage = totalweightage + questionpojo.getSelectedweitage();
        }
        // The summed weightages of every question are scaled by 0.125 and the cast truncates
        // toward zero. For example, a sum of 60 gives 7.5, which is kept as percentage 7 and
        // stored on the question as the string "7".
        totalweightage = (int) (totalweightage * 0.125);
        percentage = totalweightage;
        SelectedQuestion.setPercentage(percentage + "");
        // The active-network check decides the path; a request that later fails is saved locally.
        if (checkInternetConnection(this)) {
            senddatatserver();
        } else {
            savedata();
        }
    }

    /**
     * Matches case-insensitively: a local part of letters, digits and ._%+-, an @, a domain of
     * letters, digits, dots and hyphens, then a dot and a final label of 2 to 6 letters.
     */
    public static final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    public static boolean validate(String emailStr) {
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(emailStr);
        return matcher.find();
    }

    public void senddatatserver() {

        // Posts the registration fields with the percentage as a string; enqueue runs the request
        // in the background and delivers the callbacks on the main thread.
        Call<RegisterPojo> call_reg = RestBaseUrl.getRetrofitInstance().create(allnetwrokcall.class).save_user(userregsiterData.getName(), userregsiterData.getAge(), userregsiterData.getGender(), userregsiterData.getEmial(), userregsiterData.getCity(), userregsiterData.getPhoneno(), percentage + "");
        call_reg.enqueue(new Callback<RegisterPojo>() {
            @Override
            public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                // Any HTTP response, successful or not, leads to the result screen; the status in
                // the body does not change the path.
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

    public void savedata() {
        // Room rejects database work on the main thread by default, so the insert runs on a new
        // thread and navigation is posted back to the UI thread after it returns.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                RoomDatabase.getInstance(RegisterActivity.this).getquestionDoa().addsurvey(SelectedQuestion);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gotoResultActivity();
                    }
                });
            }
        });
        thread.start();
    }

    public void gotoResultActivity() {
        Intent intent = new Intent(RegisterActivity.this, ResultActivity.class);
        // Clearing the task drops the survey screens, so Back from the result does not lead into
        // them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("percentage", percentage);
        startActivity(intent);
    }

    /**
     * Returns true only when an active network exists and reports connected; it does not test
     * whether the server is reachable.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
