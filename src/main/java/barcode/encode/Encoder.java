/*
 * Declares one operation: render contents as a barcode of the given format and size into a
 * BitMatrix, with options passed in an untyped map.
 */
package barcode.encode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface Encoder {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map map);
}
