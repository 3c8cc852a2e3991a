// Stand-in for firebase-sessions' DataCollectionStatus (R8-renamed; not served here), written by app/session/PerformanceEncoder.java.
package app.session;

public class PerformanceData {
    public ReplacementParams performance;
    public ReplacementParams crashlytics;
    public double samplingRate;
}
