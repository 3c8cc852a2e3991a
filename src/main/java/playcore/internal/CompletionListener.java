/*
 * One OnCompleteListener class with two unrelated jobs, picked by which constructor set mode. In
 * mode 0 it takes a finished request's completion source out of its connection's tracking set
 * under the connection lock. In mode 1 it handles a Firestore query result for a notification
 * helper: it clears the helper's syncing flag, loads each returned document's data into the
 * helper, loads null when the query returned no documents, and then marks the helper initialized.
 */
package playcore.internal;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.video.reface.galberio.firebase.NotificationManagerHelper;

import java.util.Date;
import java.util.HashMap;

public final class CompletionListener implements OnCompleteListener {
    public final Object target;
    public final Object payload;
    /**
     * 0 means connection cleanup and 1 means notification sync; in each mode target and payload
     * hold different types.
     */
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
                // Uses the same lock that RequestUpdateTask holds when adding the source, so
                // adding and removing never interleave.
                synchronized (appUpdateConnection.lock) {
                    appUpdateConnection.completionSources.remove(taskCompletionSource);
                }
                break;
            }
            default: {
                NotificationManagerHelper notificationManagerHelper = (NotificationManagerHelper) this.target;
                // Cleared before the success check, so a failed query also ends the sync, but only
                // a successful one sets initialized.
                notificationManagerHelper.syncing = false;
                if (task.isSuccessful()) {
                    QuerySnapshot snapshot = (QuerySnapshot) task.getResult();
                    boolean fetchedNotification = false;
                    // With several documents, each loadFromMap call runs in turn, so the last
                    // document's data is applied last.
                    for (QueryDocumentSnapshot queryDocumentSnapshot : snapshot) {
                        // The document's stored fields as plain Java values.
                        HashMap map = new HashMap(queryDocumentSnapshot.getData());
                        NotificationManagerHelper.loadFromMap(notificationManagerHelper, map);
                        String field = "latestUpdateTimestamp";
                        // A missing field gives null; a field of another type fails the whole
                        // callback.
                        Timestamp timestamp = queryDocumentSnapshot.getTimestamp(field);
                        if (timestamp != null) {
                            new Date((timestamp.getNanoseconds() / 1000000) + (timestamp.getSeconds() * 1000));
                        }
                        fetchedNotification = true;
                    }
                    // An empty result still calls loadFromMap, passing null so the helper can
                    // handle there being no data.
                    if (!fetchedNotification) {
                        NotificationManagerHelper.loadFromMap(notificationManagerHelper, null);
                    }
                    notificationManagerHelper.initialized = true;
                }
                break;
            }
        }
    }
}
