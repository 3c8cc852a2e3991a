/*
 * Abstract base binding for a card layout that shows a small native ad and a progress bar. It
 * holds the views the subclass maps plus a PhotoItemModel variable. The view references are final
 * and set once in the constructor; only viewModel can change later.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneNativeSmallContainer;

import app.galberio.loading.PhotoItemModel;

public abstract class ImageCardBaseBinding extends BindingBase {
    /**
     * This class never assigns it, so it stays null until something sets it.
     */
    public PhotoItemModel viewModel;
    public final OneNativeSmallContainer nativeAdContainer;
    public final AppCompatImageView adImage;
    public final RelativeLayout adLayout;
    public final ProgressBar progressBar;
    public final TextView adHeadline;
    public final TextView adBody;
    public final TextView adCallToAction;
    public final LinearLayout adFooter;

    public ImageCardBaseBinding(Object component, View view, OneNativeSmallContainer nativeAdContainer,
            AppCompatImageView adImage, RelativeLayout adLayout, ProgressBar progressBar, TextView adHeadline,
            TextView adBody, TextView adCallToAction, LinearLayout adFooter) {
        super(component, view, 0);
        this.nativeAdContainer = nativeAdContainer;
        this.adImage = adImage;
        this.adLayout = adLayout;
        this.progressBar = progressBar;
        this.adHeadline = adHeadline;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adFooter = adFooter;
    }
}
