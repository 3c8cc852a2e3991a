package com.video.reface.galberio.firebase;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import androidx.arch.core.executor.DirectExecutor;
import androidx.room.WriteTask;

import checks.NullChecks;

import com.bumptech.glide.manager.ParseContext;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import errorlisteners.SaveFailureListener;

import failurelisteners.QueryFailureListener;

import helpers.FormatUtils;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import listen.ListenOptions;

import parsing.ParseHolder;

import querylisteners.DeviceQueryCompleteListener;

import storeapi.DataReader;
import storeapi.DocumentRef;
import storeapi.FieldReference;
import storeapi.GetResultListener;
import storeapi.SnapshotForwarder;
import storeapi.StoreQuery;
import storeapi.WriteOptions;

import storecore.AsyncEventListener;
import storecore.CoreQuery;
import storecore.DataSource;
import storecore.FieldFilter;
import storecore.FilterOperator;
import storecore.ListenTask;
import storecore.ListenerHandle;
import storecore.QueryFilter;
import storecore.QueryListener;
import storecore.StoreClient;

import storemodel.DocumentData;
import storemodel.DocumentKey;
import storemodel.FieldPath;
import storemodel.PathSegments;
import storemodel.ValueUtils;

import storemutation.FieldMask;
import storemutation.FieldTransform;
import storemutation.Mutation;
import storemutation.PatchMutation;
import storemutation.Precondition;
import storemutation.SetMutation;

import storeproto.ProtoValue;

import storeutil.StoreExecutors;
import storeutil.StoreUtil;

import successlisteners.SaveSuccessListener;

/**
 * Singleton that mirrors this device's counters and lists to a Firestore document keyed by the
 * android_id setting.
 */
public final class NotificationManagerHelper {
    public static NotificationManagerHelper instance;
    public int eventStart, eventEnd;
    public List listData, listLinkDownload;
    public boolean syncing, initialized;

    /**
     * Creates the shared instance on the first call; later calls return the same object.
     */
    public static NotificationManagerHelper getInstance() {
        if (instance == null) instance = new NotificationManagerHelper();
        return instance;
    }

