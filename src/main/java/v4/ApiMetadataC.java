package v4;

/**
 * Marker type of the merged callback base com.bumptech.glide.d_2; it asks for no members.
 */
public interface ApiMetadataC {
}
