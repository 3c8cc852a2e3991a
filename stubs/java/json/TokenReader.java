// Stand-in for Lottie's JsonReader (R8-renamed; app/session/SessionModule.java's point parser reads it): the reader's token codes are those RecyclerUtils.tokenTypeName names (1 BEGIN_ARRAY ... 7 NUMBER). No reader is made here.
package json;

import java.io.IOException;

public abstract class TokenReader {
    public abstract int peekToken() throws IOException;

    public abstract double nextDouble() throws IOException;

    public abstract boolean hasNext() throws IOException;

    public abstract void skipValue() throws IOException;

    public abstract void beginArray() throws IOException;

    public abstract void endArray() throws IOException;

    public abstract void beginObject() throws IOException;

    public abstract void endObject() throws IOException;

    public abstract String nextName() throws IOException;
}
