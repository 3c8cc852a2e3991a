/*
 * Combines three roles in one class with no fields: parsing a JSON value into a scaled PointF,
 * registering the six session encoders with an EncoderRegistry, and building a WrapperCollection
 * from a component container. The three static instances are separate objects of the same class.
 */
package app.session;

import android.graphics.PointF;

import app.config.ComponentConfigurator;
import app.config.EncoderRegistry;
import app.enums.RecyclerUtils;
import json.TokenReader;
import parsing.JsonPoints;
import parsing.JsonValueParser;
import runtime.ComponentContainerImpl;
import app.wrap.Wrapper;
import wrap.WrapperCollection;

import java.io.IOException;
import java.util.Set;

public final class SessionModule implements
 ComponentConfigurator, u3.f, JsonValueParser {
    public static final SessionModule primaryModule = new SessionModule();
    public static final SessionModule secondaryModule = new SessionModule();
    public static final SessionModule tertiaryModule = new SessionModule();

    @Override
    public Object parseValue(TokenReader reader, float scale) throws IOException {
        // Token kinds 1 and 3 go to JsonPoints.toPoint; kind 7 reads x then y as doubles, each
        // multiplied by scale, so 2.0 and 3.5 with scale 2 give (4.0, 7.0); any other kind throws
        // IllegalArgumentException naming the token.
        int p = reader.peekToken();
        if (p != 1 && p != 3) {
            if (p == 7) {
                PointF pointF = new PointF((float) reader.nextDouble() * scale, ((float) reader.nextDouble()) * scale);
                // Every value after the first two is skipped while hasNext reports more, so extra
                // entries are ignored.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return pointF;
            } else {
                throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(RecyclerUtils.tokenTypeName(p)));
            }
        } else {
            return JsonPoints.toPoint(reader, scale);
        }
    }

    @Override
    public void configure(EncoderRegistry registry) {
        registry.registerEncoder(SessionEvent.class, SessionEventEncoder.INSTANCE);
        registry.registerEncoder(SessionLogEvent.class, SessionLogEventEncoder.INSTANCE);
        registry.registerEncoder(PerformanceData.class, PerformanceEncoder.INSTANCE);
        registry.registerEncoder(SessionAppInfo.class, SessionAppInfoEncoder.INSTANCE);
        registry.registerEncoder(SessionDeviceInfo.class, SessionDeviceInfoEncoder.INSTANCE);
        registry.registerEncoder(ProcessInfo.class, ProcessInfoEncoder.INSTANCE);
    }

    @Override
    public Object create(u3.c_2 container) {
        u3.u_2 type = u3.u_2.a(Wrapper.class);
        // The cast requires a ComponentContainerImpl; the Wrapper set it returns is passed
        // straight to WrapperCollection.
        Set set = ((ComponentContainerImpl) container).c(type);
        return new WrapperCollection(set);
    }
}
