// Stand-in for an R8-renamed library function type (h1.f) that app/callbacks/PermissionCallback.kt implements; its library is not served here.
package h1;

public interface f {
    Object apply(Object input);
}
