// Stand-in for a Firebase Sessions internal class (R8-renamed; R8 merged its code into app/callbacks/PermissionCallback.kt; Firebase is not served here): SessionEvent.
package d6;

public class k0_2 {
}
