/*
 * Backs the face detail screen with three jobs that share one CompositeDisposable, which onCleared
 * disposes. getDataTemplate asks the backend for page number page, posts LOADING and then SUCCESS
 * or ERROR to observerDataTemplate, and moves page on only after a 200 reply. getDataSource
 * streams the saved source faces from Room into observerImageSource. detectFaceFromImagePath runs
 * detect on an io thread and answers the listener on the main thread. detect decodes a downsampled
 * bitmap, runs ML Kit on it, writes one JPEG crop per face and builds its ImageBoxModel.
 */
package com.video.reface.faceswap.face_swap.detail;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.FaceSwapContent;
import com.video.reface.faceswap.face_swap.model.TemplateData;
import com.video.reface.galberio.firebase.NotificationManagerHelper;
import com.video.reface.faceswap.sv.AIService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.galberio.ui.ContentState;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Face detail screen state: the next pages of templates of the category, the saved source faces,
 * and finding the faces of a photo on the device (ML Kit face detection), each face cropped into
 * cacheDir/face/ and described by an ImageBoxModel.
 */
public class ViewModelFaceDetail extends AndroidViewModel {
    /**
     * Page numbering starts here, so the first getDataTemplate call asks for page 2 unless setPage
     * changed it.
     */
    private static final int FIRST_PAGE = 2;
    // A face crop gets this share of the face box as margin on each side.
    private static final float CROP_MARGIN = 0.25f;
    /**
     * Upper bound for the longest side of the decoded bitmap; larger photos are decoded at a
     * power-of-two reduction.
     */
    private static final int MAX_SIDE = 2048;

    /**
     * Only a 200 reply advances this, so after an error the next call asks for the same page
     * again.
     */
    private int page = FIRST_PAGE;
    private final MutableLiveData<ContentState<FaceSwapContent>> observerDataTemplate = new MutableLiveData<>();
    private final MutableLiveData<List<ImageBoxModel>> observerImageSource = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ViewModelFaceDetail(@NonNull Application application) {
        super(application);
    }

    public void initFirebase() {
        NotificationManagerHelper.getInstance().fetchDeviceData(getApplication());
    }

    public void setPage(int page) {
        this.page = page;
    }

    public MutableLiveData<ContentState<FaceSwapContent>> getObserverDataTemplate() {
        return observerDataTemplate;
    }

    public MutableLiveData<List<ImageBoxModel>> getObserverImageSource() {
        return observerImageSource;
    }

