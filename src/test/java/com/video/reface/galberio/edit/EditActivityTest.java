/*
 * Tests the AI edit screen reached through a full face swap. open launches the app, picks
 * Discover's first template, chooses a gallery face, runs the swap and opens the editor from the
 * preview, waiting until its source bitmap has loaded. Editor actions are reached through click,
 * which uses wired to walk the view tree for the click listener carrying that action number, so
 * the tests never need view ids. The edit history is pathList plus currentIndex, where each Done
 * adds a file and moves the index. meanDiff measures how far two images differ.
 */
package com.video.reface.galberio.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.choose_photo.Gallery;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.enhancer.EnhancerActivity;
import com.video.reface.faceswap.face_swap.detail.FaceDetailActivity;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.photo.FunctionItem;
import app.testing.AppDriver;
import app.ui.SavePhotoDialog;
import app.ui.binding.DialogBinding;
import app.ui.binding.EditBinding;
import app.ui.binding.EditClickListener;
import app.ui.binding.EnhancerActivityBinding;
import app.ui.binding.FaceDetailBindingImpl;
import app.ui.binding.MainActivityBinding2;
import app.ui.binding.PreviewBinding2;
import galberio.home.ContentAdapter;
import project.DataSaveModel;
import v89.galberio.facechanger.aiheadshot.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
public class EditActivityTest {

    /** From the start: a face swap on Discover's first template, then AI edit on its preview. */
    static EditActivity open(AppDriver driver) throws Exception {
        Gallery.returningUser();
        Gallery.holds(Gallery.photo("me.jpg", Color.rgb(60, 90, 170), true));
        driver.launch();
        MainActivity main = driver.waitFor(MainActivity.class);
        driver.tap(((MainActivityBinding2) MainActivity.bindingForDiscover(main)).galbeRioTabLayout);
        Gallery.tap(driver, Gallery.list(main.getWindow().getDecorView(), ContentAdapter.class), 0);
        FaceDetailActivity detail = driver.waitFor(FaceDetailActivity.class);
        FaceDetailBindingImpl binding = DataBindingUtil.findBinding(detail.findViewById(R.id.view_pager));
        // The intro overlay does not always appear, so it is tapped away only when shown.
        if (binding.layoutIntro.isShown()) driver.tap(binding.layoutIntro);
        driver.tap(binding.rootLayout);
        ChoosePhotoActivity choose = driver.waitFor(ChoosePhotoActivity.class);
        // Position 1 is the first gallery photo in the picker.
        Gallery.tap(driver, choose.findViewById(R.id.recycle_photo), 1);
        driver.waitFor(FaceDetailActivity.class);
        // The settle lets the chosen face reach the detail screen before swap is tapped.
        driver.settle();
        driver.tap(binding.btnSwap);
        PreviewActivity preview = driver.waitFor(PreviewActivity.class);
        driver.tap(((PreviewBinding2) PreviewActivity.getBinding(preview)).actionLayout);
        EditActivity editor = driver.waitFor(EditActivity.class);
        // Polls up to 20 one-second settles for the editor's source bitmap.
        for (int i = 0; i < 20 && editor.imageEditor.sourceBitmap == null; i++) driver.settle(Duration.ofSeconds(1));
        assertNotNull("the photo never reached the editor", editor.imageEditor.sourceBitmap);
        return editor;
    }

    /** Clicks the view the layout's binding wired to that editor action. */
    static void click(AppDriver driver, EditActivity editor, int action) {
        View v = wired(editor.getWindow().getDecorView(), action);
        assertNotNull("no view for editor action " + action, v);
        driver.tap(v);
    }

