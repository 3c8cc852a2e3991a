/*
 * Lists the five mode kinds, from UNKNOWN through TRANSLATE.
 */
package app.mode;

public enum ModeType {
    UNKNOWN,
    BASE,
    AUTOML,
    CUSTOM,
    TRANSLATE
}
