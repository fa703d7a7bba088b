// Stand-in for the AdMob SDK (not served here): the request configuration, the test devices.
package c3;

import java.util.List;

public class n {
    public final List<String> testDeviceIds;

    public n(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
