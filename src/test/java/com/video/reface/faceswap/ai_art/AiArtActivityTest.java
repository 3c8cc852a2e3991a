package com.video.reface.faceswap.ai_art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.photo.FunctionItem;
import app.photo.ListAdapterHelper;
import app.testing.AppDriver;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h1400dp")
public class AiArtActivityTest {
    @Test
    public void generateOneStyle() {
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
            if (((FunctionItem) home.adapter.items.get(i)).type == 4) pos = i;
        }
        RecyclerView grid = home.getView().findViewById(R.id.recycle_function);
        System.out.println("grid " + grid + " pos " + pos + " children " + (grid == null ? -1 : grid.getChildCount()));
        driver.tap(grid.findViewHolderForAdapterPosition(pos).itemView);
        ChoosePhotoActivity choose = driver.waitFor(ChoosePhotoActivity.class);
        RecyclerView examples = choose.findViewById(R.id.recycle_suggest);
        System.out.println("examples " + examples.getChildCount());
        driver.tap(examples.findViewHolderForAdapterPosition(0).itemView);
        AiArtActivity art = driver.waitFor(AiArtActivity.class);
        driver.settle();
        int before = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).getInt("free_ai_art", -99);
        RecyclerView styles = art.findViewById(R.id.recycle_content);
        System.out.println("styles view " + styles + " children " + styles.getChildCount() + " free " + before);
        driver.tap(styles.findViewHolderForAdapterPosition(0).itemView);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("dialog " + dialog + " showing " + dialog.isShowing());
        View generate = dialog.findViewById(R.id.tv_generate);
        System.out.println("generate " + generate + " parent " + generate.getParent());
        driver.tap(generate);
        driver.settle(java.time.Duration.ofSeconds(40));
        System.out.println("contents " + art.contents.size() + " free " + app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).getInt("free_ai_art", -99) + " top " + driver.top());
        if (!art.contents.isEmpty()) System.out.println("result " + art.contents.get(0).urlDownloaded);
        app.ui.binding.ActivityAiArtBinding b = (app.ui.binding.ActivityAiArtBinding) AiArtActivity.getBindingScreen(art);
        driver.tap(b.layoutResult);
        app.ui.SavePhotoDialog save = (app.ui.SavePhotoDialog) art.getSupportFragmentManager().findFragmentByTag("dialog_savephoto");
        System.out.println("save dialog " + save);
        driver.tap(((app.ui.binding.DialogTwoButtonBinding) save.binding).containerConfirm);
        driver.settle(java.time.Duration.ofSeconds(20));
        System.out.println("rows " + com.video.reface.faceswap.database.AppDatabase.get(app).getBaseDao().getAllDataSaveRx().blockingGet());
        System.out.println("reached " + driver.reached + " styles " + art.styleAdapter.items.size() + " contents " + art.historyAdapter.items.size() + " data " + art.viewModel.aiArtData.getValue() + " frags " + art.getSupportFragmentManager().getFragments() + " dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " net " + utils.FormatUtils.isInternetConnected(art));
    }
}
