/*
 * Declares a single callback that receives an EncoderRegistry to register encoders into.
 */
package app.config;

public interface ComponentConfigurator {
    void configure(EncoderRegistry encoderRegistry);
}
