/*
 * Gathers the photo for a tool and hands a cached copy on to the next screen. onCreate builds two
 * three-column grids (device photos and bundled examples) and prepares the ads; then it processes
 * a path passed in directly, shows the banner, or asks for storage access. onResume refills the
 * device grid each time. A tap may first pass through a popup ad, then processPhoto copies the
 * image on a background thread, and SingleResultObserver hands the copy to onPhotoPicked, which
 * routes it by mainFunction.
 */
package com.video.reface.faceswap.choose_photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.ai_art.AiArtActivity;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.camera.CameraActivity;
import com.video.reface.faceswap.crop.CropActivity;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.faceswap.remove_object.RemoveObjectActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.ai.ui.BackPopupCallback;
import app.bottomsheet.ActionClickListener;
import app.dialogs.LoadingDialog;
import app.galberio.ui2.AdPopupCallback;
import app.galberio.ui2.BannerAdCallback;
import app.galberio.ui2.ChoosePhotoAdapter;
import app.galberio.ui2.ExamplePhoto;
import app.galberio.ui2.PermissionResultCallback;
import app.galberio.ui2.PhotoPickListener;
import app.galberio.ui2.SingleResultObserver;
import app.galberio.ui2.TipDialog;
import app.syreno.ui.PhotoPreviewDialog;
import app.ui.binding.HomeBaseBinding;
import event.PhotoChosenEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Picks the photo for a tool: a grid of the device's photos (after the storage permission) led
 * by a camera tile, and a row of example photos. The picked photo is copied into the cache and
 * goes where mainFunction says: crop (3, 6-9), remove object (2), AI art (4), the age dialog (5),
 * back to the face swap as a source face (10), or the face detail of the user's photo (1, 12).
 */
public class ChoosePhotoActivity extends BaseActivity<HomeBaseBinding> implements PhotoPickListener {
    /**
     * Every file in this asset folder becomes an example tile.
     */
    private static final String EXAMPLE_DIR = "examples";
    /**
     * The longest side, in pixels, that a copied photo may keep; a larger one is decoded at a
     * power-of-two reduction.
     */
    private static final int MAX_SIDE = 2048;

    public int mainFunction;
    public LoadingDialog permissionDialog;
    public AdManager popupManager;
    private ChoosePhotoAdapter photoAdapter;
    private ChoosePhotoAdapter exampleAdapter;
    private boolean bannerReady;

