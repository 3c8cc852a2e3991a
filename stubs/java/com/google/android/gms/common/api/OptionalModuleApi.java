// Stands in for play-services-base's com.google.android.gms.common.api.OptionalModuleApi (not served): a marker interface with no members.
package com.google.android.gms.common.api;

public interface OptionalModuleApi {
}
