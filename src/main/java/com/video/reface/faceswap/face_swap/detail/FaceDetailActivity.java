/*
 * Shows a vertical pager of face-swap templates, or one image passed by path, and lets the user
 * assign source faces to the faces found in the current target before starting the swap. The
 * template list comes in through c_2 or the intent. More pages arrive from ViewModelFaceDetail
 * through the observer in initObserver. A PhotoChosenEvent adds source faces, either from the
 * database or by running detection. Choices in the two face adapters decide through
 * checkUpdateStateButtonGalbeRio whether swapping is enabled. onClickSwapFace then checks network,
 * the x_2.g.a flag, the free count and ad flags before startGalbeRio mounts LoadingFragment.
 * Dialogs, hiding and reward starts that arrive while isPause is set are stored in flags and
 * replayed in onResume.
 */
package com.video.reface.faceswap.face_swap.detail;

import dialog.DeleteSourceDialog;
import dialog.DeleteSourceListener;
import dialog.FaceDetectingDialog;
import dialog.RewardDialog;
import app.dialogs.RewardListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import app.galberio.loading.LoadingFragment;

import app.encoding.AdUtils;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.MyAdsListener;
import com.core.adslib.sdk.MyInterListener;
import com.core.adslib.sdk.RewardUtils;
import com.core.adslib.sdk.RewardedVideoListener;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.MyApplication;
import com.video.reface.faceswap.base.BaseActivity;
import com.video.reface.faceswap.base.ItemNoInternetListener;
import com.video.reface.faceswap.choose_photo.ChoosePhotoActivity;
import com.video.reface.faceswap.database.AppDatabase;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.model.FaceSwapContent;
import com.video.reface.galberio.firebase.RemoteConfigManager;
import com.video.reface.galberio.iap.PremiumActivity;

import app.galberio.ui.ContentState;


import app.enums.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

import prefs.EnhanceResultViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.FormatUtils;

import app.ui.binding.FaceDetailBinding;

import app.dialogs.FreeTimeDialog;
import app.dialogs.FaceNotDetectDialog;
import app.dialogs.FreeTimeListener;

import event.FaceSwapStartEvent;
import event.PhotoChosenEvent;

import category.CategoryNames;

import analytics.AnalyticsLogger;

import app.delegate.AppContainer;

import v89.galberio.facechanger.aiheadshot.R;

import billing.ProductDetailsListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

public class FaceDetailActivity extends BaseActivity<FaceDetailBinding> {
    private FaceDetailPagerAdapter faceDetailPagerAdapter;
    /**
     * The same list object is handed to FaceDetailPagerAdapter in initAdapter; isVideo and
     * startGalbeRio index it by the pager's current item, so an entry may be the null loading
     * item.
     */
    private List<FaceSwapContent> listGalbeRioContent = new ArrayList<>();
    /**
     * Page number read from the intent, defaulting to 2; it is passed to the view model only when
     * greater than FIRST_PAGE.
     */
    private int currentPage;
    private int currentPosition = 0;
    private float currentOffset;
    /**
     * Set once a SUCCESS state brings no items; after that onPageSelected stops requesting further
     * pages.
     */
    private boolean isLastItemReached;
    private String title;
    private int cateId;
    private int resPlaceHolder;
    /**
     * A non-empty value means single-image mode, where the pager holds one item built from this
     * path and no loading item.
     */
    private String imagePath;
    private BottomSheetBehavior sheetBehavior;
    private AdapterSourceFace adapterSourceFace;
    private AdapterFaceDetect adapterFaceDetect;
    private ViewModelFaceDetail viewModel;
    /**
     * Last item given to checkPremiumItem; checkRewardSuccess clears its premium value after a
     * reward.
     */
    private FaceSwapContent galbeRioContent;
    /**
     * Set when hideLoading is called while paused; onResume clears it and removes the loading
     * fragment.
     */
    private boolean isHideLoading;
    private boolean isNext;
    private boolean isOnPageScroll;
    private int functionMain;
    private LoadingFragment loadingFragment;
    private boolean isEnableSwap;
    /**
     * Set when the detecting dialog must close while paused; onResume dismisses it.
     */
    private boolean isHideDialogDetect;
    /**
     * Together with pathError, postpones the face-not-detected dialog until onResume.
     */
    private boolean isShowDialogFaceNotDetect;
    private FaceDetectingDialog dialogFaceDetecting;
    /**
     * Set when the free-time reward is chosen while paused, so the reward ad and swap start in
     * onResume.
     */
    private boolean isStartGalberioFromReward;
    private String pathError;
    private AdManager adManager;
    /**
     * True only when updateProductWeek finds the offer with id weeklyprotrial3day;
     * onClickStartTrial then buys directly instead of opening PremiumActivity.
     */
    private boolean isHasTrial = false;
    private ProductDetails productWeek;
    /**
     * Offer token used by onBuyPremiumWeek; when several offers carry an id, the last one in the
     * loop is kept.
     */
    private String tokenWeek;
    private String priceCurrencyCode;
    /**
     * Base weekly price in micros, taken from the first pricing phase of the offer without an id.
     */
    private long priceWeek;
    /**
     * Guards checkShowSwipeTutorial so its checks run at most once per activity instance, although
     * onResume calls it on every resume.
     */
    private boolean isCheckShowSwipeTutorial;
    /**
     * Last list given to updateFaceDetect; an equal list passed again skips refilling the
     * adapters.
     */
    private List<ImageBoxModel> currentListImagebox;
    /**
     * Keeps the intro overlay from being set up twice in one activity instance.
     */
    private boolean isShowIntro;
    /**
     * Guards updateVolume to a single run per activity instance.
     */
    private boolean isUpdateVolume;

    /**
     * Single-image entry: no template list is passed, so onCreate builds a one-item list from
     * str_path, and int_main_function is later mapped to LoadingFragment.mainFunction.
     */
    public static void startActivity(Context context, String path, int functionMain) {
        Intent starter = new Intent(context, FaceDetailActivity.class);
        starter.putExtra("str_path", path);
        starter.putExtra("int_main_function", functionMain);
        context.startActivity(starter);
    }

