// Stands in for an unidentified library's scale/offset value (R8-merged into com.bumptech.glide.d_2, where it is only a parameter type of an abstract callback).
package s2;

public class ScaleOffset {
}
