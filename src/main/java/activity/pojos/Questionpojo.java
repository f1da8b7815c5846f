package activity.pojos;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

@Entity
public class Questionpojo implements Parcelable {

    String userid;
    /**
     * With autoGenerate, Room treats an idd of 0 as unset and assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    int idd;
    private String Question;
    private String OptionA;
    private String OptionB;
    private String OptionC;
    private int OptionWeightageA;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getIdd() {
        return idd;
    }

    public void setIdd(int id) {
        this.idd = id;
    }

    public Questionpojo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering one field on only one side shifts every later value. Because selectedvalue is
     * included, an unanswered 9 survives being parceled.
     */
    protected Questionpojo(Parcel in) {
        idd = in.readInt();
        userid = in.readString();
        Question = in.readString();
        OptionA = in.readString();
        OptionB = in.readString();
        OptionC = in.readString();
        OptionWeightageA = in.readInt();
        OptionWeightageB = in.readInt();
        OptionWeightageC = in.readInt();
        selectedvalue = in.readInt();
        selectedweitage = in.readInt();
        name = in.readString();
        age = in.readString();
        gender = in.readString();
        emial = in.readString();
        city = in.readString();
        Phoneno = in.readString();
        percentage = in.readString();
    }

    public static final Creator<Questionpojo> CREATOR = new Creator<Questionpojo>() {
        @Override
        public Questionpojo createFromParcel(Parcel in) {
            return new Questionpojo(in);
        }

        @Override
        public Questionpojo[] newArray(int size) {
            return new Questionpojo[size];
        }
    };

    /**
     * idd stays 0, userid and the profile strings stay null, and the field initializers still give
     * selectedvalue 9 and selectedweitage 0, even though those fields are declared further down.
     */
    public Questionpojo(String question, String optionA, String optionB, String optionC, int optionWeightageA, int optionWeightageB, int optionWeightageC) {
        Question = question;
        OptionA = optionA;
        OptionB = optionB;
        OptionC = optionC;
        OptionWeightageA = optionWeightageA;
        OptionWeightageB = optionWeightageB;
        OptionWeightageC = optionWeightageC;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmial() {
        return emial;
    }

    public void setEmial(String emial) {
        this.emial = emial;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhoneno() {
        return Phoneno;
    }

    public void setPhoneno(String phoneno) {
        Phoneno = phoneno;
    }

    private int OptionWeightageB;
    private int OptionWeightageC;
    /**
     * 9 marks that no option has been chosen. The screens check for it before restoring a
     * selection, because 0, 1 and 2 are the option positions.
     */
    private int selectedvalue=9;
    private int selectedweitage=0;
    private String name,age,gender,emial,city,Phoneno,percentage;

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getOptionA() {
        return OptionA;
    }

    public void setOptionA(String optionA) {
        OptionA = optionA;
    }

    public String getOptionB() {
        return OptionB;
    }

    public void setOptionB(String optionB) {
        OptionB = optionB;
    }

    public String getOptionC() {
        return OptionC;
    }

    public void setOptionC(String optionC) {
        OptionC = optionC;
    }

    public int getOptionWeightageA() {
        return OptionWeightageA;
    }

    public void setOptionWeightageA(int optionWeightageA) {
        OptionWeightageA = optionWeightageA;
    }

    public int getOptionWeightageB() {
        return OptionWeightageB;
    }

    public void setOptionWeightageB(int optionWeightageB) {
        OptionWeightageB = optionWeightageB;
    }

    public int getOptionWeightageC() {
        return OptionWeightageC;
    }

    public void setOptionWeightageC(int optionWeightageC) {
        OptionWeightageC = optionWeightageC;
    }

    public int getSelectedvalue() {
        return selectedvalue;
    }

    public void setSelectedvalue(int selectedvalue) {
        this.selectedvalue = selectedvalue;
    }

    public int getSelectedweitage() {
        return selectedweitage;
    }

    public void setSelectedweitage(int selectedweitage) {
        this.selectedweitage = selectedweitage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Starts with idd and ends with percentage. The Parcel constructor must read in this same
        // sequence.
        dest.writeInt(idd);
        dest.writeString(userid);
        dest.writeString(Question);
        dest.writeString(OptionA);
        dest.writeString(OptionB);
        dest.writeString(OptionC);
        dest.writeInt(OptionWeightageA);
        dest.writeInt(OptionWeightageB);
        dest.writeInt(OptionWeightageC);
        dest.writeInt(selectedvalue);
        dest.writeInt(selectedweitage);
        dest.writeString(name);
        dest.writeString(age);
        dest.writeString(gender);
        dest.writeString(emial);
        dest.writeString(city);
        dest.writeString(Phoneno);
        dest.writeString(percentage);
    }
}
