package com.video.reface.faceswap.enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.crop.CropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.photo.FunctionItem;
import app.photo.ListAdapterHelper;
import app.testing.AppDriver;
import app.ui.binding.EnhancerActivityBinding;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
public class EnhancerActivityTest {
    @Test
    public void enhance() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Context app = AppDriver.context();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first_open_app", false).putString("current_language_code", "en").commit();
        AppDriver driver = new AppDriver();
        driver.launch();
        MainActivity main = driver.waitFor(MainActivity.class);
        ListAdapterHelper home = (ListAdapterHelper) main.fragments.get(0);
        int pos = -1;
        for (int i = 0; i < home.adapter.items.size(); i++) {
            if (((FunctionItem) home.adapter.items.get(i)).type == 3) pos = i;
        }
        RecyclerView grid = home.getView().findViewById(R.id.recycle_function);
        grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
        driver.settle();
        ChoosePhotoActivity choose = driver.waitFor(ChoosePhotoActivity.class);
        RecyclerView examples = choose.findViewById(R.id.recycle_suggest);
        examples.findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.settle();
        CropActivity crop = driver.waitFor(CropActivity.class);
        crop.onClickDone(null);
        driver.settle();
        EnhancerActivity enhancer = driver.waitFor(EnhancerActivity.class);
        System.out.println("DBG enhancer path " + enhancer.imagePath);
        ((EnhancerActivityBinding) EnhancerActivity.getBinding(enhancer)).bottomLayout.performClick();
        driver.settle();
        System.out.println("DBG reached " + driver.reached + " state " + enhancer.viewModel.stateEnhance.getValue());
        EnhanceResultActivity result = driver.waitFor(EnhanceResultActivity.class);
        System.out.println("DBG result " + result.result.urlDownloaded);
        android.graphics.Bitmap in = android.graphics.BitmapFactory.decodeFile(enhancer.imagePath);
        android.graphics.Bitmap out = android.graphics.BitmapFactory.decodeFile(result.result.urlDownloaded);
        System.out.println("DBG sizes " + in.getWidth() + "x" + in.getHeight() + " " + out.getWidth() + "x" + out.getHeight() + " same " + in.sameAs(out));
        ((app.ui.binding.EnhanceResultBase) EnhanceResultActivity.getBindingA(result)).watermarkRemoveLayout.performClick();
        driver.settle();
        System.out.println("DBG after save reached " + driver.reached + " top " + driver.top());
        System.out.println("DBG rows " + com.video.reface.faceswap.database.AppDatabase.get(app).getBaseDao().getAllDataSaveRx().blockingGet().size());
    }
}
