/*
 * Runs one registration request from a plain main method with fixed sample values, and reads the
 * response status only when the request succeeds.
 */
package networking;

import activity.pojos.RegisterPojo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class alonenetworking {

    public static void main(String[] args) {
        senddatatserver();
    }
    public static void senddatatserver(){
        // enqueue returns at once. onResponse or onFailure runs later, once the request completes
        // or fails.
        RestBaseUrl.getRetrofitInstance().create(allnetwrokcall.class).save_user("sss","20","Male",
                "ddsd","dsd","12345678900","D").enqueue(new Callback<RegisterPojo>() {
            @Override
            public void onResponse(Call<RegisterPojo> call, Response<RegisterPojo> response) {
                // body() is null on a non-2xx response, so only a success is read.
                if (response.isSuccessful()) {
                    response.body().getStatus();
                }
            }

            @Override
            public void onFailure(Call<RegisterPojo> call, Throwable t) {

            }
        });
    }
}
