// Stand-in for the support library's activity (not served here): all that Home calls is Activity's.
package androidx.appcompat.app;

/**
 * This stub extends Activity directly, unlike AndroidX, whose AppCompatActivity extends
 * FragmentActivity.
 */
public class AppCompatActivity extends android.app.Activity {
}
