// Stand-in for the AdMob SDK (not served here): an ad request, built from its builder a_2.
package c3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
