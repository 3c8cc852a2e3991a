/*
 * Runs one face swap in two stages that share this view model's state. uploadImages records the
 * target, the sources, the faces and the template id, then calls prepare. prepare sets LOADING on
 * uploadState and, on an io thread, writes a scaled JPEG copy of the target photo; the resulting
 * file list goes to SingleResultObserver kind 1 together with this view model and the prepared
 * list. swap builds a JSON entry for every face that has a source, encrypts it together with a
 * file and posts it with the image parts; ResponseObserver receives the answer. targetFile and
 * targetScale link the two stages, because swap uses them to choose between a photo upload and a
 * template upload.
 */
package app.galberio.loading;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.amg.AMGUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.video.reface.faceswap.face_swap.detail.FaceDetectedModel;
import com.video.reface.faceswap.face_swap.detail.ImageBoxModel;
import com.video.reface.faceswap.face_swap.detail.ImageModel;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.StateFaceSwap;
import com.video.reface.faceswap.face_swap.model.StateUploadImage;
import com.video.reface.faceswap.sv.AIService;
import com.video.reface.faceswap.sv.RequestTaskId;
import com.video.reface.faceswap.sv.TierUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.delegate.AppContainer;
import app.galberio.ui2.SingleResultObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One face swap. The images are prepared first (uploadState: the user's own target photo is
 * scaled to at most MAX_SIDE pixels, the boxes follow), then the swap is posted with the target
 * photo (none for a template) and the chosen source face crops (swapState), its task polled and
 * the result downloaded.
 */
public class GalbeRioViewModel extends AndroidViewModel {
    /**
     * For example, a 4000x3000 photo gets scale 1280/4000 = 0.32 and is saved as 1280x960.
     */
    private static final int MAX_SIDE = 1280;

    public final MutableLiveData<StateUploadImage> uploadState = new MutableLiveData<>();
    public final MutableLiveData<StateFaceSwap> swapState = new MutableLiveData<>();
    // The download observer reports under this name; it is the same LiveData.
    public final MutableLiveData<StateFaceSwap> stateLiveData = swapState;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public String taskId;
    public boolean ready;
    public boolean isVideo;
    /**
     * The task request whose onDestroy onCleared calls before it disposes the subscriptions.
     */
    public RequestTaskId requestTask;
    // Every image of the swap: the target first, then the source photos.
    public ArrayList<ImageModel> images = new ArrayList<>();
    /**
     * Each entry pairs a target box with its chosen source box. swap sends only the entries whose
     * source box is set.
     */
    public List<FaceDetectedModel> faces = new ArrayList<>();
    /**
     * Id of the first target box that carries an imageId. swap sends it in place of a photo, but
     * only when there is no targetFile.
     */
    public String templateId;
    // The prepared target photo and the factor its boxes are scaled by (null for a template).
    public File targetFile;
    public float targetScale = 1f;

    public GalbeRioViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replaces the images, faces and template id of any earlier swap, so it must run before swap.
     * target.listBox must not be null.
     */
    public void uploadImages(ImageModel target, List<ImageModel> sources, List<FaceDetectedModel> faces, boolean isVideo) {
        this.isVideo = isVideo;
        this.faces = faces;
        images = new ArrayList<>();
        images.add(target);
        images.addAll(sources);
        templateId = null;
        // Null boxes and empty ids are skipped. A target without any id leaves templateId null,
        // which marks it as a user photo.
        for (ImageBoxModel box : target.listBox) {
            if (box != null && box.imageId != null && !box.imageId.isEmpty()) {
                templateId = box.imageId;
                break;
            }
        }
        prepare(images);
    }

    /** Images whose boxes were reset after a 206 answer are prepared and sent again. */
    public void updateImages(List<ImageModel> changed) {
        prepare(changed);
    }