    /** Loads the saved source faces, newest first. */
    public void getDataSource(Context context) {
        // The subscription lives in disposables, so it stops when the ViewModel is cleared; on
        // error the stack trace is printed and the LiveData keeps its last value.
        disposables.add(AppDatabase.get(context).getBaseDao().getAllImageSource()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerImageSource::setValue, Throwable::printStackTrace));
    }

    /** Loads the next page of templates of the category. */
    public void getDataTemplate(int cateId) {
        // setValue is called synchronously here, and LiveData.setValue must run on the main
        // thread, so callers must call getDataTemplate from it.
        observerDataTemplate.setValue(new ContentState<>(EnumCallApi.LOADING, null));
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("cateId", String.valueOf(cateId));
        AIService.get().getService().getMoreDataTemplate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TemplateData>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeping the Disposable lets onCleared cancel a request that is still
                        // running.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<TemplateData> response) {
                        TemplateData data = response.body();
                        // The body is read before the status check but is not used on this path. A
                        // non-200 reply posts ERROR and returns before page++.
                        if (response.code() != 200) {
                            observerDataTemplate.setValue(new ContentState<>(EnumCallApi.ERROR, null));
                            return;
                        }
                        // The page advances even when the 200 reply has no body or list; in that
                        // case SUCCESS carries an empty list.
                        page++;
                        List<FaceSwapContent> list = data == null || data.listContent == null ? new ArrayList<>() : data.listContent;
                        for (FaceSwapContent content : list) {
                            if (content.listBox == null) continue;
                            // Each box is stamped with the id of its template, so a box passed on
                            // alone still names the template it came from.
                            for (ImageBoxModel box : content.listBox) {
                                box.imageId = content.id;
                            }
                        }
                        observerDataTemplate.setValue(new ContentState<>(EnumCallApi.SUCCESS, list));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network or parse failure leaves page unchanged, like a non-200 reply.
                        observerDataTemplate.setValue(new ContentState<>(EnumCallApi.ERROR, null));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Finds the faces of the photo at imagePath, crops each one and answers on the main thread with
     * one ImageBoxModel a face (left to right); an empty list when there is none, onError when the
     * photo cannot be read.
     */
    public void detectFaceFromImagePath(Context context, String imagePath, String basePath, boolean isTarget, ImageDetectedListener listener) {
        // Only the File object is built on the caller's thread; detect creates the folder on the
        // io thread.
        File faceDir = new File(context.getCacheDir(), "face");
        // Tasks.await blocks and may not run on the main thread, so detect must run on
        // Schedulers.io. Any exception thrown in detect, not only a failed decode, reaches
        // listener.onError. Disposing on clear drops a pending answer.
        disposables.add(Single.fromCallable(() -> detect(faceDir, imagePath, basePath, isTarget))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, e -> listener.onError()));
    }

    private List<ImageBoxModel> detect(File faceDir, String imagePath, String basePath, boolean isTarget) throws Exception {
        // The bounds-only decode reads the size without loading pixels. For an unreadable file
        // outWidth and outHeight stay -1, so the loop below ends at 1 and the full decode returns
        // null.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longest side fits. For example, a 5000x3000 photo
        // gives 5000 at 1, 2500 at 2 and 1250 at 4, so the decode is about 1250x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("Cannot read " + imagePath);
        }
        // A new detector is made for every call and closed once its single task has been awaited.
        FaceDetector detector = FaceDetection.getClient(new FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .build());
        // Rotation 0 takes the pixels as stored; the bounding boxes are in the coordinates of the
        // downsampled bitmap.
        List<Face> faces = Tasks.await(detector.process(InputImage.fromBitmap(bitmap, 0)));
        detector.close();
        // The result of mkdirs is not checked; if the folder is missing, the FileOutputStream
        // below throws and the whole call ends in onError.
        if (!faceDir.exists()) {
            faceDir.mkdirs();
        }
        // One timestamp serves all faces of this call: file names are now_i.jpg, so the index
        // keeps crops apart, and timeSecond comes from the same value.
        long now = System.currentTimeMillis();
        List<ImageBoxModel> result = new ArrayList<>();
        for (int i = 0; i < faces.size(); i++) {
            Rect box = faces.get(i).getBoundingBox();
            // Margins are a quarter of the box on each side. For example, a box from (10,30) to
            // (110,110), 100x80, gets margins of 25 and 20, so the crop runs from (0,10) to
            // (135,130) after clamping to the bitmap.
            int marginX = Math.round(box.width() * CROP_MARGIN);
            int marginY = Math.round(box.height() * CROP_MARGIN);
            // Clamping keeps the crop inside the bitmap, because a detected box can reach past the
            // image edge.
            Rect crop = new Rect(Math.max(0, box.left - marginX), Math.max(0, box.top - marginY),
                    Math.min(bitmap.getWidth(), box.right + marginX), Math.min(bitmap.getHeight(), box.bottom + marginY));
            File cropFile = new File(faceDir, now + "_" + i + ".jpg");
            // The crop is cut from the downsampled bitmap, so large photos give crops at the
            // reduced resolution.
            Bitmap face = Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
            try (FileOutputStream out = new FileOutputStream(cropFile)) {
                face.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Multiplying by the sample size puts the box back into the photo's own pixels. For
            // example, left 300 in a bitmap decoded at 4 is stored as 1200.
            int scale = options.inSampleSize;
            ImageBoxModel model = new ImageBoxModel();
            model.isTargetImage = isTarget;
            model.url_path = imagePath;
            model.base_url_path = basePath;
            model.imageId = "";
            model.boxId = "";
            model.boxUrlPath = cropFile.getAbsolutePath();
            model.boxIndex = i;
            model.timeUploadMiliSecond = 0L;
            // Only target photos record the crop path here; source faces keep it only in
            // boxUrlPath.
            model.targetFaceCrop = isTarget ? cropFile.getAbsolutePath() : null;
            model.imageBoxDetectedModel = new ImageBoxDetectedModel(box.left * scale, box.top * scale, box.right * scale, box.bottom * scale);
            // The same moment, in whole seconds.
            model.timeSecond = now / 1000L;
            result.add(model);
        }
        return result;
    }

    @Override
    protected void onCleared() {
        // Cancels every pending load and detection so that no LiveData or listener is called after
        // the ViewModel is gone.
        disposables.dispose();
    }
}
