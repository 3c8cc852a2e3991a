/*
 * Each method reads onward from one byte source, and a reader that runs out of bytes throws
 * EndOfStreamException.
 */
package imageheader;

import java.io.IOException;

/**
 * Reads an image header from a byte source, as Glide's image-header parser does (its own Reader
 * is package-private in Glide).
 */
public interface ByteReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    int read(int count, byte[] bytes) throws IOException;

    long skip(long count) throws IOException;
}