    /**
     * Only the target at index 0 of images is ever turned into a file. A list that holds only
     * source photos therefore produces an empty file list.
     */
    private void prepare(List<ImageModel> list) {
        uploadState.setValue(new StateUploadImage(EnumCallApi.LOADING));
        File dir = new File(getApplication().getCacheDir(), "upload");
        // The target is read on the main thread, so the background callable works with the target
        // of this call.
        ImageModel target = images.get(0);
        Single.fromCallable(() -> {
                    List<File> files = new ArrayList<>();
                    // No file is produced when the target is not in the list, has no path, or its
                    // file no longer exists.
                    if (list.contains(target) && target.filePath != null && new File(target.filePath).exists()) {
                        files.add(scaleForUpload(dir, target.filePath));
                    }
                    return files;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleResultObserver(1, this, list));
    }

    /**
     * Decodes only the bounds first to find the scale, then decodes the full bitmap. The time in
     * the file name keeps each copy apart. A write failure throws, which ends the Single with an
     * error before targetScale is changed.
     */
    private File scaleForUpload(File dir, String path) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        // A photo within MAX_SIDE keeps scale 1 and is only recompressed, so 1000x800 stays
        // 1000x800.
        float scale = side > MAX_SIDE ? MAX_SIDE / (float) side : 1f;
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        dir.mkdirs();
        File file = new File(dir, "face_swap_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // swap multiplies the original box coordinates by this factor so they match the scaled
        // photo. At 0.32, a left of 2000 becomes 640.
        targetScale = scale;
        return file;
    }

    /** Posts the swap of every face that has a source face. */
    public void swap() {
        Application app = getApplication();
        JsonArray listBox = new JsonArray();
        List<File> sources = new ArrayList<>();
        for (FaceDetectedModel face : faces) {
            if (face.imageBoxModelSource == null) continue;
            ImageBoxModel box = face.imageBoxModelTarget;
            JsonObject item = new JsonObject();
            // When boxId is null or empty, the box index is used instead; index 2 is sent as "2".
            item.addProperty("boxId", box.boxId == null || box.boxId.isEmpty() ? String.valueOf(box.boxIndex) : box.boxId);
            if (targetFile != null && box.imageBoxDetectedModel != null) {
                item.addProperty("left", Math.round(box.imageBoxDetectedModel.left * targetScale));
                item.addProperty("top", Math.round(box.imageBoxDetectedModel.top * targetScale));
                item.addProperty("right", Math.round(box.imageBoxDetectedModel.right * targetScale));
                item.addProperty("bottom", Math.round(box.imageBoxDetectedModel.bottom * targetScale));
            }
            listBox.add(item);
            // boxUrlPath is read as a local file path. The sources keep the same order as the
            // listBox entries, and the parts are numbered in that order.
            sources.add(new File(face.imageBoxModelSource.boxUrlPath));
        }
        // When no face has a source, ERROR is set and nothing is sent.
        if (sources.isEmpty()) {
            swapState.setValue(new StateFaceSwap(EnumCallApi.ERROR));
            return;
        }
        JsonObject data = new JsonObject();
        // An empty imageId is sent for a user photo, and also for a template whose templateId is
        // null.
        data.addProperty("imageId", targetFile == null && templateId != null ? templateId : "");
        data.add("listBox", listBox);
        data.addProperty("tier", TierUtils.getTearUser());
        MediaType jpg = MediaType.parse("image/jpg");
        long now = System.currentTimeMillis();
        // original stays null when there is no target file, so no image_original part is built.
        MultipartBody.Part original = targetFile == null ? null
                : MultipartBody.Part.createFormData("image_original", "face_swap_" + now, RequestBody.create(jpg, targetFile));
        List<MultipartBody.Part> sourceParts = new ArrayList<>();
        // All parts share one timestamp and are told apart by their index, e.g. face_swap_<now>_0,
        // face_swap_<now>_1.
        for (int i = 0; i < sources.size(); i++) {
            sourceParts.add(MultipartBody.Part.createFormData("image_source", "face_swap_" + now + "_" + i, RequestBody.create(jpg, sources.get(i))));
        }
        AppContainer container = AppContainer.getInstance(app);
        // The JSON is encrypted together with a file: the target photo, or otherwise the first
        // source. sources cannot be empty at this point.
        String encrypted = AMGUtil.encryptFile(app, data.toString(), targetFile != null ? targetFile : sources.get(0), container.getEncryptKey());
        RequestBody body = RequestBody.create(MultipartBody.FORM, encrypted);
        // LOADING is set on the main thread just before the request. ResponseObserver reports
        // everything after that.
        swapState.setValue(new StateFaceSwap(EnumCallApi.LOADING));
        AIService.get().getService().postFaceSwap(container.getToken(), body, original, sourceParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(this, isVideo));
    }

    @Override
    protected void onCleared() {
        // Polling is ended first, then every subscription collected in disposables.
        if (requestTask != null) {
            requestTask.onDestroy();
        }
        disposables.dispose();
    }
}
