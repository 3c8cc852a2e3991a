/*
 * Checks that the app's database, reached through AppDatabase.get and BaseDao, reads saved-result
 * rows back in insertion order, and returns only the source face boxes stored for a given base
 * photo path.
 */
package com.video.reface.faceswap.database;

import static org.junit.Assert.assertEquals;

import com.video.reface.faceswap.face_swap.detail.ImageBoxModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import project.DataSaveModel;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Builds a face box holding only the fields the path query filters on: base path, target flag
     * and box index.
     */
    private static ImageBoxModel box(String basePath, boolean target, int index) {
        ImageBoxModel model = new ImageBoxModel();
        model.base_url_path = basePath;
        model.isTargetImage = target;
        model.boxIndex = index;
        return model;
    }

    @Test
    public void savedResultsAndFaceBoxesReadBack() {
        BaseDao dao = AppDatabase.get(RuntimeEnvironment.getApplication()).getBaseDao();
        dao.insertDataSave(new DataSaveModel("/saved/a.jpg", 1, 0));
        // The assertions below show the constructor order as path, typeAi and type: this row has
        // typeAi 4 and type 1.
        dao.insertDataSave(new DataSaveModel("/saved/b.mp4", 4, 1));

        List<DataSaveModel> saved = dao.getAllDataSaveRx().blockingGet();
        assertEquals(2, saved.size());
        assertEquals("/saved/a.jpg", saved.get(0).filePath);
        assertEquals(4, saved.get(1).typeAi);
        assertEquals(1, saved.get(1).type);

        // One id comes back per box. /photos/me.jpg gets two source boxes and one target box, so
        // the path query returns 2.
        List<Long> ids = dao.insertAllImageModel(Arrays.asList(
                box("/photos/me.jpg", false, 0), box("/photos/me.jpg", false, 1),
                box("/photos/me.jpg", true, 2), box("/photos/other.jpg", false, 0)));
        assertEquals(4, ids.size());

        // Only the source boxes (is_target_image = 0) of that photo come back.
        List<ImageBoxModel> found = dao.getAllBoxFromBasePath("/photos/me.jpg");
        assertEquals(2, found.size());
        assertEquals("/photos/me.jpg", found.get(0).base_url_path);
    }
}