    /**
     * Queries for documents whose android_id equals this device's id. Returns early while syncing
     * or once initialized. This method sets neither flag; the listeners attached at the end
     * receive this helper.
     */
    public final void fetchDeviceData(Context context) {
        if (syncing || initialized) return;
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        SimpleDateFormat dateFormat = FormatUtils.DATE_FORMAT;
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        StoreQuery query = firestore.collection();
        FieldReference fieldReference = FieldReference.named("android_id");
        FilterOperator operator = FilterOperator.EQUAL;
        FieldPath fieldPath = fieldReference.path;
        boolean isKeyField = fieldPath.isKeyField();
        FirebaseFirestore queryFirestore = query.firestore;
        // Builds the value to compare against, as a document reference for key fields
        ProtoValue value;
        if (isKeyField) {
            if (androidId instanceof String) {
                if (androidId.isEmpty()) {
                    throw new IllegalArgumentException("Invalid query. When querying with FieldPath.documentId() you must provide a valid document ID, but it was an empty string.");
                }
                CoreQuery coreQuery = query.query;
                // A plain collection query accepts only a single-segment id, so any '/' is
                // rejected. Collection-group queries may pass a path.
                if (coreQuery.collectionGroup == null && androidId.contains("/")) {
                    throw new IllegalArgumentException("Invalid query. When querying a collection by FieldPath.documentId() you must provide a plain document ID, but '"
                            + androidId + "' contains a '/' character.");
                }
                PathSegments idPath = PathSegments.fromString(androidId);
                PathSegments documentPath = (PathSegments) coreQuery.path.append(idPath);
                // Collection path plus id must give an even segment count, for example "c" plus
                // "abc" gives 2 segments.
                if (!DocumentKey.isDocumentKey(documentPath)) {
                    throw new IllegalArgumentException("Invalid query. When querying a collection group by FieldPath.documentId(), the value provided must result in a valid document path, but '"
                            + documentPath + "' is not because it has an odd number of segments (" + documentPath.length() + ").");
                }
                value = ValueUtils.referenceValue(queryFirestore.databaseId, new DocumentKey(documentPath));
            } else {
                // androidId is declared as a String, so this branch is reached only when it is
                // null, and then it throws.
                if (!((Object) androidId instanceof DocumentRef)) {
                    throw new IllegalArgumentException("Invalid query. When querying with FieldPath.documentId() you must provide a valid String or DocumentReference, but it was of type: "
                            .concat(StoreUtil.typeName(androidId)));
                }
                DocumentRef reference = (DocumentRef) (Object) androidId;
                value = ValueUtils.referenceValue(queryFirestore.databaseId, reference.key);
            }
        } else {
            // Non-key fields compare against the raw string value.
            value = queryFirestore.dataReader.parseQueryValue(androidId);
        }
        FieldFilter filter = FieldFilter.create(fieldPath, operator, value);
        // Rejects operators that conflict with filters already on the query
        if (!Collections.singletonList(filter).isEmpty()) {
            Iterator iterator = Collections.singletonList(filter).iterator();
            CoreQuery validated;
            CoreQuery baseQuery = validated = query.query;
            while (iterator.hasNext()) {
                FieldFilter next = (FieldFilter) iterator.next();
                FilterOperator nextOperator = next.operator;
                List existingFilters = validated.filters;
                int ordinal = nextOperator.ordinal();
                FilterOperator notEqual = FilterOperator.NOT_EQUAL;
                FilterOperator notIn = FilterOperator.NOT_IN;
                // Chooses conflicts by ordinal, so this depends on the declaration order of
                // FilterOperator. Ordinal 3 clashes with NOT_EQUAL and NOT_IN, 7 or 8 with NOT_IN,
                // and 9 with ARRAY_CONTAINS_ANY, IN, NOT_IN and NOT_EQUAL. Any other ordinal
                // clashes with nothing.
                List conflicting = ordinal != 3
                        ? ordinal != 7 && ordinal != 8
                        ? ordinal != 9 ? new ArrayList<>()
                        : Arrays.asList(new FilterOperator[]{FilterOperator.ARRAY_CONTAINS_ANY, FilterOperator.IN, notIn, notEqual})
                        : Arrays.asList(new FilterOperator[]{notIn}) : Arrays.asList(new FilterOperator[]{notEqual, notIn});
                Iterator filterIterator = existingFilters.iterator();
                FilterOperator conflict;
                // Scans the flattened filters of each existing filter and stops at the first
                // conflicting operator.
                outer:
                while (true) {
                    if (!filterIterator.hasNext()) {
                        conflict = null;
                        break;
                    }
                    Iterator flatIterator = ((QueryFilter) filterIterator.next()).flattenedFilters().iterator();
                    FieldFilter candidate;
                    do {
                        if (!flatIterator.hasNext()) {
                            continue outer;
                        }
                        candidate = (FieldFilter) flatIterator.next();
                    } while (!conflicting.contains(candidate.operator));
                    conflict = candidate.operator;
                    break;
                }
                if (conflict != null) {
                    String operatorText = nextOperator.text;
                    // A filter that conflicts with its own operator gets the "more than one"
                    // message.
                    if (conflict == nextOperator) {
                        throw new IllegalArgumentException("Invalid Query. You cannot use more than one '"
                                + operatorText + "' filter.");
                    }
                    throw new IllegalArgumentException("Invalid Query. You cannot use '" + operatorText
                            + "' filters with '" + conflict.text + "' filters.");
                }
                // Later filters in the list are checked against earlier ones as well as the
                // existing ones.
                validated = validated.withFilter(next);
            }
            // Built from baseQuery, so the new filter is added exactly once.
            query = new StoreQuery(baseQuery.withFilter(filter), query.firestore);
        }
        query.validate();
        TaskCompletionSource taskCompletionSourceOne = new TaskCompletionSource<>();
        TaskCompletionSource taskCompletionSourceTwo = new TaskCompletionSource<>();
        ListenOptions options = new ListenOptions();
        // Metadata changes are included and the listener waits for sync when online.
        options.includeDocumentMetadataChanges = true;
        options.includeQueryMetadataChanges = true;
        options.waitForSyncWhenOnline = true;
        DirectExecutor executor = StoreExecutors.DIRECT;
        GetResultListener resultListener = new GetResultListener(taskCompletionSourceOne, taskCompletionSourceTwo);
        query.validate();
        SnapshotForwarder forwarder = new SnapshotForwarder(query, resultListener);
        AsyncEventListener eventListener = new AsyncEventListener(executor, forwarder);
        StoreClient client = query.firestore.client;
        CoreQuery coreQuery = query.query;
        synchronized (client.asyncQueue.lock) {}
        QueryListener queryListener = new QueryListener(coreQuery, options, eventListener);
        ListenTask listenTask = new ListenTask(client, queryListener, 0);
        client.asyncQueue.enqueue(listenTask);
        taskCompletionSourceTwo.setResult(new ListenerHandle(query.firestore.client, queryListener, eventListener));
        // Completion and failure are handled by listeners that hold this helper.
        taskCompletionSourceOne.getTask()
                .addOnCompleteListener(new DeviceQueryCompleteListener(this, context))
                .addOnFailureListener(new QueryFailureListener(this, 20));
    }

