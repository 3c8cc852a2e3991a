// Stand-in for the ad SDK's map of loaded ads (Unity Ads GMA-SCAR adapter, not served here): the loaded full-screen ad loaders by request id.
package adstore;

import java.util.HashMap;
import java.util.Map;

public class RequestMap {
    public final Map<String, Object> ads = new HashMap<>();
}
