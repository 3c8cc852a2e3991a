// Stand-in for a firebase-encoders-json internal class, R8-renamed and merged into app/legacy/CropActivityHolder.java (not served here): JsonValueObjectEncoderContext (writes values as JSON to a writer; here through Gson).
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonStreamWriter {
    public final JsonWriter output;
    private final Gson gson;

    /**
     * The encoder maps and the fallback are ignored here, and every value goes through Gson's
     * reflection; the library writes values with the registered encoders.
     */
    public JsonStreamWriter(Writer writer, Map<Class<?>, Object> encoders, Map<Class<?>, Object> valueEncoders, Object fallback, boolean skipNulls) {
        this.output = new JsonWriter(writer);
        GsonBuilder builder = new GsonBuilder();
        if (!skipNulls) builder.serializeNulls();
        this.gson = builder.create();
    }

    public JsonStreamWriter add(Object value) throws IOException {
        if (value == null) {
            output.nullValue();
        } else {
            gson.toJson(value, value.getClass(), output);
        }
        return this;
    }

    public void finish() throws IOException {
        output.flush();
    }
}