    static View wired(View root, int action) {
        // The Robolectric shadow exposes the listener set on the view. The search is depth-first
        // with the parent checked before its children, the first match wins, and it returns null
        // when nothing matches.
        View.OnClickListener l = shadowOf(root).getOnClickListener();
        if (l instanceof EditClickListener && ((EditClickListener) l).action == action) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = wired(((ViewGroup) root).getChildAt(i), action);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Samples every fourth pixel on both axes from a's size and returns the mean summed RGB
     * difference. For example, samples that each differ by 10 in every channel give 30. b must be
     * at least as large as a, or getPixel throws.
     */
    static int meanDiff(Bitmap a, Bitmap b) {
        long sum = 0, n = 0;
        for (int y = 0; y < a.getHeight(); y += 4) {
            for (int x = 0; x < a.getWidth(); x += 4) {
                int p = a.getPixel(x, y), q = b.getPixel(x, y);
                sum += Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q)) + Math.abs(Color.blue(p) - Color.blue(q));
                n++;
            }
        }
        return (int) (sum / n);
    }

    @Test
    public void filterAndAdjustAreAppliedAndTheEditSaved() throws Exception {
        AppDriver driver = new AppDriver();
        EditActivity editor = open(driver);
        EditBinding b = (EditBinding) EditActivity.getEditBinding(editor);
        // The starting path is kept for the history checks that follow.
        String original = editor.currentPath;
        Bitmap before = BitmapFactory.decodeFile(original);

        // Filter: the first filter of the list at the slider's value, then Done.
        click(driver, editor, 8);
        Gallery.tap(driver, b.filterRecycler, 0);
        assertEquals(View.VISIBLE, b.editBottomPanel.getVisibility());
        // Done commits the pending filter. The history then holds the original and the filtered
        // file, and currentIndex points at the new one.
        click(driver, editor, 9);
        assertEquals(2, editor.pathList.size());
        assertEquals(1, editor.currentIndex);
        Bitmap filtered = BitmapFactory.decodeFile(editor.currentPath);
        // A mean difference above 10 shows the filter actually changed the pixels.
        assertTrue("the filter left the pixels as they were", meanDiff(before, filtered) > 10);

        // Adjust: brightness moved up, then Done.
        click(driver, editor, 1);
        Gallery.tap(driver, b.adjustRecycler, 1);
        // The slider is set directly rather than dragged, and the settle lets its listener apply
        // the value to the preview.
        b.valueSlider.setValue(90);
        driver.settle();
        click(driver, editor, 9);
        assertEquals(3, editor.pathList.size());
        Bitmap adjusted = BitmapFactory.decodeFile(editor.currentPath);
        assertTrue("brightness left the pixels as they were", meanDiff(filtered, adjusted) > 10);

        // Save: the dialog's save choice runs the reward step, then the edited image is written.
        click(driver, editor, 5);
        // The save dialog is looked up by its tag, dialog_savephoto.
        SavePhotoDialog dialog = (SavePhotoDialog) editor.getSupportFragmentManager().findFragmentByTag("dialog_savephoto");
        driver.tap(((DialogBinding) dialog.dataBinding).containerConfirm);
        ResultActivity result = driver.waitFor(ResultActivity.class);
        List<DataSaveModel> rows = AppDatabase.get(result).getBaseDao().getAllDataSaveRx().blockingGet();
        assertEquals(1, rows.size());
        // The editor's save is stored with typeAi 1.
        assertEquals(1, rows.get(0).typeAi);
        assertEquals(rows.get(0).filePath, result.getIntent().getStringExtra("str_path"));
        Bitmap saved = BitmapFactory.decodeFile(rows.get(0).filePath);
        assertEquals(adjusted.getWidth(), saved.getWidth());
        // The saved image must be far closer to the last step than to the step before it. For
        // example, if it differs from adjusted by 3 and from filtered by 20, then 3 < 5 and the
        // check passes.
        assertTrue("the saved image is not the edited one", meanDiff(adjusted, saved) < meanDiff(filtered, saved) / 4);
    }

    @Test
    public void anAiToolHandsItsResultBackAndDoneMakesItTheNextStep() throws Exception {
        AppDriver driver = new AppDriver();
        EditActivity editor = open(driver);
        EditBinding b = (EditBinding) EditActivity.getEditBinding(editor);
        click(driver, editor, 6);
        int enhance = -1;
        // Finds the tool item of type 3, the one that opens EnhancerActivity. The last match wins,
        // and enhance stays -1 if there is none.
        for (int i = 0; i < editor.toolAdapter.items.size(); i++) {
            if (((FunctionItem) editor.toolAdapter.items.get(i)).type == 3) enhance = i;
        }
        Gallery.tap(driver, b.toolRecycler, enhance);
        EnhancerActivity enhancer = driver.waitFor(EnhancerActivity.class);
        // The enhancer receives the editor's current file path.
        assertEquals(editor.currentPath, enhancer.imagePath);
        driver.tap(((EnhancerActivityBinding) EnhancerActivity.getBinding(enhancer)).bottomLayout);
        // Waits up to 60 two-second settles for the result to come back to the editor, which shows
        // it in the preview panel.
        for (int i = 0; i < 60 && b.dorlaNiaPreviewPanel.getVisibility() != View.VISIBLE; i++) driver.settle(Duration.ofSeconds(2));

        assertEquals(editor, driver.top());
        assertEquals(View.VISIBLE, b.dorlaNiaPreviewPanel.getVisibility());
        String enhanced = editor.dorlaNiaPath;
        // The returned file's name must match face_enhance_ followed by digits and .jpeg.
        assertTrue(enhanced, enhanced.matches(".*/face_enhance_\\d+\\.jpeg"));
        // Accepting the preview hides the panel and adds the enhanced file as the second, current
        // history step.
        click(driver, editor, 2);
        assertEquals(View.GONE, b.dorlaNiaPreviewPanel.getVisibility());
        assertEquals(2, editor.pathList.size());
        assertEquals(enhanced, editor.currentPath);
    }

    @Test
    public void cancelDropsAnEditAndDoneAfterPrevDropsTheLaterSteps() throws Exception {
        AppDriver driver = new AppDriver();
        EditActivity editor = open(driver);
        EditBinding b = (EditBinding) EditActivity.getEditBinding(editor);
        String original = editor.currentPath;
        click(driver, editor, 8);
        Gallery.tap(driver, b.filterRecycler, 0);
        // With a filter chosen, another tab first asks whether to drop it.
        click(driver, editor, 1);
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("dialog_discard"));
        assertEquals(editor.MODE_FILTER, editor.editMode);
        ((androidx.fragment.app.DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("dialog_discard")).dismiss();
        driver.settle();
        click(driver, editor, 4);
        assertEquals(1, editor.pathList.size());
        assertFalse(editor.hasUnsavedEdits());
        assertEquals(View.GONE, b.editBottomPanel.getVisibility());

        Gallery.tap(driver, b.filterRecycler, 1);
        click(driver, editor, 9);
        String first = editor.currentPath;
        assertEquals(2, editor.pathList.size());
        // Stepping back to index 0 shows the original again while the first filtered step is still
        // in the list.
        click(driver, editor, 7);
        assertEquals(0, editor.currentIndex);
        assertEquals(original, editor.currentPath);
        Gallery.tap(driver, b.filterRecycler, 2);
        // A new Done made while on an earlier step replaces the later steps. The history stays at
        // two entries, the original plus the new file, and the old step is gone.
        click(driver, editor, 9);
        assertEquals(2, editor.pathList.size());
        assertEquals(original, editor.pathList.get(0));
        assertFalse(editor.pathList.contains(first));
        assertEquals(1, editor.currentIndex);
    }
}
