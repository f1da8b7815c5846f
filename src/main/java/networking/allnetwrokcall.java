/*
 * Declares the Retrofit endpoints as form-encoded POSTs, each sending an x-api-key header. Two
 * methods post the same registration fields to one path: one returns a Call, and the other is
 * declared to return the RegisterPojo body itself. The third posts a score for a user id.
 */
package networking;

import activity.pojos.RegisterPojo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface allnetwrokcall {
    /**
     * Every field is a String, so age, mobile and score are sent as text. Retrofit leaves out any
     * field whose value is null.
     */
    @FormUrlEncoded
    @Headers("x-api-key:YOUR_API_KEY")
    @POST("registration")
    Call<RegisterPojo>save_user (@Field("name") String name, @Field("age") String age,
                                 @Field("gender") String gender, @Field("email") String email,
                                 @Field("city") String city, @Field("mobile") String mobile,
                                 @Field("score") String score);

    @FormUrlEncoded
    @Headers("x-api-key:YOUR_API_KEY")
    @POST("registration")
    RegisterPojo save_user_onthread (@Field("name") String name, @Field("age") String age,
                                 @Field("gender") String gender, @Field("email") String email,
                                 @Field("city") String city, @Field("mobile") String mobile,
                                 @Field("score") String score);

    @FormUrlEncoded
    @Headers("x-api-key:YOUR_API_KEY")
    @POST("updateScore")
    Call<RegisterPojo>submitdata (@Field("score") String score,  @Field("user_id") String user_id);
}
