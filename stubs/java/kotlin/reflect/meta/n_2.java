// Stand-in for kotlinx-serialization's StructureKind (R8-renamed; app/json/path/JsonPathTracker.kt compares a descriptor's kind with b, the LIST kind).
package kotlin.reflect.meta;

public class n_2 extends DescriptorKind {
    public static final n_2 b = new n_2();
}
