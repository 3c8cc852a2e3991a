// Stand-in for kotlinx-serialization-json's JsonPath.Tombstone (R8-renamed; `internal` there): the marker of a path entry that writes nothing.
package markers;

public final class Markers {
    public static final Object NONE = new Object();

    private Markers() {
    }
}
