/*
 * Routes several unrelated callback interfaces through one object: the constructor's target is
 * cast to whatever type the invoked callback needs, and the integer kind picks the branch inside
 * callbacks that serve more than one role. Control comes in from whichever framework holds the
 * instance (a task chain, an activity result launcher, an ad impression tracker, an HTTP client),
 * runs one branch and returns. The class holds no mutable state of its own, so results are written
 * into the target or returned. A kind that does not match the target's real type fails at the cast
 * with ClassCastException.
 */
package app.callbacks

import android.app.Activity
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultCallback

import app.animation.content.MultiTypeHolder
import app.delegate.AppContainer
import app.dialogs.LoadingDialog
import prefs.EnhanceResultViewModel

import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.video.reface.faceswap.base.BaseActivity
import com.video.reface.faceswap.camera.CameraActivity
import com.video.reface.faceswap.splash.SplashActivity
import com.vungle.ads.BannerView
import com.vungle.ads.NativeAd
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.ImpressionTracker
import com.vungle.ads.internal.platform.AndroidPlatform

import java.io.IOException
import java.util.Collections

import okhttp3.Call
import okhttp3.EventListener

/**
 * Both constructor values are fixed for the object's life, and every callback casts target again
 * on each call.
 */
class PermissionCallback (
    val target: Any,
    val kind: Int,
) : Continuation<Any?, Any?>, a5.q_2, a5.o_2, SuccessContinuation<Any?, Any?>, h1.f,
    ActivityResultCallback<Boolean>, OnSuccessListener<Any?>, ImpressionTracker.ImpressionListener, EventListener.Factory {

    override fun get(): Any {
        // Works one collection at a time until the document budget in backfiller.e runs out, then
        // reports how many documents it wrote.
        val backfiller = target as v4.d_2
        val supplier = backfiller.c
        val indexManager = supplier.get() as v4.e_2
        // Records each collection handled in this pass, so the loop stops rather than revisiting
        // one when indexManager.b() hands back a name already seen.
        val resultsProcessed = HashSet<String>()
        // Remaining budget. For example, a budget of 50 with 30 documents written for the first
        // collection leaves 20 for the next, and the loop ends at 0.
        var totalCountUpdated = backfiller.e

        while (totalCountUpdated > 0) {
            val collection = indexManager.b()
            if (collection == null || resultsProcessed.contains(collection)) {
                break
            }

            a4.g_2.M(1, "IndexBackfiller",
                "Processing collection: %s", collection)
            val manager = supplier.get() as v4.e_2
            val documents = backfiller.d.get() as v4.g_2
            val offset = manager.d(collection)
            // Reads documents for this collection past its stored offset, capped at the remaining
            // budget.
            val found = documents.a.g(collection, offset, totalCountUpdated)
            // Overlays are fetched only for the part of the budget the documents left unused. If
            // found already holds 50 of a 50 budget, the map is empty and the overlay loop does
            // nothing.
            val overlays = if (totalCountUpdated - found.size > 0) {
                documents.c.a(offset.d, totalCountUpdated - found.size, collection)
            } else {
                HashMap<Any?, Any?>()
            }
            var largestBatchId = -1
            for (value in overlays.values) {
                val overlay = value as x4.d_2
                // An overlay whose key is already among the found documents adds nothing.
                // Otherwise the entry's source depends on whether the mutation is an x4.l_2.
                if (!found.containsKey(overlay.b.a)) {
                    val mutation = overlay.b
                    val key = mutation.a
                    found.put(key, if (mutation is x4.l_2) documents.a.r(key) else w4.n_2.g(key))
                }
                // Starts at -1, so it stays -1 when there are no overlays.
                largestBatchId = Math.max(largestBatchId, overlay.a)
            }
            documents.f(overlays, found.keys)
            val result = v4.f.a(largestBatchId, documents.a(found, overlays, Collections.emptySet<Any>()))
            val changes = result.b
            manager.a(changes)
            // Keep the newest offset among the written documents
            val iterator = changes.iterator()
            var newest = offset
            while (iterator.hasNext()) {
                val candidate = w4.b_2.c((iterator.next() as Map.Entry<*, *>).value as w4.g_2)
                if (candidate.a(newest) > 0) {
                    newest = candidate
                }
            }
            // The batch component never drops below the previous offset's value, because of the
            // max with offset.d.
            val updated = w4.b_2(newest.b, newest.c, Math.max(result.a, offset.d))
            a4.g_2.M(1, "IndexBackfiller", "Updating offset: %s", updated)
            manager.e(collection, updated)
            // Charges the budget only for documents actually written, not for documents read.
            totalCountUpdated -= changes.size()
            resultsProcessed.add(collection)
        }

        // Budget minus what is left, which is the number of documents written in this pass.
        return Integer.valueOf(backfiller.e - totalCountUpdated)
    }

    override fun onImpression(view: View?) {
        when (kind) {
            11 -> BannerView.a(target as BannerView, view)
            12 -> NativeAd.c(target as NativeAd, view)
            else -> VungleBannerView.a(target as VungleBannerView, view)
        }
    }

    /**
     * Every call gets the same listener instance, so any state it keeps is shared across all
     * calls.
     */
    override fun create(call: Call): EventListener = target as EventListener

    override fun apply(result: Any): Any? {
        when (kind) {
            2 -> {
                val viewModel = target as model.EnhanceResultViewModel
                // In this branch the blob is in column 0 and the int in column 1. Kind 3 reads
                // them the other way round.
                val resultSet = result as Cursor
                val data = resultSet.getBlob(0)
                val number = result.getInt(1)
                return viewModel.parseRow(number, data)
            }

            3 -> {
                val helper = target as com.google.android.material.datepicker.d_2
                val resultSet = result as Cursor
                val id = resultSet.getInt(0)
                val data = resultSet.getBlob(1)
                return helper.l(id, data)
            }

            else -> {
                val logger = target as d6.l_2
                val event = result as d6.k0_2
                // The event is serialized to a string, logged at debug level, then returned as
                // UTF-8 bytes.
                val message = d6.l0_2.b.g(event)
                Log.d("EventGDTLogger", "Session Event: $message")
                return message.toByteArray(Charsets.UTF_8)
            }
        }
    }
    override fun onSuccess(result: Any?) {
        when (kind) {
            10 -> {
                val target = target as SplashActivity
                val result = result as AppUpdateInfo
                // Nothing happens unless updateAvailability() is 2 (an update is available).
                if (result.updateAvailability() == 2) {
                    // An immediate update (type 1) that may not delete asset packs.
                    val optionsBuilder = AppUpdateOptions.newBuilder(1)
                    optionsBuilder.setAllowAssetPackDeletion(false)

                    if (result.isUpdateTypeAllowed(optionsBuilder.build())) {
                        val manager = target.updateManager
                        try {
                            val build = AppUpdateOptions.newBuilder(1)
                            build.setAllowAssetPackDeletion(false)

                            val options = build.build()
                            // A result that already started the flow starts nothing again. The
                            // outcome comes back to that activity's onActivityResult with request
                            // code 100.
                            manager.startUpdateFlowForResult(result, target, options, 100)
                        } catch (e: Exception) {
                            // Any exception from starting the flow is printed and dropped, so the
                            // splash screen goes on without updating.
                            e.printStackTrace()
                        }
                    }
                }
            }


            else -> {
                val platform = target as AndroidPlatform
                // The info may be null and is passed on as is.
                val appSetIdInfo_ = result as AppSetIdInfo?
                AndroidPlatform.a(platform, appSetIdInfo_)
            }
        }
    }

    override fun then(input: Task<Any?>): Any? {
        when (kind) {
            0 -> {
                val query = target as r4.u_2
                val firestore = query.b
                val collectionRef = query.a
                val copy = r4.u_2(collectionRef, firestore)
                val snapshot = input.result as t4.i0_2?
                return r4.x_2(copy, snapshot, firestore)
            }

            else -> {
                val handler = target as o.a_2
                // Throws the task's IOException directly if it failed with one. Other failures
                // surface as the task API's runtime wrapper.
                return handler.g(input.getResult(IOException::class.java) as Bundle?)
            }
        }
    }

    override fun then(result: Any?): Task<Any?> {
        // Completes at once with the target itself, whatever value came in.
        val settings = target as z5.g_2
        val update = result as z5.e_2?
        return Tasks.forResult<Any?>(settings)
    }

    override fun onActivityResult(result: Boolean) {
        when (kind) {
            8 -> {
                val activity = target as BaseActivity<*>
                val granted = result as Boolean
                // Only a denial counts, and only on API level 33 and above.
                if (!granted && Build.VERSION.SDK_INT >= 33) {
                    val appContainer = AppContainer.getInstance(activity)
                    val viewModel = appContainer!!.target as EnhanceResultViewModel
                    val sharedPreferences = viewModel.preferences as SharedPreferences
                    val interval = sharedPreferences.getInt("count_permission_noti", -1)
                    // The stored count rises by one per denial. A missing key reads as -1 and is
                    // stored as 1, and a stored 3 becomes 4.
                    val n = if (interval != -1) 1 + interval else 1
                    (appContainer.target as EnhanceResultViewModel).putInt(n, "count_permission_noti")

                }
            }

            else -> {
                val activity = target as CameraActivity
                val granted = result as Boolean
                // Granted builds the camera view. A denial keeps the dialog in permissionDialog so
                // the activity can reach it later.
                if (granted) {
                    activity.initView()
                } else {
                    val dialog = LoadingDialog(activity, true)
                    activity.permissionDialog = dialog
                    dialog.closeListener = MultiTypeHolder(activity, 16)
                    dialog.show()
                }
            }
        }
    }
}
