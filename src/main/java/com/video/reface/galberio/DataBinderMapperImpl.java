/*
 * Turns an inflated view into its generated binding object, keyed by layout resource id. A static
 * table first converts each R.layout id into a small local index from 1 to 98. getDataBinder then
 * switches on that index, checks that the view's tag equals the exact "layout/<name>_0" string for
 * that layout, and constructs the matching binding class; it throws when the tag is missing or
 * different and returns null for ids absent from the table. getLayoutId goes the other way, from a
 * tag to an id through LayoutIdMap. convertBrIdToString names BR ids through a one-entry table,
 * and collectDependencies adds the data binding library's base adapters mapper.
 */
package com.video.reface.galberio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AiArtBinding2;
import app.ui.binding.DorlaNiaBinding2;
import app.ui.binding.CameraBinding2;
import app.ui.binding.MainBinding;
import app.ui.binding.CropActivityBinding;
import app.ui.binding.MainEditBinding;
import app.ui.binding.EnhancerBinding;
import app.ui.binding.EnhanceResultBinding;
import app.ui.binding.FaceChangerBinding2;
import app.ui.binding.FaceDetailBindingImpl;
import app.ui.binding.ToolbarRecyclerBinding;
import app.ui.binding.PremiumPlansBinding;
import app.ui.binding.ActivityLanguageBindingImpl;
import app.ui.binding.ProgressTextBinding;
import app.ui.binding.MainActivityBinding2;
import app.ui.binding.OnBoardBinding;
import app.ui.binding.OnBoardImageBinding;
import app.ui.binding.PhotoDetailBinding;
import app.ui.binding.WebViewScreenBinding;
import app.ui.binding.ActivityPremiumNewyearBindingImpl;
import app.ui.binding.PreviewBinding;
import app.ui.binding.RemoveObjectBinding2;
import app.ui.binding.ExploreBinding;
import app.ui.binding.ActivityRewardBinding;
import app.ui.binding.SettingBindingImpl;
import app.ui.binding.RootOnlyBinding;
import app.ui.binding.GotItDialogBinding;
import app.ui.binding.ContainerAdsBinding;
import app.ui.binding.UploadPhotoBindingImpl;
import app.ui.binding.ProgressBinding;
import app.ui.binding.NativeAdsBindingImpl;
import app.ui.binding.CardNativeAdBinding;
import app.ui.binding.TitleDividerBinding;
import app.ui.binding.IvNoneBinding;
import app.ui.binding.FaceItemBinding;
import app.ui.binding.SelectableFaceItemBinding;
import app.ui.binding.ItemFaceBinding;
import app.ui.binding.ImageBinding;
import app.ui.binding.ImageBottomBinding;
import app.ui.binding.BackgroundItemBinding;
import app.ui.binding.SyreNoBinding;
import app.ui.binding.SeeAllSectionBinding;
import app.ui.binding.PreviewStateBinding;
import app.ui.binding.PreviewItemBindingImpl;
import app.ui.binding.TitleSectionBindingImpl;
import app.ui.binding.ResultVideoBinding;
import app.ui.binding.ImageSelectItemBinding;
import app.ui.binding.ToolCardBinding;
import app.ui.binding.FunctionItemBinding;
import app.ui.binding.TitleDividerItemBinding;
import app.ui.binding.ImageTitleItemBinding;
import app.ui.binding.LanguageItemBinding;
import app.ui.binding.VolumeItemBinding;
import app.ui.binding.RecycleDataBinding;
import app.ui.binding.PreviewItemBinding;
import app.ui.binding.ImageNameItemBinding;
import app.ui.binding.FaceSourceItemBinding;
import app.ui.binding.CompareItemBinding;
import app.ui.binding.ItemSettingBinding;
import app.ui.binding.CameraBinding;
import app.ui.binding.GenerateItemBinding;
import app.ui.binding.ChoiceButtonsBinding;
import app.ui.binding.DialogBinding;
import app.ui.binding.AgeSelectBinding;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.ThumbTextBinding;
import app.ui.binding.RewardVideoBinding;
import app.ui.binding.DialogTwoButtonBinding2;
import app.ui.binding.AdsDialogBinding;
import app.ui.binding.ContainerBindingImpl;
import app.ui.binding.NoFaceDetectBinding;
import app.ui.binding.PremiumStateBinding;
import app.ui.binding.SubscriptionBinding;
import app.ui.binding.SettingDialogBinding;
import app.ui.binding.RatingDialogBinding;
import app.ui.binding.RewardDialogBinding;
import app.ui.binding.ReportFormBinding;
import app.ui.binding.RetryBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.TryPhotoBinding;
import app.ui.binding.ShareBottomBarBinding;
import app.ui.binding.VideoPreviewBindingImpl;
import app.ui.binding.HomeBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.FeaturesBinding;
import app.ui.binding.GalbeRioResultBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.RecycleEmptyViewBinding;
import app.ui.binding.OnboardVideoBinding;
import app.ui.binding.ThumbTitleBinding;
import app.ui.binding.FaceItemBinding2;
import app.ui.binding.SelectedAgeBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.FaceItemBindingImpl;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.ThreeImageBinding;
import app.ui.binding.TitleHeaderBinding;

