// Stand-in for a firebase-encoders-json internal class, R8-renamed and merged into app/legacy/CropActivityHolder.java (not served here): JsonDataEncoderBuilder's configuration (encoders by class, value encoders, fallback, skip nulls).
package json;

import java.util.HashMap;
import java.util.Map;

public class JsonConfig {
    public final Map<Class<?>, Object> encoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallback;
    public boolean skipNulls;
}