    /**
     * The template list does not travel in the intent; it is handed to c_2.f().g(list), and
     * onCreate reads it back from c_2.f().c.
     */
    public static void startActivity(Context context, List<FaceSwapContent> list, int currentPosition, int cateId, int currentPage, String title, int resPlaceHolder) {
        com.bumptech.glide.c_2.f().g(list);
        Intent i = new Intent(context, FaceDetailActivity.class);
        i.putExtra("int_position", currentPosition);
        i.putExtra("str_cate_name", title);
        i.putExtra("int_cate_id", cateId);
        i.putExtra("int_page", currentPage);
        i.putExtra("int_res_placeholder", resPlaceHolder);
        context.startActivity(i);
    }

    /**
     * Same as the paged overload but without int_page, so onCreate defaults the page to 2, which
     * equals FIRST_PAGE and leaves the view model's page unset.
     */
    public static void startActivity(Context context, List<FaceSwapContent> list, int currentPosition, int cateId, String title, int resPlaceHolder) {
        com.bumptech.glide.c_2.f().g(list);
        Intent i = new Intent(context, FaceDetailActivity.class);
        i.putExtra("int_position", currentPosition);
        i.putExtra("str_cate_name", title);
        i.putExtra("int_cate_id", cateId);
        i.putExtra("int_res_placeholder", resPlaceHolder);
        context.startActivity(i);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_face_detail;
    }

