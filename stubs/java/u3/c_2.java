// Stand-in for a Firebase components internal (R8-renamed; merged into app/util2; not served here): ComponentContainer.
package u3;

public interface c_2 {
}
