// Stand-in for the AdMob SDK (not served here): the settings singleton; g, the request
// configuration, is guarded by the lock e.
package j3;

public class t2_2 {
    private static final t2_2 instance = new t2_2();

    public final Object e = new Object();
    public c3.n g;

    public static t2_2 c() {
        return instance;
    }
}
