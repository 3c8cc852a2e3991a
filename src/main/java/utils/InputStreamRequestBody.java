/*
 * OkHttp request body that copies the stream into the sink when the request is written. It reports
 * no content length, so OkHttp sends it chunked. Each instance can be written only once.
 */
package utils;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/** A request body streamed from an InputStream (a photo opened through the content resolver). */
public final class InputStreamRequestBody extends RequestBody {
    private final InputStream inputStream;
    private final MediaType mediaType;

    public InputStreamRequestBody(InputStream inputStream, MediaType mediaType) {
        this.inputStream = inputStream;
        this.mediaType = mediaType;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public boolean isOneShot() {
        // One-shot because the stream can be read only once, so OkHttp will not retry or replay
        // this body.
        return true;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // try-with-resources closes the source, and with it the InputStream, after writing or on
        // failure.
        try (Source source = Okio.source(inputStream)) {
            sink.writeAll(source);
        }
    }
}
