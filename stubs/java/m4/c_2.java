// Stand-in for firebase-encoders' FieldDescriptor (R8-renamed; not served here): b(name) is FieldDescriptor.of(name), the name a field is written under.
package m4;

public final class c_2 {
    public final String name;

    private c_2(String name) {
        this.name = name;
    }

    /**
     * Each call makes a new descriptor that equals only itself here; the library's descriptors
     * compare equal by name and properties.
     */
    public static c_2 b(String name) {
        return new c_2(name);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }
}
