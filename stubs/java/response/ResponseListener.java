// Stand-in for a datatransport (com.google.android.datatransport:transport-runtime) internal class, R8-renamed and merged into app/legacy/CropActivityHolder.java (not served here): SchedulerConfig.Builder (first: the clock, second: the config map).
package response;

import java.util.HashMap;

public class ResponseListener {
    public Object first;
    public Object second = new HashMap();

    public ResponseListener(int unused) {
    }
}
