/*
 * Hosts the onboarding sequence as a ViewPager of fifteen fragments, running from user name
 * through profile and goals to device connection, in the fixed order built in initView. The
 * pager's InitUserInfoAdapter holds the same fragments list object, and onPageScrolled keeps
 * currentPosition current. initView also launches a background coroutine in GlobalScope.
 * syncAllData reads step, heart-rate, sport, sleep, temperature, blood-oxygen and blood-pressure
 * records from the local database through DaoManager, in that order. It hands each non-empty
 * result to its own call and logs a message before and after the whole pass.
 */
package com.dradanor.orunningplus.function.welcome;

import com.dradanor.orunningplus.OSportApplication;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding;
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment;
import com.dradanor.orunningplus.function.welcome.connect.ConnectSuccessFragment;
import com.dradanor.orunningplus.function.welcome.goal.GoalsCaloricesFragment;
import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment;
import com.dradanor.orunningplus.function.welcome.goal.GoalsFragment;
import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment;
import com.dradanor.orunningplus.function.welcome.goal.GoalsStepFragment;
import com.dradanor.orunningplus.utils.LogConfig;

import data.greendao.dao.BLESleepDao;
import data.greendao.dao.FitCloudSleepDao;
import data.greendao.dao.FitCloudStepsDao;
import data.greendao.dao.Sleep2503Dao;
import data.greendao.dao.SleepDao;
import data.greendao.dao.Steps2503Dao;
import data.greendao.dao.StepsCDao;
import data.greendao.dao.StepsDao;
import data.greendao.dao.ZHECGSleepDao;
import data.greendao.dao.ZHECGStepsDao;

import app.database.DaoManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

public final class InitUserInfoActivity extends BaseActivity<ActivityInitUserInfoBinding> implements ViewPager.OnPageChangeListener {

