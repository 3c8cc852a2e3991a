package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.video.reface.faceswap.setting.SettingActivity;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Binds the settings screen and one included toolbar layout. Clicks reach SettingActivity through
 * ToolbarBackListener.
 */
public final class SettingBindingImpl extends ActivitySettingBinding{
    /**
     * The 15 matches the slot count passed to the mapper below.
     */
    public static final ViewDataBinding.IncludedLayouts includes=new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set, so work is pending before the first rebind.
     */
    public long dirtyFlags=-1;
    public ToolbarBackListener facebookListener;
    public ToolbarBackListener premiumListener;
    public ToolbarBackListener shareListener;
    public ToolbarBackListener tiktokListener;
    public ToolbarBackListener youtubeListener;
    public final AppCompatImageView backImageView;
    public final AppCompatImageView closeImageView;
    public final AppCompatImageView shareImageView;
    public final AppCompatImageView socialImageView;
    public SettingBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view,dataBindingComponent,ViewDataBinding.mapBindings(dataBindingComponent,view,15,includes,viewIdMap));
    }
    // Receives the views mapped once from the layout and hands them to the base binding.
    private SettingBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] res) {
        // Slot 6 holds the binding of the included toolbar layout rather than a view, hence the
        // ToolBarBinding cast.
        super(dataBindingComponent,view,((RecyclerView) res[11]),((ToolBarBinding) res[6]),((TextView) res[12]),((ConstraintLayout) res[1]));
        ((ConstraintLayout) res[0]).setTag((Object) null);
        this.backImageView=((AppCompatImageView)res[2]);
        this.backImageView.setTag((Object) null);
        this.shareImageView=((AppCompatImageView)res[3]);
        this.shareImageView.setTag((Object) null);
        this.socialImageView=((AppCompatImageView)res[4]);
        this.socialImageView.setTag((Object) null);
        this.closeImageView=((AppCompatImageView)res[5]);
        this.closeImageView.setTag((Object) null);
        ViewDataBinding contentBinding=this.adContainer;
        // The link is made only when the included binding was found.
        if(null!=contentBinding){
            setContainedBinding(contentBinding);
        }
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        ToolbarBackListener settingBindingImpl2;
        ToolbarBackListener settingBindingImpl3;
        ToolbarBackListener settingBindingImpl4;
        ToolbarBackListener settingBindingImpl5;
        ToolbarBackListener settingBindingImpl6;
        long flags;
        synchronized(this){
            flags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        SettingActivity settingActivity=this.activity;
        // Bits 1 and 2 count here. h() sets 4.
        long dirtyFlags=flags&6;
        // With no activity every listener is null, so the views lose their click handlers.
        if(dirtyFlags==0||settingActivity==null){
            settingBindingImpl3=null;
            settingBindingImpl4=null;
            settingBindingImpl5=null;
            settingBindingImpl6=null;
            settingBindingImpl2=null;
        }else{
            // Action codes held: premiumListener 4, shareListener 0, facebookListener 1,
            // tiktokListener 2, youtubeListener 3.
            settingBindingImpl2=this.premiumListener;
            if(settingBindingImpl2==null){
                settingBindingImpl2=new ToolbarBackListener(4);
                this.premiumListener=settingBindingImpl2;
            }
            settingBindingImpl2.settingActivity=settingActivity;
            settingBindingImpl3=this.shareListener;
            if(settingBindingImpl3==null){
                settingBindingImpl3=new ToolbarBackListener(0);
                this.shareListener=settingBindingImpl3;
            }
            settingBindingImpl3.settingActivity=settingActivity;
            settingBindingImpl4=this.facebookListener;
            if(settingBindingImpl4==null){
                settingBindingImpl4=new ToolbarBackListener(1);
                this.facebookListener=settingBindingImpl4;
            }
            settingBindingImpl4.settingActivity=settingActivity;
            settingBindingImpl5=this.tiktokListener;
            if(settingBindingImpl5==null){
                settingBindingImpl5=new ToolbarBackListener(2);
                this.tiktokListener=settingBindingImpl5;
            }
            settingBindingImpl5.settingActivity=settingActivity;
            settingBindingImpl6=this.youtubeListener;
            if(settingBindingImpl6==null){
                settingBindingImpl6=new ToolbarBackListener(3);
                this.youtubeListener=settingBindingImpl6;
            }
            settingBindingImpl6.settingActivity=settingActivity;
        }
        // Wiring by action: back 1, share 4, social 2, close 3, root layout 0.
        if(dirtyFlags!=0){
            this.backImageView.setOnClickListener(settingBindingImpl4);
            this.shareImageView.setOnClickListener(settingBindingImpl2);
            this.socialImageView.setOnClickListener(settingBindingImpl5);
            this.closeImageView.setOnClickListener(settingBindingImpl6);
            this.rootLayout.setOnClickListener(settingBindingImpl3);
        }
        // Runs on every pass, even when this binding's own flags were clear.
        executeBindingsOn(adContainer);
    }
    /** The activity variable changed (SettingActivity sets the field itself). */
    public final void notifyActivityChanged() {
        notifyChange();
    }

    /** Schedules a pass of executeBindings. */
    public final void rebind() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if(this.dirtyFlags!=0){
                return true;
            }
        }
        // Work is pending if either this binding or the included one has pending work.
        if(this.adContainer.hasPendingBindings()){
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.dirtyFlags=4;
        }
        // The included binding is marked too, before this binding requests its rebind.
        this.adContainer.invalidateAll();
        requestRebind();
    }
    static{
        // The view_tool_bar layout, included under root slot 0, fills slot 6.
        includes.setIncludes(0,new String[]{"view_tool_bar"},new int[]{6},new int[]{R.layout.view_tool_bar});
        viewIdMap=new SparseIntArray();
        viewIdMap.put(R.id.iv_top,7);
        viewIdMap.put(R.id.tv_title,8);
        viewIdMap.put(R.id.tv_content,9);
        viewIdMap.put(R.id.tv_get_premium,10);
        viewIdMap.put(R.id.recycle_item,11);
        viewIdMap.put(R.id.tv_version,12);
        viewIdMap.put(R.id.tv_join,13);
        viewIdMap.put(R.id.view_social,14);
    }
}
