/*
 * Stand-in for the support library's ConstraintLayout, which Maven Central does not serve: a plain
 * vertical LinearLayout, so that activity_result inflates and shows its children in order.
 */
package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children's constraint attributes are ignored here, unlike the real ConstraintLayout.
        setOrientation(VERTICAL);
    }
}