import app.ui2.LayoutIdMap;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * Only the single-view getDataBinder constructs bindings. getLayoutId and convertBrIdToString
 * return 0 or null when a lookup misses, and the array overload of getDataBinder returns null
 * whenever it does not throw. The class's own state is the two static tables, filled once in
 * static initializers and read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 98 without gaps, in the same order as the cases in getDataBinder.
   * Zero is never assigned because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not handle. A new layout therefore needs a fresh
   * positive index, a put in the static block and a case in the matching switch.
   */
  private static final int LAYOUT_ACTIVITYAIART = 1;
  /**
   * Paired below with the layout activity_dorlania, not with a layout carrying AILAB in its name.
   * LAYOUT_ADAPTERAILABCONTENT, LAYOUT_DIALOGAILABREWARD and LAYOUT_FRAGMENTLOADINGAILAB are
   * likewise paired with dorlania layouts, so find a layout through its put, not through the
   * constant name.
   */
  private static final int LAYOUT_ACTIVITYAILAB = 2;
  private static final int LAYOUT_ACTIVITYCAMERA = 3;
  private static final int LAYOUT_ACTIVITYCHOOSEPHOTO = 4;
  private static final int LAYOUT_ACTIVITYCROP = 5;
  private static final int LAYOUT_ACTIVITYEDIT = 6;
  private static final int LAYOUT_ACTIVITYENHANCER = 7;
  private static final int LAYOUT_ACTIVITYENHANCERRESULT = 8;
  private static final int LAYOUT_ACTIVITYFACECHANGE = 9;
  private static final int LAYOUT_ACTIVITYFACEDETAIL = 10;
  private static final int LAYOUT_ACTIVITYFACESEEALL = 11;
  private static final int LAYOUT_ACTIVITYIAP = 12;
  private static final int LAYOUT_ACTIVITYLANGUAGE = 13;
  private static final int LAYOUT_ACTIVITYLOADING = 14;
  private static final int LAYOUT_ACTIVITYMAIN = 15;
  private static final int LAYOUT_ACTIVITYONBOARD = 16;
  private static final int LAYOUT_ACTIVITYONBOARDIMAGE = 17;
  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 18;
  private static final int LAYOUT_ACTIVITYPOLICY = 19;
  private static final int LAYOUT_ACTIVITYPREMIUMNEWYEAR = 20;
  private static final int LAYOUT_ACTIVITYPREVIEW = 21;
  private static final int LAYOUT_ACTIVITYREMOVEOBJECT = 22;
  private static final int LAYOUT_ACTIVITYRESULT = 23;
  private static final int LAYOUT_ACTIVITYREWARD = 24;
  private static final int LAYOUT_ACTIVITYSETTING = 25;
  private static final int LAYOUT_ACTIVITYSHARE = 26;
  private static final int LAYOUT_ACTIVITYTIP = 27;
  private static final int LAYOUT_ACTIVITYTYPEFILE = 28;
  private static final int LAYOUT_ACTIVITYUPLOADPHOTO = 29;
  /**
   * Indices 30 to 59 belong to the adapter_ layouts. The prefix has no effect in the code; only
   * the numeric value decides which switch in getDataBinder handles the layout.
   */
  private static final int LAYOUT_ADAPTERADJUST = 30;
  private static final int LAYOUT_ADAPTERADSDISCOVERY = 31;
  private static final int LAYOUT_ADAPTERADSINITEM = 32;
  private static final int LAYOUT_ADAPTERAIARTCATEGORY = 33;
  private static final int LAYOUT_ADAPTERAIARTCATEGORYNONE = 34;
  private static final int LAYOUT_ADAPTERAIARTCONTENT = 35;
  private static final int LAYOUT_ADAPTERAILABCONTENT = 36;
  private static final int LAYOUT_ADAPTERBEARDCONTENT = 37;
  private static final int LAYOUT_ADAPTERCHOOSECAMERA = 38;
  private static final int LAYOUT_ADAPTERCHOOSEPHOTO = 39;
  private static final int LAYOUT_ADAPTERCROP = 40;
  private static final int LAYOUT_ADAPTERFACEDETECTED = 41;
  private static final int LAYOUT_ADAPTERFACESWAP = 42;
  private static final int LAYOUT_ADAPTERFACESWAPCONTENTMEDIUM = 43;
  private static final int LAYOUT_ADAPTERFACESWAPCONTENTSMALL = 44;
  private static final int LAYOUT_ADAPTERFACESWAPVIDEO = 45;
  private static final int LAYOUT_ADAPTERFACESWAPVIDEOCONTENT = 46;
  private static final int LAYOUT_ADAPTERFILTER = 47;
  private static final int LAYOUT_ADAPTERFUNCTIONMAIN = 48;
  private static final int LAYOUT_ADAPTERFUNCTIONRECOMMEND = 49;
  /**
   * 50 is the highest index handled by the first switch in getDataBinder. Every index from 1 to 50
   * has a case there, which is what lets the code after that switch assume a larger value.
   */
  private static final int LAYOUT_ADAPTERHAIRCATEGORY = 50;
  /**
   * 51 is the first index served by the second switch, which is reached only through the
   * localizedLayoutId > 50 guard. A layout given an index of 51 or more must have its case in that
   * second switch. An index above 50 that has no case in either switch makes getDataBinder return
   * null instead of throwing.
   */
  private static final int LAYOUT_ADAPTERIAPCONTENT = 51;
  private static final int LAYOUT_ADAPTERLANGUAGE = 52;
  private static final int LAYOUT_ADAPTERMYPROJECT = 53;
  private static final int LAYOUT_ADAPTERMYPROJECTCATEGORY = 54;
  private static final int LAYOUT_ADAPTERSEEALLCONTENT = 55;
  private static final int LAYOUT_ADAPTERSHARE = 56;
  private static final int LAYOUT_ADAPTERSOURCEADD = 57;
  private static final int LAYOUT_ADAPTERSOURCEFACE = 58;
  private static final int LAYOUT_ADAPTERVIEWSETTING = 59;
  private static final int LAYOUT_CAMERAFRAGMENT = 60;
  private static final int LAYOUT_DIALOGAILABREWARD = 61;
  private static final int LAYOUT_DIALOGBOTTOMREWARD = 62;
  private static final int LAYOUT_DIALOGBOTTOMSAVE = 63;
  private static final int LAYOUT_DIALOGCHOOSEAGE = 64;
  private static final int LAYOUT_DIALOGCONFIRM = 65;
  private static final int LAYOUT_DIALOGDELETESOURCE = 66;
  private static final int LAYOUT_DIALOGDISCARDPHOTO = 67;
  private static final int LAYOUT_DIALOGERROR = 68;
  private static final int LAYOUT_DIALOGEXIT = 69;
  private static final int LAYOUT_DIALOGFACEDETECTING = 70;
  private static final int LAYOUT_DIALOGFACENOTDETECTED = 71;
  private static final int LAYOUT_DIALOGIAPSWAPMULTIFACE = 72;
  private static final int LAYOUT_DIALOGMAXFREETIME = 73;
  /**
   * The constant, the resource name dialog_permisison and the tag string in its case all use this
   * same spelling. The tag comparison is exact, so the three must change together.
   */
  private static final int LAYOUT_DIALOGPERMISISON = 74;
  private static final int LAYOUT_DIALOGRATEAPP = 75;
  private static final int LAYOUT_DIALOGREMOVEWATERMARK = 76;
  private static final int LAYOUT_DIALOGREPORT = 77;
  private static final int LAYOUT_DIALOGREUPLOADIMAGE = 78;
  private static final int LAYOUT_DIALOGREWARDCONGRATITON = 79;
  private static final int LAYOUT_DIALOGSENSITIVECONTENT = 80;
  private static final int LAYOUT_DIALOGSHARE = 81;
  /**
   * Indices 82 to 90 belong to the fragment_ layouts; like every index above 50, they are served
   * by the second switch in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTFACECONTENTDETAIL = 82;
  private static final int LAYOUT_FRAGMENTFACESWAP = 83;
  private static final int LAYOUT_FRAGMENTFACESWAPVIDEOCONTENT = 84;
  private static final int LAYOUT_FRAGMENTHOME = 85;
  private static final int LAYOUT_FRAGMENTLOADING = 86;
  private static final int LAYOUT_FRAGMENTLOADINGAILAB = 87;
  private static final int LAYOUT_FRAGMENTMYPROJECT = 88;
  private static final int LAYOUT_FRAGMENTONBOARD = 89;
  private static final int LAYOUT_FRAGMENTONBOARDIMAGE = 90;
  private static final int LAYOUT_ITEMEFFECT = 91;
  private static final int LAYOUT_ITEMLAYOUTAGE = 92;
  private static final int LAYOUT_ITEMLAYOUTAGESMALL = 93;
  private static final int LAYOUT_ITEMOBJ = 94;
  private static final int LAYOUT_ONBOARDACTIVITYSTYLEFULL = 95;
  private static final int LAYOUT_ONBOARDFRAGMENTFULL = 96;
  private static final int LAYOUT_VIEWANIMMULTIFACE = 97;
  /**
   * 98, the last index, equals the initial capacity given to layoutIds. The capacity is only a
   * size hint, and SparseIntArray grows when more entries are put.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 98;

  // Maps layout resource ids to the local indices used below.
  public static final SparseIntArray layoutIds = new SparseIntArray(98);

  static {
    // Each put links one R.layout resource id to its local index; the switches in getDataBinder
    // compare only these indices, never the resource ids. A second put with a resource id already
    // present replaces the earlier index instead of adding an entry.
    layoutIds.put(R.layout.activity_ai_art, LAYOUT_ACTIVITYAIART);
    // Example: R.layout.activity_dorlania maps to 2. Case LAYOUT_ACTIVITYAILAB in getDataBinder
    // then expects the tag "layout/activity_dorlania_0" and builds a DorlaNiaBinding2.
    layoutIds.put(R.layout.activity_dorlania, LAYOUT_ACTIVITYAILAB);
    layoutIds.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    layoutIds.put(R.layout.activity_choose_photo, LAYOUT_ACTIVITYCHOOSEPHOTO);
    layoutIds.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    layoutIds.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    layoutIds.put(R.layout.activity_enhancer, LAYOUT_ACTIVITYENHANCER);
    layoutIds.put(R.layout.activity_enhancer_result, LAYOUT_ACTIVITYENHANCERRESULT);
    layoutIds.put(R.layout.activity_face_change, LAYOUT_ACTIVITYFACECHANGE);
    layoutIds.put(R.layout.activity_face_detail, LAYOUT_ACTIVITYFACEDETAIL);
    layoutIds.put(R.layout.activity_face_see_all, LAYOUT_ACTIVITYFACESEEALL);
    layoutIds.put(R.layout.activity_iap, LAYOUT_ACTIVITYIAP);
    layoutIds.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    layoutIds.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
    layoutIds.put(R.layout.activity_onboard_image, LAYOUT_ACTIVITYONBOARDIMAGE);
    layoutIds.put(R.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    layoutIds.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    layoutIds.put(R.layout.activity_premium_newyear, LAYOUT_ACTIVITYPREMIUMNEWYEAR);
    layoutIds.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    layoutIds.put(R.layout.activity_remove_object, LAYOUT_ACTIVITYREMOVEOBJECT);
    layoutIds.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    layoutIds.put(R.layout.activity_reward, LAYOUT_ACTIVITYREWARD);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    layoutIds.put(R.layout.activity_tip, LAYOUT_ACTIVITYTIP);
    layoutIds.put(R.layout.activity_type_file, LAYOUT_ACTIVITYTYPEFILE);
    layoutIds.put(R.layout.activity_upload_photo, LAYOUT_ACTIVITYUPLOADPHOTO);
    // The adapter_ layouts take indices 30 to 59 from here on. A layout that has a constant and a
    // case but is never put here would map to 0, and getDataBinder would return null for it even
    // though its case exists.
    layoutIds.put(R.layout.adapter_adjust, LAYOUT_ADAPTERADJUST);
    layoutIds.put(R.layout.adapter_ads_discovery, LAYOUT_ADAPTERADSDISCOVERY);
    layoutIds.put(R.layout.adapter_ads_in_item, LAYOUT_ADAPTERADSINITEM);
    layoutIds.put(R.layout.adapter_ai_art_category, LAYOUT_ADAPTERAIARTCATEGORY);
    layoutIds.put(R.layout.adapter_ai_art_category_none, LAYOUT_ADAPTERAIARTCATEGORYNONE);
    layoutIds.put(R.layout.adapter_ai_art_content, LAYOUT_ADAPTERAIARTCONTENT);
    layoutIds.put(R.layout.adapter_dorlania_content, LAYOUT_ADAPTERAILABCONTENT);
    layoutIds.put(R.layout.adapter_beard_content, LAYOUT_ADAPTERBEARDCONTENT);
    layoutIds.put(R.layout.adapter_choose_camera, LAYOUT_ADAPTERCHOOSECAMERA);
    layoutIds.put(R.layout.adapter_choose_photo, LAYOUT_ADAPTERCHOOSEPHOTO);
    layoutIds.put(R.layout.adapter_crop, LAYOUT_ADAPTERCROP);
    layoutIds.put(R.layout.adapter_face_detected, LAYOUT_ADAPTERFACEDETECTED);
    layoutIds.put(R.layout.adapter_face_swap, LAYOUT_ADAPTERFACESWAP);
    layoutIds.put(R.layout.adapter_face_swap_content_medium, LAYOUT_ADAPTERFACESWAPCONTENTMEDIUM);
    layoutIds.put(R.layout.adapter_face_swap_content_small, LAYOUT_ADAPTERFACESWAPCONTENTSMALL);
    layoutIds.put(R.layout.adapter_face_swap_video, LAYOUT_ADAPTERFACESWAPVIDEO);
    layoutIds.put(R.layout.adapter_face_swap_video_content, LAYOUT_ADAPTERFACESWAPVIDEOCONTENT);
    layoutIds.put(R.layout.adapter_filter, LAYOUT_ADAPTERFILTER);
    layoutIds.put(R.layout.adapter_function_main, LAYOUT_ADAPTERFUNCTIONMAIN);
    layoutIds.put(R.layout.adapter_function_recommend, LAYOUT_ADAPTERFUNCTIONRECOMMEND);
    // adapter_hair_category gets index 50, the last one handled by the first switch in
    // getDataBinder.
    layoutIds.put(R.layout.adapter_hair_category, LAYOUT_ADAPTERHAIRCATEGORY);
    // adapter_iap_content gets index 51, the first one that getDataBinder reaches only through its
    // second switch.
    layoutIds.put(R.layout.adapter_iap_content, LAYOUT_ADAPTERIAPCONTENT);
    layoutIds.put(R.layout.adapter_language, LAYOUT_ADAPTERLANGUAGE);
    layoutIds.put(R.layout.adapter_my_project, LAYOUT_ADAPTERMYPROJECT);
    layoutIds.put(R.layout.adapter_my_project_category, LAYOUT_ADAPTERMYPROJECTCATEGORY);
    layoutIds.put(R.layout.adapter_see_all_content, LAYOUT_ADAPTERSEEALLCONTENT);
    layoutIds.put(R.layout.adapter_share, LAYOUT_ADAPTERSHARE);
    layoutIds.put(R.layout.adapter_source_add, LAYOUT_ADAPTERSOURCEADD);
    layoutIds.put(R.layout.adapter_source_face, LAYOUT_ADAPTERSOURCEFACE);
    layoutIds.put(R.layout.adapter_view_setting, LAYOUT_ADAPTERVIEWSETTING);
    layoutIds.put(R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
    // dialog_dorlania_reward takes index 61 under the constant LAYOUT_DIALOGAILABREWARD, and its
    // case builds GenerateItemBinding.
    layoutIds.put(R.layout.dialog_dorlania_reward, LAYOUT_DIALOGAILABREWARD);
    layoutIds.put(R.layout.dialog_bottom_reward, LAYOUT_DIALOGBOTTOMREWARD);
    layoutIds.put(R.layout.dialog_bottom_save, LAYOUT_DIALOGBOTTOMSAVE);
    layoutIds.put(R.layout.dialog_choose_age, LAYOUT_DIALOGCHOOSEAGE);
    layoutIds.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    layoutIds.put(R.layout.dialog_delete_source, LAYOUT_DIALOGDELETESOURCE);
    layoutIds.put(R.layout.dialog_discard_photo, LAYOUT_DIALOGDISCARDPHOTO);
    layoutIds.put(R.layout.dialog_error, LAYOUT_DIALOGERROR);
    layoutIds.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    layoutIds.put(R.layout.dialog_face_detecting, LAYOUT_DIALOGFACEDETECTING);
    layoutIds.put(R.layout.dialog_face_not_detected, LAYOUT_DIALOGFACENOTDETECTED);
    layoutIds.put(R.layout.dialog_iap_swap_multiface, LAYOUT_DIALOGIAPSWAPMULTIFACE);
    layoutIds.put(R.layout.dialog_max_free_time, LAYOUT_DIALOGMAXFREETIME);
    layoutIds.put(R.layout.dialog_permisison, LAYOUT_DIALOGPERMISISON);
    layoutIds.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    layoutIds.put(R.layout.dialog_remove_watermark, LAYOUT_DIALOGREMOVEWATERMARK);
    layoutIds.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    layoutIds.put(R.layout.dialog_reupload_image, LAYOUT_DIALOGREUPLOADIMAGE);
    layoutIds.put(R.layout.dialog_reward_congratiton, LAYOUT_DIALOGREWARDCONGRATITON);
    layoutIds.put(R.layout.dialog_sensitive_content, LAYOUT_DIALOGSENSITIVECONTENT);
    layoutIds.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    layoutIds.put(R.layout.fragment_face_content_detail, LAYOUT_FRAGMENTFACECONTENTDETAIL);
    layoutIds.put(R.layout.fragment_face_swap, LAYOUT_FRAGMENTFACESWAP);
    layoutIds.put(R.layout.fragment_face_swap_video_content, LAYOUT_FRAGMENTFACESWAPVIDEOCONTENT);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    // fragment_loading_dorlania takes index 87 under LAYOUT_FRAGMENTLOADINGAILAB, and its case
    // builds ImageCardBinding.
    layoutIds.put(R.layout.fragment_loading_dorlania, LAYOUT_FRAGMENTLOADINGAILAB);
    layoutIds.put(R.layout.fragment_my_project, LAYOUT_FRAGMENTMYPROJECT);
    layoutIds.put(R.layout.fragment_onboard, LAYOUT_FRAGMENTONBOARD);
    layoutIds.put(R.layout.fragment_onboard_image, LAYOUT_FRAGMENTONBOARDIMAGE);
    layoutIds.put(R.layout.item_effect, LAYOUT_ITEMEFFECT);
    layoutIds.put(R.layout.item_layout_age, LAYOUT_ITEMLAYOUTAGE);
    layoutIds.put(R.layout.item_layout_age_small, LAYOUT_ITEMLAYOUTAGESMALL);
    layoutIds.put(R.layout.item_obj, LAYOUT_ITEMOBJ);
    layoutIds.put(R.layout.onboard_activity_style_full, LAYOUT_ONBOARDACTIVITYSTYLEFULL);
    layoutIds.put(R.layout.onboard_fragment_full, LAYOUT_ONBOARDFRAGMENTFULL);
    layoutIds.put(R.layout.view_anim_multiface, LAYOUT_VIEWANIMMULTIFACE);
    // view_tool_bar takes the final index, 98. Once the static block has run, layoutIds holds 98
    // entries, one per constant, provided every R.layout id listed is distinct.
    layoutIds.put(R.layout.view_tool_bar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Returns a new one-element list on each call, naming the data binding library's base adapters
   * mapper as the only mapper this one depends on. The list is built fresh each time, so changing
   * it does not affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added next; ArrayList grows if more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper instance is created on every call rather than kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding in three steps: resource id to local index through layoutIds, a null check
   * of the view's tag, then a switch on the index that compares the tag with one exact string and
   * constructs one binding class. For any mapped id it either returns a new binding or throws; it
   * returns null only when the id is not in layoutIds. Example: R.layout.activity_crop gives 5, so
   * a view tagged "layout/activity_crop_0" yields a new CropActivityBinding(view, component).
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, which is how an unmapped
    // layout is recognised.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A zero index skips the tag check entirely, so an unmapped layout returns null even when its
    // view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept as an Object. Each case calls equals on the string literal,
      // which returns false for a tag of any other type. A non-String tag therefore reaches the
      // IllegalArgumentException instead of causing a ClassCastException.
      final Object tag = view.getTag();
      // A null tag is rejected before either switch with a plain RuntimeException. The per-layout
      // IllegalArgumentException messages below therefore always report a non-null received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers indices 1 to 50. Every case either returns or throws, so no case falls through into
      // the next, and control leaves this switch without a result only for indices above 50.
      switch(localizedLayoutId) {
        // Each case has the same shape. The tag must equal "layout/" plus the layout name plus
        // "_0", compared exactly and case-sensitively, and the binding constructor then receives
        // the view and the component. A tag naming the right layout with any other suffix, such as
        // "_1", fails the match and throws.
        case  LAYOUT_ACTIVITYAIART: {
          if ("layout/activity_ai_art_0".equals(tag)) {
            return new AiArtBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ai_art is invalid. Received: " + tag);
        }
        // activity_dorlania is bound by DorlaNiaBinding2. The binding class for each layout is
        // fixed only by the case that matches it, not by any likeness between class and layout
        // names.
        case  LAYOUT_ACTIVITYAILAB: {
          if ("layout/activity_dorlania_0".equals(tag)) {
            return new DorlaNiaBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dorlania is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new CameraBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPHOTO: {
          if ("layout/activity_choose_photo_0".equals(tag)) {
            // activity_choose_photo is built as MainBinding, while activity_main further down is
            // built as MainActivityBinding2. Find a layout's binding class here rather than
            // guessing it from the name.
            return new MainBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_choose_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new CropActivityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new MainEditBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENHANCER: {
          if ("layout/activity_enhancer_0".equals(tag)) {
            return new EnhancerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_enhancer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENHANCERRESULT: {
          if ("layout/activity_enhancer_result_0".equals(tag)) {
            return new EnhanceResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_enhancer_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACECHANGE: {
          if ("layout/activity_face_change_0".equals(tag)) {
            return new FaceChangerBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_face_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEDETAIL: {
          if ("layout/activity_face_detail_0".equals(tag)) {
            return new FaceDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_face_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACESEEALL: {
          if ("layout/activity_face_see_all_0".equals(tag)) {
            // activity_face_see_all is bound by ToolbarRecyclerBinding. Apart from its import,
            // this constructor call is the only place in the mapper that names the class, so
            // swapping the binding means changing this line.
            return new ToolbarRecyclerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_face_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIAP: {
          if ("layout/activity_iap_0".equals(tag)) {
            return new PremiumPlansBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_iap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADING: {
          if ("layout/activity_loading_0".equals(tag)) {
            // activity_loading builds ProgressTextBinding, whereas adapter_adjust at index 30
            // builds ProgressBinding. The two classes serve different layouts and cannot stand in
            // for each other in these cases.
            return new ProgressTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARD: {
          if ("layout/activity_onboard_0".equals(tag)) {
            return new OnBoardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDIMAGE: {
          if ("layout/activity_onboard_image_0".equals(tag)) {
            return new OnBoardImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_onboard_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETAIL: {
          if ("layout/activity_photo_detail_0".equals(tag)) {
            return new PhotoDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            // activity_policy is bound by WebViewScreenBinding. The case requires the tag
            // "layout/activity_policy_0"; any other non-null tag throws, naming activity_policy.
            return new WebViewScreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMNEWYEAR: {
          if ("layout/activity_premium_newyear_0".equals(tag)) {
            return new ActivityPremiumNewyearBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_premium_newyear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new PreviewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVEOBJECT: {
          if ("layout/activity_remove_object_0".equals(tag)) {
            return new RemoveObjectBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_remove_object is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            // activity_result is built as ExploreBinding. An IllegalArgumentException from this
            // case means the view passed in for index 23 carried a tag other than
            // "layout/activity_result_0".
            return new ExploreBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARD: {
          if ("layout/activity_reward_0".equals(tag)) {
            return new ActivityRewardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            // activity_share is bound by RootOnlyBinding. Like every case here, it passes the view
            // and component straight to the constructor without checking the view's type.
            return new RootOnlyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIP: {
          if ("layout/activity_tip_0".equals(tag)) {
            return new GotItDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEFILE: {
          if ("layout/activity_type_file_0".equals(tag)) {
            return new ContainerAdsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_type_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADPHOTO: {
          if ("layout/activity_upload_photo_0".equals(tag)) {
            return new UploadPhotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_upload_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADJUST: {
          if ("layout/adapter_adjust_0".equals(tag)) {
            // Example trace for an adapter layout: R.layout.adapter_adjust gives 30, the tag
            // "layout/adapter_adjust_0" passes, and a new ProgressBinding is returned.
            return new ProgressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADSDISCOVERY: {
          if ("layout/adapter_ads_discovery_0".equals(tag)) {
            return new NativeAdsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_ads_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADSINITEM: {
          if ("layout/adapter_ads_in_item_0".equals(tag)) {
            return new CardNativeAdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_ads_in_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAIARTCATEGORY: {
          if ("layout/adapter_ai_art_category_0".equals(tag)) {
            return new TitleDividerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_ai_art_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAIARTCATEGORYNONE: {
          if ("layout/adapter_ai_art_category_none_0".equals(tag)) {
            return new IvNoneBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_ai_art_category_none is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAIARTCONTENT: {
          if ("layout/adapter_ai_art_content_0".equals(tag)) {
            // FaceItemBinding here, FaceItemBinding2 for item_effect and FaceItemBindingImpl for
            // item_obj are three distinct classes for three different layouts. Each layout's case
            // names exactly one of them.
            return new FaceItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_ai_art_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAILABCONTENT: {
          if ("layout/adapter_dorlania_content_0".equals(tag)) {
            return new SelectableFaceItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_dorlania_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBEARDCONTENT: {
          if ("layout/adapter_beard_content_0".equals(tag)) {
            return new ItemFaceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_beard_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHOOSECAMERA: {
          if ("layout/adapter_choose_camera_0".equals(tag)) {
            return new ImageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_choose_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHOOSEPHOTO: {
          if ("layout/adapter_choose_photo_0".equals(tag)) {
            return new ImageBottomBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_choose_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCROP: {
          if ("layout/adapter_crop_0".equals(tag)) {
            return new BackgroundItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFACEDETECTED: {
          if ("layout/adapter_face_detected_0".equals(tag)) {
            return new SyreNoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_face_detected is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFACESWAP: {
          if ("layout/adapter_face_swap_0".equals(tag)) {
            return new SeeAllSectionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_face_swap is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFACESWAPCONTENTMEDIUM: {
          if ("layout/adapter_face_swap_content_medium_0".equals(tag)) {
            return new PreviewStateBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_face_swap_content_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFACESWAPCONTENTSMALL: {
          if ("layout/adapter_face_swap_content_small_0".equals(tag)) {
            // adapter_face_swap_content_small uses PreviewItemBindingImpl, whereas
            // adapter_see_all_content at index 55 uses PreviewItemBinding. The two similarly named
            // classes are separate constructors, and each case names exactly one of them.
            return new PreviewItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_face_swap_content_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFACESWAPVIDEO: {
          if ("layout/adapter_face_swap_video_0".equals(tag)) {
            return new TitleSectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_face_swap_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFACESWAPVIDEOCONTENT: {
          if ("layout/adapter_face_swap_video_content_0".equals(tag)) {
            return new ResultVideoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_face_swap_video_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTER: {
          if ("layout/adapter_filter_0".equals(tag)) {
            return new ImageSelectItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFUNCTIONMAIN: {
          if ("layout/adapter_function_main_0".equals(tag)) {
            return new ToolCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_function_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFUNCTIONRECOMMEND: {
          if ("layout/adapter_function_recommend_0".equals(tag)) {
            return new FunctionItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_function_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHAIRCATEGORY: {
          if ("layout/adapter_hair_category_0".equals(tag)) {
            // Index 50 is the last case of the first switch. The switch has no default branch, so
            // any larger index leaves it without returning and goes on to the guard below.
            return new TitleDividerItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for adapter_hair_category is invalid. Received: " + tag);
        }
      }
      // Control arrives here only with an index of 51 or more, because every index from 1 to 50
      // returned or threw in the first switch. The guard therefore passes for every mapped index
      // that reaches it. Example: adapter_language has index 52, matches no case above, passes
      // this test and is handled in the second switch.
      if(localizedLayoutId > 50) {
        // Covers indices 51 to 98 with the same return-or-throw cases. It has no default, so an
        // index with no case here leaves the switch and reaches the final return null.
        switch(localizedLayoutId) {
          // Index 51: a view tagged "layout/adapter_iap_content_0" yields an
          // ImageTitleItemBinding. Any other non-null tag throws, with adapter_iap_content named
          // in the message.
          case  LAYOUT_ADAPTERIAPCONTENT: {
            if ("layout/adapter_iap_content_0".equals(tag)) {
              return new ImageTitleItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_iap_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERLANGUAGE: {
            if ("layout/adapter_language_0".equals(tag)) {
              return new LanguageItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_language is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERMYPROJECT: {
            if ("layout/adapter_my_project_0".equals(tag)) {
              // adapter_my_project builds VolumeItemBinding, and adapter_my_project_category, the
              // next index, builds RecycleDataBinding. The two related layouts use unrelated
              // classes.
              return new VolumeItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_my_project is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERMYPROJECTCATEGORY: {
            if ("layout/adapter_my_project_category_0".equals(tag)) {
              return new RecycleDataBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_my_project_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERSEEALLCONTENT: {
            if ("layout/adapter_see_all_content_0".equals(tag)) {
              return new PreviewItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_see_all_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERSHARE: {
            if ("layout/adapter_share_0".equals(tag)) {
              return new ImageNameItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_share is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERSOURCEADD: {
            if ("layout/adapter_source_add_0".equals(tag)) {
              return new FaceSourceItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_source_add is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERSOURCEFACE: {
            if ("layout/adapter_source_face_0".equals(tag)) {
              return new CompareItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_source_face is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERVIEWSETTING: {
            if ("layout/adapter_view_setting_0".equals(tag)) {
              return new ItemSettingBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_view_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_CAMERAFRAGMENT: {
            if ("layout/camera_fragment_0".equals(tag)) {
              // camera_fragment is bound by CameraBinding, while activity_camera at index 3 uses
              // CameraBinding2. The two classes are chosen by separate cases and are not
              // interchangeable here.
              return new CameraBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGAILABREWARD: {
            if ("layout/dialog_dorlania_reward_0".equals(tag)) {
              // dialog_dorlania_reward, at index 61 under LAYOUT_DIALOGAILABREWARD, is built as
              // GenerateItemBinding when its tag matches.
              return new GenerateItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_dorlania_reward is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMREWARD: {
            if ("layout/dialog_bottom_reward_0".equals(tag)) {
              return new ChoiceButtonsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_reward is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMSAVE: {
            if ("layout/dialog_bottom_save_0".equals(tag)) {
              return new DialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_save is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHOOSEAGE: {
            if ("layout/dialog_choose_age_0".equals(tag)) {
              return new AgeSelectBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_age is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCONFIRM: {
            if ("layout/dialog_confirm_0".equals(tag)) {
              return new ConfirmDialogBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDELETESOURCE: {
            if ("layout/dialog_delete_source_0".equals(tag)) {
              return new ThumbTextBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_delete_source is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGDISCARDPHOTO: {
            if ("layout/dialog_discard_photo_0".equals(tag)) {
              return new RewardVideoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_discard_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGERROR: {
            if ("layout/dialog_error_0".equals(tag)) {
              return new DialogTwoButtonBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGEXIT: {
            if ("layout/dialog_exit_0".equals(tag)) {
              return new AdsDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFACEDETECTING: {
            if ("layout/dialog_face_detecting_0".equals(tag)) {
              return new ContainerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_face_detecting is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFACENOTDETECTED: {
            if ("layout/dialog_face_not_detected_0".equals(tag)) {
              return new NoFaceDetectBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_face_not_detected is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGIAPSWAPMULTIFACE: {
            if ("layout/dialog_iap_swap_multiface_0".equals(tag)) {
              return new PremiumStateBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_iap_swap_multiface is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGMAXFREETIME: {
            if ("layout/dialog_max_free_time_0".equals(tag)) {
              return new SubscriptionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_max_free_time is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPERMISISON: {
            if ("layout/dialog_permisison_0".equals(tag)) {
              // The tag literal spells dialog_permisison exactly as the resource and the constant
              // do. A view whose tag is spelled any other way throws here.
              return new SettingDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_permisison is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRATEAPP: {
            if ("layout/dialog_rate_app_0".equals(tag)) {
              return new RatingDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREMOVEWATERMARK: {
            if ("layout/dialog_remove_watermark_0".equals(tag)) {
              return new RewardDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_remove_watermark is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREPORT: {
            if ("layout/dialog_report_0".equals(tag)) {
              return new ReportFormBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREUPLOADIMAGE: {
            if ("layout/dialog_reupload_image_0".equals(tag)) {
              return new RetryBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_reupload_image is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREWARDCONGRATITON: {
            if ("layout/dialog_reward_congratiton_0".equals(tag)) {
              // dialog_reward_congratiton builds ConfirmDialogBinding, while dialog_confirm at
              // index 65 builds ConfirmDialogBinding2. The class suffix does not follow the layout
              // name, so check both cases before changing either dialog's binding.
              return new ConfirmDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_reward_congratiton is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSENSITIVECONTENT: {
            if ("layout/dialog_sensitive_content_0".equals(tag)) {
              return new TryPhotoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_sensitive_content is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSHARE: {
            if ("layout/dialog_share_0".equals(tag)) {
              return new ShareBottomBarBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFACECONTENTDETAIL: {
            if ("layout/fragment_face_content_detail_0".equals(tag)) {
              return new VideoPreviewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_face_content_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFACESWAP: {
            if ("layout/fragment_face_swap_0".equals(tag)) {
              return new HomeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_face_swap is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFACESWAPVIDEOCONTENT: {
            if ("layout/fragment_face_swap_video_content_0".equals(tag)) {
              return new VideoItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_face_swap_video_content is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FeaturesBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOADING: {
            if ("layout/fragment_loading_0".equals(tag)) {
              // fragment_loading builds GalbeRioResultBinding, and fragment_loading_dorlania just
              // below builds ImageCardBinding, so the two loading layouts do not share a binding
              // class.
              return new GalbeRioResultBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOADINGAILAB: {
            if ("layout/fragment_loading_dorlania_0".equals(tag)) {
              return new ImageCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_loading_dorlania is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPROJECT: {
            if ("layout/fragment_my_project_0".equals(tag)) {
              return new RecycleEmptyViewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_project is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARD: {
            if ("layout/fragment_onboard_0".equals(tag)) {
              return new OnboardVideoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_onboard is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDIMAGE: {
            if ("layout/fragment_onboard_image_0".equals(tag)) {
              return new ThumbTitleBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_onboard_image is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEFFECT: {
            if ("layout/item_effect_0".equals(tag)) {
              return new FaceItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for item_effect is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLAYOUTAGE: {
            if ("layout/item_layout_age_0".equals(tag)) {
              return new SelectedAgeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_layout_age is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLAYOUTAGESMALL: {
            if ("layout/item_layout_age_small_0".equals(tag)) {
              return new SingleTextBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_layout_age_small is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMOBJ: {
            if ("layout/item_obj_0".equals(tag)) {
              return new FaceItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_obj is invalid. Received: " + tag);
          }
          case  LAYOUT_ONBOARDACTIVITYSTYLEFULL: {
            if ("layout/onboard_activity_style_full_0".equals(tag)) {
              return new ViewPagerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for onboard_activity_style_full is invalid. Received: " + tag);
          }
          case  LAYOUT_ONBOARDFRAGMENTFULL: {
            if ("layout/onboard_fragment_full_0".equals(tag)) {
              return new OnboardingBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for onboard_fragment_full is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWANIMMULTIFACE: {
            if ("layout/view_anim_multiface_0".equals(tag)) {
              return new ThreeImageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for view_anim_multiface is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTOOLBAR: {
            if ("layout/view_tool_bar_0".equals(tag)) {
              // Index 98 is the last case. A layout added after it needs index 99, a put in the
              // static block and a case in this second switch.
              return new TitleHeaderBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for view_tool_bar is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only for a resource id absent from layoutIds, because every mapped index returns or
    // throws in one of the switches. No exception is raised on this path and the view's tag is
    // never read; null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Handles a layout supplied as an array of views. It returns null for an empty array, checks the
   * first view's tag only when the layout is mapped, and otherwise returns null. No path
   * constructs a binding, so for a mapped layout the result is null unless views[0] has a null
   * tag, which throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the resource id is unmapped, and the tag is
    // then not inspected.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for mapped and unmapped layouts alike.
    return null;
  }

  /**
   * Converts a tag string back to a layout resource id through LayoutIdMap.layoutIds, the opposite
   * direction of the lookup in getDataBinder. Zero stands for a null or unknown tag, matching the
   * value SparseIntArray uses for a missing key.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The stored value is cast to Integer; a key the map lacks comes back as null.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    // Unboxing happens only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id. No layout here declares a variable, so "_all" (id 0) is the only one.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 is absent from sKeys; SparseArray.get then returns null, and that null
    // is passed back to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping the table in a nested class means its static initializer runs the first time sKeys is
   * read, from convertBrIdToString, rather than when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below; further puts would make the array grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Filled once in this static initializer; nothing else in this class writes to sKeys.
      sKeys.put(0, "_all");
    }
  }
}
