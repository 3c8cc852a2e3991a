/*
 * Holds the views of an edit-panel layout as public final fields for subclasses that inflate it.
 * The constructor stores each view twice, once under the layout names and once under a second set
 * of names. Both names therefore point to the same object, and since the fields are final they can
 * never drift apart. It adds no binding logic of its own; everything else comes from BindingBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class EditPanelBinding extends BindingBase {
    public final EditText editText;
    public final AppCompatImageView ivOne;
    public final AppCompatImageView ivThree;
    public final AppCompatImageView ivTwo;
    public final ShapeableImageView ivThumb;
    public final TextView tvTitle;
    public final TextView tvTime;

    public final LinearLayout llView;
    public final RelativeLayout viewItem;
    public final RelativeLayout viewItem2;

    public final LinearLayout viewMain;
    public final LinearLayout viewRoot;

    // The names ReportDialog and ReportClickListener use for the same views.
    public final RelativeLayout rightPanel;
    public final AppCompatImageView iconSecond;
    public final RelativeLayout leftPanel;
    public final AppCompatImageView iconFirst;
    public final LinearLayout bottomRightPanel;
    public final AppCompatImageView iconThird;
    public final TextView subtitleText;
    public final EditText inputField;
    public final ShapeableImageView thumbnailImage;
    public final TextView titleText;
    public final LinearLayout formLayout;
    public final LinearLayout successLayout;

    /**
     * The parameters arrive as ivOne, ivTwo, ivThree, while the fields are declared ivOne,
     * ivThree, ivTwo. Subclasses must follow the parameter order, or the second and third icons
     * swap.
     */
    public EditPanelBinding(final Object bindingComponent, final View root, final EditText editText, final AppCompatImageView ivOne, final AppCompatImageView ivTwo, final AppCompatImageView ivThree, final ShapeableImageView ivThumb, final TextView tvTitle, final TextView tvTime,
                               final LinearLayout llView, final RelativeLayout viewItem, final RelativeLayout viewItem2, final LinearLayout viewMain, final LinearLayout viewRoot) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivThree = ivThree;
        this.ivThumb= ivThumb;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;

        this.llView = llView;
        this.viewItem = viewItem;
        this.viewItem2 = viewItem2;

        this.viewMain = viewMain;
        this.viewRoot = viewRoot;
        // Pairings that are easy to misread: rightPanel is viewItem2 and leftPanel is viewItem.
        // bottomRightPanel is viewRoot, formLayout is viewMain, successLayout is llView, and
        // subtitleText is tvTime.
        this.rightPanel = viewItem2;
        this.iconSecond = ivTwo;
        this.leftPanel = viewItem;
        this.iconFirst = ivOne;
        this.bottomRightPanel = viewRoot;
        this.iconThird = ivThree;
        this.subtitleText = tvTime;
        this.inputField = editText;
        this.thumbnailImage = ivThumb;
        this.titleText = tvTitle;
        this.formLayout = viewMain;
        this.successLayout = llView;
    }
}
