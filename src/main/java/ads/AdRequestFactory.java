/*
 * Builds Google Mobile Ads requests that carry the request agent from the stored label and a fixed
 * extras bundle for the AdMob adapter. buildRequest adds an ad string on top of what
 * newRequestBuilder sets up.
 */
package ads;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import app.scar.ScarLabel;

public final class AdRequestFactory {
  public final ScarLabel requestAgentInfo;

  public AdRequestFactory(ScarLabel requestAgentInfo) {
    this.requestAgentInfo = requestAgentInfo;
  }

  public AdRequest.Builder newRequestBuilder() {
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    // Each call starts from a fresh builder, so requests never share builder state.
    AdRequest.Builder agentRequestBuilder = adRequestBuilder.setRequestAgent(requestAgentInfo.label);

    Bundle extrasBundle = new Bundle();
    extrasBundle.putString("query_info_type", "requester_type_5");
    return agentRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extrasBundle);
  }

  public AdRequest buildRequest(String adString) {
    return newRequestBuilder().setAdString(adString).build();
  }
}
