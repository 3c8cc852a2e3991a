/*
 * Shows the face-swap home list for one content type: a header pager for a featured category and a
 * HomeAdapter of category rows, fed by GalbeRioHomeViewModel. onViewCreated builds the view model,
 * adapter and list, starts the shimmer and, with network, loads at once; results arrive through
 * the observer on galbeRioList. requestData is the guarded load path used when a MainActivity page
 * becomes visible and, offline, in GalbeRioTypeActivity. onResume refreshes the whole list once
 * when x_2.g.a turns true after the view was built, so ad rows and premium badges are bound again.
 */
package galberio.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.encoding.AdUtils;
import app.enums.RecyclerUtils;
import app.galberio.ui2.LiveDataObserver;
import app.galberio.ui2.MultiClickListener;
import app.ai.ui.RetryActionListener;
import app.ui.binding.HomeBindingBase;

import com.core.adslib.sdk.AdManager;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.MainActivity;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.base.BaseFragment;
import com.video.reface.faceswap.face_swap.model.CategoryModel;
import com.video.reface.faceswap.face_swap.type.GalbeRioTypeActivity;

import pager.CategoryPagerAdapter;

import utils.FormatUtils;

import v89.galberio.facechanger.aiheadshot.R;

public class GalbeRioTypeFragment extends BaseFragment<HomeBindingBase> {
    public HomeAdapter adapter;
    public FragmentActivity activity;
    /**
     * Read from the "int_type_face_swap" argument, 0 when absent; 1 hides the collapsing toolbar,
     * and both 1 and 2 add 250 pixels of bottom padding to the list.
     */
    public int contentType;
    public GalbeRioHomeViewModel viewModel;
    /**
     * Together with viewModel.isLoading, stops requestData from starting another load.
     */
    public boolean loadRequested;
    /**
     * Holds the x_2.g.a value last acted on, so the list is refreshed at most once after that flag
     * turns true.
     */
    public boolean adsNotified;

    @Override // com.video.reface.faceswap.base.BaseFragment
    public final int getLayout() {
        return R.layout.fragment_face_swap;
    }

    public final void requestData() {
        // Offline, the no-internet dialog is shown through the host cast to BaseActivity, and
        // nothing is loaded.
        if (!FormatUtils.isNetworkAvailable(getContext())) {
            ((BaseActivity) this.activity).showDialogNoInternet(new RetryActionListener(this, 3));
            return;
        }
        GalbeRioHomeViewModel galbeRioHomeViewModel = this.viewModel;
        if (galbeRioHomeViewModel.isLoading || this.loadRequested) {
            return;
        }
        galbeRioHomeViewModel.loadData();
    }

    public static ViewDataBinding dataBindingOf(GalbeRioTypeFragment galbeRioTypeFragment) {
        return galbeRioTypeFragment.dataBinding;
    }

    // Shows the featured category in the header pager.
    public static void bindCategory(GalbeRioTypeFragment galbeRioTypeFragment, CategoryModel categoryModel) {
        // A null binding means there is no view to fill, so the call does nothing.
        if (((HomeBindingBase) galbeRioTypeFragment.dataBinding) == null) {
            return;
        }
        if (!TextUtils.isEmpty(categoryModel.title)) {
            ((HomeBindingBase) galbeRioTypeFragment.dataBinding).titleText.setText(categoryModel.title);
        }
        // The pager gets 40-pixel side padding with clipping off, so neighbouring pages show at
        // its edges, and keeps three pages built on each side; the see-all area gets a listener
        // built from this fragment and the category.
        FragmentActivity fragmentActivity = galbeRioTypeFragment.activity;
        // Passes the activity as MainActivity, GalbeRioTypeActivity or BaseActivity; the last cast
        // throws if it is none of these.
        CategoryPagerAdapter viewPagerAdapter = new CategoryPagerAdapter(fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : fragmentActivity instanceof GalbeRioTypeActivity ? (GalbeRioTypeActivity) fragmentActivity : (BaseActivity) fragmentActivity, categoryModel.listContent, categoryModel.id, categoryModel.title);
        ((HomeBindingBase) galbeRioTypeFragment.dataBinding).viewPager.setPadding(40, 0, 40, 0);
        ((HomeBindingBase) galbeRioTypeFragment.dataBinding).coverImage.setPadding(40, 0, 40, 0);
        ((HomeBindingBase) galbeRioTypeFragment.dataBinding).viewPager.setClipToPadding(false);
        ((HomeBindingBase) galbeRioTypeFragment.dataBinding).viewPager.setClipChildren(false);
        ((HomeBindingBase) galbeRioTypeFragment.dataBinding).viewPager.setOffscreenPageLimit(3);
        ((HomeBindingBase) galbeRioTypeFragment.dataBinding).viewPager.setOffscreenPageLimit(3);
        ((HomeBindingBase) galbeRioTypeFragment.dataBinding).viewPager.setAdapter(viewPagerAdapter);
        ((HomeBindingBase) galbeRioTypeFragment.dataBinding).seeAllLayout.setOnClickListener(new MultiClickListener(1, galbeRioTypeFragment, categoryModel));
    }

    @Override // com.video.reface.faceswap.base.BaseFragment, androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // x_2.g.a true while adsNotified is false means the flag changed since the list was built;
        // one notifyDataSetChanged binds every row again.
        if (x_2.g.a && !this.adsNotified) {
            this.adsNotified = true;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Before onViewCreated the activity field is still null, so the instanceof test fails and
        // no load starts; hosts other than MainActivity never load from here.
        if (menuVisible && (this.activity instanceof MainActivity)) {
            requestData();
        }
    }

    @Override // com.video.reface.faceswap.base.BaseFragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.viewModel = (GalbeRioHomeViewModel) new ViewModelProvider(this).get(GalbeRioHomeViewModel.class);
        if (getArguments() != null) {
            this.contentType = getArguments().getInt("int_type_face_swap", 0);
        }
        if (this.contentType == 1) {
            this.dataBinding.collapsingToolbar.setVisibility(View.GONE);
        }
        // The observer is tied to the view lifecycle, so results stop reaching the list once the
        // view is destroyed.
        this.viewModel.galbeRioList.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));
        FormatUtils.disableItemAnimator((RecyclerView) this.dataBinding.faceList);
        this.adapter = new HomeAdapter(this.activity, this.contentType);
        RecyclerUtils.setLinearLayout(1, this.dataBinding.faceList);
        if (this.contentType == 2 || this.contentType == 1) {
            this.dataBinding.faceList.setPadding(0, 0, 0, 250);
        }
        this.dataBinding.faceList.setAdapter(this.adapter);
        this.dataBinding.shimmerLayout.startShimmer();
        // Starting from the current flag means onResume refreshes only for a change that happens
        // after this point.
        this.adsNotified = x_2.g.a;
        // With network, loads at once. Offline, only GalbeRioTypeActivity shows the dialog here;
        // MainActivity waits until the page becomes visible.
        if (FormatUtils.isNetworkAvailable(getContext())) {
            this.viewModel.loadData();
        } else if (this.activity instanceof GalbeRioTypeActivity) {
            requestData();
        }
        // The AdManager is created with the fragment's lifecycle in every case, but ads are
        // requested only while x_2.g.a is false.
        AdManager adManager = new AdManager(this.activity, getLifecycle(), GalbeRioTypeFragment.class.getSimpleName());
        if (!x_2.g.a) {
            AdUtils.loadAds(getContext(), adManager);
        }
    }
}
