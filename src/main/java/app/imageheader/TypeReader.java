/*
 * Lets a caller hand each header parser the same source through one call, with the implementation
 * responsible for rewinding.
 */
package app.imageheader;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads an image's type with one header parser from a source that the reader rewinds afterwards
 * (Glide keeps this interface package-private in ImageHeaderParserUtils).
 */
public interface TypeReader {
    /**
     * The result is this parser's verdict for the source. Read failures surface as IOException.
     */
    ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException;
}
