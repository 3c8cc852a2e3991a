// Stand-in for firebase-sessions' DataCollectionState (R8-renamed; not served here): the type of app/session/PerformanceData's performance and crashlytics states.
package app.session;

public class ReplacementParams {
}
