// Stand-in for a Firebase components internal (R8-renamed; merged into app/util2; not served here): ComponentFactory.
package u3;

public interface f {
    Object create(c_2 container);
}
