/*
 * Holds a single user id string and carries it between components as a Parcelable. writeToParcel
 * writes only that string and the Parcel constructor reads only it back, so the two must stay in
 * step.
 */
package activity.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class JsonData implements Parcelable {
   private String user_id;
    public JsonData(String user_id) {
        this.user_id = user_id;
    }
    public JsonData() {
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.user_id);
    }

    protected JsonData(Parcel in) {
        this.user_id = in.readString();
    }

    /**
     * readParcelable calls, such as the one in RegisterPojo, use this creator to rebuild instances
     * from a parcel.
     */
    public static final Parcelable.Creator<JsonData> CREATOR = new Parcelable.Creator<JsonData>() {
        @Override
        public JsonData createFromParcel(Parcel source) {
            return new JsonData(source);
        }

        @Override
        public JsonData[] newArray(int size) {
            return new JsonData[size];
        }
    };
}
