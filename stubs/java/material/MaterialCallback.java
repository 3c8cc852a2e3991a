// Stand-in for an R8-renamed Material components callback interface (app/bottomsheet/BottomSheetFlagHolder.java implements it and calls none of its members).
package material;

public interface MaterialCallback {
}
