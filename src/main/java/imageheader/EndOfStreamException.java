/*
 * Being an IOException, it is caught by any caller that already catches IOException.
 */
package imageheader;

import java.io.IOException;

/**
 * Thrown by a ByteReader that runs out of bytes.
 */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