    /**
     * Both launchers are registered as fields, before the activity starts;
     * PermissionResultCallback receives 0 for storage and 1 for camera so it can tell the two
     * apart.
     */
    private final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 0));
    private final ActivityResultLauncher<String> cameraPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 1));

    public static void start(Activity activity, int mainFunction) {
        Intent intent = new Intent(activity, ChoosePhotoActivity.class);
        intent.putExtra("int_main_function", mainFunction);
        startContextActivity(activity, intent);
    }

    /** Opens the picker with a photo already taken (camera): it goes on at once. */
    public static void startWithPhoto(Activity activity, int mainFunction, String path) {
        Intent intent = new Intent(activity, ChoosePhotoActivity.class);
        intent.putExtra("int_main_function", mainFunction);
        intent.putExtra("str_path", path);
        startContextActivity(activity, intent);
    }

    /**
     * All four accessors return the same binding object; only their names differ.
     */
    public static ViewDataBinding getBinding(ChoosePhotoActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBindingForUi(ChoosePhotoActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBindingForAds(ChoosePhotoActivity activity) {
        return activity.dataBinding;
    }

    public static ViewDataBinding getBindingForList(ChoosePhotoActivity activity) {
        return activity.dataBinding;
    }

    /**
     * From API 33, media reading is split into per-type permissions, so images need
     * READ_MEDIA_IMAGES there, while older versions use READ_EXTERNAL_STORAGE.
     */
    static String storagePermissionName() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_choose_photo;
    }

    @Override
    public void initToolbar() {
        dataBinding.toolbarBinding.tvTitle.setText(R.string.choose_photo);
        dataBinding.toolbarBinding.ivIcon.setOnClickListener(new ActionClickListener(this, 3));
        dataBinding.toolbarBinding.tvTitle.setOnClickListener(v -> new TipDialog().show(getSupportFragmentManager(), "dialog_tip"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of 1 falls to the default branch of onPhotoPicked, which opens the face
        // detail screen.
        mainFunction = getIntent().getIntExtra("int_main_function", 1);
        popupManager = new AdManager(this, getLifecycle(), "ChoosePhotoActivity");

        photoAdapter = new ChoosePhotoAdapter(this);
        photoAdapter.listener = this;
        // The example grid is filled once here, and the device grid is filled in onResume.
        dataBinding.photoList.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.photoList.setAdapter(photoAdapter);
        exampleAdapter = new ChoosePhotoAdapter(this);
        exampleAdapter.listener = this;
        dataBinding.suggestList.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.suggestList.setAdapter(exampleAdapter);
        exampleAdapter.submitItems(loadExamples(), true);

        // Each popup is prepared only when x_2.g.a is false and the remote config turns it on; the
        // later show calls test the same conditions.
        if (!x_2.g.a) {
            if (RemoteConfigManager.getInstance().isPopupAlwaysEnabled()) {
                popupManager.initPopupAlways(AdsTestUtils.admob_popup_detail11(this)[0]);
            }
            if (RemoteConfigManager.getInstance().isShowInterBack()) {
                popupManager.initPopupBackNoFan(AdsTestUtils.admob_popup_exit9(this)[0]);
            }
        }
        // A path passed in by startWithPhoto is processed at once, and the banner setup and the
        // permission request are both skipped.
        String takenPath = getIntent().getStringExtra("str_path");
        if (!TextUtils.isEmpty(takenPath)) {
            processPhoto(takenPath);
        } else if (hasStoragePermission()) {
            setupBanner();
        } else {
            // The photo grid stays empty until the permission is granted, because onResume only
            // loads photos when hasStoragePermission is true.
            storagePermission.launch(storagePermissionName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result with data carries a path; a cancelled camera leaves the
        // picker as it was.
        if (requestCode == CameraActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            processPhoto(data.getStringExtra("str_path"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again after the permission prompt closes, so a granted permission shows the photos.
        photoAdapter.submitItems(hasStoragePermission() ? loadDevicePhotos() : new ArrayList<>(), false);
    }

    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, storagePermissionName()) == PackageManager.PERMISSION_GRANTED;
    }

    /** The device's photos, newest first (file path, or content uri where there is none). */
    private List<ExamplePhoto> loadDevicePhotos() {
        // An empty list comes back when the query returns no cursor or throws, and the grid then
        // shows nothing.
        List<ExamplePhoto> photos = new ArrayList<>();
        // DATA is the file-path column; it can be empty or name a file that can't be found, hence
        // the uri fallback below.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) return photos;
            int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            // getColumnIndex gives -1 for a missing column, so DATA is read only when the column
            // is there.
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String data = dataColumn >= 0 ? cursor.getString(dataColumn) : null;
                // Example: a row with id 42 and no readable file becomes EXTERNAL_CONTENT_URI with
                // 42 appended, which open() later reads through the content resolver.
                if (TextUtils.isEmpty(data) || !new File(data).exists()) {
                    data = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(cursor.getLong(idColumn))).toString();
                }
                photos.add(new ExamplePhoto(data));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return photos;
    }

    /** The example photos shipped in assets/examples. */
    private List<ExamplePhoto> loadExamples() {
        List<ExamplePhoto> examples = new ArrayList<>();
        try {
            String[] names = getAssets().list(EXAMPLE_DIR);
            if (names != null) {
                for (String name : names) {
                    examples.add(new ExamplePhoto("file:///android_asset/" + EXAMPLE_DIR + "/" + name));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return examples;
    }

    public void setupBanner() {
        // Runs at most once per activity; the flag is set before the checks, so a later call
        // returns even when the ad area was hidden.
        if (bannerReady) return;
        bannerReady = true;
        // When x_2.g.a is set the ad area is hidden and no banner is loaded.
        if (x_2.g.a) {
            dataBinding.adsLayout.setVisibility(View.GONE);
            return;
        }
        dataBinding.adsLayout.setVisibility(View.VISIBLE);
        popupManager.initBanner(dataBinding.bannerContainer.getFrameContainer(), AdsTestUtils.admob_banner_other1(this)[0], false, false, new BannerAdCallback(this, 0));
    }

    @Override
    public void onTakePhoto() {
        // Without the camera permission the click only launches the request and stops here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermission.launch(Manifest.permission.CAMERA);
            return;
        }
        if (!x_2.g.a && RemoteConfigManager.getInstance().isPopupAlwaysEnabled()) {
            // AdPopupCallback gets no path and true here, against the picked path and false in
            // onPhotoSelected.
            popupManager.showPopupAlways(new AdPopupCallback(this, null, true));
        } else {
            CameraActivity.start(this, mainFunction);
        }
    }

    @Override
    public void onPhotoSelected(String path) {
        if (TextUtils.isEmpty(path)) return;
        if (!x_2.g.a && RemoteConfigManager.getInstance().isPopupAlwaysEnabled()) {
            popupManager.showPopupAlways(new AdPopupCallback(this, path, false));
        } else {
            processPhoto(path);
        }
    }

    /** Copies the photo (file, content uri or asset) into cacheDir/photo as a JPEG, then routes it. */
    public void processPhoto(String path) {
        // Copies go into cacheDir/photo; the application context is captured so the background
        // work holds no reference to the activity.
        File dir = new File(getCacheDir(), "photo");
        Context context = getApplicationContext();
        // Decoding and writing run on the io scheduler, and the result or the failure comes back
        // on the main thread to SingleResultObserver together with the original path.
        Single.fromCallable(() -> copyToCache(context, dir, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleResultObserver(0, this, path));
    }

    /**
     * Reads the image twice, first a bounds-only pass for its size and then a real decode at a
     * reduced sample size, and writes it as JPEG at quality 95 under a timestamped name. It throws
     * when a stream can't be opened or the data is no image.
     */
    static String copyToCache(Context context, File dir, String path) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, path)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longest side fits MAX_SIDE. Example: for 5000 x 3000,
        // 5000/1 and 5000/2 are too big and 5000/4 = 1250 fits, so inSampleSize is 4 and the copy
        // is 1250 x 750. If the bounds pass fails, the sizes are -1 and the size stays 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        // A stream can't be rewound after the bounds pass, so the path is opened a second time for
        // the real decode.
        try (InputStream in = open(context, path)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null for data it can't decode; throwing here sends that case down
        // the observer's error path.
        if (bitmap == null) {
            throw new IllegalArgumentException("Not an image: " + path);
        }
        dir.mkdirs();
        // A millisecond timestamp names each copy, and earlier copies stay in the folder.
        File file = new File(dir, System.currentTimeMillis() + ".jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Picks the stream by prefix: bundled asset urls go to the asset manager with the prefix cut
     * off, content: and file: urls go to the content resolver, and anything else is opened as a
     * plain file path.
     */
    private static InputStream open(Context context, String path) throws Exception {
        // Must be tested before the file: case, because asset urls also start with file:.
        if (path.startsWith("file:///android_asset/")) {
            return context.getAssets().open(path.substring("file:///android_asset/".length()));
        }
        if (path.startsWith("content:") || path.startsWith("file:")) {
            return context.getContentResolver().openInputStream(Uri.parse(path));
        }
        return new java.io.FileInputStream(path);
    }

    /** The photo is in the cache (path); basePath is where it was picked from. */
    public static void onPhotoPicked(ChoosePhotoActivity activity, String path, String basePath) {
        // The copy finishes on a later main-thread turn, by which time the picker may already be
        // closing; then nothing is started.
        if (activity.isFinishing()) return;
        Intent intent = null;
        switch (activity.mainFunction) {
            case 2:
                intent = new Intent(activity, RemoveObjectActivity.class);
                break;
            case 3:
            case 6:
            case 7:
            case 8:
            case 9:
                CropActivity.start(activity, activity.mainFunction, path);
                activity.finish();
                return;
            case 4:
                intent = new Intent(activity, AiArtActivity.class);
                break;
            case 5:
                new PhotoPreviewDialog(activity, path).show();
                return;
            case 10:
                // Case 10 starts no screen: the copy and its origin are posted on the EventBus for
                // whichever screen subscribes.
                EventBus.getDefault().post(new PhotoChosenEvent(path, basePath));
                activity.finish();
                return;
            default:
                FaceDetailActivity.startActivity(activity, path, activity.mainFunction);
                activity.finish();
                return;
        }
        // Only cases 2 and 4 reach this point with an intent, and both receive the copy as
        // str_path.
        intent.putExtra("str_path", path);
        startContextActivity(activity, intent);
        activity.finish();
    }

    @Override
    public void onBack() {
        // The back popup is shown under the same x_2.g.a and remote-config test used when it was
        // prepared in onCreate.
        if (!x_2.g.a && RemoteConfigManager.getInstance().isShowInterBack()) {
            popupManager.showPopupBackNoFan(new BackPopupCallback(this, 2));
        } else {
            finish();
        }
    }
}
