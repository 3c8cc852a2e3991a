// Stand-in for Firebase ML's FirebaseVisionImageMetadata (R8-renamed; not served here): the size, format and quarter-turn rotation of vision/frame/FrameImage.java's buffer.
package imaging;

public class ImageMetadata {
    public int width;
    public int height;
    public int format;
    public int rotation;
}
