// Stand-in for Lottie's JsonUtils.jsonToPoint (R8-renamed; app/session/SessionModule.java calls it): a point written as [x, y] or {"x": .., "y": ..}, scaled.
package parsing;

import android.graphics.PointF;

import java.io.IOException;

import json.TokenReader;

public final class JsonPoints {
    private JsonPoints() {
    }

    public static PointF toPoint(TokenReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        if (reader.peekToken() == 1) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.peekToken() != 2) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            // Everything but an array start is read as an object here; Lottie also accepts two
            // bare numbers and rejects other tokens.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("x")) {
                    x = (float) reader.nextDouble();
                } else if (name.equals("y")) {
                    y = (float) reader.nextDouble();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
