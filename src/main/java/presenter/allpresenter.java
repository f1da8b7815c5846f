/*
 * Contract a presenter meets to handle the next or submit click.
 */
package presenter;

import android.view.View;

public interface allpresenter {
    void nextOrSubmitClick(int selectedButtonId,View view);
}
