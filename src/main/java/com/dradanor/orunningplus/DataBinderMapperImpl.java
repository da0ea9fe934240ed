/*
 * Translates layout resource ids and root-view tags into binding objects for 236 data-bound
 * layouts, and translates tags back into resource ids. getDataBinder first maps the resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 236. It then compares the
 * root view's tag with the one literal that layout accepts and constructs the matching
 * BindingImpl. Numbers 1 to 100 are switched on in place, and higher numbers go by block to three
 * static helpers. getLayoutId runs the reverse path through a tag-keyed map built on first use,
 * convertBrIdToString knows only variable id 0, and collectDependencies hands out one further
 * mapper from the library's base adapters.
 */
package com.dradanor.orunningplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.databinding.ActivityAboutBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAddRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAgpsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAlarmBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackNameBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackPointBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBPDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBloodGlucoseDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBloodOxygenBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityBusinessCardBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalenderBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalenderPhysiologyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCalibrationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCameraBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityContactBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityCustomClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDataMigrationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialBgBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialCustomBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialDesignBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDialSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDisplaySetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityDisplaySetThemeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgMeasurBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgReplayBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityEcgReportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFeedBackBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityFirstPointerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGestureBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGiveSuggestionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoalBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleDirveBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityGpsSportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectCompleteBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHealthConnectSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHelpBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityHrvBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIceAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityLanguageSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMainBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManagerSportBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityManualDetectionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntPregnancyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntroducedBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMessageRemindCycleBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityNotifiManagerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageShowBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityOpenaiSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPermissionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanDetailBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanRemindersBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanShareBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPlanningSaveSportTypeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPointerBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPregnancyRemindCycleBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityReminderDaySelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityReminderSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRoundDialDesignBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityRunningSettingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingDeviceBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingGeneralBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsApplicationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsHealthBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsLawBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsRemindBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySettingsWatchBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityShieldBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySpecialPermissionBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportHistoryBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportPushBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportPushSeatBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportSelectModeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityStravaResponeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySyncLoadingBindingImpl;
import com.dradanor.orunningplus.databinding.ActivitySystemSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTempDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTimeFormatBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityUnitSetBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityUserInfoBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeatherSelectBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWebViewBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWechatBusinessCardBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeeklyNewspaperBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWeightUnitBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWelcomeBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockAbbreviationBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockAddBindingImpl;
import com.dradanor.orunningplus.databinding.ActivityWorldClockBindingImpl;
import com.dradanor.orunningplus.databinding.CommonDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.DialogWeightSeekbarBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBirthdayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloricesBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartCadenceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartHeartBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartPaceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentChartStrideBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentClockFaceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentConnectDeviceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentConnectSuccessBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialContainerBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementDirectionBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementSelectBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDialDesignWalpaperBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGenderBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsSleepBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentGoalsStepBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHealthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentHeightBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMenstruationBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentMonthNewBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologicalCycleNoticeBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualDaysBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPhysiologyMenstrualLongBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentPressureWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentRemindBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentRemindersNullBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSettingsBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentSportBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStartContainerBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStartSportBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentStrideBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUnitSetBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUsernameBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentUserphotoBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeekStatisBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailMonthBindingImpl;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBindingImpl;
import com.dradanor.orunningplus.databinding.FragmnetPhysiologyGoalsBindingImpl;
import com.dradanor.orunningplus.databinding.ItemScrollPickerRoundDialDesignBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPageBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPreviewSquare172320BindingImpl;
import com.dradanor.orunningplus.databinding.LayoutDialDesignPreviewSquareBindingImpl;
import com.dradanor.orunningplus.databinding.LayoutWelcomeNextBindingImpl;
import com.dradanor.orunningplus.databinding.OneCalendarPhysiologyViewBindingImpl;
import com.dradanor.orunningplus.databinding.OneCalendarViewBindingImpl;
import com.dradanor.orunningplus.databinding.ScoreInputDialogLayoutBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarCommonBindingImpl;
import com.dradanor.orunningplus.databinding.ToolbarConnectBindingImpl;
import com.dradanor.orunningplus.databinding.ViewDateSwitchBindingImpl;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsGoalBindingImpl;
import com.dradanor.orunningplus.databinding.ViewMotionSettingsVoiceBindingImpl;
import com.dradanor.orunningplus.databinding.ViewReminderSimpleBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportCountDownBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportDetailBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportEditBindingImpl;
import com.dradanor.orunningplus.databinding.ViewSportMapBindingImpl;
import com.dradanor.orunningplus.databinding.WelcomeProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static fields and nested holder classes, so every instance answers the same
 * way. The first use of the class runs the static block below, which fills the sparse lookup
 * before any method can read it. The overriding methods are final, so a subclass cannot change the
 * id and tag rules they apply. A layout binds only when four tables agree on it: the constants,
 * the sparse lookup, a switch case, and the tag map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for a key it does not hold, and
   * getDataBinder treats any value above 0 as a known layout. A constant set to 0 would make its
   * layout look unknown. The numbers run without gaps up to 236. A number's block decides which
   * method holds its case: 1 to 100 in getDataBinder itself, then 101 to 150, 151 to 200 and 201
   * to 236 in the three helpers.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDREMIND = 2;

  private static final int LAYOUT_ACTIVITYADDTEXTREMIND = 3;

  private static final int LAYOUT_ACTIVITYAGPS = 4;

  private static final int LAYOUT_ACTIVITYALARM = 5;

  private static final int LAYOUT_ACTIVITYAPPDATEEXPORT = 6;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNING = 7;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGADDPOINTS = 8;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGDETAILEDHISTORY = 9;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGMEASUREMENT = 10;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACK = 11;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKNAME = 12;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKPOINT = 13;

  private static final int LAYOUT_ACTIVITYAUTOMATICPLANNINGSEARCHFIRST = 14;

  /**
   * The resource activity_b_p_details becomes LAYOUT_ACTIVITYBPDETAILS by dropping every
   * underscore. Two resource names that differ only in where their underscores fall would
   * therefore collapse into the same constant name. A new constant has to be checked against the
   * existing ones before it is added, since the compiler rejects a repeated field name.
   */
  private static final int LAYOUT_ACTIVITYBPDETAILS = 15;

  private static final int LAYOUT_ACTIVITYBLOODGLUCOSEDETAILS = 16;

  private static final int LAYOUT_ACTIVITYBLOODOXYGEN = 17;

  private static final int LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORY = 18;

  private static final int LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORYDETAILS = 19;

  private static final int LAYOUT_ACTIVITYBREASTDETECTION = 20;

  private static final int LAYOUT_ACTIVITYBREASTDETECTIONHISTORY = 21;

  private static final int LAYOUT_ACTIVITYBUSINESSCARD = 22;

  private static final int LAYOUT_ACTIVITYCALENDER = 23;

  private static final int LAYOUT_ACTIVITYCALENDERPHYSIOLOGY = 24;

  private static final int LAYOUT_ACTIVITYCALIBRATION = 25;

  private static final int LAYOUT_ACTIVITYCAMERA = 26;

  private static final int LAYOUT_ACTIVITYCLOCKFACE = 27;

  private static final int LAYOUT_ACTIVITYCONNECT = 28;

  private static final int LAYOUT_ACTIVITYCONTACT = 29;

  private static final int LAYOUT_ACTIVITYCUSTOMCLOCKFACE = 30;

  private static final int LAYOUT_ACTIVITYDATAMIGRATION = 31;

  private static final int LAYOUT_ACTIVITYDETAILS = 32;

  private static final int LAYOUT_ACTIVITYDIAGNOSTICS = 33;

  private static final int LAYOUT_ACTIVITYDIAGNOSTICSSETTING = 34;

  private static final int LAYOUT_ACTIVITYDIALBG = 35;

  private static final int LAYOUT_ACTIVITYDIALCUSTOM = 36;

  private static final int LAYOUT_ACTIVITYDIALDESIGN = 37;

  private static final int LAYOUT_ACTIVITYDIALSELECT = 38;

  private static final int LAYOUT_ACTIVITYDISPLAYSET = 39;

  private static final int LAYOUT_ACTIVITYDISPLAYSETTHEME = 40;

  private static final int LAYOUT_ACTIVITYECGDETAILS = 41;

  private static final int LAYOUT_ACTIVITYECGMEASUR = 42;

  private static final int LAYOUT_ACTIVITYECGREPLAY = 43;

  private static final int LAYOUT_ACTIVITYECGREPORT = 44;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 45;

  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATE = 46;

  private static final int LAYOUT_ACTIVITYFIRSTPOINTER = 47;

  private static final int LAYOUT_ACTIVITYGESTURE = 48;

  private static final int LAYOUT_ACTIVITYGIVESUGGESTION = 49;

  private static final int LAYOUT_ACTIVITYGOAL = 50;

  private static final int LAYOUT_ACTIVITYGOOGLEDIRVE = 51;

  private static final int LAYOUT_ACTIVITYGOOGLEFIT = 52;

  private static final int LAYOUT_ACTIVITYGOOGLEMAPTEST = 53;

  private static final int LAYOUT_ACTIVITYGPSSPORT = 54;

  private static final int LAYOUT_ACTIVITYHEALTH = 55;

  private static final int LAYOUT_ACTIVITYHEALTHCONNECT = 56;

  private static final int LAYOUT_ACTIVITYHEALTHCONNECTCOMPLETE = 57;

  private static final int LAYOUT_ACTIVITYHEALTHCONNECTSETTING = 58;

  private static final int LAYOUT_ACTIVITYHELP = 59;

  private static final int LAYOUT_ACTIVITYHRV = 60;

  private static final int LAYOUT_ACTIVITYICE = 61;

  /**
   * activity_ice and activity_ice_add share a prefix but hold separate numbers, 61 and 62. The tag
   * comparison in their cases uses the full string, so a root of one is never accepted as the
   * other.
   */
  private static final int LAYOUT_ACTIVITYICEADD = 62;

  private static final int LAYOUT_ACTIVITYINITUSERINFO = 63;

  private static final int LAYOUT_ACTIVITYINITIALIZERUNNING = 64;

  private static final int LAYOUT_ACTIVITYINTRODUCTORYRUNNINGPLAN = 65;

  private static final int LAYOUT_ACTIVITYKEYCHECK = 66;

  private static final int LAYOUT_ACTIVITYLANGUAGESET = 67;

  /**
   * activity_main is mapped to 68. getDataBinder finds 68 in the sparse table and reaches the case
   * for 68 in its own switch. There it builds ActivityMainBindingImpl, but only when the root tag
   * reads layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 68;

  private static final int LAYOUT_ACTIVITYMANAGERSPECIFIC = 69;

  private static final int LAYOUT_ACTIVITYMANAGERSPORT = 70;

  private static final int LAYOUT_ACTIVITYMANUALDETECTION = 71;

  private static final int LAYOUT_ACTIVITYMENSTRUATIONINTPREGNANCY = 72;

  private static final int LAYOUT_ACTIVITYMENSTRUATIONINTRODUCED = 73;

  private static final int LAYOUT_ACTIVITYMESSAGEREMINDCYCLE = 74;

  private static final int LAYOUT_ACTIVITYMOTIONSETTINGS = 75;

  private static final int LAYOUT_ACTIVITYNEWCUSTOMDIAL = 76;

  private static final int LAYOUT_ACTIVITYNOTIFIMANAGER = 77;

  private static final int LAYOUT_ACTIVITYOPENAIDIAL = 78;

  private static final int LAYOUT_ACTIVITYOPENAIIMAGEHISTORY = 79;

  private static final int LAYOUT_ACTIVITYOPENAIIMAGESHOW = 80;

  private static final int LAYOUT_ACTIVITYOPENAIKEY = 81;

  private static final int LAYOUT_ACTIVITYOPENAISELECT = 82;

  private static final int LAYOUT_ACTIVITYPERMISSION = 83;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTING = 84;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGPREGNANCY = 85;

  private static final int LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGREMIND = 86;

  private static final int LAYOUT_ACTIVITYPLANCHANGEDAYS = 87;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 88;

  private static final int LAYOUT_ACTIVITYPLANREMINDERS = 89;

  private static final int LAYOUT_ACTIVITYPLANSETTING = 90;

  private static final int LAYOUT_ACTIVITYPLANSHARE = 91;

  private static final int LAYOUT_ACTIVITYPLANNINGSAVESPORTTYPE = 92;

  private static final int LAYOUT_ACTIVITYPOINTER = 93;

  private static final int LAYOUT_ACTIVITYPREGNANCYREMINDCYCLE = 94;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 95;

  private static final int LAYOUT_ACTIVITYREMINDERDAYSELECT = 96;

  private static final int LAYOUT_ACTIVITYREMINDERSET = 97;

  private static final int LAYOUT_ACTIVITYROUNDDIALDESIGN = 98;

  private static final int LAYOUT_ACTIVITYROUTEPUNCTUATIONSEARCH = 99;

  /**
   * 100 is the last number whose case sits inside getDataBinder's own switch. Since (100 - 1) / 50
   * is 1, none of the block checks after that switch accepts it, so its case has to stay in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYRUNNINGSETTING = 100;

  /**
   * 101 is the first number left to the helpers: (101 - 1) / 50 is 2, which selects
   * getDataBinder101To150.
   */
  private static final int LAYOUT_ACTIVITYSETTINGDEVICE = 101;

  private static final int LAYOUT_ACTIVITYSETTINGGENERAL = 102;

  private static final int LAYOUT_ACTIVITYSETTINGSAPPLICATION = 103;

  private static final int LAYOUT_ACTIVITYSETTINGSHEALTH = 104;

  private static final int LAYOUT_ACTIVITYSETTINGSLAW = 105;

  private static final int LAYOUT_ACTIVITYSETTINGSREMIND = 106;

  private static final int LAYOUT_ACTIVITYSETTINGSWATCH = 107;

  private static final int LAYOUT_ACTIVITYSHIELD = 108;

  private static final int LAYOUT_ACTIVITYSPECIALPERMISSION = 109;

  private static final int LAYOUT_ACTIVITYSPORTDETAILS = 110;

  private static final int LAYOUT_ACTIVITYSPORTHISTORY = 111;

  private static final int LAYOUT_ACTIVITYSPORTPUSH = 112;

  private static final int LAYOUT_ACTIVITYSPORTPUSHSEAT = 113;

  private static final int LAYOUT_ACTIVITYSPORTSELECTMODE = 114;

  private static final int LAYOUT_ACTIVITYSPORTSTATISTICS = 115;

  private static final int LAYOUT_ACTIVITYSTRAVARESPONE = 116;

  private static final int LAYOUT_ACTIVITYSYNCLOADING = 117;

  private static final int LAYOUT_ACTIVITYSYSTEMSET = 118;

  private static final int LAYOUT_ACTIVITYTEMPDETAILS = 119;

  private static final int LAYOUT_ACTIVITYTIMEFORMAT = 120;

  private static final int LAYOUT_ACTIVITYTRAJECTORYMANUALPLANNING = 121;

  private static final int LAYOUT_ACTIVITYTRAJECTORYPLANNING = 122;

  private static final int LAYOUT_ACTIVITYTRAJECTORYPLANNINGDETAILS = 123;

  private static final int LAYOUT_ACTIVITYUNITSET = 124;

  private static final int LAYOUT_ACTIVITYUSERINFO = 125;

  private static final int LAYOUT_ACTIVITYWEATHERSELECT = 126;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 127;

  private static final int LAYOUT_ACTIVITYWECHATBUSINESSCARD = 128;

  private static final int LAYOUT_ACTIVITYWEEKLYNEWSPAPER = 129;

  private static final int LAYOUT_ACTIVITYWEIGHTADD = 130;

  private static final int LAYOUT_ACTIVITYWEIGHTSHOWALL = 131;

  private static final int LAYOUT_ACTIVITYWEIGHTUNIT = 132;

  private static final int LAYOUT_ACTIVITYWELCOME = 133;

  /**
   * activity_world_clock takes 134, ahead of its longer-named relatives at 135 and 136. Numbers
   * only need to be unique and to sit in the block whose method holds their case. They do not need
   * to follow any order of names.
   */
  private static final int LAYOUT_ACTIVITYWORLDCLOCK = 134;

  private static final int LAYOUT_ACTIVITYWORLDCLOCKABBREVIATION = 135;

  private static final int LAYOUT_ACTIVITYWORLDCLOCKADD = 136;

  /**
   * Numbering runs straight on from the activity layouts into other kinds. common_dialog_layout at
   * 137 lies inside block 101 to 150, so its case sits in getDataBinder101To150 next to the
   * activity cases.
   */
  private static final int LAYOUT_COMMONDIALOGLAYOUT = 137;

  private static final int LAYOUT_DIALOGWEIGHTSEEKBAR = 138;

  private static final int LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLE = 139;

  private static final int LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLELAST = 140;

  private static final int LAYOUT_FRAGMENTBIRTHDAY = 141;

  private static final int LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILDAY = 142;

  private static final int LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILMONTH = 143;

  private static final int LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILWEEK = 144;

  private static final int LAYOUT_FRAGMENTBODEATAILDAY = 145;

  private static final int LAYOUT_FRAGMENTBODEATAILMONTH = 146;

  private static final int LAYOUT_FRAGMENTBODEATAILWEEK = 147;

  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILDAY = 148;

  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILMONTH = 149;

  /**
   * (150 - 1) / 50 is 149 / 50, which integer division truncates to 2. So 150 is the last number
   * routed to getDataBinder101To150.
   */
  private static final int LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILWEEK = 150;

  /**
   * (151 - 1) / 50 is exactly 3, making 151 the first number routed to getDataBinder151To200.
   */
  private static final int LAYOUT_FRAGMENTBPDEATAILDAY = 151;

  private static final int LAYOUT_FRAGMENTBPDEATAILMONTH = 152;

  private static final int LAYOUT_FRAGMENTBPDEATAILWEEK = 153;

  private static final int LAYOUT_FRAGMENTCALORICES = 154;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILDAY = 155;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILMONTH = 156;

  private static final int LAYOUT_FRAGMENTCALORIESDEATAILWEEK = 157;

  private static final int LAYOUT_FRAGMENTCHARTCADENCE = 158;

  private static final int LAYOUT_FRAGMENTCHARTHEART = 159;

  private static final int LAYOUT_FRAGMENTCHARTPACE = 160;

  private static final int LAYOUT_FRAGMENTCHARTSTRIDE = 161;

  private static final int LAYOUT_FRAGMENTCLOCKFACE = 162;

  private static final int LAYOUT_FRAGMENTCONNECTDEVICE = 163;

  private static final int LAYOUT_FRAGMENTCONNECTSUCCESS = 164;

  private static final int LAYOUT_FRAGMENTDIALCONTAINER = 165;

  private static final int LAYOUT_FRAGMENTDIALDESIGNELEMENTDIRECTION = 166;

  private static final int LAYOUT_FRAGMENTDIALDESIGNELEMENTSELECT = 167;

  private static final int LAYOUT_FRAGMENTDIALDESIGNSCALE = 168;

  private static final int LAYOUT_FRAGMENTDIALDESIGNWALPAPER = 169;

  private static final int LAYOUT_FRAGMENTDISTANCE = 170;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILDAY = 171;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILMONTH = 172;

  private static final int LAYOUT_FRAGMENTDISTANCEDEATAILWEEK = 173;

  private static final int LAYOUT_FRAGMENTGENDER = 174;

  private static final int LAYOUT_FRAGMENTGOALS = 175;

  private static final int LAYOUT_FRAGMENTGOALSSLEEP = 176;

  private static final int LAYOUT_FRAGMENTGOALSSTEP = 177;

  private static final int LAYOUT_FRAGMENTHEALTH = 178;

  private static final int LAYOUT_FRAGMENTHEARTDETAILS = 179;

  private static final int LAYOUT_FRAGMENTHEIGHT = 180;

  private static final int LAYOUT_FRAGMENTICTODAYSPECIFIC = 181;

  private static final int LAYOUT_FRAGMENTMENSTRUATION = 182;

  private static final int LAYOUT_FRAGMENTMONTHNEW = 183;

  private static final int LAYOUT_FRAGMENTPHYSIOLOGICALCYCLENOTICE = 184;

  private static final int LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALDAYS = 185;

  private static final int LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALLONG = 186;

  private static final int LAYOUT_FRAGMENTPRESSUREDAY = 187;

  private static final int LAYOUT_FRAGMENTPRESSUREMONTH = 188;

  private static final int LAYOUT_FRAGMENTPRESSUREWEEK = 189;

  private static final int LAYOUT_FRAGMENTREMIND = 190;

  private static final int LAYOUT_FRAGMENTREMINDERSNULL = 191;

  private static final int LAYOUT_FRAGMENTSETTINGS = 192;

  private static final int LAYOUT_FRAGMENTSLEEPDEATAILDAY = 193;

  private static final int LAYOUT_FRAGMENTSLEEPDEATAILMONTH = 194;

  private static final int LAYOUT_FRAGMENTSLEEPDEATAILWEEK = 195;

  private static final int LAYOUT_FRAGMENTSPORT = 196;

  private static final int LAYOUT_FRAGMENTSTARTCONTAINER = 197;

  private static final int LAYOUT_FRAGMENTSTARTSPORT = 198;

  private static final int LAYOUT_FRAGMENTSTEPDEATAILDAY = 199;

  /**
   * (200 - 1) / 50 truncates to 3, so 200 still belongs to getDataBinder151To200. Its week sibling
   * at 201 does not.
   */
  private static final int LAYOUT_FRAGMENTSTEPDEATAILMONTH = 200;

  /**
   * (201 - 1) / 50 is 4, so from 201 on the cases live in getDataBinder201To236.
   */
  private static final int LAYOUT_FRAGMENTSTEPDEATAILWEEK = 201;

  private static final int LAYOUT_FRAGMENTSTRIDE = 202;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILDAY = 203;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILMONTH = 204;

  private static final int LAYOUT_FRAGMENTTEMPDEATAILWEEK = 205;

  private static final int LAYOUT_FRAGMENTTODAY = 206;

  private static final int LAYOUT_FRAGMENTTODAYCIRCLE = 207;

  private static final int LAYOUT_FRAGMENTTODAYSPECIFIC = 208;

  private static final int LAYOUT_FRAGMENTUNITSET = 209;

  private static final int LAYOUT_FRAGMENTUSERNAME = 210;

  private static final int LAYOUT_FRAGMENTUSERPHOTO = 211;

  private static final int LAYOUT_FRAGMENTWEEKSTATIS = 212;

  private static final int LAYOUT_FRAGMENTWEIGHT = 213;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILDAY = 214;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILMONTH = 215;

  private static final int LAYOUT_FRAGMENTWEIGHTDEATAILWEEK = 216;

  private static final int LAYOUT_FRAGMNETPHYSIOLOGYGOALS = 217;

  /**
   * 218 is the one number bound both from a single root view, in getDataBinder201To236, and from
   * an array of roots, in the View[] overload of getDataBinder. A change to this layout's tag has
   * to be made in both places as well as in the tag map.
   */
  private static final int LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN = 218;

  private static final int LAYOUT_LAYOUTDIALDESIGNPAGE = 219;

  private static final int LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE = 220;

  /**
   * layout_dial_design_preview_square and layout_dial_design_preview_square_172_320 differ only by
   * their suffix. They take 220 and 221 and are told apart by exact tag strings, so neither can be
   * bound with the other's tag.
   */
  private static final int LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE172320 = 221;

  private static final int LAYOUT_LAYOUTWELCOMENEXT = 222;

  private static final int LAYOUT_ONECALENDARPHYSIOLOGYVIEW = 223;

  private static final int LAYOUT_ONECALENDARVIEW = 224;

  private static final int LAYOUT_SCOREINPUTDIALOGLAYOUT = 225;

  private static final int LAYOUT_TOOLBARCOMMON = 226;

  private static final int LAYOUT_TOOLBARCONNECT = 227;

  private static final int LAYOUT_VIEWDATESWITCH = 228;

  private static final int LAYOUT_VIEWMOTIONSETTINGSGOAL = 229;

  private static final int LAYOUT_VIEWMOTIONSETTINGSVOICE = 230;

  private static final int LAYOUT_VIEWREMINDERSIMPLE = 231;

  private static final int LAYOUT_VIEWSPORTCOUNTDOWN = 232;

  private static final int LAYOUT_VIEWSPORTDETAIL = 233;

  private static final int LAYOUT_VIEWSPORTEDIT = 234;

  private static final int LAYOUT_VIEWSPORTMAP = 235;

  /**
   * 236 is the last number. It equals the count of layouts and the initial capacity passed to both
   * lookups, and (236 - 1) / 50 truncates to 4, which places it in the last helper.
   */
  private static final int LAYOUT_WELCOMEPROGRESS = 236;

  /**
   * Keys are R.layout resource ids, whose values come from the resource build, and values are the
   * local numbers 1 to 236. SparseIntArray keeps its keys sorted and answers get by binary search:
   * about 8 comparisons for 236 entries, since 2^8 is 256. It stores ints without boxing. The
   * reference is final, but the entries are put by the static block that follows.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  static {
    // Runs once, when the class is first initialized, so the table is complete before any
    // getDataBinder call reads it. Each put pairs one layout resource with its constant.
    // SparseIntArray.put replaces the value of an existing key, so pairing one resource twice
    // would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_remind, LAYOUT_ACTIVITYADDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_text_remind, LAYOUT_ACTIVITYADDTEXTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agps, LAYOUT_ACTIVITYAGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_date_export, LAYOUT_ACTIVITYAPPDATEEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning, LAYOUT_ACTIVITYAUTOMATICPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_add_points, LAYOUT_ACTIVITYAUTOMATICPLANNINGADDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_detailed_history, LAYOUT_ACTIVITYAUTOMATICPLANNINGDETAILEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_measurement, LAYOUT_ACTIVITYAUTOMATICPLANNINGMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_save_track, LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_save_track_name, LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_save_track_point, LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_automatic_planning_search_first, LAYOUT_ACTIVITYAUTOMATICPLANNINGSEARCHFIRST);
    // The key is the resource field R.layout.activity_b_p_details itself. Renaming that layout
    // file means changing this line, the tag literal and message in case 15, and the sKeys entry
    // together, or the three paths stop agreeing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_b_p_details, LAYOUT_ACTIVITYBPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_glucose_details, LAYOUT_ACTIVITYBLOODGLUCOSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_oxygen, LAYOUT_ACTIVITYBLOODOXYGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_composition_history, LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_composition_history_details, LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breast_detection, LAYOUT_ACTIVITYBREASTDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breast_detection_history, LAYOUT_ACTIVITYBREASTDETECTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_card, LAYOUT_ACTIVITYBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender, LAYOUT_ACTIVITYCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calender_physiology, LAYOUT_ACTIVITYCALENDERPHYSIOLOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calibration, LAYOUT_ACTIVITYCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_face, LAYOUT_ACTIVITYCLOCKFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect, LAYOUT_ACTIVITYCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_clock_face, LAYOUT_ACTIVITYCUSTOMCLOCKFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_migration, LAYOUT_ACTIVITYDATAMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnostics, LAYOUT_ACTIVITYDIAGNOSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnostics_setting, LAYOUT_ACTIVITYDIAGNOSTICSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_bg, LAYOUT_ACTIVITYDIALBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_custom, LAYOUT_ACTIVITYDIALCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_design, LAYOUT_ACTIVITYDIALDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_select, LAYOUT_ACTIVITYDIALSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_set, LAYOUT_ACTIVITYDISPLAYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_set_theme, LAYOUT_ACTIVITYDISPLAYSETTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_details, LAYOUT_ACTIVITYECGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_measur, LAYOUT_ACTIVITYECGMEASUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_replay, LAYOUT_ACTIVITYECGREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_report, LAYOUT_ACTIVITYECGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firmware_update, LAYOUT_ACTIVITYFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_pointer, LAYOUT_ACTIVITYFIRSTPOINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture, LAYOUT_ACTIVITYGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_give_suggestion, LAYOUT_ACTIVITYGIVESUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal, LAYOUT_ACTIVITYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_dirve, LAYOUT_ACTIVITYGOOGLEDIRVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_fit, LAYOUT_ACTIVITYGOOGLEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_map_test, LAYOUT_ACTIVITYGOOGLEMAPTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_sport, LAYOUT_ACTIVITYGPSSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health, LAYOUT_ACTIVITYHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_connect, LAYOUT_ACTIVITYHEALTHCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_connect_complete, LAYOUT_ACTIVITYHEALTHCONNECTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_connect_setting, LAYOUT_ACTIVITYHEALTHCONNECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hrv, LAYOUT_ACTIVITYHRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ice, LAYOUT_ACTIVITYICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ice_add, LAYOUT_ACTIVITYICEADD);
    // activity_init_user_info is put at 63, well apart from activity_user_info at 125, even though
    // the names end alike. The first is cased in getDataBinder's switch, the second in
    // getDataBinder101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_user_info, LAYOUT_ACTIVITYINITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initialize_running, LAYOUT_ACTIVITYINITIALIZERUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introductory_running_plan, LAYOUT_ACTIVITYINTRODUCTORYRUNNINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_key_check, LAYOUT_ACTIVITYKEYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_set, LAYOUT_ACTIVITYLANGUAGESET);
    // Pairs activity_main with 68. Because 68 is at most 100, the case that checks its tag sits in
    // getDataBinder's own switch rather than in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_specific, LAYOUT_ACTIVITYMANAGERSPECIFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_sport, LAYOUT_ACTIVITYMANAGERSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_detection, LAYOUT_ACTIVITYMANUALDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menstruation_int_pregnancy, LAYOUT_ACTIVITYMENSTRUATIONINTPREGNANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menstruation_introduced, LAYOUT_ACTIVITYMENSTRUATIONINTRODUCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_remind_cycle, LAYOUT_ACTIVITYMESSAGEREMINDCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motion_settings, LAYOUT_ACTIVITYMOTIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_custom_dial, LAYOUT_ACTIVITYNEWCUSTOMDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifi_manager, LAYOUT_ACTIVITYNOTIFIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openai_dial, LAYOUT_ACTIVITYOPENAIDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openai_image_history, LAYOUT_ACTIVITYOPENAIIMAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openai_image_show, LAYOUT_ACTIVITYOPENAIIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openai_key, LAYOUT_ACTIVITYOPENAIKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openai_select, LAYOUT_ACTIVITYOPENAISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_physiology_goals_setting, LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_physiology_goals_setting_pregnancy, LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGPREGNANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_physiology_goals_setting_remind, LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_change_days, LAYOUT_ACTIVITYPLANCHANGEDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_reminders, LAYOUT_ACTIVITYPLANREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_setting, LAYOUT_ACTIVITYPLANSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_share, LAYOUT_ACTIVITYPLANSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_planning_save_sport_type, LAYOUT_ACTIVITYPLANNINGSAVESPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pointer, LAYOUT_ACTIVITYPOINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pregnancy_remind_cycle, LAYOUT_ACTIVITYPREGNANCYREMINDCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_day_select, LAYOUT_ACTIVITYREMINDERDAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_set, LAYOUT_ACTIVITYREMINDERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_round_dial_design, LAYOUT_ACTIVITYROUNDDIALDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_punctuation_search, LAYOUT_ACTIVITYROUTEPUNCTUATIONSEARCH);
    // activity_running_setting gets 100, the highest number handled in getDataBinder's switch. The
    // next put, activity_setting_device at 101, is the first whose case lives in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_running_setting, LAYOUT_ACTIVITYRUNNINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_device, LAYOUT_ACTIVITYSETTINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_general, LAYOUT_ACTIVITYSETTINGGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_application, LAYOUT_ACTIVITYSETTINGSAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_health, LAYOUT_ACTIVITYSETTINGSHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_law, LAYOUT_ACTIVITYSETTINGSLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_remind, LAYOUT_ACTIVITYSETTINGSREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_watch, LAYOUT_ACTIVITYSETTINGSWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shield, LAYOUT_ACTIVITYSHIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_permission, LAYOUT_ACTIVITYSPECIALPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_details, LAYOUT_ACTIVITYSPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_history, LAYOUT_ACTIVITYSPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_push, LAYOUT_ACTIVITYSPORTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_push_seat, LAYOUT_ACTIVITYSPORTPUSHSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_select_mode, LAYOUT_ACTIVITYSPORTSELECTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_statistics, LAYOUT_ACTIVITYSPORTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strava_respone, LAYOUT_ACTIVITYSTRAVARESPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_loading, LAYOUT_ACTIVITYSYNCLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_set, LAYOUT_ACTIVITYSYSTEMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_details, LAYOUT_ACTIVITYTEMPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_format, LAYOUT_ACTIVITYTIMEFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trajectory_manual_planning, LAYOUT_ACTIVITYTRAJECTORYMANUALPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trajectory_planning, LAYOUT_ACTIVITYTRAJECTORYPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trajectory_planning_details, LAYOUT_ACTIVITYTRAJECTORYPLANNINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_set, LAYOUT_ACTIVITYUNITSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_select, LAYOUT_ACTIVITYWEATHERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_business_card, LAYOUT_ACTIVITYWECHATBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekly_newspaper, LAYOUT_ACTIVITYWEEKLYNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_add, LAYOUT_ACTIVITYWEIGHTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_show_all, LAYOUT_ACTIVITYWEIGHTSHOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_unit, LAYOUT_ACTIVITYWEIGHTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_world_clock, LAYOUT_ACTIVITYWORLDCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_world_clock_abbreviation, LAYOUT_ACTIVITYWORLDCLOCKABBREVIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_world_clock_add, LAYOUT_ACTIVITYWORLDCLOCKADD);
    // common_dialog_layout gets 137. It is looked up through the same table and checked the same
    // way as every other entry, so nothing about its kind changes the path it takes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_layout, LAYOUT_COMMONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight_seekbar, LAYOUT_DIALOGWEIGHTSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_physiological_cycle, LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_physiological_cycle_last, LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLELAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday, LAYOUT_FRAGMENTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_glucose_deatail_day, LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_glucose_deatail_month, LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_glucose_deatail_week, LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bo_deatail_day, LAYOUT_FRAGMENTBODEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bo_deatail_month, LAYOUT_FRAGMENTBODEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bo_deatail_week, LAYOUT_FRAGMENTBODEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_composition_deatail_day, LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_composition_deatail_month, LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_composition_deatail_week, LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bp_deatail_day, LAYOUT_FRAGMENTBPDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bp_deatail_month, LAYOUT_FRAGMENTBPDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bp_deatail_week, LAYOUT_FRAGMENTBPDEATAILWEEK);
    // fragment_calorices and the fragment_calories_deatail trio are separate resources with
    // separate numbers, 154 and 155 to 157. The lookup compares whole resource ids, so similar
    // names never collide here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorices, LAYOUT_FRAGMENTCALORICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calories_deatail_day, LAYOUT_FRAGMENTCALORIESDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calories_deatail_month, LAYOUT_FRAGMENTCALORIESDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calories_deatail_week, LAYOUT_FRAGMENTCALORIESDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_cadence, LAYOUT_FRAGMENTCHARTCADENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_heart, LAYOUT_FRAGMENTCHARTHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_pace, LAYOUT_FRAGMENTCHARTPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_stride, LAYOUT_FRAGMENTCHARTSTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_face, LAYOUT_FRAGMENTCLOCKFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_device, LAYOUT_FRAGMENTCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_success, LAYOUT_FRAGMENTCONNECTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_container, LAYOUT_FRAGMENTDIALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_design_element_direction, LAYOUT_FRAGMENTDIALDESIGNELEMENTDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_design_element_select, LAYOUT_FRAGMENTDIALDESIGNELEMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_design_scale, LAYOUT_FRAGMENTDIALDESIGNSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_design_walpaper, LAYOUT_FRAGMENTDIALDESIGNWALPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance, LAYOUT_FRAGMENTDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_deatail_day, LAYOUT_FRAGMENTDISTANCEDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_deatail_month, LAYOUT_FRAGMENTDISTANCEDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distance_deatail_week, LAYOUT_FRAGMENTDISTANCEDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goals, LAYOUT_FRAGMENTGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goals_sleep, LAYOUT_FRAGMENTGOALSSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goals_step, LAYOUT_FRAGMENTGOALSSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details, LAYOUT_FRAGMENTHEARTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ic_today_specific, LAYOUT_FRAGMENTICTODAYSPECIFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menstruation, LAYOUT_FRAGMENTMENSTRUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_new, LAYOUT_FRAGMENTMONTHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physiological_cycle_notice, LAYOUT_FRAGMENTPHYSIOLOGICALCYCLENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physiology_menstrual_days, LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physiology_menstrual_long, LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pressure_day, LAYOUT_FRAGMENTPRESSUREDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pressure_month, LAYOUT_FRAGMENTPRESSUREMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pressure_week, LAYOUT_FRAGMENTPRESSUREWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remind, LAYOUT_FRAGMENTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminders_null, LAYOUT_FRAGMENTREMINDERSNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_deatail_day, LAYOUT_FRAGMENTSLEEPDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_deatail_month, LAYOUT_FRAGMENTSLEEPDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_deatail_week, LAYOUT_FRAGMENTSLEEPDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport, LAYOUT_FRAGMENTSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_container, LAYOUT_FRAGMENTSTARTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_sport, LAYOUT_FRAGMENTSTARTSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_deatail_day, LAYOUT_FRAGMENTSTEPDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_deatail_month, LAYOUT_FRAGMENTSTEPDEATAILMONTH);
    // fragment_step_deatail_week gets 201 while its day and month siblings get 199 and 200. This
    // family is therefore split between getDataBinder151To200 and getDataBinder201To236; the split
    // follows the number alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_deatail_week, LAYOUT_FRAGMENTSTEPDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stride, LAYOUT_FRAGMENTSTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_deatail_day, LAYOUT_FRAGMENTTEMPDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_deatail_month, LAYOUT_FRAGMENTTEMPDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_deatail_week, LAYOUT_FRAGMENTTEMPDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_circle, LAYOUT_FRAGMENTTODAYCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_specific, LAYOUT_FRAGMENTTODAYSPECIFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_set, LAYOUT_FRAGMENTUNITSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_username, LAYOUT_FRAGMENTUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_userphoto, LAYOUT_FRAGMENTUSERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_statis, LAYOUT_FRAGMENTWEEKSTATIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_deatail_day, LAYOUT_FRAGMENTWEIGHTDEATAILDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_deatail_month, LAYOUT_FRAGMENTWEIGHTDEATAILMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_deatail_week, LAYOUT_FRAGMENTWEIGHTDEATAILWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmnet_physiology_goals, LAYOUT_FRAGMNETPHYSIOLOGYGOALS);
    // item_scroll_picker_round_dial_design gets 218. Both overloads of getDataBinder consult this
    // same entry: the single-view one through getDataBinder201To236, and the array one through its
    // own equality test against 218.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scroll_picker_round_dial_design, LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dial_design_page, LAYOUT_LAYOUTDIALDESIGNPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dial_design_preview_square, LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE);
    // The digits in layout_dial_design_preview_square_172_320 are part of the resource name. The
    // constant keeps them as 172320, the tag keeps them as 172_320, and this put pairs the
    // resource with 221, one above the shorter-named preview layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dial_design_preview_square_172_320, LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE172320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_welcome_next, LAYOUT_LAYOUTWELCOMENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_calendar_physiology_view, LAYOUT_ONECALENDARPHYSIOLOGYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_calendar_view, LAYOUT_ONECALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_input_dialog_layout, LAYOUT_SCOREINPUTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common, LAYOUT_TOOLBARCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_connect, LAYOUT_TOOLBARCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_switch, LAYOUT_VIEWDATESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_motion_settings_goal, LAYOUT_VIEWMOTIONSETTINGSGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_motion_settings_voice, LAYOUT_VIEWMOTIONSETTINGSVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reminder_simple, LAYOUT_VIEWREMINDERSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_count_down, LAYOUT_VIEWSPORTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_detail, LAYOUT_VIEWSPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_edit, LAYOUT_VIEWSPORTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sport_map, LAYOUT_VIEWSPORTMAP);
    // The 236th and last put fills the table to the capacity it was created with. A layout added
    // after this point also needs a constant, a case in the method for its block, and a tag entry
    // in InnerLayoutIdLookup; without the case, getDataBinder quietly returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_progress, LAYOUT_WELCOMEPROGRESS);
  }

  /**
   * Returns a binding for a single inflated root view. The resource id becomes a local number; 0
   * means the layout is not listed, and the method returns null. For a listed layout the root's
   * tag is required, and the case compares it with its one literal, constructing the binding on a
   * match and throwing IllegalArgumentException otherwise. Example: R.layout.activity_settings_law
   * gives 105, no case here holds it, and (105 - 1) / 50 = 2 sends it to getDataBinder101To150.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get falls back to 0 for any id the static block did not put, such as an id of a layout
    // without bindings. That case needs no separate branch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values are 1 to 236, so the result is either 0 for unknown or positive. Returning
    // null for an unknown id, instead of throwing, leaves the caller free to try another mapper,
    // such as the one collectDependencies lists.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed as an argument to the helpers, so every range sees
      // the same value and getTag is not called again.
      final Object tag = view.getTag();
      // This check runs before any tag comparison, for all 236 layouts. A listed layout whose root
      // has no tag throws RuntimeException even when its case lies in a helper, so the helpers
      // never receive null from this method. An unlisted layout never reaches it and gets null
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 100 are handled here. Every case ends in a return or a throw, so control leaves
      // the switch only when no case matched, which is only for numbers 101 to 236.
      switch(localizedLayoutId) {
        // Trace for number 1: a root tagged layout/activity_about_0 yields a new
        // ActivityAboutBindingImpl built from that view and the component. The component is handed
        // on exactly as the caller passed it, so it may be null if the caller passed null.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, component);
          }
          // A mismatch throws rather than returning null. For instance, a root tagged
          // layout/activity_main_0 passed with the activity_about id produces a message naming
          // activity_about as the layout and activity_main's tag as the one received.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // The tag for number 2 differs from number 3's only by the word text. Each case tests its
        // own full string, so neither can accept the other's root.
        case  LAYOUT_ACTIVITYADDREMIND: {
          if ("layout/activity_add_remind_0".equals(tag)) {
            return new ActivityAddRemindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTEXTREMIND: {
          if ("layout/activity_add_text_remind_0".equals(tag)) {
            return new ActivityAddTextRemindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_text_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGPS: {
          if ("layout/activity_agps_0".equals(tag)) {
            return new ActivityAgpsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_agps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARM: {
          if ("layout/activity_alarm_0".equals(tag)) {
            return new ActivityAlarmBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPDATEEXPORT: {
          if ("layout/activity_app_date_export_0".equals(tag)) {
            return new ActivityAppDateExportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_app_date_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNING: {
          if ("layout/activity_automatic_planning_0".equals(tag)) {
            return new ActivityAutomaticPlanningBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGADDPOINTS: {
          if ("layout/activity_automatic_planning_add_points_0".equals(tag)) {
            return new ActivityAutomaticPlanningAddPointsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_add_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGDETAILEDHISTORY: {
          if ("layout/activity_automatic_planning_detailed_history_0".equals(tag)) {
            return new ActivityAutomaticPlanningDetailedHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_detailed_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGMEASUREMENT: {
          if ("layout/activity_automatic_planning_measurement_0".equals(tag)) {
            return new ActivityAutomaticPlanningMeasurementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_measurement is invalid. Received: " + tag);
        }
        // The tag for 11 ends in save_track_0, while 12 and 13 extend that name. The comparison
        // needs the whole string, so a root tagged
        // layout/activity_automatic_planning_save_track_name_0 arriving with the id for 11 would
        // throw, not bind.
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACK: {
          if ("layout/activity_automatic_planning_save_track_0".equals(tag)) {
            return new ActivityAutomaticPlanningSaveTrackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_save_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKNAME: {
          if ("layout/activity_automatic_planning_save_track_name_0".equals(tag)) {
            return new ActivityAutomaticPlanningSaveTrackNameBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_save_track_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSAVETRACKPOINT: {
          if ("layout/activity_automatic_planning_save_track_point_0".equals(tag)) {
            return new ActivityAutomaticPlanningSaveTrackPointBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_save_track_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOMATICPLANNINGSEARCHFIRST: {
          if ("layout/activity_automatic_planning_search_first_0".equals(tag)) {
            return new ActivityAutomaticPlanningSearchFirstBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_automatic_planning_search_first is invalid. Received: " + tag);
        }
        // The tag and the message both use the resource name activity_b_p_details, while the class
        // is ActivityBPDetailsBindingImpl. A rename must keep the tag literal, the message, the
        // lookup key and the sKeys key in step.
        case  LAYOUT_ACTIVITYBPDETAILS: {
          if ("layout/activity_b_p_details_0".equals(tag)) {
            return new ActivityBPDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_b_p_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODGLUCOSEDETAILS: {
          if ("layout/activity_blood_glucose_details_0".equals(tag)) {
            return new ActivityBloodGlucoseDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_blood_glucose_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODOXYGEN: {
          if ("layout/activity_blood_oxygen_0".equals(tag)) {
            return new ActivityBloodOxygenBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_blood_oxygen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORY: {
          if ("layout/activity_body_composition_history_0".equals(tag)) {
            return new ActivityBodyCompositionHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_body_composition_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYCOMPOSITIONHISTORYDETAILS: {
          if ("layout/activity_body_composition_history_details_0".equals(tag)) {
            return new ActivityBodyCompositionHistoryDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_body_composition_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREASTDETECTION: {
          if ("layout/activity_breast_detection_0".equals(tag)) {
            return new ActivityBreastDetectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_breast_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREASTDETECTIONHISTORY: {
          if ("layout/activity_breast_detection_history_0".equals(tag)) {
            return new ActivityBreastDetectionHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_breast_detection_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSCARD: {
          if ("layout/activity_business_card_0".equals(tag)) {
            return new ActivityBusinessCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_business_card is invalid. Received: " + tag);
        }
        // The literal is the receiver of equals, as in "layout/activity_calender_0".equals(tag),
        // so the call works for any tag object. A tag that is not a String, such as an Integer,
        // fails the comparison because String.equals returns false for other types, and the case
        // throws.
        case  LAYOUT_ACTIVITYCALENDER: {
          if ("layout/activity_calender_0".equals(tag)) {
            return new ActivityCalenderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_calender is invalid. Received: " + tag);
        }
        // activity_calender_physiology at 24 sits next to activity_calender at 23. Each accepts
        // only its own tag, so a root from one with the other's id ends in
        // IllegalArgumentException rather than a binding of the wrong class.
        case  LAYOUT_ACTIVITYCALENDERPHYSIOLOGY: {
          if ("layout/activity_calender_physiology_0".equals(tag)) {
            return new ActivityCalenderPhysiologyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_calender_physiology is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALIBRATION: {
          if ("layout/activity_calibration_0".equals(tag)) {
            return new ActivityCalibrationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_calibration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKFACE: {
          if ("layout/activity_clock_face_0".equals(tag)) {
            return new ActivityClockFaceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_clock_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECT: {
          if ("layout/activity_connect_0".equals(tag)) {
            return new ActivityConnectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCLOCKFACE: {
          if ("layout/activity_custom_clock_face_0".equals(tag)) {
            return new ActivityCustomClockFaceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_custom_clock_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAMIGRATION: {
          if ("layout/activity_data_migration_0".equals(tag)) {
            return new ActivityDataMigrationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_data_migration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOSTICS: {
          if ("layout/activity_diagnostics_0".equals(tag)) {
            return new ActivityDiagnosticsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_diagnostics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIAGNOSTICSSETTING: {
          if ("layout/activity_diagnostics_setting_0".equals(tag)) {
            return new ActivityDiagnosticsSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_diagnostics_setting is invalid. Received: " + tag);
        }
        // Numbers 35 to 38 start with activity_dial, and 98 is activity_round_dial_design. Each
        // case constructs only its own class, so roots of these related screens cannot be swapped
        // by id without the tag check failing.
        case  LAYOUT_ACTIVITYDIALBG: {
          if ("layout/activity_dial_bg_0".equals(tag)) {
            return new ActivityDialBgBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dial_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALCUSTOM: {
          if ("layout/activity_dial_custom_0".equals(tag)) {
            return new ActivityDialCustomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dial_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALDESIGN: {
          if ("layout/activity_dial_design_0".equals(tag)) {
            return new ActivityDialDesignBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dial_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALSELECT: {
          if ("layout/activity_dial_select_0".equals(tag)) {
            return new ActivityDialSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_dial_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYSET: {
          if ("layout/activity_display_set_0".equals(tag)) {
            return new ActivityDisplaySetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_display_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYSETTHEME: {
          if ("layout/activity_display_set_theme_0".equals(tag)) {
            return new ActivityDisplaySetThemeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_display_set_theme is invalid. Received: " + tag);
        }
        // Numbers 41 to 44 share the prefix activity_ecg. The check compares complete strings, so
        // layout/activity_ecg_details_0 is accepted only by this case, number 41.
        case  LAYOUT_ACTIVITYECGDETAILS: {
          if ("layout/activity_ecg_details_0".equals(tag)) {
            return new ActivityEcgDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGMEASUR: {
          if ("layout/activity_ecg_measur_0".equals(tag)) {
            return new ActivityEcgMeasurBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_measur is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGREPLAY: {
          if ("layout/activity_ecg_replay_0".equals(tag)) {
            return new ActivityEcgReplayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_replay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYECGREPORT: {
          if ("layout/activity_ecg_report_0".equals(tag)) {
            return new ActivityEcgReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_report is invalid. Received: " + tag);
        }
        // The constant LAYOUT_ACTIVITYFEEDBACK drops the underscore of feed_back, but the tag and
        // message keep the resource spelling activity_feed_back. The tag must match the resource
        // name, not the constant name.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRMWAREUPDATE: {
          if ("layout/activity_firmware_update_0".equals(tag)) {
            return new ActivityFirmwareUpdateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTPOINTER: {
          if ("layout/activity_first_pointer_0".equals(tag)) {
            return new ActivityFirstPointerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_first_pointer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTURE: {
          if ("layout/activity_gesture_0".equals(tag)) {
            return new ActivityGestureBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_gesture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIVESUGGESTION: {
          if ("layout/activity_give_suggestion_0".equals(tag)) {
            return new ActivityGiveSuggestionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_give_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOAL: {
          if ("layout/activity_goal_0".equals(tag)) {
            return new ActivityGoalBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEDIRVE: {
          if ("layout/activity_google_dirve_0".equals(tag)) {
            return new ActivityGoogleDirveBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_google_dirve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEFIT: {
          if ("layout/activity_google_fit_0".equals(tag)) {
            return new ActivityGoogleFitBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_google_fit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEMAPTEST: {
          if ("layout/activity_google_map_test_0".equals(tag)) {
            return new ActivityGoogleMapTestBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_google_map_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSSPORT: {
          if ("layout/activity_gps_sport_0".equals(tag)) {
            return new ActivityGpsSportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_gps_sport is invalid. Received: " + tag);
        }
        // Numbers 55 to 58 begin with activity_health. Number 55 accepts only
        // layout/activity_health_0; a root from activity_health_connect carries a different tag
        // and throws if it arrives with this id.
        case  LAYOUT_ACTIVITYHEALTH: {
          if ("layout/activity_health_0".equals(tag)) {
            return new ActivityHealthBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCONNECT: {
          if ("layout/activity_health_connect_0".equals(tag)) {
            return new ActivityHealthConnectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_health_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCONNECTCOMPLETE: {
          if ("layout/activity_health_connect_complete_0".equals(tag)) {
            return new ActivityHealthConnectCompleteBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_health_connect_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHCONNECTSETTING: {
          if ("layout/activity_health_connect_setting_0".equals(tag)) {
            return new ActivityHealthConnectSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_health_connect_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHRV: {
          if ("layout/activity_hrv_0".equals(tag)) {
            return new ActivityHrvBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_hrv is invalid. Received: " + tag);
        }
        // Passing the activity_ice id with a root from activity_ice_add, tagged
        // layout/activity_ice_add_0, fails here even though the names share a prefix. The
        // exception prints the received tag, so the mismatch shows in the message.
        case  LAYOUT_ACTIVITYICE: {
          if ("layout/activity_ice_0".equals(tag)) {
            return new ActivityIceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICEADD: {
          if ("layout/activity_ice_add_0".equals(tag)) {
            return new ActivityIceAddBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ice_add is invalid. Received: " + tag);
        }
        // Case 63 is for activity_init_user_info. The similarly named activity_user_info is 125,
        // and its case is in getDataBinder101To150 because (125 - 1) / 50 is 2.
        case  LAYOUT_ACTIVITYINITUSERINFO: {
          if ("layout/activity_init_user_info_0".equals(tag)) {
            return new ActivityInitUserInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_init_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITIALIZERUNNING: {
          if ("layout/activity_initialize_running_0".equals(tag)) {
            return new ActivityInitializeRunningBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_initialize_running is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTORYRUNNINGPLAN: {
          if ("layout/activity_introductory_running_plan_0".equals(tag)) {
            return new ActivityIntroductoryRunningPlanBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_introductory_running_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYCHECK: {
          if ("layout/activity_key_check_0".equals(tag)) {
            return new ActivityKeyCheckBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_key_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESET: {
          if ("layout/activity_language_set_0".equals(tag)) {
            return new ActivityLanguageSetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_language_set is invalid. Received: " + tag);
        }
        // Case 68 builds ActivityMainBindingImpl from the root view. The view and component are
        // passed in that order, the order every single-view case in this class uses.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERSPECIFIC: {
          if ("layout/activity_manager_specific_0".equals(tag)) {
            return new ActivityManagerSpecificBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_manager_specific is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERSPORT: {
          if ("layout/activity_manager_sport_0".equals(tag)) {
            return new ActivityManagerSportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_manager_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALDETECTION: {
          if ("layout/activity_manual_detection_0".equals(tag)) {
            return new ActivityManualDetectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_manual_detection is invalid. Received: " + tag);
        }
        // activity_menstruation_int_pregnancy and activity_menstruation_introduced, 72 and 73,
        // begin alike. Both cases compare the full tag, so the shared start of the names never
        // decides the match.
        case  LAYOUT_ACTIVITYMENSTRUATIONINTPREGNANCY: {
          if ("layout/activity_menstruation_int_pregnancy_0".equals(tag)) {
            return new ActivityMenstruationIntPregnancyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_menstruation_int_pregnancy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENSTRUATIONINTRODUCED: {
          if ("layout/activity_menstruation_introduced_0".equals(tag)) {
            return new ActivityMenstruationIntroducedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_menstruation_introduced is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEREMINDCYCLE: {
          if ("layout/activity_message_remind_cycle_0".equals(tag)) {
            return new ActivityMessageRemindCycleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_message_remind_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTIONSETTINGS: {
          if ("layout/activity_motion_settings_0".equals(tag)) {
            return new ActivityMotionSettingsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_motion_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCUSTOMDIAL: {
          if ("layout/activity_new_custom_dial_0".equals(tag)) {
            return new ActivityNewCustomDialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_new_custom_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFIMANAGER: {
          if ("layout/activity_notifi_manager_0".equals(tag)) {
            return new ActivityNotifiManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_notifi_manager is invalid. Received: " + tag);
        }
        // Numbers 78 to 82 form one family of names beginning activity_openai. Each case
        // constructs only its own class, so a root bound under the wrong id is reported through
        // the exception instead of producing a binding of the wrong type.
        case  LAYOUT_ACTIVITYOPENAIDIAL: {
          if ("layout/activity_openai_dial_0".equals(tag)) {
            return new ActivityOpenaiDialBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAIIMAGEHISTORY: {
          if ("layout/activity_openai_image_history_0".equals(tag)) {
            return new ActivityOpenaiImageHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_image_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAIIMAGESHOW: {
          if ("layout/activity_openai_image_show_0".equals(tag)) {
            return new ActivityOpenaiImageShowBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAIKEY: {
          if ("layout/activity_openai_key_0".equals(tag)) {
            return new ActivityOpenaiKeyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENAISELECT: {
          if ("layout/activity_openai_select_0".equals(tag)) {
            return new ActivityOpenaiSelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_openai_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTING: {
          if ("layout/activity_physiology_goals_setting_0".equals(tag)) {
            return new ActivityPhysiologyGoalsSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_physiology_goals_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGPREGNANCY: {
          if ("layout/activity_physiology_goals_setting_pregnancy_0".equals(tag)) {
            return new ActivityPhysiologyGoalsSettingPregnancyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_physiology_goals_setting_pregnancy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHYSIOLOGYGOALSSETTINGREMIND: {
          if ("layout/activity_physiology_goals_setting_remind_0".equals(tag)) {
            return new ActivityPhysiologyGoalsSettingRemindBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_physiology_goals_setting_remind is invalid. Received: " + tag);
        }
        // Numbers 87 to 91 begin with activity_plan, and 92 with activity_planning. The literal
        // for 92 is longer, so neither a prefix nor a suffix of one tag is accepted by the other
        // case.
        case  LAYOUT_ACTIVITYPLANCHANGEDAYS: {
          if ("layout/activity_plan_change_days_0".equals(tag)) {
            return new ActivityPlanChangeDaysBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_change_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDETAIL: {
          if ("layout/activity_plan_detail_0".equals(tag)) {
            return new ActivityPlanDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANREMINDERS: {
          if ("layout/activity_plan_reminders_0".equals(tag)) {
            return new ActivityPlanRemindersBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSETTING: {
          if ("layout/activity_plan_setting_0".equals(tag)) {
            return new ActivityPlanSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSHARE: {
          if ("layout/activity_plan_share_0".equals(tag)) {
            return new ActivityPlanShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_plan_share is invalid. Received: " + tag);
        }
        // activity_planning_save_sport_type is 92 and is cased here, while the automatic planning
        // save screens sit at 11 to 13. All are in this switch, because each number is at most
        // 100.
        case  LAYOUT_ACTIVITYPLANNINGSAVESPORTTYPE: {
          if ("layout/activity_planning_save_sport_type_0".equals(tag)) {
            return new ActivityPlanningSaveSportTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_planning_save_sport_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTER: {
          if ("layout/activity_pointer_0".equals(tag)) {
            return new ActivityPointerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pointer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREGNANCYREMINDCYCLE: {
          if ("layout/activity_pregnancy_remind_cycle_0".equals(tag)) {
            return new ActivityPregnancyRemindCycleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pregnancy_remind_cycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERDAYSELECT: {
          if ("layout/activity_reminder_day_select_0".equals(tag)) {
            return new ActivityReminderDaySelectBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_day_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERSET: {
          if ("layout/activity_reminder_set_0".equals(tag)) {
            return new ActivityReminderSetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_set is invalid. Received: " + tag);
        }
        // activity_round_dial_design at 98 and activity_dial_design at 37 each have their own
        // case. The literal for 98 contains the other name but is not equal to it, so equals keeps
        // them apart.
        case  LAYOUT_ACTIVITYROUNDDIALDESIGN: {
          if ("layout/activity_round_dial_design_0".equals(tag)) {
            return new ActivityRoundDialDesignBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_round_dial_design is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTEPUNCTUATIONSEARCH: {
          if ("layout/activity_route_punctuation_search_0".equals(tag)) {
            return new ActivityRoutePunctuationSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_route_punctuation_search is invalid. Received: " + tag);
        }
        // Case 100 is the last in this switch. A layout numbered up to 100 must have its case
        // here, because the block checks below start at group 2: for example, (75 - 1) / 50 is 1,
        // which no check accepts, so a missing case would end in return null.
        case  LAYOUT_ACTIVITYRUNNINGSETTING: {
          if ("layout/activity_running_setting_0".equals(tag)) {
            return new ActivityRunningSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_running_setting is invalid. Received: " + tag);
        }
      }
      // layouts above 100 are resolved by helpers, fifty ids each
      int group = (localizedLayoutId - 1) / 50;
      // Group 2 covers 101 to 150. For 101, (101 - 1) / 50 = 2; for 150, 149 / 50 also truncates
      // to 2.
      if (group == 2) {
        return getDataBinder101To150(component, view, localizedLayoutId, tag);
      }
      // Group 3 covers 151 to 200: 150 / 50 = 3 and 199 / 50 = 3.
      if (group == 3) {
        return getDataBinder151To200(component, view, localizedLayoutId, tag);
      }
      // Group 4 covers 201 to 236 here: 200 / 50 = 4 and 235 / 50 = 4. Numbers 237 to 250 would
      // also land in group 4 and need cases in that helper, while 251 would give group 5 and match
      // no check.
      if (group == 4) {
        return getDataBinder201To236(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown resource ids, and for a known number whose method has no case for it.
    // Both give null, so the caller cannot tell these apart from the return value alone.
    return null;
  }

  /**
   * Variant for several root views. It returns null for a null or empty array. For a known layout
   * it reads the tag of views[0], so a missing tag still throws RuntimeException. Only the merge
   * layout item_scroll_picker_round_dial_design is bound from a root array; every other path
   * returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array gives null instead of
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same sparse table as the single-view overload, so a layout must be listed there to
    // be found by either path.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view path, 0 means the resource id was not put in the table, and the method
    // goes straight to return null without reading any tag.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The remaining roots in the array go to the binding
      // constructor without being checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Both conditions must hold. Unlike the single-view path, a tag that does not match does not
      // throw: number 218 with a root tagged layout/activity_main_0 skips this branch, and the
      // method returns null.
      if (localizedLayoutId == LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN
          && "layout/item_scroll_picker_round_dial_design_0".equals(tag)) {
        // This constructor takes the component first and the whole array, while the single-view
        // case for 218 in getDataBinder201To236 passes the view first. They are distinct
        // constructor overloads, chosen by their parameter types.
        return new ItemScrollPickerRoundDialDesignBindingImpl(component, views);
      }
    }
    // Null here covers three inputs: an unknown id, a known id other than 218, and a 218 root with
    // a different tag.
    return null;
  }

  /**
   * Holds the cases for 101 to 150, the numbers for which (number - 1) / 50 is 2. getDataBinder
   * has already rejected a null tag, but this method is public and static. Called directly with a
   * null tag, "...".equals(null) is false, so it throws IllegalArgumentException ending in
   * Received: null rather than a NullPointerException.
   */
  public static ViewDataBinding getDataBinder101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 101 is the first in this helper. A root tagged layout/activity_setting_device_0 gives
      // ActivitySettingDeviceBindingImpl; any other tag throws.
      case  LAYOUT_ACTIVITYSETTINGDEVICE: {
        if ("layout/activity_setting_device_0".equals(tag)) {
          return new ActivitySettingDeviceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_setting_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGGENERAL: {
        if ("layout/activity_setting_general_0".equals(tag)) {
          return new ActivitySettingGeneralBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_setting_general is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSAPPLICATION: {
        if ("layout/activity_settings_application_0".equals(tag)) {
          return new ActivitySettingsApplicationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSHEALTH: {
        if ("layout/activity_settings_health_0".equals(tag)) {
          return new ActivitySettingsHealthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_health is invalid. Received: " + tag);
      }
      // Number 105 completes the worked example from getDataBinder: resource
      // activity_settings_law, group 2, this case, and an ActivitySettingsLawBindingImpl when the
      // tag is layout/activity_settings_law_0.
      case  LAYOUT_ACTIVITYSETTINGSLAW: {
        if ("layout/activity_settings_law_0".equals(tag)) {
          return new ActivitySettingsLawBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_law is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSREMIND: {
        if ("layout/activity_settings_remind_0".equals(tag)) {
          return new ActivitySettingsRemindBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_remind is invalid. Received: " + tag);
      }
      // Cases 101 to 107 have names that begin activity_setting or activity_settings. The
      // one-letter difference is part of each tag literal, so a root from activity_settings_watch
      // matches only this case.
      case  LAYOUT_ACTIVITYSETTINGSWATCH: {
        if ("layout/activity_settings_watch_0".equals(tag)) {
          return new ActivitySettingsWatchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_settings_watch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIELD: {
        if ("layout/activity_shield_0".equals(tag)) {
          return new ActivityShieldBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_shield is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIALPERMISSION: {
        if ("layout/activity_special_permission_0".equals(tag)) {
          return new ActivitySpecialPermissionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_special_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTDETAILS: {
        if ("layout/activity_sport_details_0".equals(tag)) {
          return new ActivitySportDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTHISTORY: {
        if ("layout/activity_sport_history_0".equals(tag)) {
          return new ActivitySportHistoryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTPUSH: {
        if ("layout/activity_sport_push_0".equals(tag)) {
          return new ActivitySportPushBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTPUSHSEAT: {
        if ("layout/activity_sport_push_seat_0".equals(tag)) {
          return new ActivitySportPushSeatBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_push_seat is invalid. Received: " + tag);
      }
      // activity_sport_select_mode at 114 lies inside the 106-to-115 run of sport and settings
      // screens, all in this helper because (114 - 1) / 50 is 2.
      case  LAYOUT_ACTIVITYSPORTSELECTMODE: {
        if ("layout/activity_sport_select_mode_0".equals(tag)) {
          return new ActivitySportSelectModeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_select_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPORTSTATISTICS: {
        if ("layout/activity_sport_statistics_0".equals(tag)) {
          return new ActivitySportStatisticsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sport_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRAVARESPONE: {
        if ("layout/activity_strava_respone_0".equals(tag)) {
          return new ActivityStravaResponeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_strava_respone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNCLOADING: {
        if ("layout/activity_sync_loading_0".equals(tag)) {
          return new ActivitySyncLoadingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_sync_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMSET: {
        if ("layout/activity_system_set_0".equals(tag)) {
          return new ActivitySystemSetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_system_set is invalid. Received: " + tag);
      }
      // activity_temp_details is 119 here, while the fragment_temp_deatail day, month and week
      // layouts are 203 to 205 in getDataBinder201To236. Their names and tags differ, so none
      // binds as another.
      case  LAYOUT_ACTIVITYTEMPDETAILS: {
        if ("layout/activity_temp_details_0".equals(tag)) {
          return new ActivityTempDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_temp_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMEFORMAT: {
        if ("layout/activity_time_format_0".equals(tag)) {
          return new ActivityTimeFormatBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_time_format is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAJECTORYMANUALPLANNING: {
        if ("layout/activity_trajectory_manual_planning_0".equals(tag)) {
          return new ActivityTrajectoryManualPlanningBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_trajectory_manual_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAJECTORYPLANNING: {
        if ("layout/activity_trajectory_planning_0".equals(tag)) {
          return new ActivityTrajectoryPlanningBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_trajectory_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAJECTORYPLANNINGDETAILS: {
        if ("layout/activity_trajectory_planning_details_0".equals(tag)) {
          return new ActivityTrajectoryPlanningDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_trajectory_planning_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNITSET: {
        if ("layout/activity_unit_set_0".equals(tag)) {
          return new ActivityUnitSetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_unit_set is invalid. Received: " + tag);
      }
      // Case 125 is activity_user_info, the counterpart of activity_init_user_info at 63 in
      // getDataBinder's switch. The two are reached through different methods, but both apply the
      // same full-string check.
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERSELECT: {
        if ("layout/activity_weather_select_0".equals(tag)) {
          return new ActivityWeatherSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_weather_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWECHATBUSINESSCARD: {
        if ("layout/activity_wechat_business_card_0".equals(tag)) {
          return new ActivityWechatBusinessCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_business_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEEKLYNEWSPAPER: {
        if ("layout/activity_weekly_newspaper_0".equals(tag)) {
          return new ActivityWeeklyNewspaperBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_weekly_newspaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTADD: {
        if ("layout/activity_weight_add_0".equals(tag)) {
          return new ActivityWeightAddBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_weight_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTSHOWALL: {
        if ("layout/activity_weight_show_all_0".equals(tag)) {
          return new ActivityWeightShowAllBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_weight_show_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTUNIT: {
        if ("layout/activity_weight_unit_0".equals(tag)) {
          return new ActivityWeightUnitBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_weight_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Cases 134 to 136 are the world clock screens, numbered with the shortest name first. Each
      // has its own literal, so the shorter name never matches the longer tags.
      case  LAYOUT_ACTIVITYWORLDCLOCK: {
        if ("layout/activity_world_clock_0".equals(tag)) {
          return new ActivityWorldClockBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_world_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORLDCLOCKABBREVIATION: {
        if ("layout/activity_world_clock_abbreviation_0".equals(tag)) {
          return new ActivityWorldClockAbbreviationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_world_clock_abbreviation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORLDCLOCKADD: {
        if ("layout/activity_world_clock_add_0".equals(tag)) {
          return new ActivityWorldClockAddBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_world_clock_add is invalid. Received: " + tag);
      }
      // The common dialog layout is checked like every activity here. Its literal uses the
      // resource name common_dialog_layout, so the exception message names that file when a root
      // arrives with another tag.
      case  LAYOUT_COMMONDIALOGLAYOUT: {
        if ("layout/common_dialog_layout_0".equals(tag)) {
          return new CommonDialogLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEIGHTSEEKBAR: {
        if ("layout/dialog_weight_seekbar_0".equals(tag)) {
          return new DialogWeightSeekbarBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_weight_seekbar is invalid. Received: " + tag);
      }
      // Cases 139 and 140 differ only by _last. The full tag decides which class is built, and a
      // root from one with the other's id throws.
      case  LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLE: {
        if ("layout/fragment_about_physiological_cycle_0".equals(tag)) {
          return new FragmentAboutPhysiologicalCycleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_about_physiological_cycle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTPHYSIOLOGICALCYCLELAST: {
        if ("layout/fragment_about_physiological_cycle_last_0".equals(tag)) {
          return new FragmentAboutPhysiologicalCycleLastBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_about_physiological_cycle_last is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIRTHDAY: {
        if ("layout/fragment_birthday_0".equals(tag)) {
          return new FragmentBirthdayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILDAY: {
        if ("layout/fragment_blood_glucose_deatail_day_0".equals(tag)) {
          return new FragmentBloodGlucoseDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILMONTH: {
        if ("layout/fragment_blood_glucose_deatail_month_0".equals(tag)) {
          return new FragmentBloodGlucoseDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOODGLUCOSEDEATAILWEEK: {
        if ("layout/fragment_blood_glucose_deatail_week_0".equals(tag)) {
          return new FragmentBloodGlucoseDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_blood_glucose_deatail_week is invalid. Received: " + tag);
      }
      // Cases 145 to 147 are the fragment_bo_deatail day, month and week layouts. Each period has
      // its own binding class, and the tag picks exactly one.
      case  LAYOUT_FRAGMENTBODEATAILDAY: {
        if ("layout/fragment_bo_deatail_day_0".equals(tag)) {
          return new FragmentBoDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bo_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODEATAILMONTH: {
        if ("layout/fragment_bo_deatail_month_0".equals(tag)) {
          return new FragmentBoDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bo_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODEATAILWEEK: {
        if ("layout/fragment_bo_deatail_week_0".equals(tag)) {
          return new FragmentBoDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bo_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILDAY: {
        if ("layout/fragment_body_composition_deatail_day_0".equals(tag)) {
          return new FragmentBodyCompositionDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILMONTH: {
        if ("layout/fragment_body_composition_deatail_month_0".equals(tag)) {
          return new FragmentBodyCompositionDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_month is invalid. Received: " + tag);
      }
      // Case 150 is the last this helper can receive from getDataBinder, since 151 computes group
      // 3. The body-composition month and week layouts, 149 and 150, stay here while the following
      // fragment_bp layouts start the next helper.
      case  LAYOUT_FRAGMENTBODYCOMPOSITIONDEATAILWEEK: {
        if ("layout/fragment_body_composition_deatail_week_0".equals(tag)) {
          return new FragmentBodyCompositionDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_body_composition_deatail_week is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here. Every number from 101 to 150 has a case
    // above, so from getDataBinder this cannot happen; only a direct caller passing another number
    // gets null.
    return null;
  }

  /**
   * Holds the cases for 151 to 200, the numbers for which (number - 1) / 50 is 3. For example,
   * fragment_sleep_deatail_day is 193, and 192 / 50 truncates to 3, so its tag is checked here.
   * Like the other helpers, it takes the tag as an argument and does not read it from the view.
   */
  public static ViewDataBinding getDataBinder151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 151 opens this helper with fragment_bp_deatail_day. Its month and week siblings
      // follow at 152 and 153, so all three are in the same block.
      case  LAYOUT_FRAGMENTBPDEATAILDAY: {
        if ("layout/fragment_bp_deatail_day_0".equals(tag)) {
          return new FragmentBpDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bp_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBPDEATAILMONTH: {
        if ("layout/fragment_bp_deatail_month_0".equals(tag)) {
          return new FragmentBpDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bp_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBPDEATAILWEEK: {
        if ("layout/fragment_bp_deatail_week_0".equals(tag)) {
          return new FragmentBpDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bp_deatail_week is invalid. Received: " + tag);
      }
      // fragment_calorices at 154 and fragment_calories_deatail_day at 155 are distinct resources.
      // The exact tag comparison keeps a root of one from being bound as the other.
      case  LAYOUT_FRAGMENTCALORICES: {
        if ("layout/fragment_calorices_0".equals(tag)) {
          return new FragmentCaloricesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calorices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALORIESDEATAILDAY: {
        if ("layout/fragment_calories_deatail_day_0".equals(tag)) {
          return new FragmentCaloriesDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calories_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALORIESDEATAILMONTH: {
        if ("layout/fragment_calories_deatail_month_0".equals(tag)) {
          return new FragmentCaloriesDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calories_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALORIESDEATAILWEEK: {
        if ("layout/fragment_calories_deatail_week_0".equals(tag)) {
          return new FragmentCaloriesDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_calories_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTCADENCE: {
        if ("layout/fragment_chart_cadence_0".equals(tag)) {
          return new FragmentChartCadenceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_cadence is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTHEART: {
        if ("layout/fragment_chart_heart_0".equals(tag)) {
          return new FragmentChartHeartBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_heart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTPACE: {
        if ("layout/fragment_chart_pace_0".equals(tag)) {
          return new FragmentChartPaceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_pace is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTSTRIDE: {
        if ("layout/fragment_chart_stride_0".equals(tag)) {
          return new FragmentChartStrideBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_stride is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOCKFACE: {
        if ("layout/fragment_clock_face_0".equals(tag)) {
          return new FragmentClockFaceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_clock_face is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTDEVICE: {
        if ("layout/fragment_connect_device_0".equals(tag)) {
          return new FragmentConnectDeviceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_device is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTSUCCESS: {
        if ("layout/fragment_connect_success_0".equals(tag)) {
          return new FragmentConnectSuccessBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_success is invalid. Received: " + tag);
      }
      // Cases 165 to 169 begin with fragment_dial. Each builds its own binding class, and the
      // exception names the expected layout, which helps when two of these are confused.
      case  LAYOUT_FRAGMENTDIALCONTAINER: {
        if ("layout/fragment_dial_container_0".equals(tag)) {
          return new FragmentDialContainerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNELEMENTDIRECTION: {
        if ("layout/fragment_dial_design_element_direction_0".equals(tag)) {
          return new FragmentDialDesignElementDirectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_element_direction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNELEMENTSELECT: {
        if ("layout/fragment_dial_design_element_select_0".equals(tag)) {
          return new FragmentDialDesignElementSelectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_element_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNSCALE: {
        if ("layout/fragment_dial_design_scale_0".equals(tag)) {
          return new FragmentDialDesignScaleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALDESIGNWALPAPER: {
        if ("layout/fragment_dial_design_walpaper_0".equals(tag)) {
          return new FragmentDialDesignWalpaperBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_dial_design_walpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCE: {
        if ("layout/fragment_distance_0".equals(tag)) {
          return new FragmentDistanceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_distance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEDEATAILDAY: {
        if ("layout/fragment_distance_deatail_day_0".equals(tag)) {
          return new FragmentDistanceDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEDEATAILMONTH: {
        if ("layout/fragment_distance_deatail_month_0".equals(tag)) {
          return new FragmentDistanceDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTANCEDEATAILWEEK: {
        if ("layout/fragment_distance_deatail_week_0".equals(tag)) {
          return new FragmentDistanceDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_distance_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENDER: {
        if ("layout/fragment_gender_0".equals(tag)) {
          return new FragmentGenderBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
      }
      // Cases 175 to 177 begin with fragment_goals. Case 175 takes only layout/fragment_goals_0,
      // so the sleep and step variants cannot satisfy it.
      case  LAYOUT_FRAGMENTGOALS: {
        if ("layout/fragment_goals_0".equals(tag)) {
          return new FragmentGoalsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALSSLEEP: {
        if ("layout/fragment_goals_sleep_0".equals(tag)) {
          return new FragmentGoalsSleepBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_goals_sleep is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALSSTEP: {
        if ("layout/fragment_goals_step_0".equals(tag)) {
          return new FragmentGoalsStepBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_goals_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTH: {
        if ("layout/fragment_health_0".equals(tag)) {
          return new FragmentHealthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTDETAILS: {
        if ("layout/fragment_heart_details_0".equals(tag)) {
          return new FragmentHeartDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEIGHT: {
        if ("layout/fragment_height_0".equals(tag)) {
          return new FragmentHeightBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
      }
      // fragment_ic_today_specific at 181 is cased here, but fragment_today_specific is 208 and is
      // cased in getDataBinder201To236. The two names differ in their middle part, and the tags
      // keep that difference.
      case  LAYOUT_FRAGMENTICTODAYSPECIFIC: {
        if ("layout/fragment_ic_today_specific_0".equals(tag)) {
          return new FragmentIcTodaySpecificBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_ic_today_specific is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENSTRUATION: {
        if ("layout/fragment_menstruation_0".equals(tag)) {
          return new FragmentMenstruationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_menstruation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHNEW: {
        if ("layout/fragment_month_new_0".equals(tag)) {
          return new FragmentMonthNewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_month_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHYSIOLOGICALCYCLENOTICE: {
        if ("layout/fragment_physiological_cycle_notice_0".equals(tag)) {
          return new FragmentPhysiologicalCycleNoticeBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_physiological_cycle_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALDAYS: {
        if ("layout/fragment_physiology_menstrual_days_0".equals(tag)) {
          return new FragmentPhysiologyMenstrualDaysBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_physiology_menstrual_days is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHYSIOLOGYMENSTRUALLONG: {
        if ("layout/fragment_physiology_menstrual_long_0".equals(tag)) {
          return new FragmentPhysiologyMenstrualLongBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_physiology_menstrual_long is invalid. Received: " + tag);
      }
      // Cases 187 to 189 are the fragment_pressure day, month and week layouts. Their names have
      // no deatail segment, unlike most period families here, and the tag literals follow the
      // resource names exactly.
      case  LAYOUT_FRAGMENTPRESSUREDAY: {
        if ("layout/fragment_pressure_day_0".equals(tag)) {
          return new FragmentPressureDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_pressure_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESSUREMONTH: {
        if ("layout/fragment_pressure_month_0".equals(tag)) {
          return new FragmentPressureMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_pressure_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESSUREWEEK: {
        if ("layout/fragment_pressure_week_0".equals(tag)) {
          return new FragmentPressureWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_pressure_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMIND: {
        if ("layout/fragment_remind_0".equals(tag)) {
          return new FragmentRemindBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMINDERSNULL: {
        if ("layout/fragment_reminders_null_0".equals(tag)) {
          return new FragmentRemindersNullBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_reminders_null is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Trace for 193: getDataBinder finds 193 for R.layout.fragment_sleep_deatail_day, no case in
      // its switch matches, and group 3 leads here. A root tagged
      // layout/fragment_sleep_deatail_day_0 then yields FragmentSleepDeatailDayBindingImpl.
      case  LAYOUT_FRAGMENTSLEEPDEATAILDAY: {
        if ("layout/fragment_sleep_deatail_day_0".equals(tag)) {
          return new FragmentSleepDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDEATAILMONTH: {
        if ("layout/fragment_sleep_deatail_month_0".equals(tag)) {
          return new FragmentSleepDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDEATAILWEEK: {
        if ("layout/fragment_sleep_deatail_week_0".equals(tag)) {
          return new FragmentSleepDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_deatail_week is invalid. Received: " + tag);
      }
      // fragment_sport at 196 and fragment_start_sport at 198 are separate layouts, and each case
      // compares its own full tag.
      case  LAYOUT_FRAGMENTSPORT: {
        if ("layout/fragment_sport_0".equals(tag)) {
          return new FragmentSportBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTCONTAINER: {
        if ("layout/fragment_start_container_0".equals(tag)) {
          return new FragmentStartContainerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_start_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTSPORT: {
        if ("layout/fragment_start_sport_0".equals(tag)) {
          return new FragmentStartSportBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_start_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDEATAILDAY: {
        if ("layout/fragment_step_deatail_day_0".equals(tag)) {
          return new FragmentStepDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_step_deatail_day is invalid. Received: " + tag);
      }
      // Case 200 is the last here. fragment_step_deatail_week, the third of this family, is 201
      // and has its case in getDataBinder201To236.
      case  LAYOUT_FRAGMENTSTEPDEATAILMONTH: {
        if ("layout/fragment_step_deatail_month_0".equals(tag)) {
          return new FragmentStepDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_step_deatail_month is invalid. Received: " + tag);
      }
    }
    // Null is returned only for numbers without a case in 151 to 200, which getDataBinder never
    // passes.
    return null;
  }

  /**
   * Holds the cases for 201 to 236, the numbers for which (number - 1) / 50 is 4. This block is 36
   * numbers wide where the other two are 50. A new layout numbered 237 to 250 could be added here
   * without changing the group checks in getDataBinder.
   */
  public static ViewDataBinding getDataBinder201To236(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace for 201: (201 - 1) / 50 = 4 brings fragment_step_deatail_week here. A root tagged
      // layout/fragment_step_deatail_week_0 yields its binding, and any other tag throws.
      case  LAYOUT_FRAGMENTSTEPDEATAILWEEK: {
        if ("layout/fragment_step_deatail_week_0".equals(tag)) {
          return new FragmentStepDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_step_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRIDE: {
        if ("layout/fragment_stride_0".equals(tag)) {
          return new FragmentStrideBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_stride is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPDEATAILDAY: {
        if ("layout/fragment_temp_deatail_day_0".equals(tag)) {
          return new FragmentTempDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_temp_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPDEATAILMONTH: {
        if ("layout/fragment_temp_deatail_month_0".equals(tag)) {
          return new FragmentTempDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_temp_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPDEATAILWEEK: {
        if ("layout/fragment_temp_deatail_week_0".equals(tag)) {
          return new FragmentTempDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_temp_deatail_week is invalid. Received: " + tag);
      }
      // Cases 206 to 208 begin with fragment_today. Each literal is complete, so a root from
      // fragment_today_circle given the id for fragment_today throws.
      case  LAYOUT_FRAGMENTTODAY: {
        if ("layout/fragment_today_0".equals(tag)) {
          return new FragmentTodayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYCIRCLE: {
        if ("layout/fragment_today_circle_0".equals(tag)) {
          return new FragmentTodayCircleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_today_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODAYSPECIFIC: {
        if ("layout/fragment_today_specific_0".equals(tag)) {
          return new FragmentTodaySpecificBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_today_specific is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNITSET: {
        if ("layout/fragment_unit_set_0".equals(tag)) {
          return new FragmentUnitSetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_unit_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERNAME: {
        if ("layout/fragment_username_0".equals(tag)) {
          return new FragmentUsernameBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_username is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPHOTO: {
        if ("layout/fragment_userphoto_0".equals(tag)) {
          return new FragmentUserphotoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_userphoto is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKSTATIS: {
        if ("layout/fragment_week_statis_0".equals(tag)) {
          return new FragmentWeekStatisBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_week_statis is invalid. Received: " + tag);
      }
      // Cases 213 to 216 are fragment_weight and its day, month and week detail layouts. All four
      // fall in group 4 and are checked one literal each.
      case  LAYOUT_FRAGMENTWEIGHT: {
        if ("layout/fragment_weight_0".equals(tag)) {
          return new FragmentWeightBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTDEATAILDAY: {
        if ("layout/fragment_weight_deatail_day_0".equals(tag)) {
          return new FragmentWeightDeatailDayBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_deatail_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTDEATAILMONTH: {
        if ("layout/fragment_weight_deatail_month_0".equals(tag)) {
          return new FragmentWeightDeatailMonthBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_deatail_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHTDEATAILWEEK: {
        if ("layout/fragment_weight_deatail_week_0".equals(tag)) {
          return new FragmentWeightDeatailWeekBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_weight_deatail_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMNETPHYSIOLOGYGOALS: {
        if ("layout/fragmnet_physiology_goals_0".equals(tag)) {
          return new FragmnetPhysiologyGoalsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragmnet_physiology_goals is invalid. Received: " + tag);
      }
      // The single-view case for 218 uses the (view, component) constructor. The array path for
      // the same layout is in the View[] overload of getDataBinder and uses a different
      // constructor, so both must be kept when the layout changes.
      case  LAYOUT_ITEMSCROLLPICKERROUNDDIALDESIGN: {
        if ("layout/item_scroll_picker_round_dial_design_0".equals(tag)) {
          return new ItemScrollPickerRoundDialDesignBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_scroll_picker_round_dial_design is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALDESIGNPAGE: {
        if ("layout/layout_dial_design_page_0".equals(tag)) {
          return new LayoutDialDesignPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_dial_design_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE: {
        if ("layout/layout_dial_design_preview_square_0".equals(tag)) {
          return new LayoutDialDesignPreviewSquareBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_dial_design_preview_square is invalid. Received: " + tag);
      }
      // Case 221 accepts only the tag with the _172_320 suffix. A root from
      // layout_dial_design_preview_square, number 220, fails here and is reported with its own
      // tag.
      case  LAYOUT_LAYOUTDIALDESIGNPREVIEWSQUARE172320: {
        if ("layout/layout_dial_design_preview_square_172_320_0".equals(tag)) {
          return new LayoutDialDesignPreviewSquare172320BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_dial_design_preview_square_172_320 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWELCOMENEXT: {
        if ("layout/layout_welcome_next_0".equals(tag)) {
          return new LayoutWelcomeNextBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_welcome_next is invalid. Received: " + tag);
      }
      // Cases 223 and 224 differ only by _physiology. Each case constructs only its own calendar
      // binding, and the tag decides which one applies.
      case  LAYOUT_ONECALENDARPHYSIOLOGYVIEW: {
        if ("layout/one_calendar_physiology_view_0".equals(tag)) {
          return new OneCalendarPhysiologyViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for one_calendar_physiology_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ONECALENDARVIEW: {
        if ("layout/one_calendar_view_0".equals(tag)) {
          return new OneCalendarViewBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for one_calendar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREINPUTDIALOGLAYOUT: {
        if ("layout/score_input_dialog_layout_0".equals(tag)) {
          return new ScoreInputDialogLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for score_input_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCOMMON: {
        if ("layout/toolbar_common_0".equals(tag)) {
          return new ToolbarCommonBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
      }
      // toolbar_common at 226 and toolbar_connect at 227 are separate layouts. Each tag literal
      // must match its own resource name, so one toolbar root cannot be bound with the other's id.
      case  LAYOUT_TOOLBARCONNECT: {
        if ("layout/toolbar_connect_0".equals(tag)) {
          return new ToolbarConnectBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATESWITCH: {
        if ("layout/view_date_switch_0".equals(tag)) {
          return new ViewDateSwitchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_date_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOTIONSETTINGSGOAL: {
        if ("layout/view_motion_settings_goal_0".equals(tag)) {
          return new ViewMotionSettingsGoalBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_motion_settings_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOTIONSETTINGSVOICE: {
        if ("layout/view_motion_settings_voice_0".equals(tag)) {
          return new ViewMotionSettingsVoiceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_motion_settings_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREMINDERSIMPLE: {
        if ("layout/view_reminder_simple_0".equals(tag)) {
          return new ViewReminderSimpleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_reminder_simple is invalid. Received: " + tag);
      }
      // view_sport_count_down at 232 is the first of four view_sport layouts running through 235.
      // Each case compares its own full tag.
      case  LAYOUT_VIEWSPORTCOUNTDOWN: {
        if ("layout/view_sport_count_down_0".equals(tag)) {
          return new ViewSportCountDownBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sport_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTDETAIL: {
        if ("layout/view_sport_detail_0".equals(tag)) {
          return new ViewSportDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sport_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTEDIT: {
        if ("layout/view_sport_edit_0".equals(tag)) {
          return new ViewSportEditBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sport_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPORTMAP: {
        if ("layout/view_sport_map_0".equals(tag)) {
          return new ViewSportMapBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sport_map is invalid. Received: " + tag);
      }
      // Case 236 is the last number in the table and the last case anywhere. welcome_progress
      // binds only from a root tagged layout/welcome_progress_0.
      case  LAYOUT_WELCOMEPROGRESS: {
        if ("layout/welcome_progress_0".equals(tag)) {
          return new WelcomeProgressBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for welcome_progress is invalid. Received: " + tag);
      }
    }
    // Only a direct call with a number outside 201 to 236 reaches this point. From getDataBinder,
    // every number that lands in group 4 has a case above.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse of the tag checks in
   * getDataBinder. Null and unknown tags both give 0. For example, layout/activity_about_0 returns
   * R.layout.activity_about, which the sparse table then maps to 1.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so this call does not load
    // InnerLayoutIdLookup. No null key is stored there, so a map lookup would also have ended in
    // 0.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that holder class, building the
    // 236-entry map once. Later calls reuse it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. An unknown tag, such as one from a layout not listed
    // here, gives null from the map, and unboxing that directly would throw NullPointerException.
    // 0 serves as the single not-found answer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable id to its name. Only id 0 is stored, and SparseArray.get returns
   * null for any key it lacks, so every other id yields null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, which puts the single entry. Later calls read the
    // same array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list on every call, each time with a new instance of the mapper
   * from androidx.databinding.library.baseAdapters. This class keeps no cached copy, so a caller
   * that wants to reuse the list must hold it itself.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested class, it is initialized only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the one entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to _all. This is the only variable id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. It is initialized on the first read of
   * sKeys, so a run that never asks for a layout id by tag never builds the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 236 entries, one per layout. HashMap rounds the requested capacity up to a power of
     * two, 256, with a resize threshold of 256 * 0.75 = 192 under the default load factor. Filling
     * 236 entries passes 192, so the table doubles once, to 512, while the static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(236);

    static {
      // Keys are the exact tag literals that the switch cases compare against, and values are the
      // resource ids that INTERNAL_LAYOUT_ID_LOOKUP turns into local numbers. A tag found here and
      // the id it returns therefore lead back to the same case in getDataBinder.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_remind_0", R.layout.activity_add_remind);
      sKeys.put("layout/activity_add_text_remind_0", R.layout.activity_add_text_remind);
      sKeys.put("layout/activity_agps_0", R.layout.activity_agps);
      sKeys.put("layout/activity_alarm_0", R.layout.activity_alarm);
      sKeys.put("layout/activity_app_date_export_0", R.layout.activity_app_date_export);
      sKeys.put("layout/activity_automatic_planning_0", R.layout.activity_automatic_planning);
      sKeys.put("layout/activity_automatic_planning_add_points_0", R.layout.activity_automatic_planning_add_points);
      sKeys.put("layout/activity_automatic_planning_detailed_history_0", R.layout.activity_automatic_planning_detailed_history);
      sKeys.put("layout/activity_automatic_planning_measurement_0", R.layout.activity_automatic_planning_measurement);
      sKeys.put("layout/activity_automatic_planning_save_track_0", R.layout.activity_automatic_planning_save_track);
      sKeys.put("layout/activity_automatic_planning_save_track_name_0", R.layout.activity_automatic_planning_save_track_name);
      sKeys.put("layout/activity_automatic_planning_save_track_point_0", R.layout.activity_automatic_planning_save_track_point);
      sKeys.put("layout/activity_automatic_planning_search_first_0", R.layout.activity_automatic_planning_search_first);
      sKeys.put("layout/activity_b_p_details_0", R.layout.activity_b_p_details);
      sKeys.put("layout/activity_blood_glucose_details_0", R.layout.activity_blood_glucose_details);
      sKeys.put("layout/activity_blood_oxygen_0", R.layout.activity_blood_oxygen);
      sKeys.put("layout/activity_body_composition_history_0", R.layout.activity_body_composition_history);
      sKeys.put("layout/activity_body_composition_history_details_0", R.layout.activity_body_composition_history_details);
      sKeys.put("layout/activity_breast_detection_0", R.layout.activity_breast_detection);
      sKeys.put("layout/activity_breast_detection_history_0", R.layout.activity_breast_detection_history);
      sKeys.put("layout/activity_business_card_0", R.layout.activity_business_card);
      sKeys.put("layout/activity_calender_0", R.layout.activity_calender);
      sKeys.put("layout/activity_calender_physiology_0", R.layout.activity_calender_physiology);
      sKeys.put("layout/activity_calibration_0", R.layout.activity_calibration);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_clock_face_0", R.layout.activity_clock_face);
      sKeys.put("layout/activity_connect_0", R.layout.activity_connect);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_custom_clock_face_0", R.layout.activity_custom_clock_face);
      sKeys.put("layout/activity_data_migration_0", R.layout.activity_data_migration);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_diagnostics_0", R.layout.activity_diagnostics);
      sKeys.put("layout/activity_diagnostics_setting_0", R.layout.activity_diagnostics_setting);
      sKeys.put("layout/activity_dial_bg_0", R.layout.activity_dial_bg);
      sKeys.put("layout/activity_dial_custom_0", R.layout.activity_dial_custom);
      sKeys.put("layout/activity_dial_design_0", R.layout.activity_dial_design);
      sKeys.put("layout/activity_dial_select_0", R.layout.activity_dial_select);
      sKeys.put("layout/activity_display_set_0", R.layout.activity_display_set);
      sKeys.put("layout/activity_display_set_theme_0", R.layout.activity_display_set_theme);
      sKeys.put("layout/activity_ecg_details_0", R.layout.activity_ecg_details);
      sKeys.put("layout/activity_ecg_measur_0", R.layout.activity_ecg_measur);
      sKeys.put("layout/activity_ecg_replay_0", R.layout.activity_ecg_replay);
      sKeys.put("layout/activity_ecg_report_0", R.layout.activity_ecg_report);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_firmware_update_0", R.layout.activity_firmware_update);
      sKeys.put("layout/activity_first_pointer_0", R.layout.activity_first_pointer);
      sKeys.put("layout/activity_gesture_0", R.layout.activity_gesture);
      sKeys.put("layout/activity_give_suggestion_0", R.layout.activity_give_suggestion);
      sKeys.put("layout/activity_goal_0", R.layout.activity_goal);
      sKeys.put("layout/activity_google_dirve_0", R.layout.activity_google_dirve);
      sKeys.put("layout/activity_google_fit_0", R.layout.activity_google_fit);
      sKeys.put("layout/activity_google_map_test_0", R.layout.activity_google_map_test);
      sKeys.put("layout/activity_gps_sport_0", R.layout.activity_gps_sport);
      sKeys.put("layout/activity_health_0", R.layout.activity_health);
      sKeys.put("layout/activity_health_connect_0", R.layout.activity_health_connect);
      sKeys.put("layout/activity_health_connect_complete_0", R.layout.activity_health_connect_complete);
      sKeys.put("layout/activity_health_connect_setting_0", R.layout.activity_health_connect_setting);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_hrv_0", R.layout.activity_hrv);
      sKeys.put("layout/activity_ice_0", R.layout.activity_ice);
      // layout/activity_ice_0 and layout/activity_ice_add_0 are separate keys. HashMap matches
      // whole strings, so neither lookup returns the other's id.
      sKeys.put("layout/activity_ice_add_0", R.layout.activity_ice_add);
      sKeys.put("layout/activity_init_user_info_0", R.layout.activity_init_user_info);
      sKeys.put("layout/activity_initialize_running_0", R.layout.activity_initialize_running);
      sKeys.put("layout/activity_introductory_running_plan_0", R.layout.activity_introductory_running_plan);
      sKeys.put("layout/activity_key_check_0", R.layout.activity_key_check);
      sKeys.put("layout/activity_language_set_0", R.layout.activity_language_set);
      // layout/activity_main_0 returns R.layout.activity_main, whose local number 68 puts its tag
      // check in getDataBinder's own switch.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manager_specific_0", R.layout.activity_manager_specific);
      sKeys.put("layout/activity_manager_sport_0", R.layout.activity_manager_sport);
      sKeys.put("layout/activity_manual_detection_0", R.layout.activity_manual_detection);
      sKeys.put("layout/activity_menstruation_int_pregnancy_0", R.layout.activity_menstruation_int_pregnancy);
      sKeys.put("layout/activity_menstruation_introduced_0", R.layout.activity_menstruation_introduced);
      sKeys.put("layout/activity_message_remind_cycle_0", R.layout.activity_message_remind_cycle);
      sKeys.put("layout/activity_motion_settings_0", R.layout.activity_motion_settings);
      sKeys.put("layout/activity_new_custom_dial_0", R.layout.activity_new_custom_dial);
      sKeys.put("layout/activity_notifi_manager_0", R.layout.activity_notifi_manager);
      sKeys.put("layout/activity_openai_dial_0", R.layout.activity_openai_dial);
      sKeys.put("layout/activity_openai_image_history_0", R.layout.activity_openai_image_history);
      sKeys.put("layout/activity_openai_image_show_0", R.layout.activity_openai_image_show);
      sKeys.put("layout/activity_openai_key_0", R.layout.activity_openai_key);
      sKeys.put("layout/activity_openai_select_0", R.layout.activity_openai_select);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_physiology_goals_setting_0", R.layout.activity_physiology_goals_setting);
      sKeys.put("layout/activity_physiology_goals_setting_pregnancy_0", R.layout.activity_physiology_goals_setting_pregnancy);
      sKeys.put("layout/activity_physiology_goals_setting_remind_0", R.layout.activity_physiology_goals_setting_remind);
      sKeys.put("layout/activity_plan_change_days_0", R.layout.activity_plan_change_days);
      sKeys.put("layout/activity_plan_detail_0", R.layout.activity_plan_detail);
      sKeys.put("layout/activity_plan_reminders_0", R.layout.activity_plan_reminders);
      sKeys.put("layout/activity_plan_setting_0", R.layout.activity_plan_setting);
      sKeys.put("layout/activity_plan_share_0", R.layout.activity_plan_share);
      sKeys.put("layout/activity_planning_save_sport_type_0", R.layout.activity_planning_save_sport_type);
      sKeys.put("layout/activity_pointer_0", R.layout.activity_pointer);
      sKeys.put("layout/activity_pregnancy_remind_cycle_0", R.layout.activity_pregnancy_remind_cycle);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_reminder_day_select_0", R.layout.activity_reminder_day_select);
      sKeys.put("layout/activity_reminder_set_0", R.layout.activity_reminder_set);
      sKeys.put("layout/activity_round_dial_design_0", R.layout.activity_round_dial_design);
      sKeys.put("layout/activity_route_punctuation_search_0", R.layout.activity_route_punctuation_search);
      sKeys.put("layout/activity_running_setting_0", R.layout.activity_running_setting);
      // From this entry on, the returned resource ids lead to numbers above 100, whose cases are
      // in the helpers. getLayoutId never looks at the number, so the block split does not affect
      // it.
      sKeys.put("layout/activity_setting_device_0", R.layout.activity_setting_device);
      sKeys.put("layout/activity_setting_general_0", R.layout.activity_setting_general);
      sKeys.put("layout/activity_settings_application_0", R.layout.activity_settings_application);
      sKeys.put("layout/activity_settings_health_0", R.layout.activity_settings_health);
      sKeys.put("layout/activity_settings_law_0", R.layout.activity_settings_law);
      sKeys.put("layout/activity_settings_remind_0", R.layout.activity_settings_remind);
      sKeys.put("layout/activity_settings_watch_0", R.layout.activity_settings_watch);
      sKeys.put("layout/activity_shield_0", R.layout.activity_shield);
      sKeys.put("layout/activity_special_permission_0", R.layout.activity_special_permission);
      sKeys.put("layout/activity_sport_details_0", R.layout.activity_sport_details);
      sKeys.put("layout/activity_sport_history_0", R.layout.activity_sport_history);
      sKeys.put("layout/activity_sport_push_0", R.layout.activity_sport_push);
      sKeys.put("layout/activity_sport_push_seat_0", R.layout.activity_sport_push_seat);
      sKeys.put("layout/activity_sport_select_mode_0", R.layout.activity_sport_select_mode);
      sKeys.put("layout/activity_sport_statistics_0", R.layout.activity_sport_statistics);
      sKeys.put("layout/activity_strava_respone_0", R.layout.activity_strava_respone);
      sKeys.put("layout/activity_sync_loading_0", R.layout.activity_sync_loading);
      sKeys.put("layout/activity_system_set_0", R.layout.activity_system_set);
      sKeys.put("layout/activity_temp_details_0", R.layout.activity_temp_details);
      sKeys.put("layout/activity_time_format_0", R.layout.activity_time_format);
      sKeys.put("layout/activity_trajectory_manual_planning_0", R.layout.activity_trajectory_manual_planning);
      sKeys.put("layout/activity_trajectory_planning_0", R.layout.activity_trajectory_planning);
      sKeys.put("layout/activity_trajectory_planning_details_0", R.layout.activity_trajectory_planning_details);
      sKeys.put("layout/activity_unit_set_0", R.layout.activity_unit_set);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_weather_select_0", R.layout.activity_weather_select);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_wechat_business_card_0", R.layout.activity_wechat_business_card);
      sKeys.put("layout/activity_weekly_newspaper_0", R.layout.activity_weekly_newspaper);
      sKeys.put("layout/activity_weight_add_0", R.layout.activity_weight_add);
      sKeys.put("layout/activity_weight_show_all_0", R.layout.activity_weight_show_all);
      sKeys.put("layout/activity_weight_unit_0", R.layout.activity_weight_unit);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_world_clock_0", R.layout.activity_world_clock);
      sKeys.put("layout/activity_world_clock_abbreviation_0", R.layout.activity_world_clock_abbreviation);
      sKeys.put("layout/activity_world_clock_add_0", R.layout.activity_world_clock_add);
      // The tag for common_dialog_layout is stored like the activity tags. getLayoutId returns its
      // resource id, and that id leads to 137 in the sparse table.
      sKeys.put("layout/common_dialog_layout_0", R.layout.common_dialog_layout);
      sKeys.put("layout/dialog_weight_seekbar_0", R.layout.dialog_weight_seekbar);
      sKeys.put("layout/fragment_about_physiological_cycle_0", R.layout.fragment_about_physiological_cycle);
      sKeys.put("layout/fragment_about_physiological_cycle_last_0", R.layout.fragment_about_physiological_cycle_last);
      sKeys.put("layout/fragment_birthday_0", R.layout.fragment_birthday);
      sKeys.put("layout/fragment_blood_glucose_deatail_day_0", R.layout.fragment_blood_glucose_deatail_day);
      sKeys.put("layout/fragment_blood_glucose_deatail_month_0", R.layout.fragment_blood_glucose_deatail_month);
      sKeys.put("layout/fragment_blood_glucose_deatail_week_0", R.layout.fragment_blood_glucose_deatail_week);
      sKeys.put("layout/fragment_bo_deatail_day_0", R.layout.fragment_bo_deatail_day);
      sKeys.put("layout/fragment_bo_deatail_month_0", R.layout.fragment_bo_deatail_month);
      sKeys.put("layout/fragment_bo_deatail_week_0", R.layout.fragment_bo_deatail_week);
      sKeys.put("layout/fragment_body_composition_deatail_day_0", R.layout.fragment_body_composition_deatail_day);
      sKeys.put("layout/fragment_body_composition_deatail_month_0", R.layout.fragment_body_composition_deatail_month);
      sKeys.put("layout/fragment_body_composition_deatail_week_0", R.layout.fragment_body_composition_deatail_week);
      sKeys.put("layout/fragment_bp_deatail_day_0", R.layout.fragment_bp_deatail_day);
      sKeys.put("layout/fragment_bp_deatail_month_0", R.layout.fragment_bp_deatail_month);
      sKeys.put("layout/fragment_bp_deatail_week_0", R.layout.fragment_bp_deatail_week);
      sKeys.put("layout/fragment_calorices_0", R.layout.fragment_calorices);
      sKeys.put("layout/fragment_calories_deatail_day_0", R.layout.fragment_calories_deatail_day);
      sKeys.put("layout/fragment_calories_deatail_month_0", R.layout.fragment_calories_deatail_month);
      sKeys.put("layout/fragment_calories_deatail_week_0", R.layout.fragment_calories_deatail_week);
      sKeys.put("layout/fragment_chart_cadence_0", R.layout.fragment_chart_cadence);
      sKeys.put("layout/fragment_chart_heart_0", R.layout.fragment_chart_heart);
      sKeys.put("layout/fragment_chart_pace_0", R.layout.fragment_chart_pace);
      sKeys.put("layout/fragment_chart_stride_0", R.layout.fragment_chart_stride);
      sKeys.put("layout/fragment_clock_face_0", R.layout.fragment_clock_face);
      sKeys.put("layout/fragment_connect_device_0", R.layout.fragment_connect_device);
      sKeys.put("layout/fragment_connect_success_0", R.layout.fragment_connect_success);
      sKeys.put("layout/fragment_dial_container_0", R.layout.fragment_dial_container);
      sKeys.put("layout/fragment_dial_design_element_direction_0", R.layout.fragment_dial_design_element_direction);
      sKeys.put("layout/fragment_dial_design_element_select_0", R.layout.fragment_dial_design_element_select);
      sKeys.put("layout/fragment_dial_design_scale_0", R.layout.fragment_dial_design_scale);
      sKeys.put("layout/fragment_dial_design_walpaper_0", R.layout.fragment_dial_design_walpaper);
      sKeys.put("layout/fragment_distance_0", R.layout.fragment_distance);
      sKeys.put("layout/fragment_distance_deatail_day_0", R.layout.fragment_distance_deatail_day);
      sKeys.put("layout/fragment_distance_deatail_month_0", R.layout.fragment_distance_deatail_month);
      sKeys.put("layout/fragment_distance_deatail_week_0", R.layout.fragment_distance_deatail_week);
      sKeys.put("layout/fragment_gender_0", R.layout.fragment_gender);
      sKeys.put("layout/fragment_goals_0", R.layout.fragment_goals);
      sKeys.put("layout/fragment_goals_sleep_0", R.layout.fragment_goals_sleep);
      sKeys.put("layout/fragment_goals_step_0", R.layout.fragment_goals_step);
      sKeys.put("layout/fragment_health_0", R.layout.fragment_health);
      sKeys.put("layout/fragment_heart_details_0", R.layout.fragment_heart_details);
      sKeys.put("layout/fragment_height_0", R.layout.fragment_height);
      sKeys.put("layout/fragment_ic_today_specific_0", R.layout.fragment_ic_today_specific);
      sKeys.put("layout/fragment_menstruation_0", R.layout.fragment_menstruation);
      sKeys.put("layout/fragment_month_new_0", R.layout.fragment_month_new);
      sKeys.put("layout/fragment_physiological_cycle_notice_0", R.layout.fragment_physiological_cycle_notice);
      sKeys.put("layout/fragment_physiology_menstrual_days_0", R.layout.fragment_physiology_menstrual_days);
      sKeys.put("layout/fragment_physiology_menstrual_long_0", R.layout.fragment_physiology_menstrual_long);
      sKeys.put("layout/fragment_pressure_day_0", R.layout.fragment_pressure_day);
      sKeys.put("layout/fragment_pressure_month_0", R.layout.fragment_pressure_month);
      sKeys.put("layout/fragment_pressure_week_0", R.layout.fragment_pressure_week);
      sKeys.put("layout/fragment_remind_0", R.layout.fragment_remind);
      sKeys.put("layout/fragment_reminders_null_0", R.layout.fragment_reminders_null);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sleep_deatail_day_0", R.layout.fragment_sleep_deatail_day);
      sKeys.put("layout/fragment_sleep_deatail_month_0", R.layout.fragment_sleep_deatail_month);
      sKeys.put("layout/fragment_sleep_deatail_week_0", R.layout.fragment_sleep_deatail_week);
      sKeys.put("layout/fragment_sport_0", R.layout.fragment_sport);
      sKeys.put("layout/fragment_start_container_0", R.layout.fragment_start_container);
      sKeys.put("layout/fragment_start_sport_0", R.layout.fragment_start_sport);
      sKeys.put("layout/fragment_step_deatail_day_0", R.layout.fragment_step_deatail_day);
      sKeys.put("layout/fragment_step_deatail_month_0", R.layout.fragment_step_deatail_month);
      // The tag for the week layout is stored here even though its case sits in a different helper
      // from its day and month siblings. This map is flat, with no notion of blocks.
      sKeys.put("layout/fragment_step_deatail_week_0", R.layout.fragment_step_deatail_week);
      sKeys.put("layout/fragment_stride_0", R.layout.fragment_stride);
      sKeys.put("layout/fragment_temp_deatail_day_0", R.layout.fragment_temp_deatail_day);
      sKeys.put("layout/fragment_temp_deatail_month_0", R.layout.fragment_temp_deatail_month);
      sKeys.put("layout/fragment_temp_deatail_week_0", R.layout.fragment_temp_deatail_week);
      sKeys.put("layout/fragment_today_0", R.layout.fragment_today);
      sKeys.put("layout/fragment_today_circle_0", R.layout.fragment_today_circle);
      sKeys.put("layout/fragment_today_specific_0", R.layout.fragment_today_specific);
      sKeys.put("layout/fragment_unit_set_0", R.layout.fragment_unit_set);
      sKeys.put("layout/fragment_username_0", R.layout.fragment_username);
      sKeys.put("layout/fragment_userphoto_0", R.layout.fragment_userphoto);
      sKeys.put("layout/fragment_week_statis_0", R.layout.fragment_week_statis);
      sKeys.put("layout/fragment_weight_0", R.layout.fragment_weight);
      sKeys.put("layout/fragment_weight_deatail_day_0", R.layout.fragment_weight_deatail_day);
      sKeys.put("layout/fragment_weight_deatail_month_0", R.layout.fragment_weight_deatail_month);
      sKeys.put("layout/fragment_weight_deatail_week_0", R.layout.fragment_weight_deatail_week);
      sKeys.put("layout/fragmnet_physiology_goals_0", R.layout.fragmnet_physiology_goals);
      // This is the tag of the layout that has both single-root and array bindings. getLayoutId
      // returns the same resource id whichever path later builds the binding.
      sKeys.put("layout/item_scroll_picker_round_dial_design_0", R.layout.item_scroll_picker_round_dial_design);
      sKeys.put("layout/layout_dial_design_page_0", R.layout.layout_dial_design_page);
      sKeys.put("layout/layout_dial_design_preview_square_0", R.layout.layout_dial_design_preview_square);
      // The _172_320 tag maps to its own resource, distinct from the entry above for the shorter
      // name. HashMap.put with an existing key would replace the old value, so every key here must
      // stay unique.
      sKeys.put("layout/layout_dial_design_preview_square_172_320_0", R.layout.layout_dial_design_preview_square_172_320);
      sKeys.put("layout/layout_welcome_next_0", R.layout.layout_welcome_next);
      sKeys.put("layout/one_calendar_physiology_view_0", R.layout.one_calendar_physiology_view);
      sKeys.put("layout/one_calendar_view_0", R.layout.one_calendar_view);
      sKeys.put("layout/score_input_dialog_layout_0", R.layout.score_input_dialog_layout);
      sKeys.put("layout/toolbar_common_0", R.layout.toolbar_common);
      sKeys.put("layout/toolbar_connect_0", R.layout.toolbar_connect);
      sKeys.put("layout/view_date_switch_0", R.layout.view_date_switch);
      sKeys.put("layout/view_motion_settings_goal_0", R.layout.view_motion_settings_goal);
      sKeys.put("layout/view_motion_settings_voice_0", R.layout.view_motion_settings_voice);
      sKeys.put("layout/view_reminder_simple_0", R.layout.view_reminder_simple);
      sKeys.put("layout/view_sport_count_down_0", R.layout.view_sport_count_down);
      sKeys.put("layout/view_sport_detail_0", R.layout.view_sport_detail);
      sKeys.put("layout/view_sport_edit_0", R.layout.view_sport_edit);
      sKeys.put("layout/view_sport_map_0", R.layout.view_sport_map);
      // This is the last of 236 entries, matching the 236 puts in the sparse table. A tag left out
      // of this map makes getLayoutId return 0 for it, even when getDataBinder can bind a root
      // that carries it.
      sKeys.put("layout/welcome_progress_0", R.layout.welcome_progress);
    }
  }
}
