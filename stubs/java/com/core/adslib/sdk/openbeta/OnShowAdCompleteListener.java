// Stand-in for com.core.adslib.sdk.openbeta.OnShowAdCompleteListener (the maker's ad SDK, not in the repo).
package com.core.adslib.sdk.openbeta;

public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
