// Stand-in for a datatransport (com.google.android.datatransport:transport-runtime) internal class, R8-renamed and merged into app/legacy/CropActivityHolder.java (not served here): time.Clock.
package clock;

public interface Clock {
    long getTime();
}
