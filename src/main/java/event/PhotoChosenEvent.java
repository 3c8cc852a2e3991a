/*
 * Plain event with two mutable paths; EventBus hands every subscriber the same instance.
 */
package event;

/** Posted by ChoosePhotoActivity when a photo is picked as a source face (function 10). */
public class PhotoChosenEvent {
    public String imagePath;
    public String basePath;

    public PhotoChosenEvent(String imagePath, String basePath) {
        this.imagePath = imagePath;
        this.basePath = basePath;
    }
}
