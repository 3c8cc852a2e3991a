// Stand-in for a Firebase Messaging internal (R8-renamed GmsRpc response handler; merged into app/callbacks/PermissionCallback.kt; not served here).
package o;

import android.os.Bundle;

public interface a_2 {
    Object g(Bundle response);
}
