/*
 * Keeps per-device usage data (two event counters and two string lists) in one lazily created
 * instance and mirrors it in a Firestore document in the "devices" collection, keyed by the
 * device's Android ID. fetchDeviceData queries for the matching document and hands the result to
 * its listeners. loadFromMap fills the fields from a document map, falling back to zero or empty
 * lists. saveEventData only records once initialized is true; before that it starts a fetch
 * instead and the event is lost. When it does record, it updates the fields in memory and then
 * overwrites the whole document.
 */
package com.video.reface.galberio.firebase;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import app.delegate.AppContainer;

import utils.FormatUtils;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import playcore.internal.CompletionListener;

import com.video.reface.faceswap.firebase.StringListTypeTokenOne;
import com.video.reface.faceswap.firebase.StringListTypeTokenTwo;

public final class NotificationManagerHelper {
    /** The Firestore collection of the device documents. */
    public static final String COLLECTION = "devices";
    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    public static NotificationManagerHelper instance;
    /**
     * Written to the document as event_start and event_end; loadFromMap sets them to 0 when a
     * value is missing or not parseable.
     */
    public int eventStart, eventEnd;
    /**
     * Raw lists of strings, stored in Firestore as JSON array strings rather than as native
     * arrays.
     */
    public List listData, listLinkDownload;
    /**
     * If either flag is true, fetchDeviceData returns at once; syncing covers a pending query and
     * initialized covers data that is already loaded.
     */
    public boolean syncing, initialized;

    public static NotificationManagerHelper getInstance() {
        if (instance == null) instance = new NotificationManagerHelper();
        return instance;
    }

    public final void fetchDeviceData(Context context) {
        if (syncing || initialized) return;
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        SimpleDateFormat dateFormat = FormatUtils.DATE_FORMAT;
        // The same Android ID is used for the query here and as the document id in saveEventData,
        // so both calls reach one document.
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // The listeners attached here receive this helper: completion loads the document's data,
        // failure clears the syncing flag.
        firestore.collection(COLLECTION).whereEqualTo("android_id", androidId).get()
                .addOnCompleteListener(new CompletionListener(this, context))
                .addOnFailureListener(new AppContainer(this, 20));
    }

    /**
     * A null map resets every field; otherwise each value is converted separately, so one bad
     * field does not affect the others.
     */
    public static void loadFromMap(NotificationManagerHelper model, HashMap<String, Object> map) {
        if (map == null) {
            model.eventStart = 0;
            model.eventEnd = 0;
            model.listData = new ArrayList();
            model.listLinkDownload = new ArrayList();
        } else {
            // A missing key gives String.valueOf((Long) null), which is "null" and never empty, so
            // parseInt throws and the catch sets 0; 5L gives "5" and then 5, and a Long beyond int
            // range also falls back to 0.
            String tmp = String.valueOf((Long) map.get("event_start"));
            if (TextUtils.isEmpty(tmp)) model.eventStart = 0;
            else {
                try {
                    model.eventStart = Integer.parseInt(tmp);
                } catch (Exception e) {
                    e.printStackTrace();
                    model.eventStart = 0;
                }
            }
            tmp = String.valueOf((Long) map.get("event_end"));
            if (TextUtils.isEmpty(tmp)) model.eventEnd = 0;
            else {
                try {
                    model.eventEnd = Integer.parseInt(tmp);
                } catch (Exception e) {
                    e.printStackTrace();
                    model.eventEnd = 0;
                }
            }
            String listData = null;
            if (map.containsKey("list_data")
                    && map.get("list_data") != null) {
                listData = (String) map.get("list_data");
            }
            String listLinkDownload = null;
            if (map.containsKey("list_link_download")
                    && map.get("list_link_download") != null) {
                listLinkDownload = (String) map.get("list_link_download");
            }
            // A null or empty string becomes a new empty list; text such as ["a","b"] is parsed by
            // Gson into a two-element list.
            if (TextUtils.isEmpty(listData)) {
                model.listData = new ArrayList();
            } else {
                Type typeToken = new StringListTypeTokenOne().getType();
                model.listData = new Gson().fromJson(listData, typeToken);
            }
            if (TextUtils.isEmpty(listLinkDownload)) {
                model.listLinkDownload = new ArrayList();
            } else {
                Type typeToken = new StringListTypeTokenTwo().getType();
                model.listLinkDownload = new Gson().fromJson(listLinkDownload, typeToken);
            }
        }
    }

    /**
     * Every flag or string that is set adds to the in-memory state, and the full state is then
     * written in one set call.
     */
    public final void saveEventData(Application app,
                                    boolean isEventStart, boolean isEventEnd, String dataAi, String linkDownload) {
        // Nothing is incremented or appended on this path, so a call made before loading completes
        // is dropped rather than queued.
        if (!initialized) {
            fetchDeviceData(app);
            return;
        }
        FirebaseFirestore db = FirebaseFirestore
                .getInstance();
        SimpleDateFormat dateFormat = FormatUtils.DATE_FORMAT;
        String androidId = Settings.Secure.getString(app.getContentResolver(), "android_id");
        // For example, eventStart 3 with isEventStart true becomes 4, and the new totals are
        // written, not the increments.
        if (isEventStart) this.eventStart++;
        if (isEventEnd) this.eventEnd++;
        if (!TextUtils.isEmpty(dataAi)) this.listData.add(dataAi);
        if (!TextUtils.isEmpty(linkDownload)) this.listLinkDownload.add(linkDownload);
        HashMap<String, Object> map = new HashMap<>();
        map.put("android_id", androidId);
        map.put("event_start", eventStart);
        map.put("event_end", eventEnd);
        map.put("package_name", app.getPackageName());
        // Stays empty when there are no signatures or the package lookup or digest fails, and the
        // empty value is still written.
        String mSha1 = "";
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(
                    app.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                // "SHA" selects SHA-1 from the standard providers; Base64 flag 0 is DEFAULT, which
                // ends the text with a newline.
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                mSha1 = Base64.encodeToString(digest.digest(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("signature", mSha1);
        // Serialized back to the same JSON-string form that loadFromMap parses.
        String json = new Gson().toJson(this.listData);
        map.put("list_data", json);
        json = new Gson().toJson(this.listLinkDownload);
        map.put("list_link_download", json);
        // Rejects a null id before building the document path. Plain set options replace the
        // whole document.
        if (androidId == null) throw new NullPointerException("Provided document path must not be null.");
        // Only a failure listener is attached, so the in-memory counters stay incremented even
        // when the write fails.
        db.collection(COLLECTION).document(androidId).set(map)
                .addOnFailureListener(new AppContainer(this, 22));
    }
}
