/*
 * Receives picker events; onPhotoSelected gets the path of a tapped photo cell.
 */
package app.galberio.ui2;

public interface PhotoPickListener {
    void onTakePhoto();

    void onPhotoSelected(String str);
}
