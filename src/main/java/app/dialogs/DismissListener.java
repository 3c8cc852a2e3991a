/*
 * Callback whose onDismiss FaceNotDetectDialog calls when it is dismissed.
 */
package app.dialogs;

public interface DismissListener {

    void onDismiss();
}
