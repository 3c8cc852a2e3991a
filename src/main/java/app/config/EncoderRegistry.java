package app.config;

import app.encoding.ValueEncoder;

/**
 * Maps a value class to the encoder used for it.
 */
public interface EncoderRegistry {
    /**
     * Returns a registry so several registrations can be chained in one expression.
     */
    EncoderRegistry registerEncoder(Class cls, ValueEncoder encoder);
}
