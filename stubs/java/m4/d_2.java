// Stand-in for firebase-encoders' ObjectEncoder (R8-renamed; not served here): writes one value's fields to an encoder context (m4.e_2). app/session's encoders implement it.
package m4;

import java.io.IOException;

public interface d_2 {
    void encode(Object value, Object context) throws IOException;
}
