// Stand-in for the support library's activity (not served here): all that Home calls is Activity's.
package f;

public class g_2 extends android.app.Activity {
}
