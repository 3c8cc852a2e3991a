/*
 * Delivers the outcome of an enhancement request to EnhancerActivity. Kind 0 handles a finished
 * result: it either returns the downloaded path to the calling screen or opens
 * EnhanceResultActivity. Any other kind inspects the state and goes on to either the error dialog
 * or onEnhanceFinished.
 */
package api.callback;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.enhancer.EnhanceResultActivity;
import com.video.reface.faceswap.enhancer.EnhancerActivity;
import com.video.reface.faceswap.enhancer.model.ResponseEnhancerResult;
import com.video.reface.faceswap.enhancer.model.StateEnhance;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;

public final class EnhancerResultRunnable implements Runnable {

    public final int kind;
    public final EnhancerActivity activity;
    public final StateEnhance enhance;

    public EnhancerResultRunnable(EnhancerActivity enhancerActivity, StateEnhance stateEnhance, int kind) {
        this.kind = kind;
        this.activity = enhancerActivity;
        this.enhance = stateEnhance;
    }

    /**
     * Logs the call through Logger and then starts the activity; it does nothing when the intent
     * is null.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void run() {
        int kind = this.kind;
        StateEnhance stateEnhance = this.enhance;
        EnhancerActivity enhancerActivity = this.activity;
        switch (kind) {
            case 0:
                enhancerActivity.hideLoading();
                // When the screen was opened from the editor, the result goes back to the caller
                // as RESULT_OK (-1), with the downloaded URL under str_path, and the screen
                // closes.
                if (enhancerActivity.fromEdit) {
                    Intent intent = new Intent();
                    intent.putExtra("str_path", stateEnhance.getData().urlDownloaded);
                    intent.putExtra("int_main_function", 3);
                    enhancerActivity.setResult(-1, intent);
                    enhancerActivity.finish();
                    return;
                }
                // Otherwise the result screen gets the original image path, plus the whole
                // response turned into a JSON string by Gson.
                String stringExtra = enhancerActivity.imagePath;
                ResponseEnhancerResult data = stateEnhance.getData();
                int i = EnhanceResultActivity.DEFAULT_MODE;
                Intent intent2 = new Intent(enhancerActivity, EnhanceResultActivity.class);
                intent2.putExtra("str_path", stringExtra);
                intent2.putExtra("str_data", new Gson().toJson(data));
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(enhancerActivity, intent2);
                return;
            default:
                // A null state is ignored. States other than ERROR and SUCCESS, such as LOADING,
                // also fall through without any action.
                if (stateEnhance != null) {
                    if (stateEnhance.getEnumCallApi() == EnumCallApi.ERROR) {
                        int mode = EnhancerActivity.DEFAULT_MODE;
                        // No dialog is shown while the activity is finishing, because it would
                        // attach to a window that is going away.
                        if (enhancerActivity.isFinishing()) {
                            return;
                        }
                        enhancerActivity.showErrorDialog(stateEnhance.getServerCode());
                        return;
                    } else if (stateEnhance.getEnumCallApi() == EnumCallApi.SUCCESS) {
                        EnhancerActivity.onEnhanceFinished(enhancerActivity, stateEnhance);
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