    @Override
    public void initToolbar() {
        dataBinding.toolbar.ivBack.setOnClickListener(v -> onBack());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding.setActivity(this);
        // The view model must exist before initFirebase, initObserver and getDataSource use it
        // below.
        viewModel = new ViewModelProvider(this).get(ViewModelFaceDetail.class);
        EventBus.getDefault().register(this);
        viewModel.initFirebase();
        adManager = new AdManager(this, this.getLifecycle(), "FaceDetailActivity");
        // getAllProduct writes to the trial views, so it runs after super.onCreate, once
        // dataBinding is usable here.
        getAllProduct();
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("int_position", 0);
        title = intent.getStringExtra("str_cate_name");
        cateId = intent.getIntExtra("int_cate_id", -1);
        currentPage = intent.getIntExtra("int_page", 2);
        resPlaceHolder = intent.getIntExtra("int_res_placeholder", R.drawable.placeholder_3_4);
        functionMain = getIntent().getIntExtra("int_main_function", -1);
        // Example: int_page 3 calls setPage(3); the default 2 skips the call.
        if (currentPage > FIRST_PAGE) {
            viewModel.setPage(currentPage);
        }
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.main_face_swap);
        }
        dataBinding.toolbar.tvTitle.setText(title);
        imagePath = intent.getStringExtra("str_path");
        if (TextUtils.isEmpty(imagePath)) {
            // Reads back the list stored by the list-based startActivity overloads; a null value
            // leaves the pager empty.
            List<FaceSwapContent> list = (List<FaceSwapContent>) ((MutableLiveData) com.bumptech.glide.c_2.f().c).getValue();
            if (list != null) {
                listGalbeRioContent.addAll(list);
                // trailing null item stands for the loading page
                listGalbeRioContent.add(null);
            }
        } else {
            // Single-image mode replaces the list with one item whose only field set is imagePath,
            // so no loading item is added.
            listGalbeRioContent = new ArrayList<>();
            FaceSwapContent item = new FaceSwapContent();
            item.imagePath = imagePath;
            listGalbeRioContent.add(item);
        }
        // The list must be filled before initView, because initAdapter hands it to the pager
        // adapter and jumps to currentPosition.
        initObserver();
        initView();
        initAds();
        viewModel.getDataSource(this);
        // Index 15 of the ad flags hides the ad icon and label when it is 0; a shorter array
        // counts as 1 and keeps them.
        int[] flagAds = AdsTestUtils.getFlagAds(this);
        if ((flagAds.length > 15 ? flagAds[15] : 1) == 0) {
            dataBinding.ivAds.setVisibility(View.GONE);
            dataBinding.tvAds.setVisibility(View.GONE);
        }
        loadInterBack();
        initBannerBottomAds();

        // The category event is logged only for a positive category id; isVideo reads the pager,
        // so this runs after initView has set its adapter and current item.
        if (cateId > 0) {
            if (isVideo()) {
                Bundle bundle = new Bundle();
                bundle.putString("video_swap_category", CategoryNames.getName(cateId));
                AnalyticsLogger.logBundleEvent(FaceDetailActivity.this, "video_swap_item_clicked", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("photo_swap_category", CategoryNames.getName(cateId));
                AnalyticsLogger.logBundleEvent(FaceDetailActivity.this, "photo_swap_item_clicked", bundle);
            }
        }
    }

    /**
     * Remote value config_banner_detail, defaulting to flag index 25 or 2, picks the bottom ad: 0
     * hides the area, 3 loads a native ad, and any other value loads a banner. For example, 1
     * passes true as the banner's third argument, while 2 passes false. When x_2.g.a is true the
     * area is hidden whatever the value.
     */
    private void initBannerBottomAds() {
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        int[] flagAds = AdsTestUtils.getFlagAds(MyApplication.appContext);
        int ads_home_face_change_bottom = remoteConfigManager.getInt("config_banner_detail", flagAds.length > 25 ? flagAds[25] : 2);
        if (x_2.g.a || ads_home_face_change_bottom == 0) {
            dataBinding.layoutAds.setVisibility(View.GONE);
        } else {
            dataBinding.layoutAds.setVisibility(View.VISIBLE);
            if (ads_home_face_change_bottom == 3) {
                initNativeBottomAds();
                return;
            }
            adManager.initBanner(dataBinding.bannerContainer.getFrameContainer(), AdsTestUtils.admob_banner_other1(this)[0], ads_home_face_change_bottom == 1, false, new MyAdsListener() {
                @Override
                public void onAdLoadFalse() {
                    super.onAdLoadFalse();
                    if (dataBinding != null) {
                        dataBinding.layoutAds.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Swaps the banner frame for the native container; a failed load hides the whole ad area just
     * as a failed banner does.
     */
    private void initNativeBottomAds() {
        dataBinding.bannerContainer.setVisibility(View.GONE);
        dataBinding.nativeContainer.setVisibility(View.VISIBLE);

        AdUtils.loadNativeBottom(this, adManager, dataBinding.nativeContainer, new MyAdsListener() {
            @Override
            public void onAdLoadFalse() {
                super.onAdLoadFalse();
                if (dataBinding != null) {
                    dataBinding.layoutAds.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initAds() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // When x_2.g.a is true the ad, trial, premium and reward views are hidden and the button
        // shows the plain label without a count.
        if (x_2.g.a) {
            dataBinding.ivAds.setVisibility(View.GONE);
            dataBinding.tvAds.setVisibility(View.GONE);
            dataBinding.layoutTrial.setVisibility(View.GONE);

            dataBinding.layoutPremium.setVisibility(View.GONE);
            dataBinding.layoutReward.setVisibility(View.GONE);

            dataBinding.tvSwap.setText(R.string.swap_face);
        } else {
            updateFreeGenerate();
        }
        if (isHideLoading) {
            isHideLoading = false;
            hideLoading();
        }
        if (isShowDialogFaceNotDetect) {
            isShowDialogFaceNotDetect = false;
            showDialogFaceNotDetect(pathError);
        }
        if (isHideDialogDetect) {
            isHideDialogDetect = false;
            hideDialogFaceDetecting();
        }
        // A reward chosen while paused starts the swap only now. The reward ad is shown before
        // startGalbeRio, so loadingFragment gets setRewardDone(false) first.
        if (isStartGalberioFromReward) {
            isStartGalberioFromReward = false;
            showRewardAds();
            startGalbeRio();
        }
        checkShowSwipeTutorial();
        updateVolume();
    }

    /**
     * Video pages use the free_swap_video store key and the remote video value, photo pages
     * free_swap_image and the image value. A negative count is shown as 0, so a count of -2 gives
     * the label text followed by " (0)".
     */
    private void updateFreeGenerate() {
        String keyStore = "free_swap_image";
        if (isVideo()) {
            keyStore = "free_swap_video";
        }
        int strKey = isVideo() ? RemoteConfigManager.getInstance().getFreeSwapVideo() : RemoteConfigManager.getInstance().getFreeSwapImage();
        int number = AppContainer.get(this).getFreeCount(strKey, keyStore);
        if (number < 0) number = 0;
        String title = getString(R.string.swap_face) + " (" + number + ")";
        dataBinding.tvSwap.setText(title);
    }

    /**
     * The bottom sheet can be hidden as well as collapsed and expanded. loadingFragment is created
     * once here and reused by every swap; onClickSwapFace returns early while it is null.
     */
    private void initView() {
        sheetBehavior = BottomSheetBehavior.from(dataBinding.bottomSheet);
        sheetBehavior.setHideable(true);
        AdUtils.animateButton(dataBinding.btnSwap);
        initAdapter();
        loadingFragment = new LoadingFragment();
    }

    /**
     * Page number treated as the first page; onCreate pushes only larger pages to the view model.
     */
    private static int FIRST_PAGE = 2;


    private void initAdapter() {

        faceDetailPagerAdapter = new FaceDetailPagerAdapter(this, listGalbeRioContent, resPlaceHolder);
        dataBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Two pages on each side stay built, so nearby templates are ready while swiping
        // vertically.
        dataBinding.viewPager.setOffscreenPageLimit(2);
        dataBinding.viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Pages fade with distance from the center: position 0 gives alpha 1, ±0.5 gives
                // 0.5, and ±1 gives 0.
                page.setAlpha(1 - Math.abs(position));
            }
        });

        dataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {


                // Triggers on the last two positions. With nine templates plus the null loading
                // item, the count is 10, so pages 8 and 9 ask for more data.
                if (position >= faceDetailPagerAdapter.getItemCount() - 2) {
                    // skip while a page is still loading
                    ContentState<FaceSwapContent> contentStateTemplate = viewModel.getObserverDataTemplate().getValue();
                    if (contentStateTemplate != null && contentStateTemplate.getEnumCallApi() == EnumCallApi.LOADING)
                        return;
                    // no more pages to load
                    if (isLastItemReached) {
                        // The loading item is removed only when the user is on it after the last
                        // page; otherwise it stays until reached.
                        if (faceDetailPagerAdapter.isItemLoading(position)) {
                            faceDetailPagerAdapter.removeItemNullWhenSuccess();
                        }
                        return;
                    }
                    viewModel.getDataTemplate(cateId);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        dataBinding.viewPager.setAdapter(faceDetailPagerAdapter);
        // The jump to the tapped template is immediate (no smooth scroll) and needs the adapter
        // set first.
        dataBinding.viewPager.setCurrentItem(currentPosition, false);

        // Change animations are switched off on both face lists, so selection updates redraw items
        // in place.
        RecyclerView.ItemAnimator itemAnimator = dataBinding.rvFaceTarget.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        itemAnimator = dataBinding.rvFaceSource.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        adapterSourceFace = new AdapterSourceFace(this);
        RecyclerUtils.setLinearLayout(0, dataBinding.rvFaceSource);
        dataBinding.rvFaceSource.setAdapter(adapterSourceFace);
        // Picking or removing a source changes the assignment on the selected target face, so the
        // swap button state is recomputed after each change.
        adapterSourceFace.setItemSourceListener(new AdapterSourceFace.ItemSourceListener() {
            @Override
            public void onClickItem(ImageBoxModel imageBoxModel) {
                if (adapterFaceDetect != null) {
                    adapterFaceDetect.addFaceSource(imageBoxModel);
                }
                checkUpdateStateButtonGalbeRio();
            }

            @Override
            public void onRemoveSource() {
                if (adapterFaceDetect != null) {
                    adapterFaceDetect.removeFaceSource();
                }
                checkUpdateStateButtonGalbeRio();
            }

            @Override
            public void onDeleteSourceFace(ImageBoxModel imageBoxModel) {
                showDialogDeleteSource(imageBoxModel);
            }
        });

        adapterFaceDetect = new AdapterFaceDetect(this);
        RecyclerUtils.setLinearLayout(0, dataBinding.rvFaceTarget);
        dataBinding.rvFaceTarget.setAdapter(adapterFaceDetect);
        // Tapping a target face selects it for assignment and closes the first-time intro overlay.
        adapterFaceDetect.setItemListener(new AdapterFaceDetect.ItemListener() {
            @Override
            public void onClickItem(int position) {
                uploadDetectFace(position);
                checkHideIntro();
            }
        });
    }

    private boolean isVideo() {
        // This reads the item of the page currently shown. An index out of range or the null
        // loading item counts as a photo.
        int position = dataBinding.viewPager.getCurrentItem();
        // Example: with three templates and a loading item, position 3 is the null item and gives
        // false; a template with a non-empty video field gives true.
        if (listGalbeRioContent != null && position >= 0) {
            if (position >= listGalbeRioContent.size()) return false;
            FaceSwapContent galbeRioContent = listGalbeRioContent.get(position);
            if (galbeRioContent == null) return false;
            return TextUtils.isEmpty(galbeRioContent.video) ? false : true;
        }
        return false;
    }

    /**
     * True only while the fragment is attached and shown; onBack and onClickSwapFace use it to
     * ignore input during a swap.
     */
    public boolean isLoading() {
        return loadingFragment != null && loadingFragment.isVisible();
    }

    private void showDialogDeleteSource(ImageBoxModel imageBoxModel) {
        DeleteSourceDialog dialogDeleteSource = new DeleteSourceDialog(this, imageBoxModel.boxUrlPath);
        dialogDeleteSource.listener = new DeleteSourceListener() {
            @Override
            public void onClickDelete() {
                deleteSource(imageBoxModel);
            }
        };
        dialogDeleteSource.show();
    }

    /**
     * Deletion is soft: the row is kept with isDelete set, so choosing the same photo again in
     * onEventChoosePhoto revives it instead of detecting again. The adapters are updated before
     * the button is recomputed, so a deleted source no longer counts as assigned.
     */
    private void deleteSource(ImageBoxModel imageBoxModel) {
        adapterSourceFace.deleteSource(imageBoxModel);
        adapterFaceDetect.deleteImageSource(imageBoxModel.boxUrlPath);
        checkUpdateStateButtonGalbeRio();
        imageBoxModel.isDelete = true;

        AppDatabase.get(this).getBaseDao().updateImageSource(imageBoxModel);
    }

    /**
     * While paused the reward is stored in isStartGalberioFromReward and replayed in onResume.
     */
    private void showDialogGetFreeTime() {
        FreeTimeDialog freeTimeDialog = new FreeTimeDialog(this, 1);
        freeTimeDialog.callback = new FreeTimeListener() {
            @Override
            public void onClickReward() {
                if (isPause) {
                    isStartGalberioFromReward = true;
                } else {
                    showRewardAds();
                    startGalbeRio();
                }
            }
        };
        freeTimeDialog.show(getSupportFragmentManager(), "dialog_getfree_swap");
    }

    /**
     * Unlike the free-time dialog, this listener starts the reward ad and the swap at once,
     * without checking isPause.
     */
    private void showDialogReward() {

        RewardDialog dialog = new RewardDialog();
        dialog.listener = new RewardListener() {
            @Override
            public void onClickReward() {
                showRewardAds();
                startGalbeRio();
            }
        };
        dialog.show(getSupportFragmentManager(), "dialog_reward");
    }

    /**
     * One dialog instance is kept and reused for every detection.
     */
    private void showDialogFaceDetecting() {
        if (dialogFaceDetecting == null) {
            dialogFaceDetecting = new FaceDetectingDialog(this);
        }
        dialogFaceDetecting.show();
    }

    /**
     * While paused the dismissal is postponed through isHideDialogDetect; otherwise it dismisses
     * only a dialog that is showing.
     */
    public void hideDialogFaceDetecting() {
        if (isPause) {
            isHideDialogDetect = true;
        } else if (dialogFaceDetecting != null && dialogFaceDetecting.isShowing()) {
            dialogFaceDetecting.dismiss();
        }

    }

    /**
     * Returns the boxes whose url_path equals urlPath, in input order; TextUtils.equals makes a
     * null urlPath match boxes with a null url_path, and an empty input gives an empty list.
     */
    public List<ImageBoxModel> getAllDataSourceFromFilePath(List<ImageBoxModel> listImage, String urlPath) {
        List<ImageBoxModel> result = new ArrayList<>();
        for (ImageBoxModel it : listImage) {
            if (TextUtils.equals(urlPath, it.url_path)) {
                result.add(it);
            }
        }
        return result;
    }

    /**
     * Shows the detecting dialog and runs detection with imagePath as both path arguments and the
     * flag true, passing results to the caller's listener.
     */
    public void detectImageTarget(String imagePath, ImageDetectedListener listener) {
        showDialogFaceDetecting();
        viewModel.detectFaceFromImagePath(this, imagePath, imagePath, true, listener);
    }

    private void initObserver() {
        viewModel.getObserverImageSource().observe(this, new Observer<List<ImageBoxModel>>() {
            @Override
            public void onChanged(List<ImageBoxModel> imageBoxModels) {
                // A null source list leaves the adapter unchanged.
                if (imageBoxModels == null) return;
                if (adapterSourceFace != null) {
                    adapterSourceFace.addAllData(imageBoxModels);
                }
            }
        });

        viewModel.getObserverDataTemplate().observe(this, new Observer<ContentState<FaceSwapContent>>() {
            @Override
            public void onChanged(ContentState<FaceSwapContent> dataState) {
                // Only SUCCESS is handled here; the LOADING state is read directly in
                // onPageSelected to avoid overlapping requests.
                switch (dataState.getEnumCallApi()) {
                    case SUCCESS:

                        List<FaceSwapContent> data = dataState.items;
                        // An empty or null page ends paging and removes the loading item if it is
                        // on screen.
                        if (data == null || data.isEmpty()) {
                            isLastItemReached = true;
                            int currentPosition = dataBinding.viewPager.getCurrentItem();
                            if (faceDetailPagerAdapter.isItemLoading(currentPosition)) {
                                faceDetailPagerAdapter.removeItemNullWhenSuccess();
                            }

                            return;
                        }
                        faceDetailPagerAdapter.addMoreData(data);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * With no sources yet, the photo picker opens (code 10) and nothing else happens. Otherwise
     * the sheet expands. When the target has several faces, the chosen face's crop is shown as a
     * preview, falling back to its box path when the crop is empty. Then the source already
     * assigned to that face is highlighted, or the selection is cleared. selectedPostionTarget
     * must be a valid index into the detected list.
     */
    private void uploadDetectFace(int selectedPostionTarget) {
        List<ImageBoxModel> listImageSource = adapterSourceFace.getListFaceSource();
        if (listImageSource == null || listImageSource.isEmpty()) {
            ChoosePhotoActivity.start(this, 10);
            return;
        }
        showViewSource();
        List<FaceDetectedModel> listTarget = adapterFaceDetect.getListFaceDetected();
        if (listTarget.isEmpty()) return;
        if (listTarget.size() > 1) {
            String pathFacePreview = listTarget.get(selectedPostionTarget).imageBoxModelTarget.targetFaceCrop;
            String facePath = listTarget.get(selectedPostionTarget).imageBoxModelTarget.boxUrlPath;
            adapterSourceFace.addTargetOrigin(TextUtils.isEmpty(pathFacePreview) ? facePath : pathFacePreview);
        }
        ImageBoxModel selectedFaceSource = listTarget.get(selectedPostionTarget).imageBoxModelSource;
        if (selectedFaceSource == null) {
            if (adapterSourceFace != null) adapterSourceFace.updateDataSelected(null);
            return;
        }
        if (adapterSourceFace != null) adapterSourceFace.updateDataSelected(selectedFaceSource);
    }

    private void showViewSource() {
        if (sheetBehavior == null) {
            return;
        }
        // setState runs inside a try block, so an exception is printed and the sheet keeps its
        // current state.
        try {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideViewSource() {
        if (sheetBehavior == null) {
            return;
        }
        try {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateViews(int position, float offset) {
        if (offset >= 1) return;
        if (!isOnPageScroll) {
            isOnPageScroll = true;
            isNext = offset < 0.5;
        }
        if (isNext) {
            offset = 1 - offset;
        }
        if (offset == 0) {
            offset = 1;
        }
        dataBinding.btnSwap.setAlpha(offset);
    }

    @Override
    public void onBack() {
        // Back is ignored while the reward overlay or the loading fragment is shown, so a running
        // reward or swap cannot be left halfway.
        if (dataBinding.layoutLoadingReward.getVisibility() == View.VISIBLE) return;
        if (isLoading()) return;
        showInterBack();
    }

    /**
     * The activity finishes after the back interstitial closes, or at once when x_2.g.a is true,
     * the manager is missing or remote config turns it off.
     */
    private void showInterBack() {
        if (!x_2.g.a && adManager != null && RemoteConfigManager.getInstance().isShowInterBack()) {
            adManager.showPopupBackNoFan(new MyInterListener() {
                @Override
                public void onAdsClose() {
                    super.onAdsClose();
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    public void onClickAddSource(View view) {
        ChoosePhotoActivity.start(this, 10);
    }

    /**
     * Runs a chain of checks in order. The swap must be enabled, and loadingFragment must exist
     * and not be shown. Without network a dialog offers a retry that calls this method again. When
     * x_2.g.a is true the swap starts directly. Otherwise the free count decides: above zero it
     * starts through a reward ad, and at zero it leads to a dialog or PremiumActivity.
     */
    public void onClickSwapFace(View view) {
        if (!isEnableSwap) return;
        if (loadingFragment != null) {
            if (loadingFragment.isVisible()) return;
        } else {
            return;
        }

        if (!FormatUtils.isNetworkAvailable(this)) {
            showDialogNoInternet(new ItemNoInternetListener() {
                @Override
                public void onClickTryAgain() {
                    onClickSwapFace(view);
                }
            });
            return;
        }
        if (x_2.g.a) {
            startGalbeRio();
            return;
        }
        String keyStore = "free_swap_image";
        if (isVideo()) {
            keyStore = "free_swap_video";
        }
        // The count is read with the remote key from getFreeSwapKey, while updateFreeGenerate
        // reads it with the free value of its own key.
        int freeGenerateNumber = AppContainer.get(this).getFreeCount(RemoteConfigManager.getInstance().getFreeSwapKey(), keyStore);
        // Flag index 15 equal to 1, or missing, shows the reward ad and starts at once; any other
        // value asks first through RewardDialog.
        if (freeGenerateNumber > 0) {
            hideViewSource();
            int[] flagAds = AdsTestUtils.getFlagAds(this);
            if ((flagAds.length > 15 ? flagAds[15] : 1) == 1) {
                showRewardAds();
                startGalbeRio();
            } else {
                showDialogReward();
            }
        } else {
            // With no free swaps left, video always goes to PremiumActivity; photo opens the
            // free-time dialog when flag index 27 is missing or positive, and PremiumActivity when
            // it is 0 or less.
            if (isVideo()) {
                AnalyticsLogger.logEvent(FaceDetailActivity.this, "swap_video_free_time", "ALL");
                PremiumActivity.launch(FaceDetailActivity.this);
            } else {
                int[] flagAds = AdsTestUtils.getFlagAds(this);
                if (flagAds.length <= 27 || flagAds[27] > 0) {
                    showDialogGetFreeTime();
                } else {
                    AnalyticsLogger.logEvent(FaceDetailActivity.this, "swap_photo_free_time", "ALL");
                    PremiumActivity.launch(FaceDetailActivity.this);
                    return;
                }
            }
        }
    }

    /**
     * LoadingFragment is told whether the reward is done before startGalbeRio commits it. When
     * x_2.g.a is true it is marked done at once. Otherwise it is marked not done, content is
     * hidden behind the reward overlay, and a retry, a load failure or an unlock all lead to
     * rewardSuccess. Only the shown callback differs: it restores content without marking the
     * reward done.
     */
    private void showRewardAds() {
        if (x_2.g.a) {
            if (loadingFragment != null) loadingFragment.setRewardDone(true);
            return;
        }

        if (loadingFragment != null) loadingFragment.setRewardDone(false);
        dataBinding.layoutContent.setVisibility(View.INVISIBLE);
        dataBinding.layoutLoadingReward.setVisibility(View.VISIBLE);
        RewardUtils.get().showAdsAndSendRevenue(this, new RewardedVideoListener() {
            @Override
            public void onRetryVideoReward() {
                rewardSuccess();
            }

            @Override
            public void onRewardedVideoAdLoadedFail() {
                rewardSuccess();
            }

            @Override
            public void onRewardedVideoAdShowed() {
                if (dataBinding != null && dataBinding.layoutContent.getVisibility() != View.VISIBLE) {
                    dataBinding.layoutContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onUnlockFeatures() {
                rewardSuccess();
            }
        });
    }

    /**
     * Separate reward path for the reward layout shown for premium value 1; as in showRewardAds, a
     * load failure or retry counts like an unlock, here through checkRewardSuccess.
     */
    public void onClickReward(View view) {
        RewardUtils.get().showAdsAndSendRevenue(this, new RewardedVideoListener() {
            @Override
            public void onRetryVideoReward() {
                checkRewardSuccess();
            }

            @Override
            public void onRewardedVideoAdLoadedFail() {
                checkRewardSuccess();
            }

            @Override
            public void onRewardedVideoAdShowed() {
                if (dataBinding != null && dataBinding.layoutContent.getVisibility() != View.VISIBLE) {
                    dataBinding.layoutContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onUnlockFeatures() {
                checkRewardSuccess();
            }
        });
    }

    private void checkRewardSuccess() {
        if (dataBinding != null && dataBinding.layoutContent.getVisibility() != View.VISIBLE) {
            dataBinding.layoutContent.setVisibility(View.VISIBLE);
        }
        // With no item recorded by checkPremiumItem there is nothing to unlock, so only the
        // content visibility is restored.
        if (dataBinding == null || galbeRioContent == null) return;
        // Setting premium to 0 makes checkPremiumItem hide both the reward and premium layouts for
        // this item.
        galbeRioContent.premium = 0;
        checkPremiumItem(galbeRioContent);
    }

    /**
     * Ends the overlay from showRewardAds and marks the reward done, which LoadingFragment reads
     * through setRewardDone.
     */
    private void rewardSuccess() {
        dataBinding.layoutLoadingReward.setVisibility(View.GONE);
        if (dataBinding != null && dataBinding.layoutContent.getVisibility() != View.VISIBLE) {
            dataBinding.layoutContent.setVisibility(View.VISIBLE);
        }
        if (loadingFragment != null) loadingFragment.setRewardDone(true);
    }

    /**
     * FaceSwapStartEvent is posted before anything else. The current target faces and source list
     * are handed to the fragment, and the fragment replaces whatever is in loading_container. The
     * mainFunction value is kept only when it is 12; any other value, such as the default -1,
     * becomes 1.
     */
    private void startGalbeRio() {

        EventBus.getDefault().post(new FaceSwapStartEvent());
        List<FaceDetectedModel> listTarget = adapterFaceDetect.getListFaceDetected();
        List<ImageBoxModel> listSource = adapterSourceFace.getListFaceSource();
        String finalImageReload = imagePath;
        // In single-image mode the local path is used. Otherwise the current page's thumb is used,
        // and the null loading item leaves the value empty.
        if (TextUtils.isEmpty(finalImageReload)) {
            // no image path given, use the thumbnail of the current page
            int itemCurrentViewpaper = dataBinding.viewPager.getCurrentItem();
            FaceSwapContent itemGalbeRio = listGalbeRioContent.get(itemCurrentViewpaper);
            if (itemGalbeRio != null) finalImageReload = itemGalbeRio.thumb;
        }

        loadingFragment.originalPath = imagePath;
        loadingFragment.imageUrl = finalImageReload;
        loadingFragment.detectedFaces = listTarget;
        loadingFragment.imageBoxes = listSource;
        loadingFragment.isVideo = isVideo();
        loadingFragment.mainFunction = functionMain == 12 ? 12 : 1;
        loadingFragment.cateId = cateId;
        FragmentManager m = getSupportFragmentManager();
        FragmentTransaction t = m.beginTransaction();
        t.replace(R.id.loading_container, loadingFragment, "loading");
        t.commit();
    }

    /**
     * Does nothing when the fragment is not shown. While paused the removal waits in isHideLoading
     * for onResume, and a failure during commit is printed rather than thrown.
     */
    public void hideLoading() {
        if (isLoading()) {
            if (isPause) {
                isHideLoading = true;
            } else {
                try {
                    FragmentManager m = getSupportFragmentManager();
                    FragmentTransaction t = m.beginTransaction();
                    t.remove(loadingFragment);
                    t.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Delivered on the main thread. When the database already has boxes for this basePath, only
     * soft-deleted ones are revived with a fresh timestamp in seconds; if none were deleted, a
     * toast reports the image exists. Only a new basePath runs face detection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChoosePhoto(PhotoChosenEvent eventChoosePhoto) {
        if (eventChoosePhoto == null) return;
        if (TextUtils.isEmpty(eventChoosePhoto.basePath)) return;
        List<ImageBoxModel> listImageDetected = AppDatabase.get(this).getBaseDao().getAllBoxFromBasePath(eventChoosePhoto.basePath);
        List<ImageBoxModel> listImageUpdate = new ArrayList<>();
        if (!listImageDetected.isEmpty()) {
            for (ImageBoxModel it : listImageDetected) {
                if (it.isDelete) {
                    it.timeSecond = System.currentTimeMillis() / 1000L;
                    it.isDelete = false;
                    listImageUpdate.add(it);
                }
            }
            if (listImageUpdate.isEmpty()) {
                Toast.makeText(this, "Image already exists", Toast.LENGTH_SHORT).show();
                return;
            }
            AppDatabase.get(FaceDetailActivity.this).getBaseDao().updateAllImageSource(listImageUpdate);

            if (adapterSourceFace != null) {
                boolean isHasData = adapterSourceFace.isHasData();
                adapterSourceFace.addData(listImageUpdate);
                // The first source added to an empty list is assigned to the selected target face
                // right away, and the sheet is opened to show it.
                if (!isHasData) {
                    uploadDetectFace(adapterFaceDetect.getCurrentSelected());
                    showViewSource();
                }
            }

            return;
        }
        showDialogFaceDetecting();

        viewModel.detectFaceFromImagePath(this, eventChoosePhoto.imagePath, eventChoosePhoto.basePath, false, new ImageDetectedListener() {
            @Override
            public void onError() {
                // On a detection error or an empty result the detecting dialog is closed before
                // the not-detected dialog opens, which may itself be postponed while paused.
                hideDialogFaceDetecting();
                showDialogFaceNotDetect(eventChoosePhoto.imagePath);
            }

            @Override
            public void onSuccess(List<ImageBoxModel> listImage) {
                if (listImage == null || listImage.isEmpty()) {
                    //show dialog khong nhan dien duoc khuon mat
                    hideDialogFaceDetecting();
                    showDialogFaceNotDetect(eventChoosePhoto.imagePath);
                    return;
                }

                //add data
                List<Long> listId = AppDatabase.get(FaceDetailActivity.this).getBaseDao().insertAllImageModel(listImage);
                // Ids are copied back by index, so the i-th returned id belongs to the i-th
                // detected box.
                for (int i = 0; i < listImage.size(); i++) {
                    listImage.get(i).id = listId.get(i).intValue();
                }

                if (adapterSourceFace != null) {
                    boolean isHasData = adapterSourceFace.isHasData();
                    adapterSourceFace.addData(listImage);
                    // As with revived boxes, the first sources into an empty adapter are assigned
                    // to the currently selected target face.
                    if (!isHasData) {
                        uploadDetectFace(adapterFaceDetect.getCurrentSelected());
                    }
                }
                showViewSource();
                hideDialogFaceDetecting();
            }
        });
    }

    /**
     * While paused only the path is stored; onResume shows the dialog with pathError.
     */
    public void showDialogFaceNotDetect(String pathError) {
        if (isPause) {
            this.pathError = pathError;
            isShowDialogFaceNotDetect = true;
            return;
        }

        FaceNotDetectDialog faceNotDetectDialog = new FaceNotDetectDialog();
        faceNotDetectDialog.imageUrl = pathError;
        faceNotDetectDialog.show(getSupportFragmentManager(), "dialog_face_not_detect_ac");
    }

    private boolean urlPathExits(String urlPath, List<ImageModel> listImageModel) {
        for (ImageModel it : listImageModel) {
            if (TextUtils.equals(urlPath, it.filePath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null list hides the face row and collapses the sheet. Otherwise the button is first
     * recomputed from the adapter's current faces. An equal list then stops here, so repeated
     * calls with the same faces keep the current assignment. A new list refills the target adapter
     * on the UI thread and selects the default source when sources exist, or clears the selection.
     */
    public void updateFaceDetect(List<ImageBoxModel> listImageBox) {
        if (listImageBox == null) {
            dataBinding.layoutFaceDetect.setVisibility(View.INVISIBLE);
            hideViewSource();
            return;
        }
        dataBinding.layoutFaceDetect.setVisibility(View.VISIBLE);
        isEnableSwap = false;
        checkUpdateStateButtonGalbeRio();
        listImageBox.size();

        if (currentListImagebox != null && currentListImagebox.equals(listImageBox)) {
            return;
        }
        currentListImagebox = listImageBox;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapterFaceDetect != null) {
                    adapterFaceDetect.addAllData(listImageBox);
                }
                if (adapterSourceFace != null) {
                    if (adapterSourceFace.isHasData()) {
                        //khi update target
                        adapterSourceFace.onClickFaceSourceDefault();
                    } else {
                        adapterSourceFace.updateDataSelected(null);
                    }
                }

                checkShowIntro();
            }
        });

    }

    /**
     * The stored counter rises on every call, whether or not the intro shows. The overlay appears
     * only while the count read is 0 or 1, and at most once per activity instance. A touch on the
     * overlay hides it and restores the bottom bar; returning false leaves the touch unconsumed.
     */
    private void checkShowIntro() {
        AppContainer appContainer = AppContainer.get(FaceDetailActivity.this);
        int count = ((SharedPreferences) ((EnhanceResultViewModel) appContainer.store).preferences).getInt("show_intro_fs", 0);
        ((EnhanceResultViewModel) appContainer.store).putInt(count + 1, "show_intro_fs");

        boolean showIntro = count < 2;

        if (!showIntro) return;

        if (isShowIntro) return;
        isShowIntro = true;
        dataBinding.layoutIntro.setVisibility(View.VISIBLE);
        dataBinding.layoutBottom.setVisibility(View.GONE);
        dataBinding.layoutIntro.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dataBinding.layoutIntro.setVisibility(View.GONE);
                dataBinding.layoutBottom.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * Closes the intro as soon as the user picks a target face, without touching the stored
     * counter.
     */
    private void checkHideIntro() {
        if (dataBinding == null) return;
        if (dataBinding.layoutIntro.getVisibility() == View.VISIBLE) {
            dataBinding.layoutIntro.setVisibility(View.GONE);
            dataBinding.layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The button is enabled when at least one detected target face has a source assigned. Without
     * the target adapter it is shown disabled with white text and icon, and onClickSwapFace
     * returns while isEnableSwap is false.
     */
    private void checkUpdateStateButtonGalbeRio() {
        isEnableSwap = false;
        if (adapterFaceDetect == null) {
            dataBinding.btnSwap.setBackgroundResource(R.drawable.bg_btn_disable_r14);
            dataBinding.tvSwap.setTextColor(ContextCompat.getColor(this, R.color.white));
            dataBinding.tvAds.setTextColor(ContextCompat.getColor(this, R.color.white));
            dataBinding.ivAds.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
            return;
        }
        List<FaceDetectedModel> listFaceDetected = adapterFaceDetect.getListFaceDetected();
        for (FaceDetectedModel it : listFaceDetected) {
            if (it.imageBoxModelSource != null) {
                isEnableSwap = true;
                break;
            }
        }
        dataBinding.btnSwap.setBackgroundResource(isEnableSwap ? R.drawable.bg_btn_all_r14 : R.drawable.bg_btn_disable_r14);
        dataBinding.tvSwap.setTextColor(ContextCompat.getColor(this, isEnableSwap ? R.color.color_text : R.color.white));
        dataBinding.tvAds.setTextColor(ContextCompat.getColor(this, isEnableSwap ? R.color.color_text : R.color.white));
        dataBinding.ivAds.setColorFilter(ContextCompat.getColor(this, isEnableSwap ? R.color.color_text : R.color.white), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops PhotoChosenEvent from reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Preloads the back interstitial under the same two checks that showInterBack uses before
     * showing it.
     */
    private void loadInterBack() {
        if (!x_2.g.a && RemoteConfigManager.getInstance().isShowInterBack()) {
            adManager.initPopupBackNoFan(AdsTestUtils.admob_popup_exit9(this)[0]);
        }
    }

    public void onClickGoPremium(View view) {
        // Thong ke
        AnalyticsLogger.logEvent(FaceDetailActivity.this, "template_swap_reward", "ALL");
        PremiumActivity.launch(this);
    }

    /**
     * The default unlock text is set and the trial explanation hidden until product details
     * arrive. A response code other than 0 (OK in the billing library) leaves them so. Matching
     * products are handled on the UI thread because they change views.
     */
    private void getAllProduct() {
        if (x_2.g.a) return;
        dataBinding.tvTrialExplain.setVisibility(View.INVISIBLE);
        dataBinding.tvTrial.setText(R.string.gopro_unlock_all);
        x_2.g.e(new ProductDetailsListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult result, @NonNull List<ProductDetails> detailsList) {
                if (result.getResponseCode() != 0) return;
                FaceDetailActivity.this.runOnUiThread(() -> {
                    for (ProductDetails product : detailsList) {
                        if (TextUtils.equals("weekly_pro", product.getProductId())) {
                            productWeek = product;
                            updateProductWeek(product);
                        }
                    }
                });
            }
        });
    }

    /**
     * A product with fewer than two offers leaves the trial hidden. The base offer, which has an
     * empty id, supplies the price, and offers with an id supply the token. For example, offers
     * [base, weeklyprotrial3day] give the base price, the trial token and isHasTrial true. The
     * text is set after the loop, so the order of offers does not matter for the price.
     */
    private void updateProductWeek(ProductDetails product) {
        List<ProductDetails.SubscriptionOfferDetails> listOffer = product.getSubscriptionOfferDetails();

        if (listOffer == null || listOffer.isEmpty()) {
            return;
        }
        if (listOffer.size() == 1) {
            return;
        }

        for (ProductDetails.SubscriptionOfferDetails offerProduct : listOffer) {
            if (TextUtils.isEmpty(offerProduct.getOfferId())) {
                updatePriceDefault(offerProduct);
            } else {
                tokenWeek = offerProduct.getOfferToken();
                if (TextUtils.equals("weeklyprotrial3day", offerProduct.getOfferId())) {
                    isHasTrial = true;
                }
            }
        }
        if (isHasTrial) {
            dataBinding.tvTrial.setText(R.string.start_free_trial);
            dataBinding.tvTrialExplain.setVisibility(View.VISIBLE);
            dataBinding.tvTrialExplain.setText(Html.fromHtml(getString(R.string.free_trial_explain_week, FormatUtils.formatPrice(priceCurrencyCode, priceWeek))));
        }
    }

    /**
     * Only the first pricing phase is read, and the price is kept in micros as the billing library
     * returns it.
     */
    private void updatePriceDefault(ProductDetails.SubscriptionOfferDetails productOffer) {
        if (productOffer == null) return;

        List<ProductDetails.PricingPhase> listDetail = productOffer.getPricingPhases().getPricingPhaseList();
        priceWeek = listDetail.get(0).getPriceAmountMicros();
        priceCurrencyCode = listDetail.get(0).getPriceCurrencyCode();

    }

    public ProductDetails getProductWeek() {
        return productWeek;
    }

    public void onClickStartTrial(View view) {
        AnalyticsLogger.logEvent(FaceDetailActivity.this, "template_swap_iap", "WEEK_TRIAL");
        // Without a trial offer the tap opens the general premium screen instead of buying.
        if (!isHasTrial) {
            PremiumActivity.launch(FaceDetailActivity.this);
            return;
        }
        onBuyPremiumWeek();
    }

    public void onBuyPremiumWeek() {
        // Both the weekly product and an offer token must have arrived from getAllProduct;
        // otherwise an error toast is shown.
        if (productWeek == null || TextUtils.isEmpty(tokenWeek)) {
            toast(getString(R.string.premium_error));
            return;
        }
        x_2.g.c(this, productWeek, tokenWeek);
    }

    /**
     * When x_2.g.a is true, both layouts are hidden and the item is not recorded. Otherwise
     * premium 1 shows the reward layout, premium 2 the premium layout, and any other value
     * neither.
     */
    public void checkPremiumItem(FaceSwapContent galbeRioContent) {
        if (x_2.g.a) {
            dataBinding.layoutPremium.setVisibility(View.GONE);
            dataBinding.layoutReward.setVisibility(View.GONE);
            return;
        }
        this.galbeRioContent = galbeRioContent;
        switch (galbeRioContent.premium) {
            case 1:
                dataBinding.layoutPremium.setVisibility(View.GONE);
                dataBinding.layoutReward.setVisibility(View.VISIBLE);
                break;
            case 2:
                dataBinding.layoutPremium.setVisibility(View.VISIBLE);
                dataBinding.layoutReward.setVisibility(View.GONE);
                break;
            default:
                dataBinding.layoutPremium.setVisibility(View.GONE);
                dataBinding.layoutReward.setVisibility(View.GONE);
        }
    }

    private void checkShowSwipeTutorial() {
        if (isCheckShowSwipeTutorial) return;
        isCheckShowSwipeTutorial = true;
        if (((EnhanceResultViewModel) AppContainer.get(FaceDetailActivity.this).store).getBoolean("tutorial_swipe", false))
            return;

        // A list of one entry, such as single-image mode, has nothing to swipe to.
        if (listGalbeRioContent.size() <= 1) return;

        AppContainer appContainer = AppContainer.get(FaceDetailActivity.this);
        int count = ((SharedPreferences) ((EnhanceResultViewModel) appContainer.store).preferences).getInt("show_intro_fs", 0);

        boolean showIntro = count < 2;

        // The swipe tutorial waits until the intro counter has reached 2, so it does not overlap
        // the first intros.
        if (showIntro) return;

        ((EnhanceResultViewModel) AppContainer.get(FaceDetailActivity.this).store).putBoolean("tutorial_swipe", true);

        // The stored flag is set before showing, so the tutorial appears at most once across
        // launches; it hides after 3300 ms or on the first touch.
        dataBinding.layoutSwipeTutorial.setVisibility(View.VISIBLE);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dataBinding == null) return;
                dataBinding.layoutSwipeTutorial.setVisibility(View.GONE);
            }
        }, 3300);

        dataBinding.layoutSwipeTutorial.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dataBinding.layoutSwipeTutorial.setVisibility(View.GONE);
                return false;
            }
        });
    }

    /**
     * When the stored enable_volume_home flag is true, it copies that flag to enable_volume_detail
     * once per activity instance; a false home flag leaves the detail flag unchanged.
     */
    private void updateVolume() {
        if (isUpdateVolume) return;
        isUpdateVolume = true;

        AppContainer appContainer = AppContainer.get(FaceDetailActivity.this);
        if (((EnhanceResultViewModel) appContainer.store).getBoolean("enable_volume_home", false)) {
            ((EnhanceResultViewModel) appContainer.store).putBoolean("enable_volume_detail", true);
        }
    }
}
