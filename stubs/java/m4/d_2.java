// Stand-in for firebase-encoders' ObjectEncoder under its R8 name (the served com.google.firebase.encoders.ObjectEncoder, which app/config/EncoderRegistry takes): writes one value's fields to an encoder context (m4.e_2). app/session's encoders implement it.
package m4;

import java.io.IOException;

public interface d_2 extends com.google.firebase.encoders.ObjectEncoder {
    @Override
    void encode(Object value, Object context) throws IOException;
}
