/*
 * Turns a button click into a message on the view, based on the button label and whether an option
 * is selected.
 */
package presenter;

import android.view.View;
import android.widget.Button;

import view.firstview;

public class AllPresenetrImpl implements allpresenter {
    firstview mfirstview;
    public AllPresenetrImpl(firstview mfirstview) {
        this.mfirstview = mfirstview;
    }

    @Override
    public void nextOrSubmitClick(int selectedButtonId,View view) {

        // A label equal to Necxt in any case does nothing. Any other label goes on to the check,
        // where NO_ID (-1) shows the prompt and any real id shows success.
        if (!((Button) view).getText().toString().equalsIgnoreCase("Necxt")) {
            if (selectedButtonId != View.NO_ID) {
                mfirstview.show_message("success");
            } else {
                mfirstview.show_message("Please Select Any Option");
            }
        }
    }
}
