// Stand-in for a Firebase components internal (R8-renamed; merged into app/util2; not served here): ComponentRuntime (the set of instances registered for a key).
package e4;

import java.util.Set;

import u3.u_2;

public interface c_2 extends u3.c_2 {
    Set c(u_2 key);
}
