/*
 * Body of a Completable that runs when it is subscribed. The first prepared file becomes the view
 * model's target. Every box of every image that is neither a target box nor has id 0 then gets the
 * same current time and goes to the database in one batch update before completion.
 */
package syreno;

import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.detail.ImageBoxModel;
import com.video.reface.faceswap.face_swap.detail.ImageModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.galberio.loading.GalbeRioViewModel;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * Finishes the preparation of a swap: takes the prepared target photo (when the user's own photo
 * is the target) and stamps the upload time on the saved source faces that go with the swap.
 */
public final class SyreNoCompletable implements CompletableOnSubscribe {
    public final GalbeRioViewModel viewModel;
    public final List<File> preparedFiles;
    public final List<ImageModel> images;

    public SyreNoCompletable(GalbeRioViewModel viewModel, List preparedFiles, List images) {
        this.viewModel = viewModel;
        this.preparedFiles = preparedFiles;
        this.images = images;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // An empty list leaves the previous targetFile in place.
        if (!preparedFiles.isEmpty()) {
            viewModel.targetFile = preparedFiles.get(0);
        }
        // One timestamp for the whole batch, so every box updated here shares the same upload
        // time.
        long now = System.currentTimeMillis();
        List<ImageBoxModel> saved = new ArrayList<>();
        for (ImageModel image : images) {
            // Images without a box list are skipped rather than failing.
            if (image.listBox == null) continue;
            for (ImageBoxModel box : image.listBox) {
                // Target boxes and boxes with id 0 are left out, so only source boxes with a
                // nonzero id are written.
                if (box.isTargetImage || box.id == 0) continue;
                box.timeUploadMiliSecond = now;
                saved.add(box);
            }
        }
        // No database call when no box qualifies.
        if (!saved.isEmpty()) {
            AppDatabase.get(viewModel.getApplication()).getBaseDao().updateAllImageSource(saved);
        }
        // A database exception thrown above leaves subscribe before this line, and
        // Completable.create passes it to onError instead.
        emitter.onComplete();
    }
}
