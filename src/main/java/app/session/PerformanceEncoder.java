/*
 * Writes a PerformanceData object into an encoding context as three named fields through a shared
 * stateless INSTANCE. encode casts both arguments, so data must be a PerformanceData and context
 * an m4.e_2, or a ClassCastException is thrown.
 */
package app.session;

import java.io.IOException;

public final class PerformanceEncoder implements m4.d_2 {
    public static final PerformanceEncoder INSTANCE = new PerformanceEncoder();
    public static final m4.c_2 PERFORMANCE_KEY = m4.c_2.b("performance");
    public static final m4.c_2 CRASHLYTICS_KEY = m4.c_2.b("crashlytics");
    public static final m4.c_2 SAMPLING_RATE_KEY = m4.c_2.b("sessionSamplingRate");

    @Override
    public final void encode(Object data, Object context) throws IOException {
        PerformanceData performanceData = (PerformanceData) data;
        m4.e_2 encoder = (m4.e_2) context;
        ReplacementParams performance = performanceData.performance;
        // Fields go out in a fixed order: performance, crashlytics, then sessionSamplingRate.
        encoder.add(PERFORMANCE_KEY, performance);
        encoder.add(CRASHLYTICS_KEY, performanceData.crashlytics);
        encoder.add(SAMPLING_RATE_KEY, performanceData.samplingRate);
    }
}
