/*
 * Plays several unrelated roles, chosen by the constructor used and by mode, all sharing the
 * untyped target and the int count. It can be a Glide transcoder that compresses a Bitmap to bytes
 * (target is the format, count the quality), a capped synchronized entry list, a Spec factory, a
 * choice listener that forwards count to a PreviewActivity, or a name-filter printout. Each method
 * casts target to the type its role expects, so callers must only use the methods that match how
 * the instance was built.
 */
package billing;

import android.graphics.Bitmap;

import app.enums.NameFilter;
import app.ui.ChoiceListener;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.face_swap.result.PreviewActivity;

import common.Shared;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import spec.Spec;
import spec.SpecMode;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class ResponseCheck implements ResourceTranscoder, ChoiceListener, ResultHandler {
    public int mode;
    public Object target;
    public int count;

    /**
     * The list role starts with an empty ArrayList as target and 128 as the cap that addEntries
     * enforces.
     */
    public ResponseCheck() {
        this.mode = 2;
        this.target = new ArrayList();
        this.count = 128;
    }

    /**
     * Mode 3 sets target to SpecMode.DEFAULT with count 0, which is the shape buildSpec casts to.
     */
    public static ResponseCheck create() {
        return new ResponseCheck(3, 0);
    }

    public final Spec buildSpec() {
        return new Spec(this.count, (SpecMode) this.target);
    }

    @Override // app.ui.ChoiceListener
    public final void onConfirm() {
        int i;
        // When x_2.g.a is set, the choice is applied directly on the activity; otherwise it goes
        // through the static handleChoice with the extra flags false and true.
        if (x_2.g.a) {
            i = PreviewActivity.initMarker;
            ((PreviewActivity) this.target).applyChoice(this.count);
            return;
        }
        PreviewActivity.handleChoice((PreviewActivity) this.target, false, true, this.count);
    }

    @Override
    public final String toString() {
        // Only mode 5 has a custom text, and it reads target as a NameFilter; every other mode
        // uses Object's default.
        switch (this.mode) {
            case 5:
                return "ExistenceFilter{count=" + this.count + ", unchangedNames=" + ((NameFilter) this.target) + '}';
            default:
                return super.toString();
        }
    }

    /**
     * Delegates to mode 4, which leaves target null and count 0.
     */
    public ResponseCheck(int value) {
        this(4, 0);
        this.mode = 4;
    }

    /**
     * Mode 3 gets SpecMode.DEFAULT, and modes 4 and 7 leave target null with count 0. Any other
     * mode is rewritten to 1 and set up as a JPEG transcoder at quality 100.
     */
    public ResponseCheck(int mode, int extra) {
        this.mode = mode;
        if (mode == 3) {
            this.target = SpecMode.DEFAULT;
        } else if (mode != 4) {
            if (mode != 7) {
                this.mode = 1;
                this.target = Bitmap.CompressFormat.JPEG;
                this.count = 100;
                return;
            }
            this.count = 0;
        }
    }

    public ResponseCheck(int count, Object obj, int mode) {
        this.mode = mode;
        this.count = count;
        this.target = obj;
    }

    @Override // app.ui.ChoiceListener
    public final void onCancel() {
        int i = PreviewActivity.initMarker;
        ((PreviewActivity) this.target).updateChoice(3, this.count);
    }

    public ResponseCheck(Object obj, int count, int mode) {
        this.mode = mode;
        this.target = obj;
        this.count = count;
    }

    public final synchronized List getEntries() {
        // The copy is made under the lock, so later addEntries calls never change a list a caller
        // already holds.
        return Collections.unmodifiableList(new ArrayList((List) this.target));
    }

    @Override // transcode.ResourceTranscoder
    public final Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.target, this.count, byteArrayOutputStream);
        // The source bitmap resource is recycled as soon as it has been compressed, so it must not
        // be used after transcode returns.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Replaces the list instead of appending to it: the list is cleared, then at most count items
     * are kept. For example, with count 128 a list of 200 keeps its first 128 and logs the cap.
     * The result is addAll's, which is false when the given list is empty.
     */
    public final synchronized boolean addEntries(List list) {
        ((List) this.target).clear();
        if (list.size() > this.count) {
            Shared.logger.log("Ignored 0 entries when adding rollout assignments. Maximum allowable: " + this.count, null);
            list = list.subList(0, this.count);
        }
        return ((List) this.target).addAll(list);
    }
}
