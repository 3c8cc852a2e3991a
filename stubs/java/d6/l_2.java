// Stand-in for a Firebase Sessions internal class (R8-renamed; R8 merged its code into app/callbacks/PermissionCallback.kt; Firebase is not served here): EventGDTLogger.
package d6;

public class l_2 {
}
