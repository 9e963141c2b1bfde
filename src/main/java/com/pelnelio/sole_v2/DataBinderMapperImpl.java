/*
 * Maps each app layout resource to the binding class for its inflated root view, and maps tag
 * strings back to layout resources. getDataBinder turns a resource id into a dense local id
 * through INTERNAL_LAYOUT_ID_LOOKUP and picks one of five switch methods by (id - 1) / 50. That
 * method builds the binding whose expected tag equals the root view's tag, and throws when the tag
 * is missing or does not match. getLayoutId goes the other way through InnerLayoutIdLookup, whose
 * map is filled on first use. An unknown layout id gives null and an unknown tag gives 0.
 */
package com.pelnelio.sole_v2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelnelio.sole_v2.databinding.ActivityAuthenticationBindingImpl;
import com.pelnelio.sole_v2.databinding.ActivityMainBindingImpl;
import com.pelnelio.sole_v2.databinding.ActivitySrvoWorkoutBindingImpl;
import com.pelnelio.sole_v2.databinding.ActivityVideoClassesPreviewBindingImpl;
import com.pelnelio.sole_v2.databinding.ActivityVideoClassesWorkoutBindingImpl;
import com.pelnelio.sole_v2.databinding.ActivityVideoClassesWorkoutBindingLandImpl;
import com.pelnelio.sole_v2.databinding.AdapterBleDeviceBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterBottomToTopBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterCalendarBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterCategoryItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterClassesCardItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterClassNameBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterDifficultyBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterDurationBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterInstructorBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterInstructorItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterMusicBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterClassesFilterWorkoutTypeBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterClassesTypeItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterCollectionCardItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterCollectionContentItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterCollectionFilterActivityBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterCollectionFragmentCardItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterEditProgramBottomBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterEditProgramTopBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterFavoritesItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterGoalsBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterHistoryBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterHistoryItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterHistoryWorkoutItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterHistoryWorkoutSrvoItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterInboxMsgBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterLinkItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterListpopwindowItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterNewProgramBottomBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterNewProgramInfoBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterNewProgramInfoItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterNewProgramTopBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterProgramInfoBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterProgramInfoItemBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterProgramInfoTopBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterProgramPageOneBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterProgramPageOneTopBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterProgramPageTwoBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterProgramsViewPage2BindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterProgressSrvoExercisesBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterProgressSrvoTrainNowBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterSelectBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterSelectTitleBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterSrvoAccessoriesBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterSrvoExerciseSearchBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterSrvoExerciseSearchMuscleGroupBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterSubscriptionPaywallBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterSubscriptionPlansBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterUploadImageBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterVideoClassesBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterVideoClassesCardBindingImpl;
import com.pelnelio.sole_v2.databinding.CustomBottomProgressBindingImpl;
import com.pelnelio.sole_v2.databinding.CustomCheckBoxBindingImpl;
import com.pelnelio.sole_v2.databinding.CustomSelectDateBindingImpl;
import com.pelnelio.sole_v2.databinding.CustomSelectDateFullViewBindingImpl;
import com.pelnelio.sole_v2.databinding.CustomSelectHeightBindingImpl;
import com.pelnelio.sole_v2.databinding.CustomViewSelectModeBindingImpl;
import com.pelnelio.sole_v2.databinding.DateAdapterBindingImpl;
import com.pelnelio.sole_v2.databinding.DialogIosOnePickerBottomSheetBindingImpl;
import com.pelnelio.sole_v2.databinding.DialogIosTwoPickerSetValueBindingImpl;
import com.pelnelio.sole_v2.databinding.DialogRestBetweenTimeBindingImpl;
import com.pelnelio.sole_v2.databinding.DialogSrvoProgramSetWeightBindingImpl;
import com.pelnelio.sole_v2.databinding.DialogSubscriptionPayBindingImpl;
import com.pelnelio.sole_v2.databinding.DialogSubscriptionPlansBindingImpl;
import com.pelnelio.sole_v2.databinding.DialogSubscriptionUpdateCardBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentAwardBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentCategoryBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentCategoryHasFilterBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentChooseIconBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentChooseSignupLoginBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentClassesBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentClassesContentBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentClassesFiltersBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentCollectionContentBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentCollectionFiltersBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentCollectionsBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentConditionsBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentDeleteGoalCompleteBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentDeviceInfoSrvoBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentDisplayBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentEditGoalBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentEditProgramBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentExercisePreviewBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentExportWorkoutBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentFavoritesBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentGoalsBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentHistoryBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentHistoryFilterBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentInboxBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentInboxSettingsBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentLanguageSettingsBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentLinkDeviceBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentLoginBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentLogoBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentMainBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentNewGoalBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentNewGoalCompleteBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentNewProgramBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentPausedBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentProfileinfoSettingBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentProgramInfoBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentProgramsBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentProgressBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentQrcodeLinkBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentResetpasswordResultBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentServicesDevicesBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSetPropertiesBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSettingBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSignAsk1BindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSignAsk2BindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSignAsk3BindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSignAsk4BindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSignAsk5BindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSignAskBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSignupBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoAccessoriesBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoExerciseSearchBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoExerciseSettingBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoSelectModeBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoSetIsokienticBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoSetWeightBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoTips01BindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoTips02BindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoTips03BindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoTips04BindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoTipsBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoTopToStartBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoTrainingModeBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoWebViewBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoWifiConnectionBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoWorkoutBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSrvoWorkoutCompleteBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentStartWorkoutBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentStaticSafetyFeatureBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSubscriptionBluetoothBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSubscriptionBluetoothSuccessBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSubscriptionPaywallBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSubscriptionSettingsBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentTiltSafetyFeatureBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentTrendCalendarBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentTrendsBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentUnitSettingBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentVideoClassesBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentVideoClassesDetailBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentWorkoutBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentWorkoutNoFtmsBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeAwardBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeAwardItemBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeBarchartHistoryBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeBarchartTrendsBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeBikeViewBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeEllipticalViewBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeLineChartBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeNoMatchesBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeNodatasBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeNorecordsBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeRowerViewBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeRunningViewBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeSrvoBindingImpl;
import com.pelnelio.sole_v2.databinding.IncludeStepperViewBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutCardviewProgressBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutCustomDialogBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutCustomOneBtnDialogBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutCustomTabBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutCustomVerticalThreeBtnDialogBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutDisplayControlHorizontalBikeBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutDisplayControlHorizontalBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutDisplayControlHorizontalTreadmillBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutDisplayControlVerticalBikeBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutDisplayControlVerticalBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutDisplayControlVerticalTreadmillBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutSrvoWorkoutExoPlaybackControlBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutVideoClassesPreviewExoPlaybackControlBindingImpl;
import com.pelnelio.sole_v2.databinding.LayoutVideoClassesWorkoutExoPlaybackControlBindingImpl;
import com.pelnelio.sole_v2.databinding.UseMachineControlDialogBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewBestRecordBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewCameraPhotoSelectBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewClassesFilterItemBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDialogBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDialogImgBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardBikeBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardBikeControlHorizontalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardBikeControlVerticalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardBikeHorizontalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardBikeVerticalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardEllipticalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardEllipticalControlHorizontalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardEllipticalControlVerticalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardEllipticalHorizontalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardEllipticalVerticalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardOtherBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardRowerBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardRowerControlHorizontalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardRowerControlVerticalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardRowerHorizontalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardRowerVerticalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardStepperBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardStepperControlHorizontalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardStepperControlVerticalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardStepperHorizontalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardStepperVerticalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardTreadmillBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardTreadmillControlHorizontalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardTreadmillControlVerticalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardTreadmillHorizontalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayDashboardTreadmillVerticalBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewDisplayItemBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewHistoryFilterItemBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewHistoryFilterTitleBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewLineMarkerBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewSelectBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewSelectTitleBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewShowImgVideoBindingImpl;
import com.pelnelio.sole_v2.databinding.ViewSrvoExerciseSearchBodyPartsBindingImpl;
import com.pelnelio.sole_v2.databinding.AdapterLanguageSettingsBindingImpl;
import com.pelnelio.sole_v2.databinding.DialogSubscriptionViaSnCameraBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentForgotPasswordBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentGarminConnectBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentInboxBannerBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentInboxMsgBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentSubscriptionPayWebBindingImpl;
import com.pelnelio.sole_v2.databinding.FragmentBluetoothBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds tables that tie three keys together: R.layout id to local id, local id to a case in one of
 * the internalGetViewDataBinding methods, and tag string back to R.layout id. Adding a layout
 * takes a new constant, a put in both static blocks and a case in the method that (id - 1) / 50
 * selects. Leaving out any one of these makes that layout come back null, 0 or an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key never put, and
   * getDataBinder treats 0 as not handled; (1 - 1) / 50 = 0 sends this id to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;
  /**
   * Each value must be a compile-time constant to serve as a case label, and unique within its
   * switch method; (2 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  /**
   * (3 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ACTIVITYSRVOWORKOUT = 3;
  /**
   * Routed by (4 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYVIDEOCLASSESPREVIEW = 4;
  /**
   * (5 - 1) / 50 = 0; the only local id whose case accepts two tags and builds one of two binding
   * classes.
   */
  private static final int LAYOUT_ACTIVITYVIDEOCLASSESWORKOUT = 5;
  /**
   * (6 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERBLEDEVICE = 6;
  /**
   * Routed by (7 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERBOTTOMTOTOP = 7;
  /**
   * Index (8 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERCALENDAR = 8;
  /**
   * (9 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERCATEGORYITEM = 9;
  /**
   * Routed by (10 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERCLASSESCARDITEM = 10;
  /**
   * Index (11 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERCLASSESFILTERCLASSNAME = 11;
  /**
   * (12 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERCLASSESFILTERDIFFICULTY = 12;
  /**
   * Routed by (13 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERCLASSESFILTERDURATION = 13;
  /**
   * Index (14 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERCLASSESFILTERINSTRUCTOR = 14;
  /**
   * (15 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERCLASSESFILTERINSTRUCTORITEM = 15;
  /**
   * Routed by (16 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERCLASSESFILTERMUSIC = 16;
  /**
   * Index (17 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERCLASSESFILTERWORKOUTTYPE = 17;
  /**
   * (18 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERCLASSESTYPEITEM = 18;
  /**
   * Routed by (19 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERCOLLECTIONCARDITEM = 19;
  /**
   * Index (20 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERCOLLECTIONCONTENTITEM = 20;
  /**
   * (21 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERCOLLECTIONFILTERACTIVITY = 21;
  /**
   * Routed by (22 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERCOLLECTIONFRAGMENTCARDITEM = 22;
  /**
   * Index (23 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTEREDITPROGRAMBOTTOM = 23;
  /**
   * (24 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTEREDITPROGRAMTOP = 24;
  /**
   * Routed by (25 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERFAVORITESITEM = 25;
  /**
   * Index (26 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERGOALS = 26;
  /**
   * (27 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERHISTORY = 27;
  /**
   * Routed by (28 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERHISTORYITEM = 28;
  /**
   * Index (29 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERHISTORYWORKOUTITEM = 29;
  /**
   * (30 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERHISTORYWORKOUTSRVOITEM = 30;
  /**
   * Routed by (31 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERINBOXMSG = 31;
  /**
   * Index (32 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERLINKITEM = 32;
  /**
   * (33 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERLISTPOPWINDOWITEM = 33;
  /**
   * Routed by (34 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERNEWPROGRAMBOTTOM = 34;
  /**
   * Index (35 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERNEWPROGRAMINFO = 35;
  /**
   * (36 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERNEWPROGRAMINFOITEM = 36;
  /**
   * Routed by (37 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERNEWPROGRAMTOP = 37;
  /**
   * Index (38 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERPROGRAMINFO = 38;
  /**
   * (39 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERPROGRAMINFOITEM = 39;
  /**
   * Routed by (40 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERPROGRAMINFOTOP = 40;
  /**
   * Index (41 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERPROGRAMPAGEONE = 41;
  /**
   * (42 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERPROGRAMPAGEONETOP = 42;
  /**
   * Routed by (43 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERPROGRAMPAGETWO = 43;
  /**
   * Index (44 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERPROGRAMSVIEWPAGE2 = 44;
  /**
   * (45 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERPROGRESSSRVOEXERCISES = 45;
  /**
   * Routed by (46 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERPROGRESSSRVOTRAINNOW = 46;
  /**
   * Index (47 - 1) / 50 = 0 selects internalGetViewDataBinding0 for this id.
   */
  private static final int LAYOUT_ADAPTERSELECT = 47;
  /**
   * (48 - 1) / 50 = 0, so internalGetViewDataBinding0 holds its case.
   */
  private static final int LAYOUT_ADAPTERSELECTTITLE = 48;
  /**
   * Routed by (49 - 1) / 50 = 0 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADAPTERSRVOACCESSORIES = 49;
  /**
   * (50 - 1) / 50 = 0 keeps this last id in internalGetViewDataBinding0. Without the minus one, 50
   * / 50 = 1 would send it to a method that has no case for it and returns null.
   */
  private static final int LAYOUT_ADAPTERSRVOEXERCISESEARCH = 50;
  /**
   * (51 - 1) / 50 = 1, the first id routed to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADAPTERSRVOEXERCISESEARCHMUSCLEGROUP = 51;
  /**
   * Index (52 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_ADAPTERSUBSCRIPTIONPAYWALL = 52;
  /**
   * (53 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_ADAPTERSUBSCRIPTIONPLANS = 53;
  /**
   * Routed by (54 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADAPTERUPLOADIMAGE = 54;
  /**
   * Index (55 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_ADAPTERVIDEOCLASSES = 55;
  /**
   * (56 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_ADAPTERVIDEOCLASSESCARD = 56;
  /**
   * Routed by (57 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_CUSTOMBOTTOMPROGRESS = 57;
  /**
   * Index (58 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_CUSTOMCHECKBOX = 58;
  /**
   * (59 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_CUSTOMSELECTDATE = 59;
  /**
   * Routed by (60 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_CUSTOMSELECTDATEFULLVIEW = 60;
  /**
   * Index (61 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_CUSTOMSELECTHEIGHT = 61;
  /**
   * (62 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_CUSTOMVIEWSELECTMODE = 62;
  /**
   * Routed by (63 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DATEADAPTER = 63;
  /**
   * Index (64 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_DIALOGIOSONEPICKERBOTTOMSHEET = 64;
  /**
   * (65 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_DIALOGIOSTWOPICKERSETVALUE = 65;
  /**
   * Routed by (66 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGRESTBETWEENTIME = 66;
  /**
   * Index (67 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_DIALOGSRVOPROGRAMSETWEIGHT = 67;
  /**
   * (68 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_DIALOGSUBSCRIPTIONPAY = 68;
  /**
   * Routed by (69 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGSUBSCRIPTIONPLANS = 69;
  /**
   * Index (70 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_DIALOGSUBSCRIPTIONUPDATECARD = 70;
  /**
   * (71 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_FRAGMENTAWARD = 71;
  /**
   * Routed by (72 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 72;
  /**
   * Index (73 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_FRAGMENTCATEGORYHASFILTER = 73;
  /**
   * (74 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_FRAGMENTCHOOSEICON = 74;
  /**
   * Routed by (75 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCHOOSESIGNUPLOGIN = 75;
  /**
   * Index (76 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_FRAGMENTCLASSES = 76;
  /**
   * (77 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_FRAGMENTCLASSESCONTENT = 77;
  /**
   * Routed by (78 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCLASSESFILTERS = 78;
  /**
   * Index (79 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONCONTENT = 79;
  /**
   * (80 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONFILTERS = 80;
  /**
   * Routed by (81 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCOLLECTIONS = 81;
  /**
   * Index (82 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_FRAGMENTCONDITIONS = 82;
  /**
   * (83 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_FRAGMENTDELETEGOALCOMPLETE = 83;
  /**
   * Routed by (84 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTDEVICEINFOSRVO = 84;
  /**
   * Index (85 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_FRAGMENTDISPLAY = 85;
  /**
   * (86 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_FRAGMENTEDITGOAL = 86;
  /**
   * Routed by (87 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTEDITPROGRAM = 87;
  /**
   * Index (88 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_FRAGMENTEXERCISEPREVIEW = 88;
  /**
   * (89 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_FRAGMENTEXPORTWORKOUT = 89;
  /**
   * Routed by (90 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTFAVORITES = 90;
  /**
   * Index (91 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_FRAGMENTGOALS = 91;
  /**
   * (92 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_FRAGMENTHISTORY = 92;
  /**
   * Routed by (93 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHISTORYFILTER = 93;
  /**
   * Index (94 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_FRAGMENTINBOX = 94;
  /**
   * (95 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_FRAGMENTINBOXSETTINGS = 95;
  /**
   * Routed by (96 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGS = 96;
  /**
   * Index (97 - 1) / 50 = 1 selects internalGetViewDataBinding1 for this id.
   */
  private static final int LAYOUT_FRAGMENTLINKDEVICE = 97;
  /**
   * (98 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 98;
  /**
   * Routed by (99 - 1) / 50 = 1 to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTLOGO = 99;
  /**
   * (100 - 1) / 50 = 1, the last id internalGetViewDataBinding1 handles.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 100;
  /**
   * (101 - 1) / 50 = 2, the first id routed to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTNEWGOAL = 101;
  /**
   * Routed by (102 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTNEWGOALCOMPLETE = 102;
  /**
   * Index (103 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTNEWPROGRAM = 103;
  /**
   * (104 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTPAUSED = 104;
  /**
   * Routed by (105 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPROFILEINFOSETTING = 105;
  /**
   * Index (106 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTPROGRAMINFO = 106;
  /**
   * (107 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTPROGRAMS = 107;
  /**
   * Routed by (108 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPROGRESS = 108;
  /**
   * Index (109 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTQRCODELINK = 109;
  /**
   * (110 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTRESETPASSWORDRESULT = 110;
  /**
   * Routed by (111 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSERVICESDEVICES = 111;
  /**
   * Index (112 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTSETPROPERTIES = 112;
  /**
   * (113 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 113;
  /**
   * Routed by (114 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSIGNASK = 114;
  /**
   * Index (115 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTSIGNASK1 = 115;
  /**
   * (116 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSIGNASK2 = 116;
  /**
   * Routed by (117 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSIGNASK3 = 117;
  /**
   * Index (118 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTSIGNASK4 = 118;
  /**
   * (119 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSIGNASK5 = 119;
  /**
   * Routed by (120 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSIGNUP = 120;
  /**
   * Index (121 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTSRVOACCESSORIES = 121;
  /**
   * (122 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSRVOEXERCISESEARCH = 122;
  /**
   * Routed by (123 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSRVOEXERCISESETTING = 123;
  /**
   * Index (124 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTSRVOSELECTMODE = 124;
  /**
   * (125 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSRVOSETISOKIENTIC = 125;
  /**
   * Routed by (126 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSRVOSETWEIGHT = 126;
  /**
   * Index (127 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTSRVOTIPS = 127;
  /**
   * (128 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSRVOTIPS01 = 128;
  /**
   * Routed by (129 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSRVOTIPS02 = 129;
  /**
   * Index (130 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTSRVOTIPS03 = 130;
  /**
   * (131 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSRVOTIPS04 = 131;
  /**
   * Routed by (132 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSRVOTOPTOSTART = 132;
  /**
   * Index (133 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTSRVOTRAININGMODE = 133;
  /**
   * (134 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSRVOWEBVIEW = 134;
  /**
   * Routed by (135 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSRVOWIFICONNECTION = 135;
  /**
   * Index (136 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTSRVOWORKOUT = 136;
  /**
   * (137 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSRVOWORKOUTCOMPLETE = 137;
  /**
   * Routed by (138 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSTARTWORKOUT = 138;
  /**
   * Index (139 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTSTATICSAFETYFEATURE = 139;
  /**
   * (140 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONBLUETOOTH = 140;
  /**
   * Routed by (141 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONBLUETOOTHSUCCESS = 141;
  /**
   * Index (142 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPAYWALL = 142;
  /**
   * (143 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSETTINGS = 143;
  /**
   * Routed by (144 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTTILTSAFETYFEATURE = 144;
  /**
   * Index (145 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTTRENDCALENDAR = 145;
  /**
   * (146 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTTRENDS = 146;
  /**
   * Routed by (147 - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTUNITSETTING = 147;
  /**
   * Index (148 - 1) / 50 = 2 selects internalGetViewDataBinding2 for this id.
   */
  private static final int LAYOUT_FRAGMENTVIDEOCLASSES = 148;
  /**
   * (149 - 1) / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_FRAGMENTVIDEOCLASSESDETAIL = 149;
  /**
   * (150 - 1) / 50 = 2, the last id internalGetViewDataBinding2 handles.
   */
  private static final int LAYOUT_FRAGMENTWORKOUT = 150;
  /**
   * (151 - 1) / 50 = 3, the first id routed to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTWORKOUTNOFTMS = 151;
  /**
   * (152 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_INCLUDEAWARD = 152;
  /**
   * Routed by (153 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_INCLUDEAWARDITEM = 153;
  /**
   * Index (154 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_INCLUDEBARCHARTHISTORY = 154;
  /**
   * (155 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_INCLUDEBARCHARTTRENDS = 155;
  /**
   * Routed by (156 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_INCLUDEBIKEVIEW = 156;
  /**
   * Index (157 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_INCLUDEELLIPTICALVIEW = 157;
  /**
   * (158 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_INCLUDELINECHART = 158;
  /**
   * Routed by (159 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_INCLUDENOMATCHES = 159;
  /**
   * Index (160 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_INCLUDENODATAS = 160;
  /**
   * (161 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_INCLUDENORECORDS = 161;
  /**
   * Routed by (162 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_INCLUDEROWERVIEW = 162;
  /**
   * Index (163 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_INCLUDERUNNINGVIEW = 163;
  /**
   * (164 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_INCLUDESRVO = 164;
  /**
   * Routed by (165 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_INCLUDESTEPPERVIEW = 165;
  /**
   * Index (166 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_LAYOUTCARDVIEWPROGRESS = 166;
  /**
   * (167 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 167;
  /**
   * Routed by (168 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTCUSTOMONEBTNDIALOG = 168;
  /**
   * Index (169 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_LAYOUTCUSTOMTAB = 169;
  /**
   * (170 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_LAYOUTCUSTOMVERTICALTHREEBTNDIALOG = 170;
  /**
   * Routed by (171 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTDISPLAYCONTROLHORIZONTAL = 171;
  /**
   * Index (172 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_LAYOUTDISPLAYCONTROLHORIZONTALBIKE = 172;
  /**
   * (173 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_LAYOUTDISPLAYCONTROLHORIZONTALTREADMILL = 173;
  /**
   * Routed by (174 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTDISPLAYCONTROLVERTICAL = 174;
  /**
   * Index (175 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_LAYOUTDISPLAYCONTROLVERTICALBIKE = 175;
  /**
   * (176 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_LAYOUTDISPLAYCONTROLVERTICALTREADMILL = 176;
  /**
   * Routed by (177 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTSRVOWORKOUTEXOPLAYBACKCONTROL = 177;
  /**
   * Index (178 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_LAYOUTVIDEOCLASSESPREVIEWEXOPLAYBACKCONTROL = 178;
  /**
   * (179 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_LAYOUTVIDEOCLASSESWORKOUTEXOPLAYBACKCONTROL = 179;
  /**
   * Routed by (180 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_USEMACHINECONTROLDIALOG = 180;
  /**
   * Index (181 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_VIEWBESTRECORD = 181;
  /**
   * (182 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_VIEWCAMERAPHOTOSELECT = 182;
  /**
   * Routed by (183 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWCLASSESFILTERITEM = 183;
  /**
   * Index (184 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_VIEWDIALOG = 184;
  /**
   * (185 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_VIEWDIALOGIMG = 185;
  /**
   * Routed by (186 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDBIKE = 186;
  /**
   * Index (187 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDBIKECONTROLHORIZONTAL = 187;
  /**
   * (188 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDBIKECONTROLVERTICAL = 188;
  /**
   * Routed by (189 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDBIKEHORIZONTAL = 189;
  /**
   * Index (190 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDBIKEVERTICAL = 190;
  /**
   * (191 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICAL = 191;
  /**
   * Routed by (192 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALCONTROLHORIZONTAL = 192;
  /**
   * Index (193 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALCONTROLVERTICAL = 193;
  /**
   * (194 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALHORIZONTAL = 194;
  /**
   * Routed by (195 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALVERTICAL = 195;
  /**
   * Index (196 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDOTHER = 196;
  /**
   * (197 - 1) / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDROWER = 197;
  /**
   * Routed by (198 - 1) / 50 = 3 to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDROWERCONTROLHORIZONTAL = 198;
  /**
   * Index (199 - 1) / 50 = 3 selects internalGetViewDataBinding3 for this id.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDROWERCONTROLVERTICAL = 199;
  /**
   * (200 - 1) / 50 = 3, the last id internalGetViewDataBinding3 handles.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDROWERHORIZONTAL = 200;
  /**
   * (201 - 1) / 50 = 4, the first id routed to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDROWERVERTICAL = 201;
  /**
   * Index (202 - 1) / 50 = 4 selects internalGetViewDataBinding4 for this id.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDSTEPPER = 202;
  /**
   * (203 - 1) / 50 = 4, so internalGetViewDataBinding4 holds its case.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERCONTROLHORIZONTAL = 203;
  /**
   * Routed by (204 - 1) / 50 = 4 to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERCONTROLVERTICAL = 204;
  /**
   * Index (205 - 1) / 50 = 4 selects internalGetViewDataBinding4 for this id.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERHORIZONTAL = 205;
  /**
   * (206 - 1) / 50 = 4, so internalGetViewDataBinding4 holds its case.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERVERTICAL = 206;
  /**
   * Routed by (207 - 1) / 50 = 4 to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDTREADMILL = 207;
  /**
   * Index (208 - 1) / 50 = 4 selects internalGetViewDataBinding4 for this id.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLCONTROLHORIZONTAL = 208;
  /**
   * (209 - 1) / 50 = 4, so internalGetViewDataBinding4 holds its case.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLCONTROLVERTICAL = 209;
  /**
   * Routed by (210 - 1) / 50 = 4 to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLHORIZONTAL = 210;
  /**
   * Index (211 - 1) / 50 = 4 selects internalGetViewDataBinding4 for this id.
   */
  private static final int LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLVERTICAL = 211;
  /**
   * (212 - 1) / 50 = 4, so internalGetViewDataBinding4 holds its case.
   */
  private static final int LAYOUT_VIEWDISPLAYITEM = 212;
  /**
   * Routed by (213 - 1) / 50 = 4 to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWHISTORYFILTERITEM = 213;
  /**
   * Index (214 - 1) / 50 = 4 selects internalGetViewDataBinding4 for this id.
   */
  private static final int LAYOUT_VIEWHISTORYFILTERTITLE = 214;
  /**
   * (215 - 1) / 50 = 4, so internalGetViewDataBinding4 holds its case.
   */
  private static final int LAYOUT_VIEWLINEMARKER = 215;
  /**
   * Routed by (216 - 1) / 50 = 4 to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWSELECT = 216;
  /**
   * Index (217 - 1) / 50 = 4 selects internalGetViewDataBinding4 for this id.
   */
  private static final int LAYOUT_VIEWSELECTTITLE = 217;
  /**
   * (218 - 1) / 50 = 4, so internalGetViewDataBinding4 holds its case.
   */
  private static final int LAYOUT_VIEWSHOWIMGVIDEO = 218;
  /**
   * (219 - 1) / 50 = 4. No constant takes the value 220, and no put maps any resource to it.
   */
  private static final int LAYOUT_VIEWSRVOEXERCISESEARCHBODYPARTS = 219;
  /**
   * (221 - 1) / 50 = 4. Ids only need to be positive, distinct and in the right block of 50; they
   * do not need to be gapless.
   */
  private static final int LAYOUT_ADAPTERLANGUAGESETTINGS = 221;
  /**
   * Index (222 - 1) / 50 = 4 selects internalGetViewDataBinding4 for this id.
   */
  private static final int LAYOUT_DIALOGSUBSCRIPTIONVIASNCAMERA = 222;
  /**
   * (223 - 1) / 50 = 4, so internalGetViewDataBinding4 holds its case.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 223;
  /**
   * Routed by (224 - 1) / 50 = 4 to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_FRAGMENTGARMINCONNECT = 224;
  /**
   * Index (225 - 1) / 50 = 4 selects internalGetViewDataBinding4 for this id.
   */
  private static final int LAYOUT_FRAGMENTINBOXBANNER = 225;
  /**
   * (226 - 1) / 50 = 4, so internalGetViewDataBinding4 holds its case.
   */
  private static final int LAYOUT_FRAGMENTINBOXMSG = 226;
  /**
   * Routed by (227 - 1) / 50 = 4 to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPAYWEB = 227;
  /**
   * Highest id: (228 - 1) / 50 = 4. An id of 251 or more would give index 5, which getDataBinder's
   * switch has no case for, so such an id would need a sixth method and a sixth case.
   */
  private static final int LAYOUT_FRAGMENTBLUETOOTH = 228;

  /**
   * Keys are resource ids and values are the local ids 1 to 228, with 220 unused. get returns 0
   * for an id that was never put, and getDataBinder reads 0 as a layout this mapper does not
   * handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(219);

  static {
    // Keys are R.layout resource ids, whose values are not shown here and need not be small or
    // contiguous; each one is mapped to the small local id that the switch methods use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    // SparseIntArray keeps its keys sorted and get does a binary search, so the order of these
    // puts does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.activity_srvo_workout, LAYOUT_ACTIVITYSRVOWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.activity_video_classes_preview, LAYOUT_ACTIVITYVIDEOCLASSESPREVIEW);
    // One entry covers activity_video_classes_workout: its layout and layout-land forms share this
    // resource id, and the case for id 5 tells them apart by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.activity_video_classes_workout, LAYOUT_ACTIVITYVIDEOCLASSESWORKOUT);
    // Trace: a layoutId equal to R.layout.adapter_ble_device gives 6 here, then (6 - 1) / 50 = 0
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_ble_device, LAYOUT_ADAPTERBLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_bottom_to_top, LAYOUT_ADAPTERBOTTOMTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_calendar, LAYOUT_ADAPTERCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_category_item, LAYOUT_ADAPTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_classes_card_item, LAYOUT_ADAPTERCLASSESCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_classes_filter_class_name, LAYOUT_ADAPTERCLASSESFILTERCLASSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_classes_filter_difficulty, LAYOUT_ADAPTERCLASSESFILTERDIFFICULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_classes_filter_duration, LAYOUT_ADAPTERCLASSESFILTERDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_classes_filter_instructor, LAYOUT_ADAPTERCLASSESFILTERINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_classes_filter_instructor_item, LAYOUT_ADAPTERCLASSESFILTERINSTRUCTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_classes_filter_music, LAYOUT_ADAPTERCLASSESFILTERMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_classes_filter_workout_type, LAYOUT_ADAPTERCLASSESFILTERWORKOUTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_classes_type_item, LAYOUT_ADAPTERCLASSESTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_collection_card_item, LAYOUT_ADAPTERCOLLECTIONCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_collection_content_item, LAYOUT_ADAPTERCOLLECTIONCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_collection_filter_activity, LAYOUT_ADAPTERCOLLECTIONFILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_collection_fragment_card_item, LAYOUT_ADAPTERCOLLECTIONFRAGMENTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_edit_program_bottom, LAYOUT_ADAPTEREDITPROGRAMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_edit_program_top, LAYOUT_ADAPTEREDITPROGRAMTOP);
    // adapter_favorites_item maps to 25, halfway through the first block of 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_favorites_item, LAYOUT_ADAPTERFAVORITESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_goals, LAYOUT_ADAPTERGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_history, LAYOUT_ADAPTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_history_item, LAYOUT_ADAPTERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_history_workout_item, LAYOUT_ADAPTERHISTORYWORKOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_history_workout_srvo_item, LAYOUT_ADAPTERHISTORYWORKOUTSRVOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_inbox_msg, LAYOUT_ADAPTERINBOXMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_link_item, LAYOUT_ADAPTERLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_listpopwindow_item, LAYOUT_ADAPTERLISTPOPWINDOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_new_program_bottom, LAYOUT_ADAPTERNEWPROGRAMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_new_program_info, LAYOUT_ADAPTERNEWPROGRAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_new_program_info_item, LAYOUT_ADAPTERNEWPROGRAMINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_new_program_top, LAYOUT_ADAPTERNEWPROGRAMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_program_info, LAYOUT_ADAPTERPROGRAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_program_info_item, LAYOUT_ADAPTERPROGRAMINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_program_info_top, LAYOUT_ADAPTERPROGRAMINFOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_program_page_one, LAYOUT_ADAPTERPROGRAMPAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_program_page_one_top, LAYOUT_ADAPTERPROGRAMPAGEONETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_program_page_two, LAYOUT_ADAPTERPROGRAMPAGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_programs_view_page_2, LAYOUT_ADAPTERPROGRAMSVIEWPAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_progress_srvo_exercises, LAYOUT_ADAPTERPROGRESSSRVOEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_progress_srvo_train_now, LAYOUT_ADAPTERPROGRESSSRVOTRAINNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_select, LAYOUT_ADAPTERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_select_title, LAYOUT_ADAPTERSELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_srvo_accessories, LAYOUT_ADAPTERSRVOACCESSORIES);
    // adapter_srvo_exercise_search maps to 50, the last id that (id - 1) / 50 sends to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_srvo_exercise_search, LAYOUT_ADAPTERSRVOEXERCISESEARCH);
    // Maps to 51, so this layout's binding is built in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_srvo_exercise_search_muscle_group, LAYOUT_ADAPTERSRVOEXERCISESEARCHMUSCLEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_subscription_paywall, LAYOUT_ADAPTERSUBSCRIPTIONPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_subscription_plans, LAYOUT_ADAPTERSUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_upload_image, LAYOUT_ADAPTERUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_video_classes, LAYOUT_ADAPTERVIDEOCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_video_classes_card, LAYOUT_ADAPTERVIDEOCLASSESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.custom_bottom_progress, LAYOUT_CUSTOMBOTTOMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.custom_check_box, LAYOUT_CUSTOMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.custom_select_date, LAYOUT_CUSTOMSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.custom_select_date_full_view, LAYOUT_CUSTOMSELECTDATEFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.custom_select_height, LAYOUT_CUSTOMSELECTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.custom_view_select_mode, LAYOUT_CUSTOMVIEWSELECTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.date_adapter, LAYOUT_DATEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.dialog_ios_one_picker_bottom_sheet, LAYOUT_DIALOGIOSONEPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.dialog_ios_two_picker_set_value, LAYOUT_DIALOGIOSTWOPICKERSETVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.dialog_rest_between_time, LAYOUT_DIALOGRESTBETWEENTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.dialog_srvo_program_set_weight, LAYOUT_DIALOGSRVOPROGRAMSETWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.dialog_subscription_pay, LAYOUT_DIALOGSUBSCRIPTIONPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.dialog_subscription_plans, LAYOUT_DIALOGSUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.dialog_subscription_update_card, LAYOUT_DIALOGSUBSCRIPTIONUPDATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_award, LAYOUT_FRAGMENTAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_category_has_filter, LAYOUT_FRAGMENTCATEGORYHASFILTER);
    // If the same resource id were put twice, the later value would replace the earlier one, and
    // the first layout's case could no longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_choose_icon, LAYOUT_FRAGMENTCHOOSEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_choose_signup_login, LAYOUT_FRAGMENTCHOOSESIGNUPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_classes, LAYOUT_FRAGMENTCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_classes_content, LAYOUT_FRAGMENTCLASSESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_classes_filters, LAYOUT_FRAGMENTCLASSESFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_collection_content, LAYOUT_FRAGMENTCOLLECTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_collection_filters, LAYOUT_FRAGMENTCOLLECTIONFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_collections, LAYOUT_FRAGMENTCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_conditions, LAYOUT_FRAGMENTCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_delete_goal_complete, LAYOUT_FRAGMENTDELETEGOALCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_device_info_srvo, LAYOUT_FRAGMENTDEVICEINFOSRVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_display, LAYOUT_FRAGMENTDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_edit_goal, LAYOUT_FRAGMENTEDITGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_edit_program, LAYOUT_FRAGMENTEDITPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_exercise_preview, LAYOUT_FRAGMENTEXERCISEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_export_workout, LAYOUT_FRAGMENTEXPORTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_goals, LAYOUT_FRAGMENTGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_history_filter, LAYOUT_FRAGMENTHISTORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_inbox_settings, LAYOUT_FRAGMENTINBOXSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_language_settings, LAYOUT_FRAGMENTLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_link_device, LAYOUT_FRAGMENTLINKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_logo, LAYOUT_FRAGMENTLOGO);
    // fragment_main maps to 100, still in internalGetViewDataBinding1 because 99 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    // fragment_new_goal maps to 101, the first id sent to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_new_goal, LAYOUT_FRAGMENTNEWGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_new_goal_complete, LAYOUT_FRAGMENTNEWGOALCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_new_program, LAYOUT_FRAGMENTNEWPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_paused, LAYOUT_FRAGMENTPAUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_profileinfo_setting, LAYOUT_FRAGMENTPROFILEINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_program_info, LAYOUT_FRAGMENTPROGRAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_programs, LAYOUT_FRAGMENTPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_qrcode_link, LAYOUT_FRAGMENTQRCODELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_resetpassword_result, LAYOUT_FRAGMENTRESETPASSWORDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_services_devices, LAYOUT_FRAGMENTSERVICESDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_set_properties, LAYOUT_FRAGMENTSETPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    // fragment_sign_ask and fragment_sign_ask1 are separate resources with separate local ids, 114
    // and 115.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_sign_ask, LAYOUT_FRAGMENTSIGNASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_sign_ask1, LAYOUT_FRAGMENTSIGNASK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_sign_ask2, LAYOUT_FRAGMENTSIGNASK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_sign_ask3, LAYOUT_FRAGMENTSIGNASK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_sign_ask4, LAYOUT_FRAGMENTSIGNASK4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_sign_ask5, LAYOUT_FRAGMENTSIGNASK5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_accessories, LAYOUT_FRAGMENTSRVOACCESSORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_exercise_search, LAYOUT_FRAGMENTSRVOEXERCISESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_exercise_setting, LAYOUT_FRAGMENTSRVOEXERCISESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_select_mode, LAYOUT_FRAGMENTSRVOSELECTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_set_isokientic, LAYOUT_FRAGMENTSRVOSETISOKIENTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_set_weight, LAYOUT_FRAGMENTSRVOSETWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_tips, LAYOUT_FRAGMENTSRVOTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_tips_01, LAYOUT_FRAGMENTSRVOTIPS01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_tips_02, LAYOUT_FRAGMENTSRVOTIPS02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_tips_03, LAYOUT_FRAGMENTSRVOTIPS03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_tips_04, LAYOUT_FRAGMENTSRVOTIPS04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_top_to_start, LAYOUT_FRAGMENTSRVOTOPTOSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_training_mode, LAYOUT_FRAGMENTSRVOTRAININGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_web_view, LAYOUT_FRAGMENTSRVOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_wifi_connection, LAYOUT_FRAGMENTSRVOWIFICONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_workout, LAYOUT_FRAGMENTSRVOWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_srvo_workout_complete, LAYOUT_FRAGMENTSRVOWORKOUTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_start_workout, LAYOUT_FRAGMENTSTARTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_static_safety_feature, LAYOUT_FRAGMENTSTATICSAFETYFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_subscription_bluetooth, LAYOUT_FRAGMENTSUBSCRIPTIONBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_subscription_bluetooth_success, LAYOUT_FRAGMENTSUBSCRIPTIONBLUETOOTHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_subscription_paywall, LAYOUT_FRAGMENTSUBSCRIPTIONPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_subscription_settings, LAYOUT_FRAGMENTSUBSCRIPTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_tilt_safety_feature, LAYOUT_FRAGMENTTILTSAFETYFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_trend_calendar, LAYOUT_FRAGMENTTRENDCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_trends, LAYOUT_FRAGMENTTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_unit_setting, LAYOUT_FRAGMENTUNITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_video_classes, LAYOUT_FRAGMENTVIDEOCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_video_classes_detail, LAYOUT_FRAGMENTVIDEOCLASSESDETAIL);
    // fragment_workout maps to 150; 149 / 50 = 2 keeps it in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
    // fragment_workout_no_ftms maps to 151, the first id for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_workout_no_ftms, LAYOUT_FRAGMENTWORKOUTNOFTMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_award, LAYOUT_INCLUDEAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_award_item, LAYOUT_INCLUDEAWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_barchart_history, LAYOUT_INCLUDEBARCHARTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_barchart_trends, LAYOUT_INCLUDEBARCHARTTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_bike_view, LAYOUT_INCLUDEBIKEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_elliptical_view, LAYOUT_INCLUDEELLIPTICALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_line_chart, LAYOUT_INCLUDELINECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_no_matches, LAYOUT_INCLUDENOMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_nodatas, LAYOUT_INCLUDENODATAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_norecords, LAYOUT_INCLUDENORECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_rower_view, LAYOUT_INCLUDEROWERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_running_view, LAYOUT_INCLUDERUNNINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_srvo, LAYOUT_INCLUDESRVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.include_stepper_view, LAYOUT_INCLUDESTEPPERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_cardview_progress, LAYOUT_LAYOUTCARDVIEWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_custom_one_btn_dialog, LAYOUT_LAYOUTCUSTOMONEBTNDIALOG);
    // A layout left out of this block makes getDataBinder return null for it, even when a case for
    // its id exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_custom_tab, LAYOUT_LAYOUTCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_custom_vertical_three_btn_dialog, LAYOUT_LAYOUTCUSTOMVERTICALTHREEBTNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_display_control_horizontal, LAYOUT_LAYOUTDISPLAYCONTROLHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_display_control_horizontal_bike, LAYOUT_LAYOUTDISPLAYCONTROLHORIZONTALBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_display_control_horizontal_treadmill, LAYOUT_LAYOUTDISPLAYCONTROLHORIZONTALTREADMILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_display_control_vertical, LAYOUT_LAYOUTDISPLAYCONTROLVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_display_control_vertical_bike, LAYOUT_LAYOUTDISPLAYCONTROLVERTICALBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_display_control_vertical_treadmill, LAYOUT_LAYOUTDISPLAYCONTROLVERTICALTREADMILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_srvo_workout_exo_playback_control, LAYOUT_LAYOUTSRVOWORKOUTEXOPLAYBACKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_video_classes_preview_exo_playback_control, LAYOUT_LAYOUTVIDEOCLASSESPREVIEWEXOPLAYBACKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.layout_video_classes_workout_exo_playback_control, LAYOUT_LAYOUTVIDEOCLASSESWORKOUTEXOPLAYBACKCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.use_machine_control_dialog, LAYOUT_USEMACHINECONTROLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_best_record, LAYOUT_VIEWBESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_camera_photo_select, LAYOUT_VIEWCAMERAPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_classes_filter_item, LAYOUT_VIEWCLASSESFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_dialog, LAYOUT_VIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_dialog_img, LAYOUT_VIEWDIALOGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_bike, LAYOUT_VIEWDISPLAYDASHBOARDBIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_bike_control_horizontal, LAYOUT_VIEWDISPLAYDASHBOARDBIKECONTROLHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_bike_control_vertical, LAYOUT_VIEWDISPLAYDASHBOARDBIKECONTROLVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_bike_horizontal, LAYOUT_VIEWDISPLAYDASHBOARDBIKEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_bike_vertical, LAYOUT_VIEWDISPLAYDASHBOARDBIKEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_elliptical, LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_elliptical_control_horizontal, LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALCONTROLHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_elliptical_control_vertical, LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALCONTROLVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_elliptical_horizontal, LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_elliptical_vertical, LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_other, LAYOUT_VIEWDISPLAYDASHBOARDOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_rower, LAYOUT_VIEWDISPLAYDASHBOARDROWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_rower_control_horizontal, LAYOUT_VIEWDISPLAYDASHBOARDROWERCONTROLHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_rower_control_vertical, LAYOUT_VIEWDISPLAYDASHBOARDROWERCONTROLVERTICAL);
    // Maps to 200, the last id for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_rower_horizontal, LAYOUT_VIEWDISPLAYDASHBOARDROWERHORIZONTAL);
    // Maps to 201, the first id for internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_rower_vertical, LAYOUT_VIEWDISPLAYDASHBOARDROWERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_stepper, LAYOUT_VIEWDISPLAYDASHBOARDSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_stepper_control_horizontal, LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERCONTROLHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_stepper_control_vertical, LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERCONTROLVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_stepper_horizontal, LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_stepper_vertical, LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_treadmill, LAYOUT_VIEWDISPLAYDASHBOARDTREADMILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_treadmill_control_horizontal, LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLCONTROLHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_treadmill_control_vertical, LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLCONTROLVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_treadmill_horizontal, LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_dashboard_treadmill_vertical, LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_display_item, LAYOUT_VIEWDISPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_history_filter_item, LAYOUT_VIEWHISTORYFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_history_filter_title, LAYOUT_VIEWHISTORYFILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_line_marker, LAYOUT_VIEWLINEMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_select, LAYOUT_VIEWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_select_title, LAYOUT_VIEWSELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_show_img_video, LAYOUT_VIEWSHOWIMGVIDEO);
    // Maps to 219; the next put skips 220 and uses 221.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.view_srvo_exercise_search_body_parts, LAYOUT_VIEWSRVOEXERCISESEARCHBODYPARTS);
    // adapter_language_settings maps to 221, which (221 - 1) / 50 = 4 sends to
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.adapter_language_settings, LAYOUT_ADAPTERLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.dialog_subscription_via_sn_camera, LAYOUT_DIALOGSUBSCRIPTIONVIASNCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_garmin_connect, LAYOUT_FRAGMENTGARMINCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_inbox_banner, LAYOUT_FRAGMENTINBOXBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_inbox_msg, LAYOUT_FRAGMENTINBOXMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_subscription_pay_web, LAYOUT_FRAGMENTSUBSCRIPTIONPAYWEB);
    // Last put, id 228. The JVM runs this block once during class initialisation, and other
    // threads see the filled array once that finishes, before any getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelnelio.sole_v2.R.layout.fragment_bluetooth, LAYOUT_FRAGMENTBLUETOOTH);
  }

  /**
   * Builds bindings for local ids 1 to 50, which getDataBinder sends here because (id - 1) / 50 is
   * 0. component and view go unchanged to the binding's constructor, and tag decides which class
   * is built or whether to throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the local id, not the raw resource id, so the case labels do not depend on
    // R.layout values.
    switch(internalId) {
      // Id 1, from R.layout.activity_authentication. Each case either returns a new binding or
      // throws, so no case falls through, and case order inside the switch does not matter.
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        // equals is called on the literal, so a tag of another type, such as an Integer, just
        // compares unequal and reaches the throw rather than failing a cast.
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        // Reached for any tag other than the one string above; the message quotes the received
        // tag, so the mismatch shows in the stack trace.
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      // Id 2; getLayoutId maps the tag accepted here back to R.layout.activity_main.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.activity_srvo_workout, which the static block maps to 3.
      case  LAYOUT_ACTIVITYSRVOWORKOUT: {
        if ("layout/activity_srvo_workout_0".equals(tag)) {
          return new ActivitySrvoWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_srvo_workout is invalid. Received: " + tag);
      }
      // Id 4; getLayoutId maps the tag accepted here back to
      // R.layout.activity_video_classes_preview.
      case  LAYOUT_ACTIVITYVIDEOCLASSESPREVIEW: {
        if ("layout/activity_video_classes_preview_0".equals(tag)) {
          return new ActivityVideoClassesPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_classes_preview is invalid. Received: " + tag);
      }
      // Id 5 is the one case that accepts two tags. The layout and layout-land variants of
      // R.layout.activity_video_classes_workout share this resource id, so the tag text alone
      // picks the binding class.
      case  LAYOUT_ACTIVITYVIDEOCLASSESWORKOUT: {
        // The portrait tag is checked first; the two strings differ, so at most one branch can
        // match.
        if ("layout/activity_video_classes_workout_0".equals(tag)) {
          return new ActivityVideoClassesWorkoutBindingImpl(component, view);
        }
        // The layout-land tag builds a separate binding class for the same local id, and
        // getLayoutId maps this tag to the same resource as the portrait one.
        if ("layout-land/activity_video_classes_workout_0".equals(tag)) {
          return new ActivityVideoClassesWorkoutBindingLandImpl(component, view);
        }
        // Thrown when the tag is neither of the two accepted strings.
        throw new IllegalArgumentException("The tag for activity_video_classes_workout is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_ble_device, which the static block maps to 6.
      case  LAYOUT_ADAPTERBLEDEVICE: {
        if ("layout/adapter_ble_device_0".equals(tag)) {
          return new AdapterBleDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ble_device is invalid. Received: " + tag);
      }
      // Id 7; getLayoutId maps the tag accepted here back to R.layout.adapter_bottom_to_top.
      case  LAYOUT_ADAPTERBOTTOMTOTOP: {
        if ("layout/adapter_bottom_to_top_0".equals(tag)) {
          return new AdapterBottomToTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bottom_to_top is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_calendar, whose resource id the lookup turns into 8.
      case  LAYOUT_ADAPTERCALENDAR: {
        if ("layout/adapter_calendar_0".equals(tag)) {
          return new AdapterCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_calendar is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_category_item, which the static block maps to 9.
      case  LAYOUT_ADAPTERCATEGORYITEM: {
        if ("layout/adapter_category_item_0".equals(tag)) {
          return new AdapterCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_category_item is invalid. Received: " + tag);
      }
      // Id 10; getLayoutId maps the tag accepted here back to R.layout.adapter_classes_card_item.
      case  LAYOUT_ADAPTERCLASSESCARDITEM: {
        if ("layout/adapter_classes_card_item_0".equals(tag)) {
          return new AdapterClassesCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classes_card_item is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_classes_filter_class_name, whose resource id the lookup turns
      // into 11.
      case  LAYOUT_ADAPTERCLASSESFILTERCLASSNAME: {
        if ("layout/adapter_classes_filter_class_name_0".equals(tag)) {
          return new AdapterClassesFilterClassNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classes_filter_class_name is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_classes_filter_difficulty, which the static
      // block maps to 12.
      case  LAYOUT_ADAPTERCLASSESFILTERDIFFICULTY: {
        if ("layout/adapter_classes_filter_difficulty_0".equals(tag)) {
          return new AdapterClassesFilterDifficultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classes_filter_difficulty is invalid. Received: " + tag);
      }
      // Id 13; getLayoutId maps the tag accepted here back to
      // R.layout.adapter_classes_filter_duration.
      case  LAYOUT_ADAPTERCLASSESFILTERDURATION: {
        if ("layout/adapter_classes_filter_duration_0".equals(tag)) {
          return new AdapterClassesFilterDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classes_filter_duration is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_classes_filter_instructor, whose resource id the lookup turns
      // into 14.
      case  LAYOUT_ADAPTERCLASSESFILTERINSTRUCTOR: {
        if ("layout/adapter_classes_filter_instructor_0".equals(tag)) {
          return new AdapterClassesFilterInstructorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classes_filter_instructor is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_classes_filter_instructor_item, which the static
      // block maps to 15.
      case  LAYOUT_ADAPTERCLASSESFILTERINSTRUCTORITEM: {
        if ("layout/adapter_classes_filter_instructor_item_0".equals(tag)) {
          return new AdapterClassesFilterInstructorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classes_filter_instructor_item is invalid. Received: " + tag);
      }
      // Id 16; getLayoutId maps the tag accepted here back to
      // R.layout.adapter_classes_filter_music.
      case  LAYOUT_ADAPTERCLASSESFILTERMUSIC: {
        if ("layout/adapter_classes_filter_music_0".equals(tag)) {
          return new AdapterClassesFilterMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classes_filter_music is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_classes_filter_workout_type, whose resource id the lookup
      // turns into 17.
      case  LAYOUT_ADAPTERCLASSESFILTERWORKOUTTYPE: {
        if ("layout/adapter_classes_filter_workout_type_0".equals(tag)) {
          return new AdapterClassesFilterWorkoutTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classes_filter_workout_type is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_classes_type_item, which the static block maps
      // to 18.
      case  LAYOUT_ADAPTERCLASSESTYPEITEM: {
        if ("layout/adapter_classes_type_item_0".equals(tag)) {
          return new AdapterClassesTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_classes_type_item is invalid. Received: " + tag);
      }
      // Id 19; getLayoutId maps the tag accepted here back to
      // R.layout.adapter_collection_card_item.
      case  LAYOUT_ADAPTERCOLLECTIONCARDITEM: {
        if ("layout/adapter_collection_card_item_0".equals(tag)) {
          return new AdapterCollectionCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collection_card_item is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_collection_content_item, whose resource id the lookup turns
      // into 20.
      case  LAYOUT_ADAPTERCOLLECTIONCONTENTITEM: {
        if ("layout/adapter_collection_content_item_0".equals(tag)) {
          return new AdapterCollectionContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collection_content_item is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_collection_filter_activity, which the static
      // block maps to 21.
      case  LAYOUT_ADAPTERCOLLECTIONFILTERACTIVITY: {
        if ("layout/adapter_collection_filter_activity_0".equals(tag)) {
          return new AdapterCollectionFilterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collection_filter_activity is invalid. Received: " + tag);
      }
      // Id 22; getLayoutId maps the tag accepted here back to
      // R.layout.adapter_collection_fragment_card_item.
      case  LAYOUT_ADAPTERCOLLECTIONFRAGMENTCARDITEM: {
        if ("layout/adapter_collection_fragment_card_item_0".equals(tag)) {
          return new AdapterCollectionFragmentCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_collection_fragment_card_item is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_edit_program_bottom, whose resource id the lookup turns into
      // 23.
      case  LAYOUT_ADAPTEREDITPROGRAMBOTTOM: {
        if ("layout/adapter_edit_program_bottom_0".equals(tag)) {
          return new AdapterEditProgramBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_edit_program_bottom is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_edit_program_top, which the static block maps to
      // 24.
      case  LAYOUT_ADAPTEREDITPROGRAMTOP: {
        if ("layout/adapter_edit_program_top_0".equals(tag)) {
          return new AdapterEditProgramTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_edit_program_top is invalid. Received: " + tag);
      }
      // Id 25; getLayoutId maps the tag accepted here back to R.layout.adapter_favorites_item.
      case  LAYOUT_ADAPTERFAVORITESITEM: {
        if ("layout/adapter_favorites_item_0".equals(tag)) {
          return new AdapterFavoritesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_favorites_item is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_goals, whose resource id the lookup turns into 26.
      case  LAYOUT_ADAPTERGOALS: {
        if ("layout/adapter_goals_0".equals(tag)) {
          return new AdapterGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goals is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_history, which the static block maps to 27.
      case  LAYOUT_ADAPTERHISTORY: {
        if ("layout/adapter_history_0".equals(tag)) {
          return new AdapterHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_history is invalid. Received: " + tag);
      }
      // Id 28; getLayoutId maps the tag accepted here back to R.layout.adapter_history_item.
      case  LAYOUT_ADAPTERHISTORYITEM: {
        if ("layout/adapter_history_item_0".equals(tag)) {
          return new AdapterHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_history_item is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_history_workout_item, whose resource id the lookup turns into
      // 29.
      case  LAYOUT_ADAPTERHISTORYWORKOUTITEM: {
        if ("layout/adapter_history_workout_item_0".equals(tag)) {
          return new AdapterHistoryWorkoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_history_workout_item is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_history_workout_srvo_item, which the static
      // block maps to 30.
      case  LAYOUT_ADAPTERHISTORYWORKOUTSRVOITEM: {
        if ("layout/adapter_history_workout_srvo_item_0".equals(tag)) {
          return new AdapterHistoryWorkoutSrvoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_history_workout_srvo_item is invalid. Received: " + tag);
      }
      // Id 31; getLayoutId maps the tag accepted here back to R.layout.adapter_inbox_msg.
      case  LAYOUT_ADAPTERINBOXMSG: {
        if ("layout/adapter_inbox_msg_0".equals(tag)) {
          return new AdapterInboxMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_inbox_msg is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_link_item, whose resource id the lookup turns into 32.
      case  LAYOUT_ADAPTERLINKITEM: {
        if ("layout/adapter_link_item_0".equals(tag)) {
          return new AdapterLinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_link_item is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_listpopwindow_item, which the static block maps
      // to 33.
      case  LAYOUT_ADAPTERLISTPOPWINDOWITEM: {
        if ("layout/adapter_listpopwindow_item_0".equals(tag)) {
          return new AdapterListpopwindowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_listpopwindow_item is invalid. Received: " + tag);
      }
      // Id 34; getLayoutId maps the tag accepted here back to R.layout.adapter_new_program_bottom.
      case  LAYOUT_ADAPTERNEWPROGRAMBOTTOM: {
        if ("layout/adapter_new_program_bottom_0".equals(tag)) {
          return new AdapterNewProgramBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_new_program_bottom is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_new_program_info, whose resource id the lookup turns into 35.
      case  LAYOUT_ADAPTERNEWPROGRAMINFO: {
        if ("layout/adapter_new_program_info_0".equals(tag)) {
          return new AdapterNewProgramInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_new_program_info is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_new_program_info_item, which the static block
      // maps to 36.
      case  LAYOUT_ADAPTERNEWPROGRAMINFOITEM: {
        if ("layout/adapter_new_program_info_item_0".equals(tag)) {
          return new AdapterNewProgramInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_new_program_info_item is invalid. Received: " + tag);
      }
      // Id 37; getLayoutId maps the tag accepted here back to R.layout.adapter_new_program_top.
      case  LAYOUT_ADAPTERNEWPROGRAMTOP: {
        if ("layout/adapter_new_program_top_0".equals(tag)) {
          return new AdapterNewProgramTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_new_program_top is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_program_info, whose resource id the lookup turns into 38.
      case  LAYOUT_ADAPTERPROGRAMINFO: {
        if ("layout/adapter_program_info_0".equals(tag)) {
          return new AdapterProgramInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_program_info is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_program_info_item, which the static block maps
      // to 39.
      case  LAYOUT_ADAPTERPROGRAMINFOITEM: {
        if ("layout/adapter_program_info_item_0".equals(tag)) {
          return new AdapterProgramInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_program_info_item is invalid. Received: " + tag);
      }
      // Id 40; getLayoutId maps the tag accepted here back to R.layout.adapter_program_info_top.
      case  LAYOUT_ADAPTERPROGRAMINFOTOP: {
        if ("layout/adapter_program_info_top_0".equals(tag)) {
          return new AdapterProgramInfoTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_program_info_top is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_program_page_one, whose resource id the lookup turns into 41.
      case  LAYOUT_ADAPTERPROGRAMPAGEONE: {
        if ("layout/adapter_program_page_one_0".equals(tag)) {
          return new AdapterProgramPageOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_program_page_one is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_program_page_one_top, which the static block
      // maps to 42.
      case  LAYOUT_ADAPTERPROGRAMPAGEONETOP: {
        if ("layout/adapter_program_page_one_top_0".equals(tag)) {
          return new AdapterProgramPageOneTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_program_page_one_top is invalid. Received: " + tag);
      }
      // Id 43; getLayoutId maps the tag accepted here back to R.layout.adapter_program_page_two.
      case  LAYOUT_ADAPTERPROGRAMPAGETWO: {
        if ("layout/adapter_program_page_two_0".equals(tag)) {
          return new AdapterProgramPageTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_program_page_two is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_programs_view_page_2, whose resource id the lookup turns into
      // 44.
      case  LAYOUT_ADAPTERPROGRAMSVIEWPAGE2: {
        if ("layout/adapter_programs_view_page_2_0".equals(tag)) {
          return new AdapterProgramsViewPage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_programs_view_page_2 is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_progress_srvo_exercises, which the static block
      // maps to 45.
      case  LAYOUT_ADAPTERPROGRESSSRVOEXERCISES: {
        if ("layout/adapter_progress_srvo_exercises_0".equals(tag)) {
          return new AdapterProgressSrvoExercisesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_progress_srvo_exercises is invalid. Received: " + tag);
      }
      // Id 46; getLayoutId maps the tag accepted here back to
      // R.layout.adapter_progress_srvo_train_now.
      case  LAYOUT_ADAPTERPROGRESSSRVOTRAINNOW: {
        if ("layout/adapter_progress_srvo_train_now_0".equals(tag)) {
          return new AdapterProgressSrvoTrainNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_progress_srvo_train_now is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_select, whose resource id the lookup turns into 47.
      case  LAYOUT_ADAPTERSELECT: {
        if ("layout/adapter_select_0".equals(tag)) {
          return new AdapterSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_select_title, which the static block maps to 48.
      case  LAYOUT_ADAPTERSELECTTITLE: {
        if ("layout/adapter_select_title_0".equals(tag)) {
          return new AdapterSelectTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_title is invalid. Received: " + tag);
      }
      // Id 49; getLayoutId maps the tag accepted here back to R.layout.adapter_srvo_accessories.
      case  LAYOUT_ADAPTERSRVOACCESSORIES: {
        if ("layout/adapter_srvo_accessories_0".equals(tag)) {
          return new AdapterSrvoAccessoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_srvo_accessories is invalid. Received: " + tag);
      }
      // Last case of this method: id 50, from R.layout.adapter_srvo_exercise_search.
      case  LAYOUT_ADAPTERSRVOEXERCISESEARCH: {
        if ("layout/adapter_srvo_exercise_search_0".equals(tag)) {
          return new AdapterSrvoExerciseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_srvo_exercise_search is invalid. Received: " + tag);
      }
    }
    // Every id that getDataBinder routes here has a case above, so this null is reached only if a
    // constant is moved to another block of 50 without moving its case.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for ids 51 to 100, which (id - 1) / 50 maps to
   * 1; for example id 100 gives 99 / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatches on local ids 51 to 100.
    switch(internalId) {
      // First case of this method: id 51, from R.layout.adapter_srvo_exercise_search_muscle_group,
      // since (51 - 1) / 50 = 1.
      case  LAYOUT_ADAPTERSRVOEXERCISESEARCHMUSCLEGROUP: {
        if ("layout/adapter_srvo_exercise_search_muscle_group_0".equals(tag)) {
          return new AdapterSrvoExerciseSearchMuscleGroupBindingImpl(component, view);
        }
        // Same failure rule as every case: the switch has already matched the layout, so a wrong
        // tag is an error, not a reason to return null.
        throw new IllegalArgumentException("The tag for adapter_srvo_exercise_search_muscle_group is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_subscription_paywall, whose resource id the lookup turns into
      // 52.
      case  LAYOUT_ADAPTERSUBSCRIPTIONPAYWALL: {
        if ("layout/adapter_subscription_paywall_0".equals(tag)) {
          return new AdapterSubscriptionPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscription_paywall is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_subscription_plans, which the static block maps
      // to 53.
      case  LAYOUT_ADAPTERSUBSCRIPTIONPLANS: {
        if ("layout/adapter_subscription_plans_0".equals(tag)) {
          return new AdapterSubscriptionPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscription_plans is invalid. Received: " + tag);
      }
      // Id 54; getLayoutId maps the tag accepted here back to R.layout.adapter_upload_image.
      case  LAYOUT_ADAPTERUPLOADIMAGE: {
        if ("layout/adapter_upload_image_0".equals(tag)) {
          return new AdapterUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_upload_image is invalid. Received: " + tag);
      }
      // Entered for R.layout.adapter_video_classes, whose resource id the lookup turns into 55.
      case  LAYOUT_ADAPTERVIDEOCLASSES: {
        if ("layout/adapter_video_classes_0".equals(tag)) {
          return new AdapterVideoClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_classes is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.adapter_video_classes_card, which the static block maps
      // to 56.
      case  LAYOUT_ADAPTERVIDEOCLASSESCARD: {
        if ("layout/adapter_video_classes_card_0".equals(tag)) {
          return new AdapterVideoClassesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_classes_card is invalid. Received: " + tag);
      }
      // Id 57; getLayoutId maps the tag accepted here back to R.layout.custom_bottom_progress.
      case  LAYOUT_CUSTOMBOTTOMPROGRESS: {
        if ("layout/custom_bottom_progress_0".equals(tag)) {
          return new CustomBottomProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_bottom_progress is invalid. Received: " + tag);
      }
      // Entered for R.layout.custom_check_box, whose resource id the lookup turns into 58.
      case  LAYOUT_CUSTOMCHECKBOX: {
        if ("layout/custom_check_box_0".equals(tag)) {
          return new CustomCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_check_box is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.custom_select_date, which the static block maps to 59.
      case  LAYOUT_CUSTOMSELECTDATE: {
        if ("layout/custom_select_date_0".equals(tag)) {
          return new CustomSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_date is invalid. Received: " + tag);
      }
      // Id 60; getLayoutId maps the tag accepted here back to
      // R.layout.custom_select_date_full_view.
      case  LAYOUT_CUSTOMSELECTDATEFULLVIEW: {
        if ("layout/custom_select_date_full_view_0".equals(tag)) {
          return new CustomSelectDateFullViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_date_full_view is invalid. Received: " + tag);
      }
      // Entered for R.layout.custom_select_height, whose resource id the lookup turns into 61.
      case  LAYOUT_CUSTOMSELECTHEIGHT: {
        if ("layout/custom_select_height_0".equals(tag)) {
          return new CustomSelectHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_height is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.custom_view_select_mode, which the static block maps to
      // 62.
      case  LAYOUT_CUSTOMVIEWSELECTMODE: {
        if ("layout/custom_view_select_mode_0".equals(tag)) {
          return new CustomViewSelectModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_select_mode is invalid. Received: " + tag);
      }
      // Id 63; getLayoutId maps the tag accepted here back to R.layout.date_adapter.
      case  LAYOUT_DATEADAPTER: {
        if ("layout/date_adapter_0".equals(tag)) {
          return new DateAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_adapter is invalid. Received: " + tag);
      }
      // Entered for R.layout.dialog_ios_one_picker_bottom_sheet, whose resource id the lookup
      // turns into 64.
      case  LAYOUT_DIALOGIOSONEPICKERBOTTOMSHEET: {
        if ("layout/dialog_ios_one_picker_bottom_sheet_0".equals(tag)) {
          return new DialogIosOnePickerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_one_picker_bottom_sheet is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.dialog_ios_two_picker_set_value, which the static block
      // maps to 65.
      case  LAYOUT_DIALOGIOSTWOPICKERSETVALUE: {
        if ("layout/dialog_ios_two_picker_set_value_0".equals(tag)) {
          return new DialogIosTwoPickerSetValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_two_picker_set_value is invalid. Received: " + tag);
      }
      // Id 66; getLayoutId maps the tag accepted here back to R.layout.dialog_rest_between_time.
      case  LAYOUT_DIALOGRESTBETWEENTIME: {
        if ("layout/dialog_rest_between_time_0".equals(tag)) {
          return new DialogRestBetweenTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rest_between_time is invalid. Received: " + tag);
      }
      // Entered for R.layout.dialog_srvo_program_set_weight, whose resource id the lookup turns
      // into 67.
      case  LAYOUT_DIALOGSRVOPROGRAMSETWEIGHT: {
        if ("layout/dialog_srvo_program_set_weight_0".equals(tag)) {
          return new DialogSrvoProgramSetWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_srvo_program_set_weight is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.dialog_subscription_pay, which the static block maps to
      // 68.
      case  LAYOUT_DIALOGSUBSCRIPTIONPAY: {
        if ("layout/dialog_subscription_pay_0".equals(tag)) {
          return new DialogSubscriptionPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription_pay is invalid. Received: " + tag);
      }
      // Id 69; getLayoutId maps the tag accepted here back to R.layout.dialog_subscription_plans.
      case  LAYOUT_DIALOGSUBSCRIPTIONPLANS: {
        if ("layout/dialog_subscription_plans_0".equals(tag)) {
          return new DialogSubscriptionPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription_plans is invalid. Received: " + tag);
      }
      // Entered for R.layout.dialog_subscription_update_card, whose resource id the lookup turns
      // into 70.
      case  LAYOUT_DIALOGSUBSCRIPTIONUPDATECARD: {
        if ("layout/dialog_subscription_update_card_0".equals(tag)) {
          return new DialogSubscriptionUpdateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription_update_card is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_award, which the static block maps to 71.
      case  LAYOUT_FRAGMENTAWARD: {
        if ("layout/fragment_award_0".equals(tag)) {
          return new FragmentAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_award is invalid. Received: " + tag);
      }
      // Id 72; getLayoutId maps the tag accepted here back to R.layout.fragment_category.
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_category_has_filter, whose resource id the lookup turns into
      // 73.
      case  LAYOUT_FRAGMENTCATEGORYHASFILTER: {
        if ("layout/fragment_category_has_filter_0".equals(tag)) {
          return new FragmentCategoryHasFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_has_filter is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_choose_icon, which the static block maps to 74.
      case  LAYOUT_FRAGMENTCHOOSEICON: {
        if ("layout/fragment_choose_icon_0".equals(tag)) {
          return new FragmentChooseIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_icon is invalid. Received: " + tag);
      }
      // Id 75; getLayoutId maps the tag accepted here back to
      // R.layout.fragment_choose_signup_login.
      case  LAYOUT_FRAGMENTCHOOSESIGNUPLOGIN: {
        if ("layout/fragment_choose_signup_login_0".equals(tag)) {
          return new FragmentChooseSignupLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_signup_login is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_classes, whose resource id the lookup turns into 76.
      case  LAYOUT_FRAGMENTCLASSES: {
        if ("layout/fragment_classes_0".equals(tag)) {
          return new FragmentClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_classes_content, which the static block maps to
      // 77.
      case  LAYOUT_FRAGMENTCLASSESCONTENT: {
        if ("layout/fragment_classes_content_0".equals(tag)) {
          return new FragmentClassesContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_content is invalid. Received: " + tag);
      }
      // Id 78; getLayoutId maps the tag accepted here back to R.layout.fragment_classes_filters.
      case  LAYOUT_FRAGMENTCLASSESFILTERS: {
        if ("layout/fragment_classes_filters_0".equals(tag)) {
          return new FragmentClassesFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes_filters is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_collection_content, whose resource id the lookup turns into
      // 79.
      case  LAYOUT_FRAGMENTCOLLECTIONCONTENT: {
        if ("layout/fragment_collection_content_0".equals(tag)) {
          return new FragmentCollectionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_content is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_collection_filters, which the static block maps
      // to 80.
      case  LAYOUT_FRAGMENTCOLLECTIONFILTERS: {
        if ("layout/fragment_collection_filters_0".equals(tag)) {
          return new FragmentCollectionFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_filters is invalid. Received: " + tag);
      }
      // Id 81; getLayoutId maps the tag accepted here back to R.layout.fragment_collections.
      case  LAYOUT_FRAGMENTCOLLECTIONS: {
        if ("layout/fragment_collections_0".equals(tag)) {
          return new FragmentCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collections is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_conditions, whose resource id the lookup turns into 82.
      case  LAYOUT_FRAGMENTCONDITIONS: {
        if ("layout/fragment_conditions_0".equals(tag)) {
          return new FragmentConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conditions is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_delete_goal_complete, which the static block
      // maps to 83.
      case  LAYOUT_FRAGMENTDELETEGOALCOMPLETE: {
        if ("layout/fragment_delete_goal_complete_0".equals(tag)) {
          return new FragmentDeleteGoalCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_goal_complete is invalid. Received: " + tag);
      }
      // Id 84; getLayoutId maps the tag accepted here back to R.layout.fragment_device_info_srvo.
      case  LAYOUT_FRAGMENTDEVICEINFOSRVO: {
        if ("layout/fragment_device_info_srvo_0".equals(tag)) {
          return new FragmentDeviceInfoSrvoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_info_srvo is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_display, whose resource id the lookup turns into 85.
      case  LAYOUT_FRAGMENTDISPLAY: {
        if ("layout/fragment_display_0".equals(tag)) {
          return new FragmentDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_edit_goal, which the static block maps to 86.
      case  LAYOUT_FRAGMENTEDITGOAL: {
        if ("layout/fragment_edit_goal_0".equals(tag)) {
          return new FragmentEditGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_goal is invalid. Received: " + tag);
      }
      // Id 87; getLayoutId maps the tag accepted here back to R.layout.fragment_edit_program.
      case  LAYOUT_FRAGMENTEDITPROGRAM: {
        if ("layout/fragment_edit_program_0".equals(tag)) {
          return new FragmentEditProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_program is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_exercise_preview, whose resource id the lookup turns into
      // 88.
      case  LAYOUT_FRAGMENTEXERCISEPREVIEW: {
        if ("layout/fragment_exercise_preview_0".equals(tag)) {
          return new FragmentExercisePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_preview is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_export_workout, which the static block maps to
      // 89.
      case  LAYOUT_FRAGMENTEXPORTWORKOUT: {
        if ("layout/fragment_export_workout_0".equals(tag)) {
          return new FragmentExportWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_workout is invalid. Received: " + tag);
      }
      // Id 90; getLayoutId maps the tag accepted here back to R.layout.fragment_favorites.
      case  LAYOUT_FRAGMENTFAVORITES: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_goals, whose resource id the lookup turns into 91.
      case  LAYOUT_FRAGMENTGOALS: {
        if ("layout/fragment_goals_0".equals(tag)) {
          return new FragmentGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_history, which the static block maps to 92.
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      // Id 93; getLayoutId maps the tag accepted here back to R.layout.fragment_history_filter.
      case  LAYOUT_FRAGMENTHISTORYFILTER: {
        if ("layout/fragment_history_filter_0".equals(tag)) {
          return new FragmentHistoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_filter is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_inbox, whose resource id the lookup turns into 94.
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_inbox_settings, which the static block maps to
      // 95.
      case  LAYOUT_FRAGMENTINBOXSETTINGS: {
        if ("layout/fragment_inbox_settings_0".equals(tag)) {
          return new FragmentInboxSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_settings is invalid. Received: " + tag);
      }
      // Id 96; getLayoutId maps the tag accepted here back to R.layout.fragment_language_settings.
      case  LAYOUT_FRAGMENTLANGUAGESETTINGS: {
        if ("layout/fragment_language_settings_0".equals(tag)) {
          return new FragmentLanguageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_settings is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_link_device, whose resource id the lookup turns into 97.
      case  LAYOUT_FRAGMENTLINKDEVICE: {
        if ("layout/fragment_link_device_0".equals(tag)) {
          return new FragmentLinkDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_device is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_login, which the static block maps to 98.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // Id 99; getLayoutId maps the tag accepted here back to R.layout.fragment_logo.
      case  LAYOUT_FRAGMENTLOGO: {
        if ("layout/fragment_logo_0".equals(tag)) {
          return new FragmentLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logo is invalid. Received: " + tag);
      }
      // Last case of this method: id 100, from R.layout.fragment_main.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
    }
    // Only an id from 51 to 100 reaches this method, and each has a case above, so this null is
    // reached only if a constant is moved to another block without moving its case.
    return null;
  }

  /**
   * Handles ids 101 to 150, where (id - 1) / 50 is 2; id 150 gives 149 / 50 = 2 and still lands
   * here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatches on local ids 101 to 150.
    switch(internalId) {
      // First case here: id 101, for R.layout.fragment_new_goal, as (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTNEWGOAL: {
        if ("layout/fragment_new_goal_0".equals(tag)) {
          return new FragmentNewGoalBindingImpl(component, view);
        }
        // The tag is compared only as text, so a tag from a different layout, even one routed to
        // this same method, still throws here.
        throw new IllegalArgumentException("The tag for fragment_new_goal is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_new_goal_complete, which the static block maps
      // to 102.
      case  LAYOUT_FRAGMENTNEWGOALCOMPLETE: {
        if ("layout/fragment_new_goal_complete_0".equals(tag)) {
          return new FragmentNewGoalCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_goal_complete is invalid. Received: " + tag);
      }
      // Id 103; getLayoutId maps the tag accepted here back to R.layout.fragment_new_program.
      case  LAYOUT_FRAGMENTNEWPROGRAM: {
        if ("layout/fragment_new_program_0".equals(tag)) {
          return new FragmentNewProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_program is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_paused, whose resource id the lookup turns into 104.
      case  LAYOUT_FRAGMENTPAUSED: {
        if ("layout/fragment_paused_0".equals(tag)) {
          return new FragmentPausedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paused is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_profileinfo_setting, which the static block
      // maps to 105.
      case  LAYOUT_FRAGMENTPROFILEINFOSETTING: {
        if ("layout/fragment_profileinfo_setting_0".equals(tag)) {
          return new FragmentProfileinfoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profileinfo_setting is invalid. Received: " + tag);
      }
      // Id 106; getLayoutId maps the tag accepted here back to R.layout.fragment_program_info.
      case  LAYOUT_FRAGMENTPROGRAMINFO: {
        if ("layout/fragment_program_info_0".equals(tag)) {
          return new FragmentProgramInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_info is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_programs, whose resource id the lookup turns into 107.
      case  LAYOUT_FRAGMENTPROGRAMS: {
        if ("layout/fragment_programs_0".equals(tag)) {
          return new FragmentProgramsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programs is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_progress, which the static block maps to 108.
      case  LAYOUT_FRAGMENTPROGRESS: {
        if ("layout/fragment_progress_0".equals(tag)) {
          return new FragmentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
      }
      // Id 109; getLayoutId maps the tag accepted here back to R.layout.fragment_qrcode_link.
      case  LAYOUT_FRAGMENTQRCODELINK: {
        if ("layout/fragment_qrcode_link_0".equals(tag)) {
          return new FragmentQrcodeLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qrcode_link is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_resetpassword_result, whose resource id the lookup turns
      // into 110.
      case  LAYOUT_FRAGMENTRESETPASSWORDRESULT: {
        if ("layout/fragment_resetpassword_result_0".equals(tag)) {
          return new FragmentResetpasswordResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resetpassword_result is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_services_devices, which the static block maps
      // to 111.
      case  LAYOUT_FRAGMENTSERVICESDEVICES: {
        if ("layout/fragment_services_devices_0".equals(tag)) {
          return new FragmentServicesDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services_devices is invalid. Received: " + tag);
      }
      // Id 112; getLayoutId maps the tag accepted here back to R.layout.fragment_set_properties.
      case  LAYOUT_FRAGMENTSETPROPERTIES: {
        if ("layout/fragment_set_properties_0".equals(tag)) {
          return new FragmentSetPropertiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_properties is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_setting, whose resource id the lookup turns into 113.
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_sign_ask, which the static block maps to 114;
      // its tag differs from the numbered ones below, so exact equals keeps them apart.
      case  LAYOUT_FRAGMENTSIGNASK: {
        if ("layout/fragment_sign_ask_0".equals(tag)) {
          return new FragmentSignAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_ask is invalid. Received: " + tag);
      }
      // Id 115; getLayoutId maps the tag accepted here back to R.layout.fragment_sign_ask1.
      case  LAYOUT_FRAGMENTSIGNASK1: {
        if ("layout/fragment_sign_ask1_0".equals(tag)) {
          return new FragmentSignAsk1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_ask1 is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_sign_ask2, whose resource id the lookup turns into 116.
      case  LAYOUT_FRAGMENTSIGNASK2: {
        if ("layout/fragment_sign_ask2_0".equals(tag)) {
          return new FragmentSignAsk2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_ask2 is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_sign_ask3, which the static block maps to 117.
      case  LAYOUT_FRAGMENTSIGNASK3: {
        if ("layout/fragment_sign_ask3_0".equals(tag)) {
          return new FragmentSignAsk3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_ask3 is invalid. Received: " + tag);
      }
      // Id 118; getLayoutId maps the tag accepted here back to R.layout.fragment_sign_ask4.
      case  LAYOUT_FRAGMENTSIGNASK4: {
        if ("layout/fragment_sign_ask4_0".equals(tag)) {
          return new FragmentSignAsk4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_ask4 is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_sign_ask5, whose resource id the lookup turns into 119.
      case  LAYOUT_FRAGMENTSIGNASK5: {
        if ("layout/fragment_sign_ask5_0".equals(tag)) {
          return new FragmentSignAsk5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_ask5 is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_signup, which the static block maps to 120.
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      // Id 121; getLayoutId maps the tag accepted here back to R.layout.fragment_srvo_accessories.
      case  LAYOUT_FRAGMENTSRVOACCESSORIES: {
        if ("layout/fragment_srvo_accessories_0".equals(tag)) {
          return new FragmentSrvoAccessoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_accessories is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_srvo_exercise_search, whose resource id the lookup turns
      // into 122.
      case  LAYOUT_FRAGMENTSRVOEXERCISESEARCH: {
        if ("layout/fragment_srvo_exercise_search_0".equals(tag)) {
          return new FragmentSrvoExerciseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_exercise_search is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_srvo_exercise_setting, which the static block
      // maps to 123.
      case  LAYOUT_FRAGMENTSRVOEXERCISESETTING: {
        if ("layout/fragment_srvo_exercise_setting_0".equals(tag)) {
          return new FragmentSrvoExerciseSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_exercise_setting is invalid. Received: " + tag);
      }
      // Id 124; getLayoutId maps the tag accepted here back to R.layout.fragment_srvo_select_mode.
      case  LAYOUT_FRAGMENTSRVOSELECTMODE: {
        if ("layout/fragment_srvo_select_mode_0".equals(tag)) {
          return new FragmentSrvoSelectModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_select_mode is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_srvo_set_isokientic, whose resource id the lookup turns into
      // 125.
      case  LAYOUT_FRAGMENTSRVOSETISOKIENTIC: {
        if ("layout/fragment_srvo_set_isokientic_0".equals(tag)) {
          return new FragmentSrvoSetIsokienticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_set_isokientic is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_srvo_set_weight, which the static block maps to
      // 126.
      case  LAYOUT_FRAGMENTSRVOSETWEIGHT: {
        if ("layout/fragment_srvo_set_weight_0".equals(tag)) {
          return new FragmentSrvoSetWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_set_weight is invalid. Received: " + tag);
      }
      // Id 127; getLayoutId maps the tag accepted here back to R.layout.fragment_srvo_tips.
      case  LAYOUT_FRAGMENTSRVOTIPS: {
        if ("layout/fragment_srvo_tips_0".equals(tag)) {
          return new FragmentSrvoTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_tips is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_srvo_tips_01, whose resource id the lookup turns into 128.
      case  LAYOUT_FRAGMENTSRVOTIPS01: {
        if ("layout/fragment_srvo_tips_01_0".equals(tag)) {
          return new FragmentSrvoTips01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_tips_01 is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_srvo_tips_02, which the static block maps to
      // 129.
      case  LAYOUT_FRAGMENTSRVOTIPS02: {
        if ("layout/fragment_srvo_tips_02_0".equals(tag)) {
          return new FragmentSrvoTips02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_tips_02 is invalid. Received: " + tag);
      }
      // Id 130; getLayoutId maps the tag accepted here back to R.layout.fragment_srvo_tips_03.
      case  LAYOUT_FRAGMENTSRVOTIPS03: {
        if ("layout/fragment_srvo_tips_03_0".equals(tag)) {
          return new FragmentSrvoTips03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_tips_03 is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_srvo_tips_04, whose resource id the lookup turns into 131.
      case  LAYOUT_FRAGMENTSRVOTIPS04: {
        if ("layout/fragment_srvo_tips_04_0".equals(tag)) {
          return new FragmentSrvoTips04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_tips_04 is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_srvo_top_to_start, which the static block maps
      // to 132.
      case  LAYOUT_FRAGMENTSRVOTOPTOSTART: {
        if ("layout/fragment_srvo_top_to_start_0".equals(tag)) {
          return new FragmentSrvoTopToStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_top_to_start is invalid. Received: " + tag);
      }
      // Id 133; getLayoutId maps the tag accepted here back to
      // R.layout.fragment_srvo_training_mode.
      case  LAYOUT_FRAGMENTSRVOTRAININGMODE: {
        if ("layout/fragment_srvo_training_mode_0".equals(tag)) {
          return new FragmentSrvoTrainingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_training_mode is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_srvo_web_view, whose resource id the lookup turns into 134.
      case  LAYOUT_FRAGMENTSRVOWEBVIEW: {
        if ("layout/fragment_srvo_web_view_0".equals(tag)) {
          return new FragmentSrvoWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_web_view is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_srvo_wifi_connection, which the static block
      // maps to 135.
      case  LAYOUT_FRAGMENTSRVOWIFICONNECTION: {
        if ("layout/fragment_srvo_wifi_connection_0".equals(tag)) {
          return new FragmentSrvoWifiConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_wifi_connection is invalid. Received: " + tag);
      }
      // Id 136; getLayoutId maps the tag accepted here back to R.layout.fragment_srvo_workout.
      case  LAYOUT_FRAGMENTSRVOWORKOUT: {
        if ("layout/fragment_srvo_workout_0".equals(tag)) {
          return new FragmentSrvoWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_workout is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_srvo_workout_complete, whose resource id the lookup turns
      // into 137.
      case  LAYOUT_FRAGMENTSRVOWORKOUTCOMPLETE: {
        if ("layout/fragment_srvo_workout_complete_0".equals(tag)) {
          return new FragmentSrvoWorkoutCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_srvo_workout_complete is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_start_workout, which the static block maps to
      // 138.
      case  LAYOUT_FRAGMENTSTARTWORKOUT: {
        if ("layout/fragment_start_workout_0".equals(tag)) {
          return new FragmentStartWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_workout is invalid. Received: " + tag);
      }
      // Id 139; getLayoutId maps the tag accepted here back to
      // R.layout.fragment_static_safety_feature.
      case  LAYOUT_FRAGMENTSTATICSAFETYFEATURE: {
        if ("layout/fragment_static_safety_feature_0".equals(tag)) {
          return new FragmentStaticSafetyFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_static_safety_feature is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_subscription_bluetooth, whose resource id the lookup turns
      // into 140.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONBLUETOOTH: {
        if ("layout/fragment_subscription_bluetooth_0".equals(tag)) {
          return new FragmentSubscriptionBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_bluetooth is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_subscription_bluetooth_success, which the
      // static block maps to 141.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONBLUETOOTHSUCCESS: {
        if ("layout/fragment_subscription_bluetooth_success_0".equals(tag)) {
          return new FragmentSubscriptionBluetoothSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_bluetooth_success is invalid. Received: " + tag);
      }
      // Id 142; getLayoutId maps the tag accepted here back to
      // R.layout.fragment_subscription_paywall.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONPAYWALL: {
        if ("layout/fragment_subscription_paywall_0".equals(tag)) {
          return new FragmentSubscriptionPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_paywall is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_subscription_settings, whose resource id the lookup turns
      // into 143.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONSETTINGS: {
        if ("layout/fragment_subscription_settings_0".equals(tag)) {
          return new FragmentSubscriptionSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_settings is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_tilt_safety_feature, which the static block
      // maps to 144.
      case  LAYOUT_FRAGMENTTILTSAFETYFEATURE: {
        if ("layout/fragment_tilt_safety_feature_0".equals(tag)) {
          return new FragmentTiltSafetyFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tilt_safety_feature is invalid. Received: " + tag);
      }
      // Id 145; getLayoutId maps the tag accepted here back to R.layout.fragment_trend_calendar.
      case  LAYOUT_FRAGMENTTRENDCALENDAR: {
        if ("layout/fragment_trend_calendar_0".equals(tag)) {
          return new FragmentTrendCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend_calendar is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_trends, whose resource id the lookup turns into 146.
      case  LAYOUT_FRAGMENTTRENDS: {
        if ("layout/fragment_trends_0".equals(tag)) {
          return new FragmentTrendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trends is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_unit_setting, which the static block maps to
      // 147.
      case  LAYOUT_FRAGMENTUNITSETTING: {
        if ("layout/fragment_unit_setting_0".equals(tag)) {
          return new FragmentUnitSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unit_setting is invalid. Received: " + tag);
      }
      // Id 148; getLayoutId maps the tag accepted here back to R.layout.fragment_video_classes.
      case  LAYOUT_FRAGMENTVIDEOCLASSES: {
        if ("layout/fragment_video_classes_0".equals(tag)) {
          return new FragmentVideoClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_classes is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_video_classes_detail, whose resource id the lookup turns
      // into 149.
      case  LAYOUT_FRAGMENTVIDEOCLASSESDETAIL: {
        if ("layout/fragment_video_classes_detail_0".equals(tag)) {
          return new FragmentVideoClassesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_classes_detail is invalid. Received: " + tag);
      }
      // Last case of this method: id 150, from R.layout.fragment_workout.
      case  LAYOUT_FRAGMENTWORKOUT: {
        if ("layout/fragment_workout_0".equals(tag)) {
          return new FragmentWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
      }
    }
    // Each id from 101 to 150 has a case above, so this null is reached only if a constant is
    // moved to another block without moving its case.
    return null;
  }

  /**
   * Handles ids 151 to 200, where (id - 1) / 50 is 3; id 200 gives 199 / 50 = 3.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatches on local ids 151 to 200.
    switch(internalId) {
      // First case here: id 151, for R.layout.fragment_workout_no_ftms, as (151 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTWORKOUTNOFTMS: {
        if ("layout/fragment_workout_no_ftms_0".equals(tag)) {
          return new FragmentWorkoutNoFtmsBindingImpl(component, view);
        }
        // Thrown rather than returned as null, so a mismatch between layoutId and the view's tag
        // surfaces at the caller.
        throw new IllegalArgumentException("The tag for fragment_workout_no_ftms is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.include_award, which the static block maps to 152.
      case  LAYOUT_INCLUDEAWARD: {
        if ("layout/include_award_0".equals(tag)) {
          return new IncludeAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_award is invalid. Received: " + tag);
      }
      // Id 153; getLayoutId maps the tag accepted here back to R.layout.include_award_item.
      case  LAYOUT_INCLUDEAWARDITEM: {
        if ("layout/include_award_item_0".equals(tag)) {
          return new IncludeAwardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_award_item is invalid. Received: " + tag);
      }
      // Entered for R.layout.include_barchart_history, whose resource id the lookup turns into
      // 154.
      case  LAYOUT_INCLUDEBARCHARTHISTORY: {
        if ("layout/include_barchart_history_0".equals(tag)) {
          return new IncludeBarchartHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_barchart_history is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.include_barchart_trends, which the static block maps to
      // 155.
      case  LAYOUT_INCLUDEBARCHARTTRENDS: {
        if ("layout/include_barchart_trends_0".equals(tag)) {
          return new IncludeBarchartTrendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_barchart_trends is invalid. Received: " + tag);
      }
      // Id 156; getLayoutId maps the tag accepted here back to R.layout.include_bike_view.
      case  LAYOUT_INCLUDEBIKEVIEW: {
        if ("layout/include_bike_view_0".equals(tag)) {
          return new IncludeBikeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_bike_view is invalid. Received: " + tag);
      }
      // Entered for R.layout.include_elliptical_view, whose resource id the lookup turns into 157.
      case  LAYOUT_INCLUDEELLIPTICALVIEW: {
        if ("layout/include_elliptical_view_0".equals(tag)) {
          return new IncludeEllipticalViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_elliptical_view is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.include_line_chart, which the static block maps to 158.
      case  LAYOUT_INCLUDELINECHART: {
        if ("layout/include_line_chart_0".equals(tag)) {
          return new IncludeLineChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_line_chart is invalid. Received: " + tag);
      }
      // Id 159; getLayoutId maps the tag accepted here back to R.layout.include_no_matches.
      case  LAYOUT_INCLUDENOMATCHES: {
        if ("layout/include_no_matches_0".equals(tag)) {
          return new IncludeNoMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_no_matches is invalid. Received: " + tag);
      }
      // Entered for R.layout.include_nodatas, whose resource id the lookup turns into 160.
      case  LAYOUT_INCLUDENODATAS: {
        if ("layout/include_nodatas_0".equals(tag)) {
          return new IncludeNodatasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_nodatas is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.include_norecords, which the static block maps to 161.
      case  LAYOUT_INCLUDENORECORDS: {
        if ("layout/include_norecords_0".equals(tag)) {
          return new IncludeNorecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_norecords is invalid. Received: " + tag);
      }
      // Id 162; getLayoutId maps the tag accepted here back to R.layout.include_rower_view.
      case  LAYOUT_INCLUDEROWERVIEW: {
        if ("layout/include_rower_view_0".equals(tag)) {
          return new IncludeRowerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_rower_view is invalid. Received: " + tag);
      }
      // Entered for R.layout.include_running_view, whose resource id the lookup turns into 163.
      case  LAYOUT_INCLUDERUNNINGVIEW: {
        if ("layout/include_running_view_0".equals(tag)) {
          return new IncludeRunningViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_running_view is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.include_srvo, which the static block maps to 164.
      case  LAYOUT_INCLUDESRVO: {
        if ("layout/include_srvo_0".equals(tag)) {
          return new IncludeSrvoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_srvo is invalid. Received: " + tag);
      }
      // Id 165; getLayoutId maps the tag accepted here back to R.layout.include_stepper_view.
      case  LAYOUT_INCLUDESTEPPERVIEW: {
        if ("layout/include_stepper_view_0".equals(tag)) {
          return new IncludeStepperViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_stepper_view is invalid. Received: " + tag);
      }
      // Entered for R.layout.layout_cardview_progress, whose resource id the lookup turns into
      // 166.
      case  LAYOUT_LAYOUTCARDVIEWPROGRESS: {
        if ("layout/layout_cardview_progress_0".equals(tag)) {
          return new LayoutCardviewProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cardview_progress is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.layout_custom_dialog, which the static block maps to
      // 167.
      case  LAYOUT_LAYOUTCUSTOMDIALOG: {
        if ("layout/layout_custom_dialog_0".equals(tag)) {
          return new LayoutCustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
      }
      // Id 168; getLayoutId maps the tag accepted here back to
      // R.layout.layout_custom_one_btn_dialog.
      case  LAYOUT_LAYOUTCUSTOMONEBTNDIALOG: {
        if ("layout/layout_custom_one_btn_dialog_0".equals(tag)) {
          return new LayoutCustomOneBtnDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_one_btn_dialog is invalid. Received: " + tag);
      }
      // Entered for R.layout.layout_custom_tab, whose resource id the lookup turns into 169.
      case  LAYOUT_LAYOUTCUSTOMTAB: {
        if ("layout/layout_custom_tab_0".equals(tag)) {
          return new LayoutCustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_tab is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.layout_custom_vertical_three_btn_dialog, which the
      // static block maps to 170.
      case  LAYOUT_LAYOUTCUSTOMVERTICALTHREEBTNDIALOG: {
        if ("layout/layout_custom_vertical_three_btn_dialog_0".equals(tag)) {
          return new LayoutCustomVerticalThreeBtnDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_vertical_three_btn_dialog is invalid. Received: " + tag);
      }
      // Id 171; getLayoutId maps the tag accepted here back to
      // R.layout.layout_display_control_horizontal.
      case  LAYOUT_LAYOUTDISPLAYCONTROLHORIZONTAL: {
        if ("layout/layout_display_control_horizontal_0".equals(tag)) {
          return new LayoutDisplayControlHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_display_control_horizontal is invalid. Received: " + tag);
      }
      // Entered for R.layout.layout_display_control_horizontal_bike, whose resource id the lookup
      // turns into 172.
      case  LAYOUT_LAYOUTDISPLAYCONTROLHORIZONTALBIKE: {
        if ("layout/layout_display_control_horizontal_bike_0".equals(tag)) {
          return new LayoutDisplayControlHorizontalBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_display_control_horizontal_bike is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.layout_display_control_horizontal_treadmill, which the
      // static block maps to 173.
      case  LAYOUT_LAYOUTDISPLAYCONTROLHORIZONTALTREADMILL: {
        if ("layout/layout_display_control_horizontal_treadmill_0".equals(tag)) {
          return new LayoutDisplayControlHorizontalTreadmillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_display_control_horizontal_treadmill is invalid. Received: " + tag);
      }
      // Id 174; getLayoutId maps the tag accepted here back to
      // R.layout.layout_display_control_vertical.
      case  LAYOUT_LAYOUTDISPLAYCONTROLVERTICAL: {
        if ("layout/layout_display_control_vertical_0".equals(tag)) {
          return new LayoutDisplayControlVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_display_control_vertical is invalid. Received: " + tag);
      }
      // Entered for R.layout.layout_display_control_vertical_bike, whose resource id the lookup
      // turns into 175.
      case  LAYOUT_LAYOUTDISPLAYCONTROLVERTICALBIKE: {
        if ("layout/layout_display_control_vertical_bike_0".equals(tag)) {
          return new LayoutDisplayControlVerticalBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_display_control_vertical_bike is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.layout_display_control_vertical_treadmill, which the
      // static block maps to 176.
      case  LAYOUT_LAYOUTDISPLAYCONTROLVERTICALTREADMILL: {
        if ("layout/layout_display_control_vertical_treadmill_0".equals(tag)) {
          return new LayoutDisplayControlVerticalTreadmillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_display_control_vertical_treadmill is invalid. Received: " + tag);
      }
      // Id 177; getLayoutId maps the tag accepted here back to
      // R.layout.layout_srvo_workout_exo_playback_control.
      case  LAYOUT_LAYOUTSRVOWORKOUTEXOPLAYBACKCONTROL: {
        if ("layout/layout_srvo_workout_exo_playback_control_0".equals(tag)) {
          return new LayoutSrvoWorkoutExoPlaybackControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_srvo_workout_exo_playback_control is invalid. Received: " + tag);
      }
      // Entered for R.layout.layout_video_classes_preview_exo_playback_control, whose resource id
      // the lookup turns into 178.
      case  LAYOUT_LAYOUTVIDEOCLASSESPREVIEWEXOPLAYBACKCONTROL: {
        if ("layout/layout_video_classes_preview_exo_playback_control_0".equals(tag)) {
          return new LayoutVideoClassesPreviewExoPlaybackControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_classes_preview_exo_playback_control is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.layout_video_classes_workout_exo_playback_control, which
      // the static block maps to 179.
      case  LAYOUT_LAYOUTVIDEOCLASSESWORKOUTEXOPLAYBACKCONTROL: {
        if ("layout/layout_video_classes_workout_exo_playback_control_0".equals(tag)) {
          return new LayoutVideoClassesWorkoutExoPlaybackControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_classes_workout_exo_playback_control is invalid. Received: " + tag);
      }
      // Id 180; getLayoutId maps the tag accepted here back to
      // R.layout.use_machine_control_dialog.
      case  LAYOUT_USEMACHINECONTROLDIALOG: {
        if ("layout/use_machine_control_dialog_0".equals(tag)) {
          return new UseMachineControlDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for use_machine_control_dialog is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_best_record, whose resource id the lookup turns into 181.
      case  LAYOUT_VIEWBESTRECORD: {
        if ("layout/view_best_record_0".equals(tag)) {
          return new ViewBestRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_best_record is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_camera_photo_select, which the static block maps to
      // 182.
      case  LAYOUT_VIEWCAMERAPHOTOSELECT: {
        if ("layout/view_camera_photo_select_0".equals(tag)) {
          return new ViewCameraPhotoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_camera_photo_select is invalid. Received: " + tag);
      }
      // Id 183; getLayoutId maps the tag accepted here back to R.layout.view_classes_filter_item.
      case  LAYOUT_VIEWCLASSESFILTERITEM: {
        if ("layout/view_classes_filter_item_0".equals(tag)) {
          return new ViewClassesFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_classes_filter_item is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_dialog, whose resource id the lookup turns into 184.
      case  LAYOUT_VIEWDIALOG: {
        if ("layout/view_dialog_0".equals(tag)) {
          return new ViewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_dialog_img, which the static block maps to 185.
      case  LAYOUT_VIEWDIALOGIMG: {
        if ("layout/view_dialog_img_0".equals(tag)) {
          return new ViewDialogImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_img is invalid. Received: " + tag);
      }
      // Id 186; getLayoutId maps the tag accepted here back to
      // R.layout.view_display_dashboard_bike.
      case  LAYOUT_VIEWDISPLAYDASHBOARDBIKE: {
        if ("layout/view_display_dashboard_bike_0".equals(tag)) {
          return new ViewDisplayDashboardBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_bike is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_display_dashboard_bike_control_horizontal, whose resource id the
      // lookup turns into 187.
      case  LAYOUT_VIEWDISPLAYDASHBOARDBIKECONTROLHORIZONTAL: {
        if ("layout/view_display_dashboard_bike_control_horizontal_0".equals(tag)) {
          return new ViewDisplayDashboardBikeControlHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_bike_control_horizontal is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_display_dashboard_bike_control_vertical, which the
      // static block maps to 188.
      case  LAYOUT_VIEWDISPLAYDASHBOARDBIKECONTROLVERTICAL: {
        if ("layout/view_display_dashboard_bike_control_vertical_0".equals(tag)) {
          return new ViewDisplayDashboardBikeControlVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_bike_control_vertical is invalid. Received: " + tag);
      }
      // Id 189; getLayoutId maps the tag accepted here back to
      // R.layout.view_display_dashboard_bike_horizontal.
      case  LAYOUT_VIEWDISPLAYDASHBOARDBIKEHORIZONTAL: {
        if ("layout/view_display_dashboard_bike_horizontal_0".equals(tag)) {
          return new ViewDisplayDashboardBikeHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_bike_horizontal is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_display_dashboard_bike_vertical, whose resource id the lookup
      // turns into 190.
      case  LAYOUT_VIEWDISPLAYDASHBOARDBIKEVERTICAL: {
        if ("layout/view_display_dashboard_bike_vertical_0".equals(tag)) {
          return new ViewDisplayDashboardBikeVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_bike_vertical is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_display_dashboard_elliptical, which the static
      // block maps to 191.
      case  LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICAL: {
        if ("layout/view_display_dashboard_elliptical_0".equals(tag)) {
          return new ViewDisplayDashboardEllipticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_elliptical is invalid. Received: " + tag);
      }
      // Id 192; getLayoutId maps the tag accepted here back to
      // R.layout.view_display_dashboard_elliptical_control_horizontal.
      case  LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALCONTROLHORIZONTAL: {
        if ("layout/view_display_dashboard_elliptical_control_horizontal_0".equals(tag)) {
          return new ViewDisplayDashboardEllipticalControlHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_elliptical_control_horizontal is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_display_dashboard_elliptical_control_vertical, whose resource id
      // the lookup turns into 193.
      case  LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALCONTROLVERTICAL: {
        if ("layout/view_display_dashboard_elliptical_control_vertical_0".equals(tag)) {
          return new ViewDisplayDashboardEllipticalControlVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_elliptical_control_vertical is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_display_dashboard_elliptical_horizontal, which the
      // static block maps to 194.
      case  LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALHORIZONTAL: {
        if ("layout/view_display_dashboard_elliptical_horizontal_0".equals(tag)) {
          return new ViewDisplayDashboardEllipticalHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_elliptical_horizontal is invalid. Received: " + tag);
      }
      // Id 195; getLayoutId maps the tag accepted here back to
      // R.layout.view_display_dashboard_elliptical_vertical.
      case  LAYOUT_VIEWDISPLAYDASHBOARDELLIPTICALVERTICAL: {
        if ("layout/view_display_dashboard_elliptical_vertical_0".equals(tag)) {
          return new ViewDisplayDashboardEllipticalVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_elliptical_vertical is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_display_dashboard_other, whose resource id the lookup turns into
      // 196.
      case  LAYOUT_VIEWDISPLAYDASHBOARDOTHER: {
        if ("layout/view_display_dashboard_other_0".equals(tag)) {
          return new ViewDisplayDashboardOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_other is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_display_dashboard_rower, which the static block
      // maps to 197.
      case  LAYOUT_VIEWDISPLAYDASHBOARDROWER: {
        if ("layout/view_display_dashboard_rower_0".equals(tag)) {
          return new ViewDisplayDashboardRowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_rower is invalid. Received: " + tag);
      }
      // Id 198; getLayoutId maps the tag accepted here back to
      // R.layout.view_display_dashboard_rower_control_horizontal.
      case  LAYOUT_VIEWDISPLAYDASHBOARDROWERCONTROLHORIZONTAL: {
        if ("layout/view_display_dashboard_rower_control_horizontal_0".equals(tag)) {
          return new ViewDisplayDashboardRowerControlHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_rower_control_horizontal is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_display_dashboard_rower_control_vertical, whose resource id the
      // lookup turns into 199.
      case  LAYOUT_VIEWDISPLAYDASHBOARDROWERCONTROLVERTICAL: {
        if ("layout/view_display_dashboard_rower_control_vertical_0".equals(tag)) {
          return new ViewDisplayDashboardRowerControlVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_rower_control_vertical is invalid. Received: " + tag);
      }
      // Last case of this method: id 200, from R.layout.view_display_dashboard_rower_horizontal.
      case  LAYOUT_VIEWDISPLAYDASHBOARDROWERHORIZONTAL: {
        if ("layout/view_display_dashboard_rower_horizontal_0".equals(tag)) {
          return new ViewDisplayDashboardRowerHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_rower_horizontal is invalid. Received: " + tag);
      }
    }
    // Each id from 151 to 200 has a case above, so this null is reached only if a constant is
    // moved to another block without moving its case.
    return null;
  }

  /**
   * Handles ids 201 to 228, where (id - 1) / 50 is 4. With 27 cases it is the only method with
   * fewer than 50, and new ids up to 250 can still go here.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatches on local ids 201 to 219 and 221 to 228.
    switch(internalId) {
      // First case here: id 201, for R.layout.view_display_dashboard_rower_vertical, as (201 - 1)
      // / 50 = 4.
      case  LAYOUT_VIEWDISPLAYDASHBOARDROWERVERTICAL: {
        if ("layout/view_display_dashboard_rower_vertical_0".equals(tag)) {
          return new ViewDisplayDashboardRowerVerticalBindingImpl(component, view);
        }
        // Any tag other than the single accepted string ends here, with the layout name and the
        // received value in the message.
        throw new IllegalArgumentException("The tag for view_display_dashboard_rower_vertical is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_display_dashboard_stepper, which the static block
      // maps to 202.
      case  LAYOUT_VIEWDISPLAYDASHBOARDSTEPPER: {
        if ("layout/view_display_dashboard_stepper_0".equals(tag)) {
          return new ViewDisplayDashboardStepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_stepper is invalid. Received: " + tag);
      }
      // Id 203; getLayoutId maps the tag accepted here back to
      // R.layout.view_display_dashboard_stepper_control_horizontal.
      case  LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERCONTROLHORIZONTAL: {
        if ("layout/view_display_dashboard_stepper_control_horizontal_0".equals(tag)) {
          return new ViewDisplayDashboardStepperControlHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_stepper_control_horizontal is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_display_dashboard_stepper_control_vertical, whose resource id
      // the lookup turns into 204.
      case  LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERCONTROLVERTICAL: {
        if ("layout/view_display_dashboard_stepper_control_vertical_0".equals(tag)) {
          return new ViewDisplayDashboardStepperControlVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_stepper_control_vertical is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_display_dashboard_stepper_horizontal, which the
      // static block maps to 205.
      case  LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERHORIZONTAL: {
        if ("layout/view_display_dashboard_stepper_horizontal_0".equals(tag)) {
          return new ViewDisplayDashboardStepperHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_stepper_horizontal is invalid. Received: " + tag);
      }
      // Id 206; getLayoutId maps the tag accepted here back to
      // R.layout.view_display_dashboard_stepper_vertical.
      case  LAYOUT_VIEWDISPLAYDASHBOARDSTEPPERVERTICAL: {
        if ("layout/view_display_dashboard_stepper_vertical_0".equals(tag)) {
          return new ViewDisplayDashboardStepperVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_stepper_vertical is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_display_dashboard_treadmill, whose resource id the lookup turns
      // into 207.
      case  LAYOUT_VIEWDISPLAYDASHBOARDTREADMILL: {
        if ("layout/view_display_dashboard_treadmill_0".equals(tag)) {
          return new ViewDisplayDashboardTreadmillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_treadmill is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_display_dashboard_treadmill_control_horizontal,
      // which the static block maps to 208.
      case  LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLCONTROLHORIZONTAL: {
        if ("layout/view_display_dashboard_treadmill_control_horizontal_0".equals(tag)) {
          return new ViewDisplayDashboardTreadmillControlHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_treadmill_control_horizontal is invalid. Received: " + tag);
      }
      // Id 209; getLayoutId maps the tag accepted here back to
      // R.layout.view_display_dashboard_treadmill_control_vertical.
      case  LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLCONTROLVERTICAL: {
        if ("layout/view_display_dashboard_treadmill_control_vertical_0".equals(tag)) {
          return new ViewDisplayDashboardTreadmillControlVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_treadmill_control_vertical is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_display_dashboard_treadmill_horizontal, whose resource id the
      // lookup turns into 210.
      case  LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLHORIZONTAL: {
        if ("layout/view_display_dashboard_treadmill_horizontal_0".equals(tag)) {
          return new ViewDisplayDashboardTreadmillHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_treadmill_horizontal is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_display_dashboard_treadmill_vertical, which the
      // static block maps to 211.
      case  LAYOUT_VIEWDISPLAYDASHBOARDTREADMILLVERTICAL: {
        if ("layout/view_display_dashboard_treadmill_vertical_0".equals(tag)) {
          return new ViewDisplayDashboardTreadmillVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_dashboard_treadmill_vertical is invalid. Received: " + tag);
      }
      // Id 212; getLayoutId maps the tag accepted here back to R.layout.view_display_item.
      case  LAYOUT_VIEWDISPLAYITEM: {
        if ("layout/view_display_item_0".equals(tag)) {
          return new ViewDisplayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_display_item is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_history_filter_item, whose resource id the lookup turns into
      // 213.
      case  LAYOUT_VIEWHISTORYFILTERITEM: {
        if ("layout/view_history_filter_item_0".equals(tag)) {
          return new ViewHistoryFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_history_filter_item is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_history_filter_title, which the static block maps
      // to 214.
      case  LAYOUT_VIEWHISTORYFILTERTITLE: {
        if ("layout/view_history_filter_title_0".equals(tag)) {
          return new ViewHistoryFilterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_history_filter_title is invalid. Received: " + tag);
      }
      // Id 215; getLayoutId maps the tag accepted here back to R.layout.view_line_marker.
      case  LAYOUT_VIEWLINEMARKER: {
        if ("layout/view_line_marker_0".equals(tag)) {
          return new ViewLineMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_line_marker is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_select, whose resource id the lookup turns into 216.
      case  LAYOUT_VIEWSELECT: {
        if ("layout/view_select_0".equals(tag)) {
          return new ViewSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.view_select_title, which the static block maps to 217.
      case  LAYOUT_VIEWSELECTTITLE: {
        if ("layout/view_select_title_0".equals(tag)) {
          return new ViewSelectTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_title is invalid. Received: " + tag);
      }
      // Id 218; getLayoutId maps the tag accepted here back to R.layout.view_show_img_video.
      case  LAYOUT_VIEWSHOWIMGVIDEO: {
        if ("layout/view_show_img_video_0".equals(tag)) {
          return new ViewShowImgVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_show_img_video is invalid. Received: " + tag);
      }
      // Entered for R.layout.view_srvo_exercise_search_body_parts, whose resource id the lookup
      // turns into 219.
      case  LAYOUT_VIEWSRVOEXERCISESEARCHBODYPARTS: {
        if ("layout/view_srvo_exercise_search_body_parts_0".equals(tag)) {
          return new ViewSrvoExerciseSearchBodyPartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_srvo_exercise_search_body_parts is invalid. Received: " + tag);
      }
      // Id 221, for R.layout.adapter_language_settings, follows 219 in this switch; no case uses
      // 220, and no resource maps to it.
      case  LAYOUT_ADAPTERLANGUAGESETTINGS: {
        if ("layout/adapter_language_settings_0".equals(tag)) {
          return new AdapterLanguageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_language_settings is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.dialog_subscription_via_sn_camera, which the static
      // block maps to 222.
      case  LAYOUT_DIALOGSUBSCRIPTIONVIASNCAMERA: {
        if ("layout/dialog_subscription_via_sn_camera_0".equals(tag)) {
          return new DialogSubscriptionViaSnCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription_via_sn_camera is invalid. Received: " + tag);
      }
      // Id 223; getLayoutId maps the tag accepted here back to R.layout.fragment_forgot_password.
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_garmin_connect, whose resource id the lookup turns into 224.
      case  LAYOUT_FRAGMENTGARMINCONNECT: {
        if ("layout/fragment_garmin_connect_0".equals(tag)) {
          return new FragmentGarminConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garmin_connect is invalid. Received: " + tag);
      }
      // Reached when layoutId is R.layout.fragment_inbox_banner, which the static block maps to
      // 225.
      case  LAYOUT_FRAGMENTINBOXBANNER: {
        if ("layout/fragment_inbox_banner_0".equals(tag)) {
          return new FragmentInboxBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_banner is invalid. Received: " + tag);
      }
      // Id 226; getLayoutId maps the tag accepted here back to R.layout.fragment_inbox_msg.
      case  LAYOUT_FRAGMENTINBOXMSG: {
        if ("layout/fragment_inbox_msg_0".equals(tag)) {
          return new FragmentInboxMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_msg is invalid. Received: " + tag);
      }
      // Entered for R.layout.fragment_subscription_pay_web, whose resource id the lookup turns
      // into 227.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONPAYWEB: {
        if ("layout/fragment_subscription_pay_web_0".equals(tag)) {
          return new FragmentSubscriptionPayWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_pay_web is invalid. Received: " + tag);
      }
      // Id 228 is the highest local id, and this is the last case any layout can reach: (228 - 1)
      // / 50 = 4.
      case  LAYOUT_FRAGMENTBLUETOOTH: {
        if ("layout/fragment_bluetooth_0".equals(tag)) {
          return new FragmentBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bluetooth is invalid. Received: " + tag);
      }
    }
    // Every id this method receives has a case above, so this null is reached only for an id moved
    // here without its case.
    return null;
  }

  /**
   * Builds the binding for a view inflated from layoutId. Example: R.layout.fragment_main looks up
   * to 100, the tag is checked non-null, (100 - 1) / 50 = 1 selects internalGetViewDataBinding1,
   * and its case returns a FragmentMainBindingImpl when the tag is "layout/fragment_main_0". A
   * layout this mapper does not know gives null, not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, which is why local ids
    // start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on. For any other id the tag check is skipped and the method returns
    // null, so an untagged view is not an error for layouts outside this table.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, and the switch methods compare it with equals
      // against one or two strings per layout.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a variant, so this throws
      // instead of returning null, unlike the unknown-layout case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary becausefirst id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and the highest id, 228,
      // gives 227 / 50 = 4, so the five cases below cover every id in the table.
      switch(methodIndex) {
        // Ids 1 to 50, activity_authentication through adapter_srvo_exercise_search.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100, adapter_srvo_exercise_search_muscle_group through fragment_main.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, fragment_new_goal through fragment_workout.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200, fragment_workout_no_ftms through
        // view_display_dashboard_rower_horizontal.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 228, view_display_dashboard_rower_vertical through fragment_bluetooth, with
        // 220 unused.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId not in INTERNAL_LAYOUT_ID_LOOKUP; no current local id yields an index
    // outside 0 to 4.
    return null;
  }

  /**
   * Variant that takes several root views for one layout. It returns null for a null or empty
   * array, checks only views[0] for a tag, and then returns null for every layout, since its
   * switch lists no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both null and a zero-length array give null before the lookup, so views[0] below is never
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local-id lookup as the single-view method; 0 means the layout is not in
    // this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are not looked at.
      final Object tag = views[0].getTag();
      // For a known layout, an untagged first view throws here, the same rule as the single-view
      // method; a tagged one goes on to the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local id has a case here, so every call that gets this far ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag text to its R.layout id. Example:
   * "layout-land/activity_video_classes_workout_0" and "layout/activity_video_classes_workout_0"
   * both return R.layout.activity_video_classes_workout; a null tag or an unknown string returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without loading InnerLayoutIdLookup; HashMap.get(null) would
    // also find nothing here, since no null key is put.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's static block, which fills the map once;
    // later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only id 0 has a name, "_all";
   * any other id gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports no other mappers. The list is new and empty on each call, so a caller that adds to it
   * does not change what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 0 since nothing is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Nested so that its table is built only when convertBrIdToString first reads sKeys, under the
   * JVM's rules for class initialisation.
   */
  private static class InnerBrLookup {
    /**
     * Maps variable ids to names; holds a single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so a lookup for any other id finds nothing.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to resource id table, loaded on first use by getLayoutId. It has one more entry
   * than INTERNAL_LAYOUT_ID_LOOKUP because activity_video_classes_workout has both a layout and a
   * layout-land tag that point at the same resource.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each R.layout int is boxed to an Integer when put; get returns null for a key that is
     * absent.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(220);

    static {
      // Each key must equal, character for character, the string its case compares against; if the
      // two drift apart, getLayoutId and getDataBinder disagree about that tag.
      sKeys.put("layout/activity_authentication_0", com.pelnelio.sole_v2.R.layout.activity_authentication);
      // Trace: "layout/activity_main_0" gives R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 2, and (2 - 1) / 50 = 0 routes it to
      // internalGetViewDataBinding0.
      sKeys.put("layout/activity_main_0", com.pelnelio.sole_v2.R.layout.activity_main);
      sKeys.put("layout/activity_srvo_workout_0", com.pelnelio.sole_v2.R.layout.activity_srvo_workout);
      sKeys.put("layout/activity_video_classes_preview_0", com.pelnelio.sole_v2.R.layout.activity_video_classes_preview);
      // This portrait key and the layout-land key below map to the same resource, so getLayoutId
      // cannot tell the two variants apart; only getDataBinder's tag check can.
      sKeys.put("layout/activity_video_classes_workout_0", com.pelnelio.sole_v2.R.layout.activity_video_classes_workout);
      // The only key with a layout-land prefix, which is why this map has 228 entries against 227
      // in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout-land/activity_video_classes_workout_0", com.pelnelio.sole_v2.R.layout.activity_video_classes_workout);
      sKeys.put("layout/adapter_ble_device_0", com.pelnelio.sole_v2.R.layout.adapter_ble_device);
      sKeys.put("layout/adapter_bottom_to_top_0", com.pelnelio.sole_v2.R.layout.adapter_bottom_to_top);
      sKeys.put("layout/adapter_calendar_0", com.pelnelio.sole_v2.R.layout.adapter_calendar);
      sKeys.put("layout/adapter_category_item_0", com.pelnelio.sole_v2.R.layout.adapter_category_item);
      sKeys.put("layout/adapter_classes_card_item_0", com.pelnelio.sole_v2.R.layout.adapter_classes_card_item);
      sKeys.put("layout/adapter_classes_filter_class_name_0", com.pelnelio.sole_v2.R.layout.adapter_classes_filter_class_name);
      sKeys.put("layout/adapter_classes_filter_difficulty_0", com.pelnelio.sole_v2.R.layout.adapter_classes_filter_difficulty);
      sKeys.put("layout/adapter_classes_filter_duration_0", com.pelnelio.sole_v2.R.layout.adapter_classes_filter_duration);
      sKeys.put("layout/adapter_classes_filter_instructor_0", com.pelnelio.sole_v2.R.layout.adapter_classes_filter_instructor);
      sKeys.put("layout/adapter_classes_filter_instructor_item_0", com.pelnelio.sole_v2.R.layout.adapter_classes_filter_instructor_item);
      sKeys.put("layout/adapter_classes_filter_music_0", com.pelnelio.sole_v2.R.layout.adapter_classes_filter_music);
      sKeys.put("layout/adapter_classes_filter_workout_type_0", com.pelnelio.sole_v2.R.layout.adapter_classes_filter_workout_type);
      sKeys.put("layout/adapter_classes_type_item_0", com.pelnelio.sole_v2.R.layout.adapter_classes_type_item);
      sKeys.put("layout/adapter_collection_card_item_0", com.pelnelio.sole_v2.R.layout.adapter_collection_card_item);
      sKeys.put("layout/adapter_collection_content_item_0", com.pelnelio.sole_v2.R.layout.adapter_collection_content_item);
      sKeys.put("layout/adapter_collection_filter_activity_0", com.pelnelio.sole_v2.R.layout.adapter_collection_filter_activity);
      sKeys.put("layout/adapter_collection_fragment_card_item_0", com.pelnelio.sole_v2.R.layout.adapter_collection_fragment_card_item);
      sKeys.put("layout/adapter_edit_program_bottom_0", com.pelnelio.sole_v2.R.layout.adapter_edit_program_bottom);
      sKeys.put("layout/adapter_edit_program_top_0", com.pelnelio.sole_v2.R.layout.adapter_edit_program_top);
      sKeys.put("layout/adapter_favorites_item_0", com.pelnelio.sole_v2.R.layout.adapter_favorites_item);
      // Trace: this key gives R.layout.adapter_goals, which looks up to 26 and is built in
      // internalGetViewDataBinding0.
      sKeys.put("layout/adapter_goals_0", com.pelnelio.sole_v2.R.layout.adapter_goals);
      sKeys.put("layout/adapter_history_0", com.pelnelio.sole_v2.R.layout.adapter_history);
      sKeys.put("layout/adapter_history_item_0", com.pelnelio.sole_v2.R.layout.adapter_history_item);
      sKeys.put("layout/adapter_history_workout_item_0", com.pelnelio.sole_v2.R.layout.adapter_history_workout_item);
      sKeys.put("layout/adapter_history_workout_srvo_item_0", com.pelnelio.sole_v2.R.layout.adapter_history_workout_srvo_item);
      sKeys.put("layout/adapter_inbox_msg_0", com.pelnelio.sole_v2.R.layout.adapter_inbox_msg);
      sKeys.put("layout/adapter_link_item_0", com.pelnelio.sole_v2.R.layout.adapter_link_item);
      sKeys.put("layout/adapter_listpopwindow_item_0", com.pelnelio.sole_v2.R.layout.adapter_listpopwindow_item);
      sKeys.put("layout/adapter_new_program_bottom_0", com.pelnelio.sole_v2.R.layout.adapter_new_program_bottom);
      sKeys.put("layout/adapter_new_program_info_0", com.pelnelio.sole_v2.R.layout.adapter_new_program_info);
      sKeys.put("layout/adapter_new_program_info_item_0", com.pelnelio.sole_v2.R.layout.adapter_new_program_info_item);
      sKeys.put("layout/adapter_new_program_top_0", com.pelnelio.sole_v2.R.layout.adapter_new_program_top);
      sKeys.put("layout/adapter_program_info_0", com.pelnelio.sole_v2.R.layout.adapter_program_info);
      sKeys.put("layout/adapter_program_info_item_0", com.pelnelio.sole_v2.R.layout.adapter_program_info_item);
      sKeys.put("layout/adapter_program_info_top_0", com.pelnelio.sole_v2.R.layout.adapter_program_info_top);
      sKeys.put("layout/adapter_program_page_one_0", com.pelnelio.sole_v2.R.layout.adapter_program_page_one);
      sKeys.put("layout/adapter_program_page_one_top_0", com.pelnelio.sole_v2.R.layout.adapter_program_page_one_top);
      sKeys.put("layout/adapter_program_page_two_0", com.pelnelio.sole_v2.R.layout.adapter_program_page_two);
      // The key ends in _2_0: the resource name adapter_programs_view_page_2 followed by the _0
      // ending that every key here has.
      sKeys.put("layout/adapter_programs_view_page_2_0", com.pelnelio.sole_v2.R.layout.adapter_programs_view_page_2);
      sKeys.put("layout/adapter_progress_srvo_exercises_0", com.pelnelio.sole_v2.R.layout.adapter_progress_srvo_exercises);
      sKeys.put("layout/adapter_progress_srvo_train_now_0", com.pelnelio.sole_v2.R.layout.adapter_progress_srvo_train_now);
      sKeys.put("layout/adapter_select_0", com.pelnelio.sole_v2.R.layout.adapter_select);
      sKeys.put("layout/adapter_select_title_0", com.pelnelio.sole_v2.R.layout.adapter_select_title);
      sKeys.put("layout/adapter_srvo_accessories_0", com.pelnelio.sole_v2.R.layout.adapter_srvo_accessories);
      // This key's resource looks up to 50, the last id handled by internalGetViewDataBinding0.
      sKeys.put("layout/adapter_srvo_exercise_search_0", com.pelnelio.sole_v2.R.layout.adapter_srvo_exercise_search);
      // Trace: this key's resource looks up to 51, which (51 - 1) / 50 = 1 sends to
      // internalGetViewDataBinding1.
      sKeys.put("layout/adapter_srvo_exercise_search_muscle_group_0", com.pelnelio.sole_v2.R.layout.adapter_srvo_exercise_search_muscle_group);
      sKeys.put("layout/adapter_subscription_paywall_0", com.pelnelio.sole_v2.R.layout.adapter_subscription_paywall);
      sKeys.put("layout/adapter_subscription_plans_0", com.pelnelio.sole_v2.R.layout.adapter_subscription_plans);
      sKeys.put("layout/adapter_upload_image_0", com.pelnelio.sole_v2.R.layout.adapter_upload_image);
      sKeys.put("layout/adapter_video_classes_0", com.pelnelio.sole_v2.R.layout.adapter_video_classes);
      sKeys.put("layout/adapter_video_classes_card_0", com.pelnelio.sole_v2.R.layout.adapter_video_classes_card);
      sKeys.put("layout/custom_bottom_progress_0", com.pelnelio.sole_v2.R.layout.custom_bottom_progress);
      sKeys.put("layout/custom_check_box_0", com.pelnelio.sole_v2.R.layout.custom_check_box);
      sKeys.put("layout/custom_select_date_0", com.pelnelio.sole_v2.R.layout.custom_select_date);
      sKeys.put("layout/custom_select_date_full_view_0", com.pelnelio.sole_v2.R.layout.custom_select_date_full_view);
      sKeys.put("layout/custom_select_height_0", com.pelnelio.sole_v2.R.layout.custom_select_height);
      sKeys.put("layout/custom_view_select_mode_0", com.pelnelio.sole_v2.R.layout.custom_view_select_mode);
      sKeys.put("layout/date_adapter_0", com.pelnelio.sole_v2.R.layout.date_adapter);
      sKeys.put("layout/dialog_ios_one_picker_bottom_sheet_0", com.pelnelio.sole_v2.R.layout.dialog_ios_one_picker_bottom_sheet);
      sKeys.put("layout/dialog_ios_two_picker_set_value_0", com.pelnelio.sole_v2.R.layout.dialog_ios_two_picker_set_value);
      sKeys.put("layout/dialog_rest_between_time_0", com.pelnelio.sole_v2.R.layout.dialog_rest_between_time);
      sKeys.put("layout/dialog_srvo_program_set_weight_0", com.pelnelio.sole_v2.R.layout.dialog_srvo_program_set_weight);
      sKeys.put("layout/dialog_subscription_pay_0", com.pelnelio.sole_v2.R.layout.dialog_subscription_pay);
      sKeys.put("layout/dialog_subscription_plans_0", com.pelnelio.sole_v2.R.layout.dialog_subscription_plans);
      sKeys.put("layout/dialog_subscription_update_card_0", com.pelnelio.sole_v2.R.layout.dialog_subscription_update_card);
      sKeys.put("layout/fragment_award_0", com.pelnelio.sole_v2.R.layout.fragment_award);
      sKeys.put("layout/fragment_category_0", com.pelnelio.sole_v2.R.layout.fragment_category);
      sKeys.put("layout/fragment_category_has_filter_0", com.pelnelio.sole_v2.R.layout.fragment_category_has_filter);
      sKeys.put("layout/fragment_choose_icon_0", com.pelnelio.sole_v2.R.layout.fragment_choose_icon);
      sKeys.put("layout/fragment_choose_signup_login_0", com.pelnelio.sole_v2.R.layout.fragment_choose_signup_login);
      sKeys.put("layout/fragment_classes_0", com.pelnelio.sole_v2.R.layout.fragment_classes);
      sKeys.put("layout/fragment_classes_content_0", com.pelnelio.sole_v2.R.layout.fragment_classes_content);
      // Trace: fragment_classes_filters resolves to 78, which 77 / 50 = 1 places in
      // internalGetViewDataBinding1.
      sKeys.put("layout/fragment_classes_filters_0", com.pelnelio.sole_v2.R.layout.fragment_classes_filters);
      sKeys.put("layout/fragment_collection_content_0", com.pelnelio.sole_v2.R.layout.fragment_collection_content);
      sKeys.put("layout/fragment_collection_filters_0", com.pelnelio.sole_v2.R.layout.fragment_collection_filters);
      sKeys.put("layout/fragment_collections_0", com.pelnelio.sole_v2.R.layout.fragment_collections);
      sKeys.put("layout/fragment_conditions_0", com.pelnelio.sole_v2.R.layout.fragment_conditions);
      sKeys.put("layout/fragment_delete_goal_complete_0", com.pelnelio.sole_v2.R.layout.fragment_delete_goal_complete);
      sKeys.put("layout/fragment_device_info_srvo_0", com.pelnelio.sole_v2.R.layout.fragment_device_info_srvo);
      sKeys.put("layout/fragment_display_0", com.pelnelio.sole_v2.R.layout.fragment_display);
      sKeys.put("layout/fragment_edit_goal_0", com.pelnelio.sole_v2.R.layout.fragment_edit_goal);
      sKeys.put("layout/fragment_edit_program_0", com.pelnelio.sole_v2.R.layout.fragment_edit_program);
      sKeys.put("layout/fragment_exercise_preview_0", com.pelnelio.sole_v2.R.layout.fragment_exercise_preview);
      sKeys.put("layout/fragment_export_workout_0", com.pelnelio.sole_v2.R.layout.fragment_export_workout);
      sKeys.put("layout/fragment_favorites_0", com.pelnelio.sole_v2.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_goals_0", com.pelnelio.sole_v2.R.layout.fragment_goals);
      sKeys.put("layout/fragment_history_0", com.pelnelio.sole_v2.R.layout.fragment_history);
      sKeys.put("layout/fragment_history_filter_0", com.pelnelio.sole_v2.R.layout.fragment_history_filter);
      sKeys.put("layout/fragment_inbox_0", com.pelnelio.sole_v2.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_inbox_settings_0", com.pelnelio.sole_v2.R.layout.fragment_inbox_settings);
      sKeys.put("layout/fragment_language_settings_0", com.pelnelio.sole_v2.R.layout.fragment_language_settings);
      sKeys.put("layout/fragment_link_device_0", com.pelnelio.sole_v2.R.layout.fragment_link_device);
      sKeys.put("layout/fragment_login_0", com.pelnelio.sole_v2.R.layout.fragment_login);
      sKeys.put("layout/fragment_logo_0", com.pelnelio.sole_v2.R.layout.fragment_logo);
      // fragment_main resolves to local id 100, the last one that internalGetViewDataBinding1
      // handles.
      sKeys.put("layout/fragment_main_0", com.pelnelio.sole_v2.R.layout.fragment_main);
      // fragment_new_goal resolves to 101, the first one for internalGetViewDataBinding2.
      sKeys.put("layout/fragment_new_goal_0", com.pelnelio.sole_v2.R.layout.fragment_new_goal);
      sKeys.put("layout/fragment_new_goal_complete_0", com.pelnelio.sole_v2.R.layout.fragment_new_goal_complete);
      sKeys.put("layout/fragment_new_program_0", com.pelnelio.sole_v2.R.layout.fragment_new_program);
      sKeys.put("layout/fragment_paused_0", com.pelnelio.sole_v2.R.layout.fragment_paused);
      sKeys.put("layout/fragment_profileinfo_setting_0", com.pelnelio.sole_v2.R.layout.fragment_profileinfo_setting);
      sKeys.put("layout/fragment_program_info_0", com.pelnelio.sole_v2.R.layout.fragment_program_info);
      sKeys.put("layout/fragment_programs_0", com.pelnelio.sole_v2.R.layout.fragment_programs);
      sKeys.put("layout/fragment_progress_0", com.pelnelio.sole_v2.R.layout.fragment_progress);
      sKeys.put("layout/fragment_qrcode_link_0", com.pelnelio.sole_v2.R.layout.fragment_qrcode_link);
      sKeys.put("layout/fragment_resetpassword_result_0", com.pelnelio.sole_v2.R.layout.fragment_resetpassword_result);
      sKeys.put("layout/fragment_services_devices_0", com.pelnelio.sole_v2.R.layout.fragment_services_devices);
      sKeys.put("layout/fragment_set_properties_0", com.pelnelio.sole_v2.R.layout.fragment_set_properties);
      sKeys.put("layout/fragment_setting_0", com.pelnelio.sole_v2.R.layout.fragment_setting);
      // Lookup is by exact key, so "layout/fragment_sign_ask_0" and "layout/fragment_sign_ask1_0"
      // never match each other.
      sKeys.put("layout/fragment_sign_ask_0", com.pelnelio.sole_v2.R.layout.fragment_sign_ask);
      sKeys.put("layout/fragment_sign_ask1_0", com.pelnelio.sole_v2.R.layout.fragment_sign_ask1);
      sKeys.put("layout/fragment_sign_ask2_0", com.pelnelio.sole_v2.R.layout.fragment_sign_ask2);
      sKeys.put("layout/fragment_sign_ask3_0", com.pelnelio.sole_v2.R.layout.fragment_sign_ask3);
      sKeys.put("layout/fragment_sign_ask4_0", com.pelnelio.sole_v2.R.layout.fragment_sign_ask4);
      sKeys.put("layout/fragment_sign_ask5_0", com.pelnelio.sole_v2.R.layout.fragment_sign_ask5);
      sKeys.put("layout/fragment_signup_0", com.pelnelio.sole_v2.R.layout.fragment_signup);
      sKeys.put("layout/fragment_srvo_accessories_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_accessories);
      sKeys.put("layout/fragment_srvo_exercise_search_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_exercise_search);
      sKeys.put("layout/fragment_srvo_exercise_setting_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_exercise_setting);
      sKeys.put("layout/fragment_srvo_select_mode_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_select_mode);
      sKeys.put("layout/fragment_srvo_set_isokientic_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_set_isokientic);
      sKeys.put("layout/fragment_srvo_set_weight_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_set_weight);
      sKeys.put("layout/fragment_srvo_tips_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_tips);
      // The key keeps the 01 from the resource name fragment_srvo_tips_01 before the _0 ending.
      sKeys.put("layout/fragment_srvo_tips_01_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_tips_01);
      sKeys.put("layout/fragment_srvo_tips_02_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_tips_02);
      sKeys.put("layout/fragment_srvo_tips_03_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_tips_03);
      sKeys.put("layout/fragment_srvo_tips_04_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_tips_04);
      sKeys.put("layout/fragment_srvo_top_to_start_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_top_to_start);
      sKeys.put("layout/fragment_srvo_training_mode_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_training_mode);
      sKeys.put("layout/fragment_srvo_web_view_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_web_view);
      sKeys.put("layout/fragment_srvo_wifi_connection_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_wifi_connection);
      sKeys.put("layout/fragment_srvo_workout_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_workout);
      sKeys.put("layout/fragment_srvo_workout_complete_0", com.pelnelio.sole_v2.R.layout.fragment_srvo_workout_complete);
      sKeys.put("layout/fragment_start_workout_0", com.pelnelio.sole_v2.R.layout.fragment_start_workout);
      sKeys.put("layout/fragment_static_safety_feature_0", com.pelnelio.sole_v2.R.layout.fragment_static_safety_feature);
      sKeys.put("layout/fragment_subscription_bluetooth_0", com.pelnelio.sole_v2.R.layout.fragment_subscription_bluetooth);
      sKeys.put("layout/fragment_subscription_bluetooth_success_0", com.pelnelio.sole_v2.R.layout.fragment_subscription_bluetooth_success);
      sKeys.put("layout/fragment_subscription_paywall_0", com.pelnelio.sole_v2.R.layout.fragment_subscription_paywall);
      sKeys.put("layout/fragment_subscription_settings_0", com.pelnelio.sole_v2.R.layout.fragment_subscription_settings);
      sKeys.put("layout/fragment_tilt_safety_feature_0", com.pelnelio.sole_v2.R.layout.fragment_tilt_safety_feature);
      sKeys.put("layout/fragment_trend_calendar_0", com.pelnelio.sole_v2.R.layout.fragment_trend_calendar);
      sKeys.put("layout/fragment_trends_0", com.pelnelio.sole_v2.R.layout.fragment_trends);
      sKeys.put("layout/fragment_unit_setting_0", com.pelnelio.sole_v2.R.layout.fragment_unit_setting);
      sKeys.put("layout/fragment_video_classes_0", com.pelnelio.sole_v2.R.layout.fragment_video_classes);
      sKeys.put("layout/fragment_video_classes_detail_0", com.pelnelio.sole_v2.R.layout.fragment_video_classes_detail);
      // fragment_workout resolves to 150, still in internalGetViewDataBinding2.
      sKeys.put("layout/fragment_workout_0", com.pelnelio.sole_v2.R.layout.fragment_workout);
      // fragment_workout_no_ftms resolves to 151, the first id for internalGetViewDataBinding3.
      sKeys.put("layout/fragment_workout_no_ftms_0", com.pelnelio.sole_v2.R.layout.fragment_workout_no_ftms);
      sKeys.put("layout/include_award_0", com.pelnelio.sole_v2.R.layout.include_award);
      sKeys.put("layout/include_award_item_0", com.pelnelio.sole_v2.R.layout.include_award_item);
      sKeys.put("layout/include_barchart_history_0", com.pelnelio.sole_v2.R.layout.include_barchart_history);
      sKeys.put("layout/include_barchart_trends_0", com.pelnelio.sole_v2.R.layout.include_barchart_trends);
      sKeys.put("layout/include_bike_view_0", com.pelnelio.sole_v2.R.layout.include_bike_view);
      sKeys.put("layout/include_elliptical_view_0", com.pelnelio.sole_v2.R.layout.include_elliptical_view);
      // A later put with an existing key would replace the earlier resource id, so each key
      // appears once.
      sKeys.put("layout/include_line_chart_0", com.pelnelio.sole_v2.R.layout.include_line_chart);
      sKeys.put("layout/include_no_matches_0", com.pelnelio.sole_v2.R.layout.include_no_matches);
      sKeys.put("layout/include_nodatas_0", com.pelnelio.sole_v2.R.layout.include_nodatas);
      sKeys.put("layout/include_norecords_0", com.pelnelio.sole_v2.R.layout.include_norecords);
      sKeys.put("layout/include_rower_view_0", com.pelnelio.sole_v2.R.layout.include_rower_view);
      sKeys.put("layout/include_running_view_0", com.pelnelio.sole_v2.R.layout.include_running_view);
      sKeys.put("layout/include_srvo_0", com.pelnelio.sole_v2.R.layout.include_srvo);
      sKeys.put("layout/include_stepper_view_0", com.pelnelio.sole_v2.R.layout.include_stepper_view);
      sKeys.put("layout/layout_cardview_progress_0", com.pelnelio.sole_v2.R.layout.layout_cardview_progress);
      sKeys.put("layout/layout_custom_dialog_0", com.pelnelio.sole_v2.R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_custom_one_btn_dialog_0", com.pelnelio.sole_v2.R.layout.layout_custom_one_btn_dialog);
      sKeys.put("layout/layout_custom_tab_0", com.pelnelio.sole_v2.R.layout.layout_custom_tab);
      sKeys.put("layout/layout_custom_vertical_three_btn_dialog_0", com.pelnelio.sole_v2.R.layout.layout_custom_vertical_three_btn_dialog);
      sKeys.put("layout/layout_display_control_horizontal_0", com.pelnelio.sole_v2.R.layout.layout_display_control_horizontal);
      sKeys.put("layout/layout_display_control_horizontal_bike_0", com.pelnelio.sole_v2.R.layout.layout_display_control_horizontal_bike);
      sKeys.put("layout/layout_display_control_horizontal_treadmill_0", com.pelnelio.sole_v2.R.layout.layout_display_control_horizontal_treadmill);
      sKeys.put("layout/layout_display_control_vertical_0", com.pelnelio.sole_v2.R.layout.layout_display_control_vertical);
      sKeys.put("layout/layout_display_control_vertical_bike_0", com.pelnelio.sole_v2.R.layout.layout_display_control_vertical_bike);
      sKeys.put("layout/layout_display_control_vertical_treadmill_0", com.pelnelio.sole_v2.R.layout.layout_display_control_vertical_treadmill);
      sKeys.put("layout/layout_srvo_workout_exo_playback_control_0", com.pelnelio.sole_v2.R.layout.layout_srvo_workout_exo_playback_control);
      // Trace: this key's resource resolves to 178, which 177 / 50 = 3 places in
      // internalGetViewDataBinding3.
      sKeys.put("layout/layout_video_classes_preview_exo_playback_control_0", com.pelnelio.sole_v2.R.layout.layout_video_classes_preview_exo_playback_control);
      sKeys.put("layout/layout_video_classes_workout_exo_playback_control_0", com.pelnelio.sole_v2.R.layout.layout_video_classes_workout_exo_playback_control);
      sKeys.put("layout/use_machine_control_dialog_0", com.pelnelio.sole_v2.R.layout.use_machine_control_dialog);
      sKeys.put("layout/view_best_record_0", com.pelnelio.sole_v2.R.layout.view_best_record);
      sKeys.put("layout/view_camera_photo_select_0", com.pelnelio.sole_v2.R.layout.view_camera_photo_select);
      sKeys.put("layout/view_classes_filter_item_0", com.pelnelio.sole_v2.R.layout.view_classes_filter_item);
      sKeys.put("layout/view_dialog_0", com.pelnelio.sole_v2.R.layout.view_dialog);
      sKeys.put("layout/view_dialog_img_0", com.pelnelio.sole_v2.R.layout.view_dialog_img);
      sKeys.put("layout/view_display_dashboard_bike_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_bike);
      sKeys.put("layout/view_display_dashboard_bike_control_horizontal_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_bike_control_horizontal);
      sKeys.put("layout/view_display_dashboard_bike_control_vertical_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_bike_control_vertical);
      sKeys.put("layout/view_display_dashboard_bike_horizontal_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_bike_horizontal);
      sKeys.put("layout/view_display_dashboard_bike_vertical_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_bike_vertical);
      sKeys.put("layout/view_display_dashboard_elliptical_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_elliptical);
      sKeys.put("layout/view_display_dashboard_elliptical_control_horizontal_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_elliptical_control_horizontal);
      sKeys.put("layout/view_display_dashboard_elliptical_control_vertical_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_elliptical_control_vertical);
      sKeys.put("layout/view_display_dashboard_elliptical_horizontal_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_elliptical_horizontal);
      sKeys.put("layout/view_display_dashboard_elliptical_vertical_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_elliptical_vertical);
      sKeys.put("layout/view_display_dashboard_other_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_other);
      sKeys.put("layout/view_display_dashboard_rower_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_rower);
      sKeys.put("layout/view_display_dashboard_rower_control_horizontal_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_rower_control_horizontal);
      sKeys.put("layout/view_display_dashboard_rower_control_vertical_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_rower_control_vertical);
      // Resolves to 200, the last id for internalGetViewDataBinding3.
      sKeys.put("layout/view_display_dashboard_rower_horizontal_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_rower_horizontal);
      // Resolves to 201, the first id for internalGetViewDataBinding4.
      sKeys.put("layout/view_display_dashboard_rower_vertical_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_rower_vertical);
      sKeys.put("layout/view_display_dashboard_stepper_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_stepper);
      sKeys.put("layout/view_display_dashboard_stepper_control_horizontal_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_stepper_control_horizontal);
      sKeys.put("layout/view_display_dashboard_stepper_control_vertical_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_stepper_control_vertical);
      sKeys.put("layout/view_display_dashboard_stepper_horizontal_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_stepper_horizontal);
      sKeys.put("layout/view_display_dashboard_stepper_vertical_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_stepper_vertical);
      sKeys.put("layout/view_display_dashboard_treadmill_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_treadmill);
      sKeys.put("layout/view_display_dashboard_treadmill_control_horizontal_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_treadmill_control_horizontal);
      sKeys.put("layout/view_display_dashboard_treadmill_control_vertical_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_treadmill_control_vertical);
      sKeys.put("layout/view_display_dashboard_treadmill_horizontal_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_treadmill_horizontal);
      sKeys.put("layout/view_display_dashboard_treadmill_vertical_0", com.pelnelio.sole_v2.R.layout.view_display_dashboard_treadmill_vertical);
      sKeys.put("layout/view_display_item_0", com.pelnelio.sole_v2.R.layout.view_display_item);
      sKeys.put("layout/view_history_filter_item_0", com.pelnelio.sole_v2.R.layout.view_history_filter_item);
      sKeys.put("layout/view_history_filter_title_0", com.pelnelio.sole_v2.R.layout.view_history_filter_title);
      sKeys.put("layout/view_line_marker_0", com.pelnelio.sole_v2.R.layout.view_line_marker);
      sKeys.put("layout/view_select_0", com.pelnelio.sole_v2.R.layout.view_select);
      sKeys.put("layout/view_select_title_0", com.pelnelio.sole_v2.R.layout.view_select_title);
      sKeys.put("layout/view_show_img_video_0", com.pelnelio.sole_v2.R.layout.view_show_img_video);
      // Resolves to 219, the highest id below the unused value 220.
      sKeys.put("layout/view_srvo_exercise_search_body_parts_0", com.pelnelio.sole_v2.R.layout.view_srvo_exercise_search_body_parts);
      // Resolves to 221 through INTERNAL_LAYOUT_ID_LOOKUP; both tables list this layout after the
      // view entries, though order matters in neither.
      sKeys.put("layout/adapter_language_settings_0", com.pelnelio.sole_v2.R.layout.adapter_language_settings);
      sKeys.put("layout/dialog_subscription_via_sn_camera_0", com.pelnelio.sole_v2.R.layout.dialog_subscription_via_sn_camera);
      sKeys.put("layout/fragment_forgot_password_0", com.pelnelio.sole_v2.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_garmin_connect_0", com.pelnelio.sole_v2.R.layout.fragment_garmin_connect);
      sKeys.put("layout/fragment_inbox_banner_0", com.pelnelio.sole_v2.R.layout.fragment_inbox_banner);
      sKeys.put("layout/fragment_inbox_msg_0", com.pelnelio.sole_v2.R.layout.fragment_inbox_msg);
      sKeys.put("layout/fragment_subscription_pay_web_0", com.pelnelio.sole_v2.R.layout.fragment_subscription_pay_web);
      // Last key, for R.layout.fragment_bluetooth, local id 228. A HashMap keeps no order, so an
      // entry's position here has no effect on lookups.
      sKeys.put("layout/fragment_bluetooth_0", com.pelnelio.sole_v2.R.layout.fragment_bluetooth);
    }
  }
}
