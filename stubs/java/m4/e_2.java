// Stand-in for firebase-encoders' ObjectEncoderContext (R8-renamed; not served here): the output a field is added to.
package m4;

import java.io.IOException;

public interface e_2 {
    e_2 add(c_2 field, Object value) throws IOException;
}
