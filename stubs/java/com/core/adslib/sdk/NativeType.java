// Stand-in for com.core.adslib.sdk.NativeType (the maker's ad SDK, not in the repo): which native-ad cache in ConstantAds.
package com.core.adslib.sdk;

public enum NativeType {
    NATIVE_CACHE_1,
    NATIVE_CACHE_2,
    NATIVE_CACHE_LANGUAGE
}
