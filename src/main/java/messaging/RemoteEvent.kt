/*
 * A single class that stores five untyped slots and a kind code, and whose methods read those
 * slots as different value types depending on the role the caller gives it. As a watch-change
 * aggregator (kind 7), it keeps per-target change states, document-to-target sets and document
 * versions, all checked against a WatchTargets payload. As a resolver context (kind 10), it
 * exposes the module and storage manager of a ComponentContainer. Other methods read the slots as
 * a Snapshot, a DocumentInfo, a registration request sent over Rpc, or a printable event. The
 * caller must use only the methods that match the kind it built, because every method casts the
 * slots without checking them.
 */
package messaging

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.async.IntMath
import app.config.DocumentFlags
import app.config.DocumentInfo
import app.config.TargetFlags
import app.encoding.DocumentMap
import app.encoding.SignalData
import app.encoding.Snapshot
import app.encoding.TargetSet
import app.enums.concatBuilder
import appcore.AppInstance
import collection.KeyIterator
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.w_2
import descriptors.ModuleDescriptor
import heartbeat.HeartbeatCode
import heartbeat.HeartbeatInfo
import iid.AppVersionInfo
import iid.CompletionListener
import iid.IidExecutors
import iid.TaskCompletion
import installations.InstallationAuthToken
import installations.InstallationsClient
import instanceid.InstanceIdComponents
import java.util.concurrent.ExecutionException
import local.TargetInfo
import model.DocumentKey
import model.DocumentVersion
import platform.UserAgentPublisher
import providers.TokenResult
import qualifiers.DelegateProvider
import remote.TargetChangeState
import remote.WatchTargets
import remote.WatchTargetsData
import resolve.ComponentContainer
import resolve.TypeParameterResolver
import storage.StorageManager
import util.Preconditions2
import view.TargetChangeKind

/**
 * Holder shared by several value types; [kind] decides how the five slots are read.
 */
class RemoteEvent {
    /**
     * Fixed at construction. After that, only toString reads it; every other method casts the
     * slots directly, so calling a method meant for another kind fails at the cast.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the WatchTargets for kind 7, the ComponentContainer for kind 10, the
     * FirebaseInstanceId for sendRegistration, and the snapshot version in toString.
     */
    @JvmField
    var payload: Any? = null

    /**
     * For kind 7 this maps a target id to its TargetChangeState; it is filled lazily by
     * getOrCreateTargetState.
     */
    @JvmField
    var lookup: Any? = null

    /**
     * For kind 7 this maps a document key to the last non-null DocumentVersion passed to
     * setDocumentChange.
     */
    @JvmField
    var records: Any? = null

    /**
     * For kind 7 this maps a document key to the set of target ids whose changes touched it.
     */
    @JvmField
    var flags: Any? = null

    /**
     * For kind 7 this is a fourth map that no method in this class reads or writes.
     */
    @JvmField
    var extras: Any? = null

    /**
     * For kind 3 all five slots are set to null explicitly, which matches their initial values;
     * every other kind also leaves them null.
     */
    constructor(_kind: Int) {
        this.kind = _kind
        if (this.kind == 3) {
            this.payload = null
            this.lookup = null
            this.records = null
            this.flags = null
            this.extras = null
        }
    }

    /**
     * Arguments fill payload, lookup, records, flags and extras in that order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, _kind: Int) {
        this.kind = _kind
        this.payload = first
        this.lookup = second
        this.records = third
        this.flags = fourth
        this.extras = fifth
    }

    /**
     * Uses kind 10. Both records and flags hold the same delegate provider, and extras is computed
     * last, from this instance and the resolver.
     */
    constructor(
        components: ComponentContainer,
        typeParameterResolver: TypeParameterResolver,
        delegateForDefaultTypeQualifiers: DelegateProvider
    ) {
        this.kind = 10
        this.payload = components
        this.lookup = typeParameterResolver
        this.records = delegateForDefaultTypeQualifiers
        this.flags = delegateForDefaultTypeQualifiers
        this.extras = w_2(this, typeParameterResolver)
    }

    /**
     * Uses kind 7 with four empty maps. The watch targets may be null, but the target methods cast
     * them to non-null later.
     */
    constructor(watchTargets: WatchTargets?) {
        this.kind = 7
        this.lookup = HashMap<Any?, Any?>()
        this.records = HashMap<Any?, Any?>()
        this.flags = HashMap<Any?, Any?>()
        this.extras = HashMap<Any?, Any?>()
        this.payload = watchTargets
    }

