// Stand-in for an R8-renamed library interface that could not be identified (gb/factory/Resettable.java extends it; its library is not served here).
package components;

public interface Component {
}
