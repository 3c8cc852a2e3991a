// Stand-in for the ad SDK's request load listener (Unity Ads GMA-SCAR adapter, not served here): told when a requested ad has loaded.
package adrequest;

public interface AdLoadListener {
    void onAdLoaded();
}
