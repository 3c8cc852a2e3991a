// Stand-in for Lottie's ValueParser (R8-renamed; app/session/SessionModule.java implements it): reads one value, scaled.
package parsing;

import java.io.IOException;

import json.TokenReader;

public interface JsonValueParser {
    Object parseValue(TokenReader reader, float scale) throws IOException;
}
