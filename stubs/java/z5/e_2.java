// Stand-in for a Firebase Crashlytics internal class (R8-renamed; merged into app/callbacks/PermissionCallback.kt; not served here): settings.Settings.
package z5;

public class e_2 {
}
