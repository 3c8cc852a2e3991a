// Stand-in for a Firebase Crashlytics internal class, R8-renamed and merged into app/legacy (not served here): settings.SettingsProvider.
package reports;

public class ReportSettings {
}
