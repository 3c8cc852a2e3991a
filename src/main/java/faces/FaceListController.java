/*
 * A plain holder with public fields and no logic of its own; ItemClickAction reads them as they
 * stand when the popup ad closes, so they must be filled in before a template can be opened.
 */
package faces;

import androidx.fragment.app.FragmentActivity;

import com.video.reface.faceswap.face_swap.model.FaceSwapContent;

import java.util.List;

/**
 * A template row as CropActivityHolder kind 22 reads it when one of its templates is tapped: the
 * screen it sits in and what the face detail screen is opened with.
 */
public final class FaceListController {
    /**
     * The screen that the face detail screen is started from.
     */
    public FragmentActivity activity;
    /** The row's templates. */
    public List<FaceSwapContent> items;
    /** The category id. */
    public int name;
    /** The category title. */
    public String key;
    /** The placeholder drawable of the row's tiles. */
    public int source;
}
