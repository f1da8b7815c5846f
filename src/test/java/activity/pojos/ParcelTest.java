/*
 * Round-trips both Parcelable types through a real Parcel and compares every field. A mismatch
 * between a type's write order and read order then shows up as shifted or lost values.
 */
package activity.pojos;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    static <T> T throughParcel(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; rewinding to 0 lets the creator read
        // from the first value.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // The parcel is recycled only after createFromParcel has read everything it needs.
        parcel.recycle();
        return copy;
    }

    @Test
    public void theQuestionsAndTheRegistrationComeBackWhole() {
        Questionpojo question = new Questionpojo("Q?", "a", "b", "c", 1, 2, 3);
        question.setIdd(4);
        question.setUserid("u1");
        question.setSelectedvalue(1);
        question.setSelectedweitage(2);
        question.setName("ann");
        question.setAge("30");
        question.setGender("Female");
        question.setEmial("ann@example.com");
        question.setCity("Delhi");
        question.setPhoneno("9000000000");
        question.setPercentage("12");
        List<Questionpojo> list = new ArrayList<Questionpojo>();
        list.add(question);
        list.add(new Questionpojo("Q2", "d", "e", "f", 7, 8, 9));
        List<Questionpojo> copies = throughParcel(new ListofQuesionpojos(list), ListofQuesionpojos.CREATOR).getAll_pojos();
        assertEquals(2, copies.size());
        Questionpojo copy = copies.get(0);
        // All eighteen fields go into one pipe-joined string, so a single failing assertion shows
        // which position went wrong.
        assertEquals("4|u1|Q?|a|b|c|1|2|3|1|2|ann|30|Female|ann@example.com|Delhi|9000000000|12", copy.getIdd() + "|"
                + copy.getUserid() + "|" + copy.getQuestion() + "|" + copy.getOptionA() + "|" + copy.getOptionB() + "|"
                + copy.getOptionC() + "|" + copy.getOptionWeightageA() + "|" + copy.getOptionWeightageB() + "|"
                + copy.getOptionWeightageC() + "|" + copy.getSelectedvalue() + "|" + copy.getSelectedweitage() + "|"
                + copy.getName() + "|" + copy.getAge() + "|" + copy.getGender() + "|" + copy.getEmial() + "|"
                + copy.getCity() + "|" + copy.getPhoneno() + "|" + copy.getPercentage());
        // The second entry, made with the seven-argument constructor, keeps its selected value of
        // 9 through the round trip.
        assertEquals(9, copies.get(1).getSelectedvalue());
        // The id has the device-made "byme" form used offline.
        userregsiterData user = throughParcel(new userregsiterData("ann", "30", "Female", "ann@example.com", "Delhi", "9000000000", "byme1"),
                userregsiterData.CREATOR);
        assertEquals("ann|30|Female|ann@example.com|Delhi|9000000000|byme1", user.getName() + "|" + user.getAge() + "|"
                + user.getGender() + "|" + user.getEmial() + "|" + user.getCity() + "|" + user.getPhoneno() + "|" + user.getUserid());
    }
}
