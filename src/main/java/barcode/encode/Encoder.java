package barcode.encode;

import barcode.common.BarcodeMatrix;

import java.util.Map;

public interface Encoder {
    /**
     * The map is raw-typed, so its key and value types are not checked here.
     */
    BarcodeMatrix encode(String contents, BarcodeFormat format, int width, int height, Map map);
}
