// Stand-in for com.core.support.baselib.RemoteConfig (the maker's config-sync library, not in the repo): the synced ad config ("uapps"); PrefsHelper.getUapps reads the one kept.
package com.core.support.baselib;

public class RemoteConfig {
    private String packId;
    private int isservices;
    private String admob_fil;
    private int ismyads;
    private int debug;
    private int timeafterintall;
    private int timepopshow;
    private int shortcut;
    private String[] other_native_other6;
    private String[] other_native_bottomhome4;
    private String[] other_native_news12;
    private String[] other_native_setting5;
    private String[] other_native_tophome3;
    private String[] other_reward10;

    public String getPackId() {
        return packId;
    }

    public int getIsservices() {
        return isservices;
    }

    public String getAdmob_fil() {
        return admob_fil;
    }

    public int getIsmyads() {
        return ismyads;
    }

    public int getDebug() {
        return debug;
    }

    public int getTimeafterintall() {
        return timeafterintall;
    }

    public int getTimepopshow() {
        return timepopshow;
    }

    public int getShortcut() {
        return shortcut;
    }

    public String[] getOther_native_other6() {
        return other_native_other6;
    }

    public String[] getOther_native_bottomhome4() {
        return other_native_bottomhome4;
    }

    public String[] getOther_native_news12() {
        return other_native_news12;
    }

    public String[] getOther_native_setting5() {
        return other_native_setting5;
    }

    public String[] getOther_native_tophome3() {
        return other_native_tophome3;
    }

    public String[] getOther_reward10() {
        return other_reward10;
    }
}
