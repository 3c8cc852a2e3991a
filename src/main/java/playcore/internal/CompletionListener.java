package playcore.internal;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.video.reface.galberio.firebase.NotificationManagerHelper;

import app.enums.ValueNode;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import app.callbacks.DataWriter;
import app.callbacks.FieldReference;
import app.callbacks.QueryDocument;
import app.callbacks.QueryResult;

import appupdate.Preconditions2;

import model.DocumentVersion;
import model.StoredDocument;

import time.TimePoint;

/**
 * mode 0 removes a finished completion source from its connection. Mode 1 loads notification data
 * from a query result into the helper.
 */
public final class CompletionListener implements OnCompleteListener {
    public final Object target;
    public final Object payload;
    public final int mode;

    public CompletionListener(AppUpdateConnection appUpdateConnection, TaskCompletionSource taskCompletionSource) {
        mode = 0;
        this.payload = appUpdateConnection;
        this.target = taskCompletionSource;
    }

    public CompletionListener(NotificationManagerHelper notificationManagerHelper, Context context) {
        mode = 1;
        target = notificationManagerHelper;
        payload = context;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0: {
                AppUpdateConnection appUpdateConnection = (AppUpdateConnection) payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                // RequestUpdateTask adds sources under the same lock, so a removal cannot
                // interleave with a registration.
                synchronized (appUpdateConnection.lock) {
                    appUpdateConnection.completionSources.remove(taskCompletionSource);
                }
                break;
            }
            default: {
                NotificationManagerHelper notificationManagerHelper = (NotificationManagerHelper) this.target;
                // Cleared before the success check, so a failed query also ends the sync.
                notificationManagerHelper.syncing = false;
                // On failure nothing is loaded and initialized is left unchanged.
                if (task.isSuccessful()) {
                    QueryResult snapshot = (QueryResult) task.getResult();
                    boolean fetchedNotification = false;
                    QueryDocument queryDocumentSnapshot;
                    StoredDocument documentSnapshot;
                    FieldReference updatedAt;
                    ValueNode snapshotField;
                    for (Iterator iterator = snapshot.iterator(); iterator.hasNext(); ) {
                        HashMap map;
                        queryDocumentSnapshot = (QueryDocument) iterator.next();
                        DataWriter snapshot2 = new DataWriter(queryDocumentSnapshot.firestore);
                        documentSnapshot = queryDocumentSnapshot.document;
                        if (documentSnapshot == null) {
                            map = null;
                        } else {
                            // Converts the document's stored fields into plain Java values before
                            // loading them.
                            map = snapshot2.convertObject(((DocumentVersion) documentSnapshot).data.buildValue().getMapValue().getFieldsMap());
                        }
                        Preconditions2.checkState(map != null, "Data in a QueryDocumentSnapshot should be non-null");
                        Preconditions2.checkState(map != null, "Data in a QueryDocumentSnapshot should be non-null");
                        NotificationManagerHelper.loadFromMap(notificationManagerHelper, map);
                        String field = "latestUpdateTimestamp";
                        updatedAt = FieldReference.parse(field);
                        documentSnapshot = queryDocumentSnapshot.document;
                        // A missing document and a missing field both give null rather than an
                        // error.
                        if (documentSnapshot == null || (snapshotField = ((DocumentVersion) documentSnapshot).getField(updatedAt.path)) == null) {
                            snapshotField = null;
                        }
                        Object updatedAtTimestamp = snapshotField != null ? new DataWriter(queryDocumentSnapshot.firestore).convertValue(snapshotField) : null;
                        if (updatedAtTimestamp != null) {
                            // A field that is present with any other type fails the whole
                            // callback.
                            if (!TimePoint.class.isInstance(updatedAtTimestamp)) {
                                throw new RuntimeException("Field '" + field + "' is not a " + TimePoint.class.getName());
                            }
                            updatedAtTimestamp = TimePoint.class.cast(updatedAtTimestamp);
                        }
                        TimePoint timestamp = (TimePoint) updatedAtTimestamp;
                        if (timestamp != null) {
                            // Milliseconds are seconds*1000 plus nanoseconds/1000000; for example,
                            // 5 s and 250000000 ns give 5250.
                            new Date((timestamp.nanoseconds / 1000000) + (timestamp.seconds * 1000));
                        }
                        fetchedNotification = true;
                    }
                    // An empty result still calls loadFromMap, with null in place of a map.
                    if (!fetchedNotification) {
                        NotificationManagerHelper.loadFromMap(notificationManagerHelper, null);
                    }
                    // Set only after a successful query, including one that returned no documents.
                    notificationManagerHelper.initialized = true;
                }
                break;
            }
        }
    }
}
