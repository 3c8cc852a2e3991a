// Stand-in for kotlinx-serialization's SerialDescriptor (R8-renamed; app/json/path/JsonPathTracker.kt reads it): c() is its kind, f(index) the name of an element.
package kotlin.reflect.meta;

public interface g_2 {
    DescriptorKind c();

    String f(int index);
}
