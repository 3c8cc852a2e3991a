// Stand-in for the ad SDK's request key (Unity Ads GMA-SCAR adapter, not served here): the id an ad request is stored under.
package adrequest;

public class RequestKey {
    public final String id;

    public RequestKey(String id) {
        this.id = id;
    }
}
