/*
 * Plain holder for a list of strings, with a two-way constructor choice and a getter and setter.
 * Unlike the other holders here, it is not Parcelable.
 */
package activity.pojos;

import java.util.List;

public class RadiobUttonstate {
    List<String> allradiostate;

    public RadiobUttonstate(List<String> allradiostate) {
        this.allradiostate = allradiostate;
    }

    public RadiobUttonstate() {
    }

    public List<String> getAllradiostate() {
        return allradiostate;
    }

    public void setAllradiostate(List<String> allradiostate) {
        this.allradiostate = allradiostate;
    }
}
