/*
 * Immutable carrier of seven registration strings. The constructor sets them and the getters read
 * them. writeToParcel and the Parcel constructor flatten and rebuild them in one fixed order, so
 * the object can travel inside intents.
 */
package activity.pojos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable registration details of one user, with the user id the service or the device gave,
 * handed from the registration screen through every question screen.
 */
public class userregsiterData implements Parcelable {
    /**
     * None of these fields changes after construction, and any of them may be null, because
     * writeString and readString carry null strings through.
     */
    private String name, age, gender, emial, city, Phoneno, userid;

    public userregsiterData(String name, String age, String gender, String emial, String city, String phoneno, String userid) {
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.emial = emial;
        this.city = city;
        this.Phoneno = phoneno;
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getEmial() {
        return emial;
    }

    public String getCity() {
        return city;
    }

    public String getPhoneno() {
        return Phoneno;
    }

    public String getUserid() {
        return userid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor must read the same seven strings
        // in the same order, or values land in the wrong fields.
        dest.writeString(this.name);
        dest.writeString(this.age);
        dest.writeString(this.gender);
        dest.writeString(this.emial);
        dest.writeString(this.city);
        dest.writeString(this.Phoneno);
        dest.writeString(this.userid);
    }

    protected userregsiterData(Parcel in) {
        this.name = in.readString();
        this.age = in.readString();
        this.gender = in.readString();
        this.emial = in.readString();
        this.city = in.readString();
        this.Phoneno = in.readString();
        this.userid = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name when it unparcels the object, for example
     * in getParcelableExtra.
     */
    public static final Parcelable.Creator<userregsiterData> CREATOR = new Parcelable.Creator<userregsiterData>() {
        @Override
        public userregsiterData createFromParcel(Parcel source) {
            return new userregsiterData(source);
        }

        @Override
        public userregsiterData[] newArray(int size) {
            return new userregsiterData[size];
        }
    };
}
