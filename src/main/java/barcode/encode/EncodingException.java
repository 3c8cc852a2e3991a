/*
 * Wraps an UnsupportedEncodingException in a checked exception, keeping it as the cause.
 */
package barcode.encode;

import java.io.UnsupportedEncodingException;

public final class EncodingException extends Exception {

    public EncodingException(UnsupportedEncodingException unsupportedEncodingException) {
        super(unsupportedEncodingException);
    }

}
