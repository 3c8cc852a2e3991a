/*
 * Shows the templates of one category in a two-column grid, fetches further pages from the server,
 * and places ads around the grid. start passes the category id, name and placeholder drawable as
 * intent extras, and hands the item list to c_2.f().g instead. onCreate reads those extras and
 * seeds the adapter from the value of c_2.f().c. It also uses remote config to choose a banner ad,
 * a native ad or no ad. The adapter receives this activity as its LoadMoreCallback. onLoadMore
 * posts a loading state and sends a paged request whose result goes to the view model, and this
 * activity observes the view model's content LiveData.
 */
package com.video.reface.faceswap.face_swap.see_all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.encoding.AdUtils;

import api.callback.ApiResultSubscriber;

import app.ui.binding.FaceSeeAllBinding;

import app.bottomsheet.ActionClickListener;

import com.bumptech.glide.c_2;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.firebase.messaging.x_2;
import com.safedk.android.utils.Logger;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.faceswap.sv.AIService;

import app.legacy.CropActivityHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import app.galberio.ui2.LiveDataObserver;

import app.galberio.ui.AdLoadCallback;
import app.galberio.ui.ContentState;
import app.galberio.ui.GridSpanSizeLookup;
import app.galberio.ui.LoadMoreCallback;
import app.galberio.ui.SeeAllAdapter;
import app.galberio.ui.SeeAllViewModel;

import v89.galberio.facechanger.aiheadshot.R;

public class FaceSeeAllActivity extends BaseActivity implements LoadMoreCallback {

    public SeeAllViewModel viewModel;
    public SeeAllAdapter adapter;
    /**
     * -1 marks an absent category id, and loadMoreData does nothing while it holds.
     */
    public int cateId = -1;
    public String cateName;
    /**
     * Used as an array index: 0 selects the first ad unit id from the arrays AdsTestUtils returns.
     */
    public static final int DEFAULT_VALUE = 0;
    public int placeholderRes;

    public static void start(Activity activity, int cateId, String cateName, List items, int placeholderRes) {
        c_2.f().g(items);
        Intent intent = new Intent(activity, FaceSeeAllActivity.class);
        intent.putExtra("int_cate_id", cateId);
        intent.putExtra("str_cate_name", cateName);
        intent.putExtra("int_res_placeholder", placeholderRes);
        safedkStartActivity(activity, intent);
    }

    /**
     * The call is logged first, and startActivity is skipped when intent is null.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    public AdManager adManager;

    public ViewDataBinding getBinding() {
        return dataBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.activity_face_see_all;
    }

    @Override
    public final void initToolbar() {
        ((FaceSeeAllBinding) dataBinding).toolBar.backButton.setOnClickListener(
                new ActionClickListener(this, 13)
        );

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this activity, so it and its pageState survive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(SeeAllViewModel.class);

        adManager = new AdManager(this, getLifecycle(), "FaceSeeAllActivity");

        // States posted to contentLiveData, such as the LOADING state from loadMoreData, reach
        // LiveDataObserver on the main thread.
        viewModel.contentLiveData.observe(this, new LiveDataObserver(this, 6));

        Intent intent = getIntent();
        cateName = intent.getStringExtra("str_cate_name");
        cateId = intent.getIntExtra("int_cate_id", -1);
        // If the caller passed no placeholder, R.drawable.placeholder_3_4 is used.
        placeholderRes = intent.getIntExtra("int_res_placeholder", R.drawable.placeholder_3_4);

        ((FaceSeeAllBinding) dataBinding).toolBar.titleText.setText(cateName);

        // The last argument is this activity acting as the LoadMoreCallback.
        adapter = new SeeAllAdapter(this, placeholderRes, cateId, this);

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        ((FaceSeeAllBinding) dataBinding).faceList.setLayoutManager(mLayoutManager);
        // The grid has two columns, and GridSpanSizeLookup decides how many of them the item at
        // each position spans.
        mLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));

        ((FaceSeeAllBinding) dataBinding).faceList.setAdapter(adapter);
        adapter.clickListener = new CropActivityHolder(this, 23);

        // The initial items come from c_2.f().c, not from the intent; the raw casts assume it
        // holds a MutableLiveData whose value is a List.
        List listImage = (List) ((MutableLiveData) c_2.f().c).getValue();
        if (adapter != null) adapter.addData(listImage);

        // 0 hides the ad area, 3 shows a native ad, any other value a banner (collapsible when 1)
        int loadedAdInSeeAll = RemoteConfigManager.getInstance().getInt("config_banner_seeall", 1);
        // When x_2.g.a is true, the ad area is hidden whatever the config says, and the same flag
        // also skips the popup and interstitial setup below.
        if (x_2.g.a || loadedAdInSeeAll == 0) {
            ((FaceSeeAllBinding) dataBinding).loadingLayout.setVisibility(View.GONE);
        } else {
            ((FaceSeeAllBinding) dataBinding).loadingLayout.setVisibility(View.VISIBLE);
            if (loadedAdInSeeAll == 3) {
                ((FaceSeeAllBinding) dataBinding).bannerContainer.setVisibility(View.GONE);
                ((FaceSeeAllBinding) dataBinding).nativeContainer.setVisibility(View.VISIBLE);

                AdUtils.loadNativeAd(this, adManager, ((FaceSeeAllBinding) dataBinding).nativeContainer, new AdLoadCallback(this, 1));
            } else {
                // A config value of 2 gives a non-collapsible banner, and the default 1 gives a
                // collapsible one.
                boolean isCollapsable = loadedAdInSeeAll == 1;
                adManager.initBanner(((FaceSeeAllBinding) dataBinding).bannerContainer.getFrameContainer(), AdsTestUtils.admob_banner_other1(this)[DEFAULT_VALUE],
                        isCollapsable, false, new AdLoadCallback(this, 0));
            }
        }

        // The always-shown popup is prepared only when x_2.g.a is false and remote config enables
        // popups.
        if (!x_2.g.a && RemoteConfigManager.getInstance().isPopupEnabled()) {
            adManager.initPopupAlways(AdsTestUtils.admob_popup_detail11(this)[DEFAULT_VALUE]);
        }

        if (!x_2.g.a) {
            AdUtils.preloadInterstitial(this, adManager);
        }
    }

    @Override
    public final void onLoadMore() {
        loadMoreData();
    }

    public final void loadMoreData() {
        int categoryId = cateId;
        // No category id arrived in the intent, so there is no category to page through.
        if (categoryId == -1) return;

        SeeAllViewModel model = this.viewModel;
        // postValue can be called from any thread and delivers the LOADING state to observers on
        // the main thread.
        model.contentLiveData.postValue(new ContentState(EnumCallApi.LOADING));
        HashMap<String, String> params = new HashMap<>();
        // For example, pageState 2 and cateId 15 are sent as the strings page=2 and cateId=15.
        params.put("page", String.valueOf(model.pageState));
        params.put("cateId", String.valueOf(categoryId));
        // The request runs on the io scheduler, and its result is delivered on the main thread to
        // ApiResultSubscriber, which is given the view model.
        AIService.get().getService().getMoreDataTemplate(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ApiResultSubscriber(model, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is rechecked on every resume, so the banner is hidden if x_2.g.a became true after
        // onCreate; the native container is not changed here.
        if (x_2.g.a) ((FaceSeeAllBinding) dataBinding).bannerContainer.setVisibility(View.GONE);
    }
}
