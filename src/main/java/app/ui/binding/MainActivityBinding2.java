/*
 * Binds the main screen layout. The public constructor maps its views into 18 slots, and the
 * private one hands twelve of them to the MainActivityBinding base, keeps the three tab layouts
 * itself, then invalidates everything so a first pass runs. Each executeBindings pass reads the
 * activity field from the base and lazily creates five MainClickListener instances with action
 * codes 0 to 4. It caches them in fields, points each at the current activity and attaches them to
 * five clickable views. The dirtyFlags bits are shared between these methods under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerNoMediaView;
import com.video.reface.faceswap.MainActivity;

import v89.galberio.facechanger.aiheadshot.R;

public final class MainActivityBinding2 extends MainActivityBinding{
    public static final SparseIntArray viewIdMap=new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 2 before any pass can
     * run.
     */
    public long dirtyFlags=-1;
    /**
     * Each cached listener is created once and then reused; a later pass only replaces its
     * activity reference.
     */
    public MainClickListener homeClickListener;
    public MainClickListener galbeRioClickListener;
    public MainClickListener myProjectClickListener;
    public MainClickListener tabClickListener;
    public MainClickListener tabExtraClickListener;
    public final LinearLayout galbeRioTabLayout;
    public final LinearLayout homeTabLayout;
    public final LinearLayout myProjectTabLayout;
    @Override
    public final void executeBindings() {
        MainClickListener clickListener7;
        MainClickListener clickListener6;
        MainClickListener clickListener5;
        MainClickListener clickListener4;
        MainClickListener clickListener3;
        long flags;
        // Reading and clearing under the lock means an invalidation that arrives after this point
        // sets fresh bits, which the next pass handles instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainActivity mainActivity = this.activity;
        // Only the low two bits, values 1 and 2, matter here. For example, after invalidateAll the
        // flags are 2 and 2 & 3 is 2, so the listeners are rewired.
        long flags3 = flags & 3;
        // With no activity set, all five locals stay null, and the block below then removes the
        // views' click listeners rather than leaving earlier ones attached.
        if (flags3 == 0 || mainActivity == null) {
            clickListener3 = null;
            clickListener4 = null;
            clickListener5 = null;
            clickListener6 = null;
            clickListener7 = null;
        } else {
            MainClickListener clickListener8 = this.homeClickListener;
            if (clickListener8 == null) {
                clickListener8 = new MainClickListener(4);
                this.homeClickListener = clickListener8;
            }
            clickListener8.activity = mainActivity;
            MainClickListener clickListener9 = this.galbeRioClickListener;
            if (clickListener9 == null) {
                clickListener9 = new MainClickListener(0);
                this.galbeRioClickListener = clickListener9;
            }
            clickListener9.activity = mainActivity;
            MainClickListener clickListener10 = this.myProjectClickListener;
            if (clickListener10 == null) {
                clickListener10 = new MainClickListener(1);
                this.myProjectClickListener = clickListener10;
            }
            clickListener10.activity = mainActivity;
            MainClickListener clickListener11 = this.tabClickListener;
            if (clickListener11 == null) {
                clickListener11 = new MainClickListener(2);
                this.tabClickListener = clickListener11;
            }
            clickListener11.activity = mainActivity;
            MainClickListener clickListener12 = this.tabExtraClickListener;
            if (clickListener12 == null) {
                clickListener12 = new MainClickListener(3);
                this.tabExtraClickListener = clickListener12;
            }
            clickListener12.activity = mainActivity;
            clickListener7 = clickListener8;
            clickListener5 = clickListener12;
            clickListener4 = clickListener9;
            clickListener6 = clickListener11;
            clickListener3 = clickListener10;
        }
        // Wiring by action code: iconSetting 2, homeTabLayout 1, galbeRioTabLayout 4,
        // myProjectTabLayout 3, iconPremium 0.
        if (flags3 != 0) {
            this.iconSetting.setOnClickListener(clickListener6);
            this.homeTabLayout.setOnClickListener(clickListener3);
            this.galbeRioTabLayout.setOnClickListener(clickListener7);
            this.myProjectTabLayout.setOnClickListener(clickListener5);
            this.iconPremium.setOnClickListener(clickListener4);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 falls inside the mask of 3 used by executeBindings, so the requested
            // rebind reattaches all five listeners.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    public MainActivityBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view,dataBindingComponent,ViewDataBinding.mapBindings(dataBindingComponent,view,18,(ViewDataBinding.IncludedLayouts) null,viewIdMap));
    }
    // Receives the views mapped once from the layout and hands them to the base binding.
    private MainActivityBinding2(View view, DataBindingComponent dataBindingComponent, Object[] res) {
        super(dataBindingComponent,view,(OneBannerContainer) res[16],(OneNativeContainerNoMediaView) res[17],(AppCompatImageView) res[2],(AppCompatImageView) res[11],(AppCompatImageView) res[9],(AppCompatImageView) res[13],(LinearLayout) res[15],(TextView) res[12],(TextView) res[10],(TextView) res[14],(ViewPager2) res[7],(AppCompatImageView) res[1]);
        // Clears the binding tag that the mapping used to find this view, freeing the tag; the
        // same is done for each tag-located view below.
        this.iconSetting.setTag((Object) null);
        ((ConstraintLayout) res[0]).setTag((Object) null);
        LinearLayout linearLayout=(LinearLayout) res[3];
        this.homeTabLayout=linearLayout;
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2=(LinearLayout) res[4];
        this.galbeRioTabLayout=linearLayout2;
        linearLayout2.setTag((Object) null);
        LinearLayout linearLayout3=(LinearLayout) res[5];
        this.myProjectTabLayout=linearLayout3;
        linearLayout3.setTag((Object) null);
        this.iconPremium.setTag((Object) null);
        // Registers this binding on the root so that a lookup from the view returns this instance.
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    static {
        // Slots 6 to 17 are resolved by view id; slots 0 to 5 have no entry here and are found
        // through their binding tags.
        viewIdMap.put(R.id.tool_bar,6);
        viewIdMap.put(R.id.view_pager,7);
        viewIdMap.put(R.id.view_bottom,8);
        viewIdMap.put(R.id.iv_home,9);
        viewIdMap.put(R.id.tv_home,10);
        viewIdMap.put(R.id.iv_face_swap,11);
        viewIdMap.put(R.id.tv_face_swap,12);
        viewIdMap.put(R.id.iv_my_project,13);
        viewIdMap.put(R.id.tv_my_project,14);
        viewIdMap.put(R.id.layout_ads,15);
        viewIdMap.put(R.id.ad_banner_container,16);
        viewIdMap.put(R.id.ad_native_nomediaview,17);
    }
}
