// Stand-in for the mode of the unidentified build spec R8 merged into billing/ResponseCheck.java.
package spec;

public enum SpecMode {
    DEFAULT
}
