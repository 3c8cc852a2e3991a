/*
 * Each read checks the system property first and falls back to the string resource through
 * MyApplication.instance.
 */
package com.video.reface.faceswap.sv;

import android.content.Context;

import com.video.reface.faceswap.MyApplication;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Where the backend is and the key of its request encoding. Each is the string resource
 * (backend_base_url, backend_encrypt_key) unless the system property backend.url / backend.key is
 * set; the tests and the start command set them to the local server's address.
 */
public final class BackendSettings {
    private BackendSettings() {
    }

    public static String baseUrl() {
        String url = read("backend.url", R.string.backend_base_url);
        // Retrofit needs a base URL ending in a slash; a value without one gets "/" appended, and
        // one already ending in "/" is returned unchanged.
        return url.endsWith("/") ? url : url + "/";
    }

    public static String encryptKey() {
        return read("backend.key", R.string.backend_encrypt_key);
    }

    private static String read(String property, int resId) {
        String value = System.getProperty(property);
        // An empty property counts as unset, so the resource is used.
        if (value != null && !value.isEmpty()) {
            return value;
        }
        // MyApplication.instance must already be set for any read that reaches this fallback.
        Context context = MyApplication.instance;
        return context.getString(resId);
    }
}
