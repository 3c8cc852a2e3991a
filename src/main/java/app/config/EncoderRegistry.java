/*
 * Registers an ObjectEncoder for a class and returns a registry, so calls can be chained.
 */
package app.config;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderRegistry {
    EncoderRegistry registerEncoder(Class cls, ObjectEncoder encoder);
}
