// Stand-in for a datatransport (com.google.android.datatransport:transport-runtime) internal class, R8-renamed and merged into app/legacy/CropActivityHolder.java (not served here): com.google.android.datatransport.Priority.
package priority;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
