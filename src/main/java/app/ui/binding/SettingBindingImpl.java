/*
 * Binds the settings screen, which embeds a toolbar layout as a nested binding. The constructor
 * maps 15 slots using the includes table and the id map built in the static block, registers the
 * nested binding and invalidates both. Each executeBindings pass lazily creates five cached
 * ToolbarBackListener instances with actions 0 to 4, points them at the current SettingActivity
 * and attaches them. It then runs the nested binding's pending bindings; hasPendingBindings and
 * invalidateAll likewise cover both bindings.
 */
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

public final class SettingBindingImpl extends ActivitySettingBinding{
    /**
     * Sized to the slot count of 15. Its one entry is set in the static block, which runs after
     * this initializer because static initializers run in textual order.
     */
    public static final ViewDataBinding.IncludedLayouts includes=new ViewDataBinding.IncludedLayouts(15);
    /**
     * Assigned in the static block, after includes has been configured.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags=-1;
    public ToolbarBackListener facebookListener;
    public ToolbarBackListener instagramListener;
    public ToolbarBackListener premiumListener;
    public ToolbarBackListener tiktokListener;
    public ToolbarBackListener youtubeListener;
    public final AppCompatImageView facebookImageView;
    public final AppCompatImageView youtubeImageView;
    public final AppCompatImageView instagramImageView;
    public final AppCompatImageView tiktokImageView;
    public SettingBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view,dataBindingComponent,ViewDataBinding.mapBindings(dataBindingComponent,view,15,includes,viewIdMap));
    }
    // Receives the views mapped once from the layout and hands them to the base binding.
    private SettingBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] res) {
        // Slot 6 holds the binding of the included toolbar layout rather than a view, hence the
        // ToolBarBinding cast.
        super(dataBindingComponent,view,((RecyclerView) res[11]),((ToolBarBinding) res[6]),((TextView) res[12]),((ConstraintLayout) res[1]));
        ((ConstraintLayout) res[0]).setTag((Object) null);
        this.facebookImageView=((AppCompatImageView)res[2]);
        this.facebookImageView.setTag((Object) null);
        this.instagramImageView=((AppCompatImageView)res[3]);
        this.instagramImageView.setTag((Object) null);
        this.tiktokImageView=((AppCompatImageView)res[4]);
        this.tiktokImageView.setTag((Object) null);
        this.youtubeImageView=((AppCompatImageView)res[5]);
        this.youtubeImageView.setTag((Object) null);
        // setContainedBinding records this binding as the parent, so the nested binding's rebind
        // requests go through this one. The null check allows an empty slot.
        ViewDataBinding contentBinding=this.adContainer;
        if(null!=contentBinding){
            setContainedBinding(contentBinding);
        }
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        ToolbarBackListener instagramListener;
        ToolbarBackListener premiumListener;
        ToolbarBackListener facebookListener;
        ToolbarBackListener tiktokListener;
        ToolbarBackListener youtubeListener;
        long flags;
        synchronized(this){
            flags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        SettingActivity settingActivity=this.activity;
        // The bits with values 2 and 4 drive rewiring. invalidateAll sets 4, and 4 & 6 is 4, so
        // the listeners are rebuilt, whereas a value of 1 alone gives 0 and skips them.
        long dirtyFlags=flags&6;
        // Without an activity, all five locals are null, and the views below lose their click
        // listeners.
        if(dirtyFlags==0||settingActivity==null){
            premiumListener=null;
            facebookListener=null;
            tiktokListener=null;
            youtubeListener=null;
            instagramListener=null;
        }else{
            // Action codes held: instagramListener 4, premiumListener 0, facebookListener 1,
            // tiktokListener 2, youtubeListener 3.
            instagramListener=this.instagramListener;
            if(instagramListener==null){
                instagramListener=new ToolbarBackListener(4);
                this.instagramListener=instagramListener;
            }
            instagramListener.settingActivity=settingActivity;
            premiumListener=this.premiumListener;
            if(premiumListener==null){
                premiumListener=new ToolbarBackListener(0);
                this.premiumListener=premiumListener;
            }
            premiumListener.settingActivity=settingActivity;
            facebookListener=this.facebookListener;
            if(facebookListener==null){
                facebookListener=new ToolbarBackListener(1);
                this.facebookListener=facebookListener;
            }
            facebookListener.settingActivity=settingActivity;
            tiktokListener=this.tiktokListener;
            if(tiktokListener==null){
                tiktokListener=new ToolbarBackListener(2);
                this.tiktokListener=tiktokListener;
            }
            tiktokListener.settingActivity=settingActivity;
            youtubeListener=this.youtubeListener;
            if(youtubeListener==null){
                youtubeListener=new ToolbarBackListener(3);
                this.youtubeListener=youtubeListener;
            }
            youtubeListener.settingActivity=settingActivity;
        }
        // Wiring by action: facebook 1, instagram 4, tiktok 2, youtube 3, the premium banner 0.
        if(dirtyFlags!=0){
            this.facebookImageView.setOnClickListener(facebookListener);
            this.instagramImageView.setOnClickListener(instagramListener);
            this.tiktokImageView.setOnClickListener(tiktokListener);
            this.youtubeImageView.setOnClickListener(youtubeListener);
            this.rootLayout.setOnClickListener(premiumListener);
        }
        // Sits outside the dirty check, so the toolbar binding's own pending changes run on every
        // pass.
        executeBindingsOn(adContainer);
    }
    /** The activity variable changed (SettingActivity sets the field itself). */
    public final void notifyActivityChanged() {
        // notifyChange alerts property observers but leaves dirtyFlags untouched, so by itself it
        // does not make the next pass rewire the listeners.
        notifyChange();
    }

    /** Schedules a pass of executeBindings. */
    public final void rebind() {
        // Requests a pass without setting any bit, so the listeners are reattached only if bits 2
        // or 4 are already pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if(this.dirtyFlags!=0){
                return true;
            }
        }
        // Checked outside the lock; pending work in the nested binding also counts as pending
        // here.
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
        // Without this, the toolbar binding could report nothing pending and skip its part of the
        // full pass.
        this.adContainer.invalidateAll();
        requestRebind();
    }
    static{
        // Declares that slot 0, the root, contains one include of the view_tool_bar layout, whose
        // binding goes into slot 6.
        includes.setIncludes(0,new String[]{"view_tool_bar"},new int[]{6},new int[]{R.layout.view_tool_bar});
        viewIdMap=new SparseIntArray();
        // Slots 7 to 14 are found by id; slots 1 to 5 are found by binding tag.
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