    /**
     * A null map resets both counters to 0 and both lists to empty.
     */
    public static void loadFromMap(NotificationManagerHelper model, HashMap<String, Object> map) {
        if (map == null) {
            model.eventStart = 0;
            model.eventEnd = 0;
            model.listData = new ArrayList();
            model.listLinkDownload = new ArrayList();
        } else {
            // String.valueOf on a missing Long gives "null", which fails parseInt and leaves 0. A
            // stored value above the int range, such as 3000000000, also gives 0. A value that is
            // not a Long throws ClassCastException outside the try.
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
            // A missing or null key leaves the list empty. A value that is not a String throws
            // ClassCastException.
            if (map.containsKey("list_data")
                    && map.get("list_data") != null) {
                listData = (String) map.get("list_data");
            }
            String listLinkDownload = null;
            if (map.containsKey("list_link_download")
                    && map.get("list_link_download") != null) {
                listLinkDownload = (String) map.get("list_link_download");
            }
            if (TextUtils.isEmpty(listData)) {
                model.listData = new ArrayList();
            } else {
                // A stored JSON literal "null" is not empty, so it passes the check and Gson
                // returns a null list.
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

    public final void saveEventData(Application app,
                                    boolean isEventStart, boolean isEventEnd, String dataAi, String linkDownload) {
        // Until a fetch has completed, this event is not counted. It only triggers the fetch.
        if (!initialized) {
            fetchDeviceData(app);
            return;
        }
        FirebaseFirestore db = FirebaseFirestore
                .getInstance();
        SimpleDateFormat dateFormat = FormatUtils.DATE_FORMAT;
        String androidId = Settings.Secure.getString(app.getContentResolver(), "android_id");
        // Counters and lists change in memory first. Each save then writes their full current
        // values.
        if (isEventStart) this.eventStart++;
        if (isEventEnd) this.eventEnd++;
        if (!TextUtils.isEmpty(dataAi)) this.listData.add(dataAi);
        if (!TextUtils.isEmpty(linkDownload)) this.listLinkDownload.add(linkDownload);
        HashMap<String, Object> map = new HashMap<>();
        map.put("android_id", androidId);
        map.put("event_start", eventStart);
        map.put("event_end", eventEnd);
        map.put("package_name", app.getPackageName());
        String mSha1 = "";
        // Hashes the first signing certificate with SHA-1. Base64 flag 0 is DEFAULT, which ends
        // the text with a newline. Any failure leaves the signature as "".
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(
                    app.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                mSha1 = Base64.encodeToString(digest.digest(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("signature", mSha1);
        // Lists are stored as JSON strings, which is the form loadFromMap reads back.
        String json = new Gson().toJson(this.listData);
        map.put("list_data", json);
        json = new Gson().toJson(this.listLinkDownload);
        map.put("list_link_download", json);
        StoreQuery collection = db.collection();
        // Rejects a null id before building the document path.
        NullChecks.checkNotNull(androidId, "Provided document path must not be null.");
        PathSegments docRef = (PathSegments) collection.query.path
                .append(PathSegments.fromString(androidId));
        // An odd count is a collection path. An id containing '/' adds segments and can land here.
        if (docRef.length() % 2 != 0)
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + docRef.canonicalString() + " has " + docRef.length());
        DocumentKey key = new DocumentKey(docRef);
        FirebaseFirestore firebaseFirestore = collection.firestore;
        DocumentRef doc = new DocumentRef(key, firebaseFirestore);
        WriteOptions options = WriteOptions.DEFAULT;
        NullChecks.checkNotNull(options, "Provided options must not be null.");
        ParseHolder parsed;
        // Merge options yield a field mask. Plain set options yield none.
        if (options.merge) {
            DataReader reader = firebaseFirestore.dataReader;
            FieldMask fieldMask = options.fieldMask;
            ParseHolder accumulator = new ParseHolder(DataSource.MergeSet);
            DocumentData data = reader.parseObject(map, new ParseContext(accumulator, FieldPath.EMPTY));
            if (fieldMask != null) {
                Set maskFields = fieldMask.fields;
                // Every masked field must be present in the data or in a transform
                for (FieldPath field : (Set<FieldPath>) maskFields) {
                    Iterator iterator = ((Set) accumulator.fieldsOrData).iterator();
                    while (true) {
                        int covered;
                        check:
                        {
                            if (!iterator.hasNext()) {
                                Iterator transformIterator = ((ArrayList) accumulator.transformsOrMask).iterator();
                                do {
                                    if (!transformIterator.hasNext()) {
                                        covered = 0;
                                        break check;
                                    }
                                } while (!field.isPrefixOf(((FieldTransform) transformIterator.next()).fieldPath));
                            } else if (!field.isPrefixOf((FieldPath) iterator.next())) {
                                continue;
                            }
                            covered = 1;
                        }
                        if (covered == 0) {
                            throw new IllegalArgumentException("Field '" + field.canonicalString()
                                    + "' is specified in your field mask but not in your input data.");
                        }
                        break;
                    }
                }
                // Keeps only the transforms that fall under the mask
                ArrayList list = new ArrayList<>();
                for (FieldTransform transform : (ArrayList<FieldTransform>) accumulator.transformsOrMask) {
                    FieldPath transformPath = transform.fieldPath;
                    Iterator iterator = maskFields.iterator();
                    while (true) {
                        int inMask;
                        if (iterator.hasNext()) {
                            if (!((FieldPath) iterator.next()).isPrefixOf(transformPath)) {
                                continue;
                            }
                            inMask = 1;
                        } else {
                            inMask = 0;
                        }
                        if (inMask != 0) {
                            list.add(transform);
                        }
                        break;
                    }
                }
                List transforms = Collections.unmodifiableList(list);
                parsed = new ParseHolder(data, fieldMask, transforms);
            } else {
                // Merge without an explicit mask uses every field present in the data as the mask.
                Set fields = (Set) accumulator.fieldsOrData;
                FieldMask mask = new FieldMask(fields);
                List transforms = Collections.unmodifiableList((ArrayList) accumulator.transformsOrMask);
                parsed = new ParseHolder(data, mask, transforms);
            }
        } else {
            DataReader reader = firebaseFirestore.dataReader;
            ParseHolder accumulator = new ParseHolder(DataSource.Set);
            DocumentData data = reader.parseObject(map, new ParseContext(accumulator, FieldPath.EMPTY));
            List transforms = Collections.unmodifiableList((ArrayList) accumulator.transformsOrMask);
            parsed = new ParseHolder(data, null, transforms);
        }
        StoreClient client = doc.firestore.client;
        DocumentKey documentKey = doc.key;
        Precondition precondition = Precondition.NONE;
        FieldMask parsedMask = (FieldMask) parsed.transformsOrMask;
        Mutation mutation;
        // A mask gives a patch that touches only the masked fields. No mask gives a set that
        // replaces the whole document.
        if (parsedMask != null) {
            DocumentData data = (DocumentData) parsed.fieldsOrData;
            List transforms = (List) parsed.transformList;
            mutation = new PatchMutation(documentKey, data, parsedMask, precondition, transforms);
        } else {
            DocumentData data = (DocumentData) parsed.fieldsOrData;
            List transforms = (List) parsed.transformList;
            mutation = new SetMutation(documentKey, data, precondition, transforms);
        }
        List mutations = Collections.singletonList(mutation);
        synchronized (client.asyncQueue.lock) {}
        TaskCompletionSource source = new TaskCompletionSource<>();
        WriteTask writeTask = new WriteTask(client, mutations, source, 11);
        client.asyncQueue.enqueue(writeTask);
        // The write result is reduced to void before the listeners, which hold this helper, run.
        source.getTask().continueWith(StoreExecutors.DIRECT, StoreUtil.VOID_ERROR_CONTINUATION)
                .addOnSuccessListener(new SaveSuccessListener(this, 20))
                .addOnFailureListener(new SaveFailureListener(this, 22));
    }
}