    /**
     * List order is page order in the pager. Adding or removing entries here changes what the
     * adapter reports, because it keeps this same object.
     */
    public final ArrayList fragments = new ArrayList();
    public int currentPosition;
    @Override
    public final void onPageScrollStateChanged(int state) {
    }
    @Override
    public final void onPageSelected(int position) {
    }
    /**
     * ViewPager reports the leftmost visible page here. During a forward swipe currentPosition
     * therefore keeps the page being left until the next page fully settles.
     */
    @Override
    public final void onPageScrolled(int position, float off, int offsetPixels) {
        currentPosition = position;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_init_user_info;
    }
    @Override
    public final void initInfo() {
    }


    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }


    @Override
    public final void initView() {
        // Fifteen pages in all: eight profile pages, five goal pages and two device pages.
        fragments.add(new UserNameFragment());
        fragments.add(new UserPhotoFragment());
        fragments.add(new GenderFragment());
        fragments.add(new BirthdayFragment());
        fragments.add(new WeightFragment());
        fragments.add(new HeightFragment());
        fragments.add(new WalkStrideFragment());
        fragments.add(new RunStrideFragment());

        fragments.add(new GoalsFragment());
        fragments.add(new GoalsStepFragment());
        fragments.add(new GoalsDistanceFragment());
        fragments.add(new GoalsCaloricesFragment());
        fragments.add(new GoalsSleepFragment());

        fragments.add(new ConnectDeviceFragment());
        fragments.add(new ConnectSuccessFragment());

        ((ActivityInitUserInfoBinding) getMBind()).viewPager.setOffscreenPageLimit(16);
        ((ActivityInitUserInfoBinding) getMBind()).viewPager.setCurrentItem(0);
        ((ActivityInitUserInfoBinding) getMBind()).viewPager.setOnPageChangeListener(this);


        // With an offscreen limit of 16 and only 15 pages, every other page stays within the
        // limit, so no page is torn down while the user moves back and forth.
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After the adapter is set, the coroutine is launched in GlobalScope. That scope is not
        // cancelled when this activity finishes, so the work can outlive the screen.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        ((ActivityInitUserInfoBinding) getMBind()).viewPager.setAdapter(new InitUserInfoAdapter(supportFragmentManager, fragments));

        // sync stored device data in the background
        m0_2.n(GlobalScope.INSTANCE, null, new DataMigrationCoroutine(this, null), 3);

    }

    @Override
    public final void initData() {
    }

    /**
     * Runs every query synchronously on the calling thread. Each greenDAO list() call loads all
     * matching rows into memory before its result is handed on.
     */
    public static final void syncAllData(InitUserInfoActivity activity) {
        // Throws NullPointerException on a null activity before any query runs; the activity is
        // not used anywhere else in this method.
        activity.getClass();
        // Every query goes through DaoManager.getInstance with the application context rather than
        // the activity.
        Context appContext = OSportApplication.Companion.getAppContext();
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("数据同步开始 start");
        // No filter is applied: every stored row of this table is read.
        List bleStep = DaoManager.getInstance(appContext).bleStepsDao.queryBuilder().build().list();
        // Null and empty results are both skipped, so a table with no rows triggers no call. Each
        // table below follows this same pattern.
        boolean isEmpty = bleStep == null || bleStep.isEmpty();
        if (!isEmpty) {
            Intrinsics.checkNotNullExpressionValue(bleStep, "bleStep");
            v0_2.V(bleStep);
        }
        // Only rows whose History flag is false are read. The ZHECG and 2503 step tables below use
        // the same filter.
        List fitcStep = DaoManager.getInstance(appContext).fitCloudStepsDao.queryBuilder().where(FitCloudStepsDao.Properties.History.eq(Boolean.FALSE)).build().list();
        boolean isEmpty2 = fitcStep == null || fitcStep.isEmpty();
        if (!isEmpty2) {
            Intrinsics.checkNotNullExpressionValue(fitcStep, "fitcStep");
            v0_2.Y(fitcStep);
        }
        List zhStep = DaoManager.getInstance(appContext).zhecgStepsDao.queryBuilder().where(ZHECGStepsDao.Properties.History.eq(Boolean.FALSE)).build().list();
        boolean isEmpty3 = zhStep == null || zhStep.isEmpty();
        if (!isEmpty3) {
            Intrinsics.checkNotNullExpressionValue(zhStep, "zhStep");
            v0_2.b0(zhStep);
        }
        // These two step tables filter on Subsection being false instead of History.
        List step2502C = DaoManager.getInstance(appContext).stepsCDao.queryBuilder().where(StepsCDao.Properties.Subsection.eq(Boolean.FALSE)).build().list();
        boolean isEmpty4 = step2502C == null || step2502C.isEmpty();
        if (!isEmpty4) {
            Intrinsics.checkNotNullExpressionValue(step2502C, "step2502C");
            v0_2.C(step2502C);
        }
        List step2502 = DaoManager.getInstance(appContext).stepsDao.queryBuilder().where(StepsDao.Properties.Subsection.eq(Boolean.FALSE)).build().list();
        boolean isEmpty5 = step2502 == null || step2502.isEmpty();
        if (!isEmpty5) {
            Intrinsics.checkNotNullExpressionValue(step2502, "step2502");
            v0_2.F(step2502);
        }
        List step2503 = DaoManager.getInstance(appContext).steps2503Dao.queryBuilder().where(Steps2503Dao.Properties.History.eq(Boolean.FALSE)).build().list();
        boolean isEmpty6 = step2503 == null || step2503.isEmpty();
        if (!isEmpty6) {
            Intrinsics.checkNotNullExpressionValue(step2503, "step2503");
            v0_2.I(step2503);
        }
        // Heart-rate tables are read in full, with no flag filter.
        List bleHR = DaoManager.getInstance(appContext).bleHeartRateDao.queryBuilder().build().list();
        boolean isEmpty7 = bleHR == null || bleHR.isEmpty();
        if (!isEmpty7) {
            Intrinsics.checkNotNullExpressionValue(bleHR, "bleHR");
            v0_2.S(bleHR);
        }
        List fitcHR = DaoManager.getInstance(appContext).fitCloudHeartRateDao.queryBuilder().build().list();
        boolean isEmpty8 = fitcHR == null || fitcHR.isEmpty();
        if (!isEmpty8) {
            Intrinsics.checkNotNullExpressionValue(fitcHR, "fitcHR");
            v0_2.Q(fitcHR);
        }
        List zhHR = DaoManager.getInstance(appContext).zhecgHeartRateDao.queryBuilder().build().list();
        boolean isEmpty9 = zhHR == null || zhHR.isEmpty();
        if (!isEmpty9) {
            Intrinsics.checkNotNullExpressionValue(zhHR, "zhHR");
            v0_2.W(zhHR);
        }
        boolean isEmpty10 = zhHR == null || zhHR.isEmpty();
        if (!isEmpty10) {
            Intrinsics.checkNotNullExpressionValue(zhHR, "zhHR");
            v0_2.P(zhHR);
        }
        // The 2503 and 2502 heart-rate tables are also read unfiltered.
        List HR2503 = DaoManager.getInstance(appContext).heartRate2503Dao.queryBuilder().build().list();
        boolean isEmpty11 = HR2503 == null || HR2503.isEmpty();
        if (!isEmpty11) {
            Intrinsics.checkNotNullExpressionValue(HR2503, "HR2503");
            v0_2.G(HR2503);
        }
        List HR2502 = DaoManager.getInstance(appContext).heartRateDao.queryBuilder().build().list();
        boolean isEmpty12 = HR2502 == null || HR2502.isEmpty();
        if (!isEmpty12) {
            Intrinsics.checkNotNullExpressionValue(HR2502, "HR2502");
            v0_2.D(HR2502);
        }
        boolean isEmpty13 = HR2502 == null || HR2502.isEmpty();
        if (!isEmpty13) {
            Intrinsics.checkNotNullExpressionValue(HR2502, "HR2502");
            v0_2.E(HR2502);
        }
        // Sport records from all five sport tables are read without any filter.
        List bleSport = DaoManager.getInstance(appContext).bleSportDao.queryBuilder().build().list();
        boolean isEmpty14 = bleSport == null || bleSport.isEmpty();
        if (!isEmpty14) {
            Intrinsics.checkNotNullExpressionValue(bleSport, "bleSport");
            v0_2.U(bleSport);
        }
        List bleGpsSport = DaoManager.getInstance(appContext).bleGpsSportDao.queryBuilder().build().list();
        boolean isEmpty15 = bleGpsSport == null || bleGpsSport.isEmpty();
        if (!isEmpty15) {
            Intrinsics.checkNotNullExpressionValue(bleGpsSport, "bleGpsSport");
            v0_2.R(bleGpsSport);
        }
        List fitcSport = DaoManager.getInstance(appContext).fitCloudSportDao.queryBuilder().build().list();
        boolean isEmpty16 = fitcSport == null || fitcSport.isEmpty();
        if (!isEmpty16) {
            Intrinsics.checkNotNullExpressionValue(fitcSport, "fitcSport");
            v0_2.X(fitcSport);
        }
        List sport2503 = DaoManager.getInstance(appContext).sport2503Dao.queryBuilder().build().list();
        boolean isEmpty17 = sport2503 == null || sport2503.isEmpty();
        if (!isEmpty17) {
            Intrinsics.checkNotNullExpressionValue(sport2503, "sport2503");
            v0_2.a0(sport2503);
        }
        List sport = DaoManager.getInstance(appContext).sportDao.queryBuilder().build().list();
        boolean isEmpty18 = sport == null || sport.isEmpty();
        if (!isEmpty18) {
            Intrinsics.checkNotNullExpressionValue(sport, "sport");
            v0_2.Z(sport);
        }
        // Every sleep table, from here to the generic sleep table, filters on Subsection being
        // false.
        List bleSleeps = DaoManager.getInstance(appContext).bleSleepDao.queryBuilder().where(BLESleepDao.Properties.Subsection.eq(Boolean.FALSE)).build().list();
        boolean isEmpty19 = bleSleeps == null || bleSleeps.isEmpty();
        if (!isEmpty19) {
            Intrinsics.checkNotNullExpressionValue(bleSleeps, "bleSleeps");
            v0_2.T(bleSleeps);
        }
        List smartSleeps = DaoManager.getInstance(appContext).fitCloudSleepDao.queryBuilder().where(FitCloudSleepDao.Properties.Subsection.eq(Boolean.FALSE)).build().list();
        boolean isEmpty20 = smartSleeps == null || smartSleeps.isEmpty();
        if (!isEmpty20) {
            Intrinsics.checkNotNullExpressionValue(smartSleeps, "smartSleeps");
            v0_2.M(smartSleeps);
        }
        List zhecgSleep = DaoManager.getInstance(appContext).zhecgSleepDao.queryBuilder().where(ZHECGSleepDao.Properties.Subsection.eq(Boolean.FALSE)).build().list();
        boolean isEmpty21 = zhecgSleep == null || zhecgSleep.isEmpty();
        if (!isEmpty21) {
            Intrinsics.checkNotNullExpressionValue(zhecgSleep, "zhecgSleep");
            v0_2.O(zhecgSleep);
        }
        List sleep2503 = DaoManager.getInstance(appContext).sleep2503Dao.queryBuilder().where(Sleep2503Dao.Properties.Subsection.eq(Boolean.FALSE)).build().list();
        boolean isEmpty22 = sleep2503 == null || sleep2503.isEmpty();
        if (!isEmpty22) {
            Intrinsics.checkNotNullExpressionValue(sleep2503, "sleep2503");
            v0_2.H(sleep2503);
        }
        List sleep = DaoManager.getInstance(appContext).sleepDao.queryBuilder().where(SleepDao.Properties.Subsection.eq(Boolean.FALSE)).build().list();
        boolean isEmpty23 = sleep == null || sleep.isEmpty();
        if (!isEmpty23) {
            Intrinsics.checkNotNullExpressionValue(sleep, "sleep");
            v0_2.N(sleep);
        }
        // Temperature, blood-oxygen and blood-pressure tables come last and are read unfiltered.
        List bleTempS = DaoManager.getInstance(appContext).bleTemperatureDao.queryBuilder().build().list();
        boolean isEmpty24 = bleTempS == null || bleTempS.isEmpty();
        if (!isEmpty24) {
            Intrinsics.checkNotNullExpressionValue(bleTempS, "bleTempS");
            v0_2.L(bleTempS);
        }
        List bleBOS = DaoManager.getInstance(appContext).bleBloodOxygenDao.queryBuilder().build().list();
        boolean isEmpty25 = bleBOS == null || bleBOS.isEmpty();
        if (!isEmpty25) {
            Intrinsics.checkNotNullExpressionValue(bleBOS, "bleBOS");
            v0_2.J(bleBOS);
        }
        List bleBPS = DaoManager.getInstance(appContext).bleBloodPressureDao.queryBuilder().build().list();
        boolean isEmpty26 = bleBPS == null || bleBPS.isEmpty();
        if (!isEmpty26) {
            Intrinsics.checkNotNullExpressionValue(bleBPS, "bleBPS");
            v0_2.K(bleBPS);
        }
        // Logged only after every table has been handled. An exception in any query or handler
        // call leaves the method before this line, and the tables after it are not processed.
        v0_2.g("数据同步完成 end");
    }
}
