/*
 * Stand-in for the support library's AppCompatActivity, which Maven Central does not serve: the
 * screens use nothing beyond a plain framework Activity.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
