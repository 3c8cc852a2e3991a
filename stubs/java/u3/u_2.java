// Stand-in for a Firebase components internal (R8-renamed; merged into app/util2; not served here): Qualified (a component key by class).
package u3;

public final class u_2 {
    public final Class<?> type;

    private u_2(Class<?> type) {
        this.type = type;
    }

    public static u_2 a(Class<?> type) {
        return new u_2(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
