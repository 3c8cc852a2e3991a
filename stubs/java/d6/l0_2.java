// Stand-in for a Firebase Sessions internal class (R8-renamed; R8 merged its code into app/callbacks/PermissionCallback.kt; Firebase is not served here): SessionEvents and its JSON SESSION_EVENT_ENCODER (field b).
package d6;

import com.google.gson.Gson;

public class l0_2 {
    public static final l0_2 b = new l0_2();

    /** The event as JSON. */
    public String g(Object event) {
        return new Gson().toJson(event);
    }
}
