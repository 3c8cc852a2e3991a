/*
 * Declares a single-method contract for decoding one value from a JsonReader.
 */
package codec;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonDecoder {
    Object read(JsonReader reader) throws IOException;
}