    /**
     * Builds a [Snapshot]; the signal and binaries slots are required.
     */
    fun build(): Snapshot {
        // Only signal (flags) and binaries (extras) must be present; payload, lookup and records
        // can pass through as null.
        if ((flags as SignalData?) != null && (extras as List<*>?) != null) {
            return Snapshot(
                payload as List<*>?,
                lookup as TargetSet?,
                records as DocumentMap?,
                flags as SignalData,
                extras as List<*>
            )
        }

        // Collects the name of each missing slot, so when both are absent the text " signal
        // binaries" is added after the prefix.
        val sb = StringBuilder()
        if ((flags as SignalData?) == null) {
            sb.append(" signal")
        }
        if ((extras as List<*>?) == null) {
            sb.append(" binaries")
        }
        throw IllegalStateException(concatBuilder("Missing required properties:", sb))
    }

    /**
     * Maps the slots in positional order to DocumentInfo; every cast allows null, so this never
     * rejects missing values.
     */
    fun createConfig(): DocumentInfo {
        return DocumentInfo(
            payload as String?,
            lookup as String?,
            records as String?,
            flags as DocumentFlags?,
            extras as TargetFlags?
        )
    }

    /**
     * Lazily creates the state and stores it, so later calls for the same target return the same
     * object.
     */
    fun getOrCreateTargetState(targetId: Int): TargetChangeState {
        val snapshotVersion = (lookup as MutableMap<Any?, Any?>)[targetId] as TargetChangeState?
        if (snapshotVersion != null) {
            return snapshotVersion
        }
        val targetChangeState = TargetChangeState()
        (lookup as MutableMap<Any?, Any?>)[targetId] = targetChangeState
        return targetChangeState
    }

    /**
     * Valid only for kind 10, where payload is the ComponentContainer.
     */
    fun getQualifiers(): ModuleDescriptor? {
        return (payload as ComponentContainer).module
    }

    fun getStorage(): StorageManager? {
        return (payload as ComponentContainer).storageManager
    }

    /**
     * False when the target has a state with pending work, or when the watch targets do not
     * contain it.
     */
    fun hasTarget(_targetId: Int): Boolean {
        return getTarget(_targetId) != null
    }

    /**
     * A target with pendingCount 2 returns null even if it is registered. With no state, or
     * pendingCount 0, the registered TargetInfo (or null) comes from the watch targets.
     */
    fun getTarget(_targetId: Int): TargetInfo? {
        val targetChange = (lookup as MutableMap<Any?, Any?>)[_targetId] as TargetChangeState?
        if (targetChange == null || targetChange.pendingCount == 0) {
            return (payload as WatchTargets as WatchTargetsData).targets.get(_targetId) as TargetInfo?
        }
        return null
    }

    /**
     * Does nothing for targets that hasTarget rejects. A key already indexed for the target is
     * recorded as REMOVED; otherwise any earlier change for that key is dropped. In both cases
     * hasChanges becomes true.
     */
    fun setDocumentChange(targetId: Int, _key: DocumentKey?, _version: DocumentVersion?) {
        val targetChangeKind: TargetChangeKind?
        if (hasTarget(targetId)) {
            val targetState = getOrCreateTargetState(targetId)
            if ((payload as WatchTargets as WatchTargetsData).keyIndex.getKeysForTarget(targetId).contains(_key)) {
                targetChangeKind = TargetChangeKind.REMOVED
            } else {
                targetChangeKind = null
            }
            targetState.hasChanges = true
            if (targetChangeKind != null) {
                targetState.documentChanges.put(_key, targetChangeKind)
            } else {
                targetState.documentChanges.remove(_key)
            }
            // Records that this target touched the key, and creates the set the first time the key
            // appears.
            var set = (flags as MutableMap<Any?, Any?>)[_key] as MutableSet<Any?>?
            if (set == null) {
                set = HashSet()
                (flags as MutableMap<Any?, Any?>)[_key] = set
            }
            set.add(targetId)
            // A null version leaves any earlier stored version in place.
            if (_version != null) {
                (records as MutableMap<Any?, Any?>)[_key] = _version
            }
        }
    }

