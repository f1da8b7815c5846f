/*
 * Holds a registration response: a nested JsonData carrying the user id, plus message, status and
 * verified-user strings. It can be passed between components as a Parcelable. The nested JsonData
 * is written first, then the three strings, and the Parcel constructor reads them back in that
 * same order.
 */
package activity.pojos;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterPojo implements Parcelable {
    private JsonData jsonData;
    private String message;
    private String status;
    private String verified_user;

    public RegisterPojo(JsonData jsonData, String message, String status, String verified_user) {
        this.jsonData = jsonData;
        this.message = message;
        this.status = status;
        this.verified_user = verified_user;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public void setJsonData(JsonData jsonData) {
        this.jsonData = jsonData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVerified_user() {
        return verified_user;
    }

    public void setVerified_user(String verified_user) {
        this.verified_user = verified_user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the object's data. A null jsonData is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.jsonData, flags);
        dest.writeString(this.message);
        dest.writeString(this.status);
        dest.writeString(this.verified_user);
    }

    protected RegisterPojo(Parcel in) {
        // The class loader lets readParcelable resolve the stored class name and find JsonData's
        // CREATOR.
        this.jsonData = in.readParcelable(JsonData.class.getClassLoader());
        this.message = in.readString();
        this.status = in.readString();
        this.verified_user = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor. That is the only way to create
     * one besides the four-argument constructor, since no empty constructor exists.
     */
    public static final Parcelable.Creator<RegisterPojo> CREATOR = new Parcelable.Creator<RegisterPojo>() {
        @Override
        public RegisterPojo createFromParcel(Parcel source) {
            return new RegisterPojo(source);
        }

        @Override
        public RegisterPojo[] newArray(int size) {
            return new RegisterPojo[size];
        }
    };
}
