/*
 * Registration screen that opens the questionnaire. A click on start runs register, which checks
 * the form and then takes one of two paths. Online, it posts the details with a score of "0"
 * through Retrofit and, on a reply with status "1", uses the server's user id. Offline, it stores
 * the details as a row on a background thread and uses an id made on the device. Both paths end in
 * startQuiz, which reads the form fields again at that moment.
 */
package com.EMRRadiationQuotient;

import activity.FirstQuestionActivtiy;
import activity.RegisterActivity;
import activity.pojos.Questionpojo;
import activity.pojos.RegisterPojo;
import activity.pojos.userregsiterData;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import networking.RestBaseUrl;
import networking.allnetwrokcall;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import room.RoomDatabase;

/**
 * First screen: registers the user, with the service when online or on the device otherwise, and
 * starts the questionnaire with the registration data and the user id.
 */
public class SplashActivity extends AppCompatActivity {
    EditText name, age, email, city, mobile;
    Spinner gender;
    Button startbutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        inject_All_view();
    }

    private void inject_All_view() {
        name = findViewById(R.id.et_name);
        age = findViewById(R.id.et_age);
        gender = findViewById(R.id.sp_gender);
        email = findViewById(R.id.et_email);
        city = findViewById(R.id.et_city);
        mobile = findViewById(R.id.et_mobile);
        startbutton = findViewById(R.id.btn_start);
        startbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    /**
     * Trimming means a field holding only spaces counts as empty.
     */
    private String text(EditText field) {
        return field.getText().toString().trim();
    }

    public void register() {
        // The checks run in this order and only the first failure is reported. For example, an
        // empty city together with an unselected gender shows only the fill-all-fields message.
        if (text(name).isEmpty() || text(age).isEmpty() || text(email).isEmpty() || text(city).isEmpty() || text(mobile).isEmpty()) {
            Toast.makeText(this, "Please fill all the fields", Toast.LENGTH_SHORT).show();
        } else if (gender.getSelectedItemPosition() == 0) {
            // The first entry of the gender array is the prompt, not a gender.
            Toast.makeText(this, "Please Select Gender", Toast.LENGTH_SHORT).show();
        } else if (!RegisterActivity.validate(text(email))) {
            Toast.makeText(this, "Please enter a valid Email", Toast.LENGTH_SHORT).show();
        } else if (RegisterActivity.checkInternetConnection(this)) {
            senddatatserver();
        } else {
            savedata();
        }
    }

    public void senddatatserver() {
        RestBaseUrl.getRetrofitInstance().create(allnetwrokcall.class).save_user(text(name), text(age),
                gender.getSelectedItem().toString(), text(email), text(city), text(mobile), "0").
                enqueue(new Callback<RegisterPojo>() {
                    @Override
                    public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                        // All three conditions must hold; "1".equals also gives false rather than
                        // throwing when the status is null.
                        if (response.isSuccessful() && response.body() != null && "1".equals(response.body().getStatus())) {
                            startQuiz(response.body().getJsonData().getUser_id());
                        } else {
                            Toast.makeText(SplashActivity.this, "Registration failed, try again", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterPojo> call, Throwable t) {
                        // Transport failures, such as an unreachable service, leave the user on
                        // this screen to retry.
                        Toast.makeText(SplashActivity.this, "Something Went Wrong try again Later", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void savedata() {
        // Offline, the device makes the user id; EightQuestionActivity later writes the score into
        // this row, found by that id.
        final String userid = "byme" + System.currentTimeMillis();
        final Questionpojo survey = new Questionpojo();
        survey.setUserid(userid);
        survey.setName(text(name));
        survey.setAge(text(age));
        survey.setGender(gender.getSelectedItem().toString());
        survey.setEmial(text(email));
        survey.setCity(text(city));
        survey.setPhoneno(text(mobile));
        // The insert runs on its own thread so the main thread is not blocked. startQuiz is posted
        // back to the main thread because it reads views and starts an activity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                RoomDatabase.getInstance(SplashActivity.this).getquestionDoa().addsurvey(survey);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startQuiz(userid);
                    }
                });
            }
        }).start();
    }

    public void startQuiz(String userid) {
        Intent intent = new Intent(this, FirstQuestionActivtiy.class);
        // The same id goes into both the registration object and the plain "userid" extra, and the
        // question screens forward both.
        intent.putExtra("regust", new userregsiterData(text(name), text(age), gender.getSelectedItem().toString(),
                text(email), text(city), text(mobile), userid));
        intent.putExtra("userid", userid);
        startActivity(intent);
    }
}