    /**
     * Requires an existing state with pendingCount 0, so a target that has never had a state fails
     * here even though hasTarget may accept it.
     */
    fun resetTarget(targetId: Int) {
        var isActive = true
        if ((lookup as MutableMap<Any?, Any?>)[targetId] == null ||
            ((lookup as MutableMap<Any?, Any?>)[targetId] as TargetChangeState).pendingCount != 0
        ) {
            isActive = false
        }
        Preconditions2.checkState(isActive, "Should only reset active targets")
        (lookup as MutableMap<Any?, Any?>)[targetId] = TargetChangeState()
        // Replays every indexed key through setDocumentChange with no version. While hasTarget
        // holds for the fresh state, each key is marked REMOVED.
        val it = (payload as WatchTargets as WatchTargetsData).keyIndex.getKeysForTarget(targetId).iterator()
        while (true) {
            // The iterator is cast to KeyIterator on every pass, and the loop ends only through
            // the return.
            val keyIterator = it as KeyIterator
            if (keyIterator.hasNext()) {
                setDocumentChange(targetId, keyIterator.next() as DocumentKey?, null)
            } else {
                return
            }
        }
    }

    /**
     * Builds the registration request bundle and sends it over [Rpc].
     */
    fun sendRegistration(): Task<*> {
        // In this role the slots hold the instance, app id, sender id, scope and completion
        // source.
        val firebaseInstanceId = payload as FirebaseInstanceId
        val appId = lookup as String?
        val senderId = records as String?
        val scope = flags as String?
        val completionSource = extras as TaskCompletion?

        val instanceIdComponents: InstanceIdComponents = firebaseInstanceId.d

        val bundle = Bundle()
        bundle.putString("scope", scope)
        bundle.putString("sender", senderId)
        // The sender id is sent under both the sender and subtype keys.
        bundle.putString("subtype", senderId)
        bundle.putString("appid", appId)
        val appInstance = instanceIdComponents.app as AppInstance
        // The app is checked as active before its options are read.
        appInstance.ensureActive()
        bundle.putString("gmp_app_id", appInstance.options.applicationId)
        val appVersionInfo = instanceIdComponents.versionInfo as AppVersionInfo
        bundle.putString("gmsv", Integer.toString(appVersionInfo.getGmsVersion()))
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT))
        bundle.putString("app_ver", appVersionInfo.getAppVersion())
        bundle.putString("app_ver_name", appVersionInfo.getAppVersionName())
        bundle.putString("firebase-app-name-hash", instanceIdComponents.getHashedAppName())
        // Tasks.await blocks the calling thread and must not run on the main thread. If it fails
        // or is interrupted, the error is logged and the request goes out without the auth header.
        try {
            val authToken = (Tasks.await((instanceIdComponents.installations as InstallationsClient).getToken()) as InstallationAuthToken).token
            if (TextUtils.isEmpty(authToken)) {
                Log.w("FirebaseInstanceId", "FIS auth token is empty")
            } else {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken)
            }
        } catch (e: ExecutionException) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e)
        } catch (e: InterruptedException) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e)
        }
        bundle.putString("cliv", "fiid-21.1.0")
        // Both client headers are added only when both providers return values and the heartbeat
        // code is not 1.
        val heartbeatInfo = (instanceIdComponents.heartbeatProvider as TokenResult).get() as HeartbeatInfo?
        val userAgentPublisher = (instanceIdComponents.userAgentProvider as TokenResult).get() as UserAgentPublisher?
        if (heartbeatInfo != null && userAgentPublisher != null) {
            val heartbeatCode = (heartbeatInfo as HeartbeatCode).getCode()
            if (heartbeatCode != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(IntMath.minusOne(heartbeatCode)))
                bundle.putString("Firebase-Client", userAgentPublisher.getUserAgent())
            }
        }
        // The extracted response is chained to the continuation, and then a CompletionListener
        // holding the completion source is attached on IidExecutors.executor.
        val task = instanceIdComponents.extractResponse((instanceIdComponents.rpc as Rpc).send(bundle))
        val continuation = w_2(firebaseInstanceId, senderId, scope, appId)
        return task.onSuccessTask(firebaseInstanceId.a, continuation)
            .addOnSuccessListener(IidExecutors.executor, CompletionListener(firebaseInstanceId, completionSource))
    }

    override fun toString(): String {
        // Only kind 6 prints its fields; every other kind uses the default Object text.
        if (kind != 6) {
            return super.toString()
        }
        return ("RemoteEvent{snapshotVersion="
                + payload
                + ", targetChanges="
                + lookup
                + ", targetMismatches="
                + records
                + ", documentUpdates="
                + flags
                + ", resolvedLimboDocuments="
                + extras
                + "}")
    }
}
