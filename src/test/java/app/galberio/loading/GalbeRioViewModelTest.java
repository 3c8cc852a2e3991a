/*
 * Runs GalbeRioViewModel against the local backend under Robolectric. startSwap launches the app
 * and takes the first template from the home data. It then writes a solid green 64x64 JPEG as the
 * source face and has the view model upload both images, swapping once the upload succeeds. await
 * and swapEnd poll LiveData while idling the main looper, because results come back from
 * background work. One test checks the swapped picture's pixels; the other uses a rejected token
 * and checks that the error dialog obtains a new one, after which the swap succeeds.
 */
package app.galberio.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.video.reface.faceswap.face_swap.detail.FaceDetectedModel;
import com.video.reface.faceswap.face_swap.detail.ImageBoxDetectedModel;
import com.video.reface.faceswap.face_swap.detail.ImageBoxModel;
import com.video.reface.faceswap.face_swap.detail.ImageModel;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.FaceSwapContent;
import com.video.reface.faceswap.face_swap.model.StateFaceSwap;
import com.video.reface.faceswap.sv.AIService;
import com.video.reface.galberio.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import app.delegate.AppContainer;
import app.dialogs.MessageDialog;
import app.testing.AppDriver;
import prefs.EnhanceResultViewModel;

/** The face swap as the loading fragment's view model sends it to the backend (the local server). */
@RunWith(RobolectricTestRunner.class)
public class GalbeRioViewModelTest {
    private FaceSwapContent template;
    private GalbeRioViewModel viewModel;

    /** Starts the app (which gets its token), then swaps a green face into a template's first box. */
    private void startSwap(AppDriver driver, String tokenInstead) throws Exception {
        driver.launch();
        AppContainer prefs = AppContainer.getInstance(AppDriver.app());
        // The app stores its token asynchronously after launch, so the test continues only once a
        // non-empty token is present.
        await(() -> prefs.getToken().isEmpty() ? null : prefs.getToken());
        // commit writes synchronously, so the replacement token is in place before any request
        // reads it.
        if (tokenInstead != null) {
            ((EnhanceResultViewModel) prefs.store).preferences.edit().putString("token", tokenInstead).commit();
        }
        // blockingFirst waits for the backend's home data; the first content of the first group is
        // the template used from here on.
        template = AIService.get().getService().getDataHome("en").blockingFirst().listGalbeRio.get(0).listContent.get(0);

        BufferedImage green = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = green.createGraphics();
        g.setColor(Color.GREEN);
        g.fillRect(0, 0, 64, 64);
        File face = new File(AppDriver.app().getCacheDir(), "face.jpg");
        ImageIO.write(green, "jpg", face);
        ImageBoxModel source = new ImageBoxModel();
        source.url_path = face.getPath();
        source.boxUrlPath = face.getPath();
        // Pairs the template's first box with the green face as its source.
        FaceDetectedModel detected = new FaceDetectedModel(template.listBox.get(0));
        detected.imageBoxModelSource = source;
        ImageModel target = new ImageModel();
        target.filePath = template.imageOriginal;
        target.listBox = template.listBox;
        ImageModel sourceImage = new ImageModel();
        sourceImage.filePath = face.getPath();
        sourceImage.listBox = Collections.singletonList(source);

        viewModel = new GalbeRioViewModel(AppDriver.app());
        viewModel.ready = true;
        // As LoadingFragment's StateObserver: the swap is posted once the images are prepared.
        viewModel.uploadState.observeForever(s -> {
            if (s.getEnumCallApi() == EnumCallApi.SUCCESS) viewModel.swap();
        });
        viewModel.uploadImages(target, Collections.singletonList(sourceImage), Collections.singletonList(detected), false);
    }

    /**
     * Polls up to 400 times, idling the main looper before each check and sleeping 50 ms after
     * each miss, so it gives up after roughly 20 seconds of wall time. fail throws, so the final
     * return is never reached.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        fail("nothing came");
        return null;
    }

    private StateFaceSwap swapEnd() throws InterruptedException {
        return await(() -> {
            StateFaceSwap s = viewModel.swapState.getValue();
            // An unset state and LOADING both count as unfinished; any other state is returned as
            // the outcome.
            return s == null || s.getEnumCallApi() == EnumCallApi.LOADING ? null : s;
        });
    }

    @Test
    public void templateSwapGivesTaskAndResultWithTheFaceInItsBox() throws Exception {
        startSwap(new AppDriver(), null);
        StateFaceSwap end = swapEnd();
        assertEquals(EnumCallApi.SUCCESS, end.getEnumCallApi());
        assertNotNull(viewModel.taskId);

        // Both images are read at the same coordinates, which requires the result to keep the
        // template's pixel size.
        BufferedImage before = ImageIO.read(new URL(template.imageOriginal));
        BufferedImage after = ImageIO.read(new File(end.getUrlModel().urlDownload));
        ImageBoxDetectedModel box = template.listBox.get(0).imageBoxDetectedModel;
        // The box centre must differ by more than 60 of the possible 765. The pixel near the
        // corner may differ by up to 30, a tolerance rather than exact equality.
        int cx = (box.left + box.right) / 2, cy = (box.top + box.bottom) / 2;
        assertTrue("face pasted at the box centre", distance(before.getRGB(cx, cy), after.getRGB(cx, cy)) > 60);
        assertTrue("rest unchanged", distance(before.getRGB(2, 2), after.getRGB(2, 2)) < 30);
    }

    @Test
    public void unknownTokenIs401AndTheErrorDialogAsksForANewToken() throws Exception {
        AppDriver driver = new AppDriver();
        startSwap(driver, "unknown");
        AppContainer prefs = AppContainer.getInstance(AppDriver.app());
        StateFaceSwap end = swapEnd();
        assertEquals(EnumCallApi.ERROR, end.getEnumCallApi());
        assertEquals(401, end.getCode());

        // LoadingFragment.showError shows the code's dialog; for 401 it requests a new token.
        new MessageDialog(driver.waitFor(LanguageActivity.class), end.getCode()).show();
        // Polls until the stored token differs from the rejected one; assertNotEquals then rules
        // out an empty replacement.
        String token = await(() -> prefs.getToken().equals("unknown") ? null : prefs.getToken());
        assertNotEquals("", token);
        // Retries through swap alone; with the new token it must end in SUCCESS.
        viewModel.swap();
        assertEquals(EnumCallApi.SUCCESS, swapEnd().getEnumCallApi());
    }

    /**
     * Sums the absolute differences of the blue, green and red bytes and ignores alpha, so the
     * range is 0 to 765; for example, pure green against black gives 255.
     */
    private static int distance(int a, int b) {
        int d = 0;
        for (int shift = 0; shift <= 16; shift += 8) d += Math.abs(((a >> shift) & 255) - ((b >> shift) & 255));
        return d;
    }
}
