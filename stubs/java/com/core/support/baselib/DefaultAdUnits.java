// Stand-in for com.core.support.baselib.DefaultAdUnits (the maker's config-sync library, not in the repo): built-in ad units, here Google's public sample units.
package com.core.support.baselib;

public final class DefaultAdUnits {
    static final String SAMPLE_BANNER = "ca-app-pub-3940256099942544/6300978111";
    static final String SAMPLE_NATIVE = "ca-app-pub-3940256099942544/2247696110";
    static final String SAMPLE_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    static final String SAMPLE_APP_OPEN = "ca-app-pub-3940256099942544/9257395921";
    static final String SAMPLE_REWARDED = "ca-app-pub-3940256099942544/5224354917";

    public static final String[] other_native_other6 = {SAMPLE_NATIVE};
    public static final String[] other_native_bottomhome4 = {SAMPLE_NATIVE};
    public static final String[] other_native_new12 = {SAMPLE_NATIVE};
    public static final String[] other_native_setting5 = {SAMPLE_NATIVE};
    public static final String[] other_native_tophome3 = {SAMPLE_NATIVE};
    public static final String[] other_reward10 = {SAMPLE_REWARDED};

    private DefaultAdUnits() {
    }
}
