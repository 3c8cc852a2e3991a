/*
 * Shows one saved photo or video named by the str_path and boo_is_video extras and shares it. A
 * video gets a Glide thumbnail, then a LoopingVideoView that hides the thumbnail once prepared. A
 * photo is loaded as a bitmap by Glide with a CropHost listener, and refresh puts bitmap into
 * thumbImage. bitmap is shared between onCreate and that asynchronous load; onCreate calls refresh
 * itself when bitmap is already set.
 */
package com.video.reface.faceswap.photo_detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import app.ai.ui.CropHost;
import app.dialogs.ShareDialog;
import app.ui.binding.PhotoDetailBase;
import app.ui.binding.PhotoDetailClickListener;

import com.bumptech.glide.Glide;
import com.video.reface.faceswap.base.BaseActivity;

import java.io.File;

import video.LoopingVideoView;
import video.ScaleMode;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * One saved result of My Projects (str_path, boo_is_video): a photo is shown from its bitmap
 * (loaded through CropHost kind 6), a video plays in a loop. Share sends the file (a photo through
 * ShareDialog, which can also copy the bitmap).
 */
public class PhotoDetailActivity extends BaseActivity<PhotoDetailBase> {
    public static final int INITIAL_STATE = 0;
    public String path;
    public boolean isVideo;
    public Bitmap bitmap;
    public boolean readyToShow;

    @Override
    public int getLayout() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void initToolbar() {
        dataBinding.toolBar.backButton.setOnClickListener(new PhotoDetailClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is set before invalidateAll, so the layout's binding expressions see it on
        // the next rebind.
        dataBinding.activity = this;
        dataBinding.invalidateAll();
        path = getIntent().getStringExtra("str_path");
        isVideo = getIntent().getBooleanExtra("boo_is_video", false);
        // Without a path there is nothing to show or share, so the screen closes before any Glide
        // load or file use.
        if (path == null) {
            finish();
            return;
        }
        if (isVideo) {
            Glide.with(this).load(path).into(dataBinding.thumbImage);
            showVideo();
        } else {
            // submit() loads without a target view; the bitmap reaches this screen only through
            // the CropHost listener.
            Glide.with(this).asBitmap().load(path).listener(new CropHost(this, 6)).submit();
        }
        // If bitmap is already set at this point, it is shown now rather than waiting.
        readyToShow = true;
        if (bitmap != null) {
            refresh(this);
        }
    }

    public void showVideo() {
        try {
            LoopingVideoView videoView = new LoopingVideoView(this);
            // -1 is MATCH_PARENT for both width and height, so the player fills videoContainer.
            videoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            videoView.setDataSource(path);
            videoView.setLooping(true);
            videoView.setScalableType(ScaleMode.FIT_CENTER);
            // The thumbnail stays visible until the player is prepared; it is then hidden and
            // playback starts.
            videoView.prepareAsync(player -> {
                dataBinding.thumbImage.setVisibility(View.GONE);
                player.start();
            });
            // Any earlier player view is removed, so the container holds a single player.
            dataBinding.videoContainer.removeAllViews();
            dataBinding.videoContainer.addView(videoView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the loaded photo (CropHost kind 6 stores it in bitmap).
    public static void refresh(PhotoDetailActivity activity) {
        // Skips a destroyed activity and a bitmap not yet loaded, so a late call does nothing.
        if (activity.bitmap != null && !activity.isDestroyed()) {
            activity.dataBinding.thumbImage.setImageBitmap(activity.bitmap);
        }
    }

    public void onClickShare(View view) {
        if (isVideo) {
            // The authority is the package name plus ".fileprovider"; it must match the app's
            // declared FileProvider, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The read grant lets the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share Video"));
            return;
        }
        ShareDialog dialog = new ShareDialog();
        dialog.filePath = path;
        // bitmap may still be null if the photo has not finished loading; ShareDialog gets it as
        // is.
        dialog.bitmap = bitmap;
        dialog.show(getSupportFragmentManager(), "dialog_share");
    }
}
