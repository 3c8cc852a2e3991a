/*
 * Handles ShareDialog's three action buttons by the code given in setupViews. Code 0 (viewCopy)
 * copies the bitmap to the clipboard, code 1 (viewCrop) does nothing here, and any other code (2,
 * viewMore) opens the system share chooser for filePath. Both file paths go through the
 * FileProvider authority built from the package name plus ".fileprovider".
 */
package app.dialogs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

import utils.FormatUtils;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareDialog dialog;
    public final int index;
    @Override
    public final void onClick(View view){
        int i = this.index;
        ShareDialog dialog = this.dialog;
        switch (i) {
            case 0:
                // With no bitmap the copy does nothing. The PNG is written at quality 100 to the
                // same cache file each time, so each copy replaces the last. The clipboard holds a
                // content URI to that file.
                if (dialog.bitmap != null) {
                    // Copy the image to the clipboard through a cached PNG file
                    Context context = view.getContext();
                    Bitmap bitmap = dialog.bitmap;
                    SimpleDateFormat dateFormat = FormatUtils.dateFormat;
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                    try {
                        File file = new File(context.getCacheDir(), "image.png");
                        FileOutputStream stream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.close();
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        clipboardManager.setPrimaryClip(ClipData.newUri(context.getContentResolver(), "Image Label", uri));
                    } catch (Exception e) {
                        e.toString();
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                break;
            default:
                Context context= dialog.getContext();
                String str= dialog.filePath;
                // filePath must be set; new File(null) throws NullPointerException.
                File file = new File(str);
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context,Intent.createChooser(intent, "Share Image"));
                break;
        }
    }
    public ShareClickListener(ShareDialog shareDialog,int i){
        super();
        this.index = i;
        this.dialog = shareDialog;
    }
    /**
     * Logs the call through Logger, then starts the activity; a null intent is skipped.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
