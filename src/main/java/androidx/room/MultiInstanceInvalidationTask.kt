package androidx.room

import android.os.RemoteException
import android.util.Log

/**
 * Kind 0 registers the multi-instance invalidation callback with the service and adds the
 * client's observer to the invalidation tracker; any other kind removes that observer.
 */
class MultiInstanceInvalidationTask(val client: MultiInstanceInvalidationClient, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Only kind 0 goes on to register; every other kind removes the observer and returns.
            0 -> {}
            else -> {
                client.invalidationTracker.c(client.observer)
                return
            }
        }

        try {
            client.service?.let { service ->
                client.clientId = service.D(client.callback, client.name)
                client.invalidationTracker.a(client.observer)
            }
        } catch (e: RemoteException) {
            Log.w(
                "ROOM", "Cannot register multi-instance invalidation callback",
                e
            )
        }
    }
}
