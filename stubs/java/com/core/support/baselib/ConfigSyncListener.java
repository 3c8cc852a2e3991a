// Stand-in for com.core.support.baselib.ConfigSyncListener (the maker's config-sync library, not in the repo).
package com.core.support.baselib;

public interface ConfigSyncListener {
    void onSuccessMessage();

    void onErrorMessage();
}
