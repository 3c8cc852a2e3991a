/*
 * Builds an ACTION_SEND intent that carries a content uri for the file and opens the system
 * chooser; a null path returns before anything is built.
 */
package resultui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Shares a saved video through the system chooser (FileProvider uri). */
public final class VideoShare {
    private VideoShare() {
    }

    public static void share(Activity activity, String path) {
        if (path == null) return;
        // The authority must match the app's declared provider; getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share Video"));
    }
}
