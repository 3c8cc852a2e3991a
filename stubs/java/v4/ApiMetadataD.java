// Stand-in for a Firebase Firestore internal (R8-renamed runnable of its local store, merged into app/legacy/CropActivityHolder.java; not served here).
package v4;

public interface ApiMetadataD extends Runnable {
}
