/*
 * Runnable that AiArtActivity runs to apply an AI art API result, where mode picks one of two
 * paths. Mode 0 ends the loading state and, when the screen was opened from the editor, returns
 * the downloaded result path to the caller. Any other mode reads the style's call state and shows
 * either an error or the result.
 */
package app.ai.ui;

import android.content.Intent;

import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.ai_art.model.StateAiArtStyle;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;

public final class ApiResultRunnable implements Runnable {
    public final AiArtActivity activity;
    public final int mode;
    public final StateAiArtStyle style;

    public ApiResultRunnable(AiArtActivity aiArtActivity, StateAiArtStyle stateAiArtStyle, int i) {
        this.mode = i;
        this.activity = aiArtActivity;
        this.style = stateAiArtStyle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        StateAiArtStyle stateAiArtStyle = this.style;
        AiArtActivity aiArtActivity = this.activity;
        switch (i) {
            case 0:
                aiArtActivity.hideLoading();
                // When fromEdit is false, mode 0 only hides loading and the activity stays open.
                // When it is true, the style and its AI art response must be non-null.
                if (aiArtActivity.fromEdit) {
                    Intent intent = new Intent();
                    intent.putExtra("str_path", stateAiArtStyle.getResponseAIArtResult().urlDownloaded);
                    intent.putExtra("int_main_function", 4);
                    // -1 is Activity.RESULT_OK, so the caller receives the path under "str_path"
                    // together with function code 4.
                    aiArtActivity.setResult(-1, intent);
                    aiArtActivity.finish();
                    return;
                }
                return;
            default:
                // A null style, or any call state other than ERROR or SUCCESS, leaves the screen
                // as it is.
                if (stateAiArtStyle != null) {
                    if (stateAiArtStyle.getEnumCallApi() == EnumCallApi.ERROR) {
                        int i2 = AiArtActivity.DEFAULT_VALUE;
                        aiArtActivity.showError(stateAiArtStyle.getServerCode());
                        return;
                    } else if (stateAiArtStyle.getEnumCallApi() == EnumCallApi.SUCCESS) {
                        AiArtActivity.showResult(aiArtActivity, stateAiArtStyle);
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
