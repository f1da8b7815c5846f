/*
 * Wraps the list of Questionpojo entries that the question screens pass to one another as the
 * "all_questiondata" extra. Parceling writes the entries as a typed list. Reading builds a new
 * list through Questionpojo.CREATOR, so each receiving screen works on its own rebuilt entries.
 */
package activity.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListofQuesionpojos implements Parcelable {
    List<Questionpojo> all_pojos;

    public ListofQuesionpojos(List<Questionpojo> all_pojos) {
        this.all_pojos = all_pojos;
    }

    public ListofQuesionpojos() {
    }

    public List<Questionpojo> getAll_pojos() {
        return all_pojos;
    }

    public void setAll_pojos(List<Questionpojo> all_pojos) {
        this.all_pojos = all_pojos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(this.all_pojos);
    }

    protected ListofQuesionpojos(Parcel in) {
        this.all_pojos = in.createTypedArrayList(Questionpojo.CREATOR);
    }

    public static final Parcelable.Creator<ListofQuesionpojos> CREATOR = new Parcelable.Creator<ListofQuesionpojos>() {
        @Override
        public ListofQuesionpojos createFromParcel(Parcel source) {
            return new ListofQuesionpojos(source);
        }

        @Override
        public ListofQuesionpojos[] newArray(int size) {
            return new ListofQuesionpojos[size];
        }
    };
}
