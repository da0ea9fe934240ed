/*
 * Turns batches of hourly device records into per-hour step, distance and calorie entries, stores
 * each hour through `HealthDataStore`, and after the stream completes pushes the collected entries
 * to Google Fit. `onNext` appends (Date, value) pairs to the three caller-supplied lists, and
 * `onComplete` later reads them; these lists are the state shared between the two callbacks.
 * `onComplete` first posts `UPDATE_TYPE_SPORT`. Then, if the gates allow, it uploads each metric
 * in its own guarded block: sort a copy, top up from the stored daily record when the newest entry
 * is over an hour old, build the time window, and send an update request for the last signed-in
 * account.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.OSportApplication;
import app.compat.TypeUtils;
import org.greenrobot.eventbus.EventBus;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistory;
import com.dradanor.orunningplus.function.googleFit.GoogleFitTaskListener;
import com.dradanor.orunningplus.function.googleFit.TodayHistoryQuery;
import com.dradanor.orunningplus.function.googleFit.TodayHistoryQueryAlt;
import com.dradanor.orunningplus.function.googleFit.TodayHistoryQueryCopy;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import kotlin.Pair;
import dates.DateUtils;
import bluetooth.event.MessageEvent;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.request.DataUpdateRequestBuilder;
import kotlin.collections.CollectionsKt;
import app.sleep.Util;
import app.businesscard.AppUtils;
import app.sorting.RankingComparator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 历史步数数据保存
 */
public final class HistoryStepSaveObserver extends io.reactivex.observers.DisposableObserver {
    /**
     * Hourly (Date, Integer step) pairs appended by `onNext` and read by `onComplete`. The caller
     * passes the list in, so the caller also sees everything appended.
     */
    public final ArrayList stepList;
    /**
     * (Date, Float) pairs whose value is the hour's `SportUtils.calculateStrideLength` figure. A
     * record's distance key never lands here.
     */
    public final ArrayList distanceList;
    /**
     * (Date, Float) pairs holding `SportUtils.calculateWeightFactor` of the hour's stride value. A
     * record's calories key never lands here.
     */
    public final ArrayList calorieList;


    public HistoryStepSaveObserver(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.stepList = arrayList;
        this.distanceList = arrayList2;
        this.calorieList = arrayList3;
    }

    @Override
    public final void onComplete() {
        // Posted before any gate, so subscribers hear of the sync even when nothing is uploaded.
        EventBus.getDefault().post(new MessageEvent("UPDATE_TYPE_SPORT", new Date()));

        com.google.firebase.sessions.v0_2.g("历史步数数据保存完成：" + stepList);
        com.google.firebase.sessions.v0_2.g("历史步数数据保存完成：" + distanceList);
        com.google.firebase.sessions.v0_2.g("历史步数数据保存完成：" + calorieList);
        // Upload continues only when `y0_2.v()` is true and not both `y0_2.x()` and
        // `used_health_connect_flag` are true. For example, v true, x true and flag false still
        // uploads.
        boolean isHealthConnectEnabled = com.google.firebase.sessions.y0_2.x();
        boolean isGoogleFitEnabled = com.google.firebase.sessions.y0_2.v();
        boolean usedHealthConnect = SpUtils.getBoolean("used_health_connect_flag", false);

        // Health Connect 已启用且已使用过时，不再同步到 Google Fit
        if (isGoogleFitEnabled) {
            if (isHealthConnectEnabled && usedHealthConnect) {
                return;
            }
        } else {
            return;
        }

        GoogleFitHistory lazyInstance = com.google.firebase.sessions.settings.d.A();
        // 获取GOOGLE_FIT_IS_OPEN开关状态
        boolean googleFitOpen = SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false);
        // Each metric block re-reads `GOOGLE_FIT_IS_OPEN` and takes its own `GoogleFitHistory`
        // from `d.A()`. With the switch off, the block is skipped silently.
        if (googleFitOpen) {
            // The try covers only this metric, so an exception here is logged and the distance and
            // calorie blocks still run.
            try {
                if (!stepList.isEmpty()) {
                    // Works on a sorted copy. The field keeps `onNext`'s order, and the top-up
                    // entry added below never reaches `stepList`.
                    List mutableList = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(stepList, new RankingComparator(9)));

                    // The `StepBean` from `RealmExtensionsKt.m` with a `TodayHistoryQueryCopy`
                    // over the list may be null, in which case no top-up happens.
                    StepBean stepBean = (StepBean) RealmExtensionsKt.m(new StepBean(), new TodayHistoryQueryCopy(mutableList));
                    Calendar calendar = Calendar.getInstance();
                    Date date = (Date) ((Pair) CollectionsKt.last(mutableList)).getFirst();
                    // 最后一条数据早于一小时前时，用数据库记录补齐差值
                    if (calendar.getTimeInMillis() - date.getTime() > 60 * 60 * 1000L && stepBean != null) {
                        Iterator iterator = mutableList.iterator();
                        int sum = 0;
                        while (iterator.hasNext()) {
                            sum += ((Number) ((Pair) iterator.next()).getSecond()).intValue();
                        }
                        // If the entries sum below the stored daily steps, the difference is
                        // added. Example: hours summing to 4000 against a stored 4500 add a
                        // 500-step entry. A sum equal to or above the record adds nothing.
                        if (sum < stepBean.getStep()) {
                            int missing = stepBean.getStep() - sum;
                            // Calendar field 12 is MINUTE and 13 is SECOND, so the top-up is
                            // stamped at the start of the current hour; milliseconds are left as
                            // they were.
                            calendar.set(12, 0);
                            calendar.set(13, 0);
                            mutableList.add(new Pair(calendar.getTime(), Integer.valueOf(missing)));
                        }
                    }

                    DataSet dataSet = GoogleFitHistory.createStepCountDataSets((ArrayList) mutableList);
                    // The isEmpty checks here always pass, because the block only runs for a
                    // non-empty list. The window starts at the first entry's time.
                    long timeInMillis = !mutableList.isEmpty() ? ((Date) ((Pair) CollectionsKt.first(mutableList)).getFirst()).getTime() : 0;
                    long timeInMillis2 = 0;
                    if (!mutableList.isEmpty()) {
                        Calendar calendar4 = Calendar.getInstance();
                        calendar4.setTime((Date) ((Pair) CollectionsKt.last(mutableList)).getFirst());
                        // The end is the last entry's hour at :59:59, capped at now. A last entry
                        // at 14:00 with the clock at 14:20 gives 14:20, while an earlier hour
                        // keeps its :59:59. After a top-up the last entry is the current hour, so
                        // the end is now.
                        calendar4.set(12, 59);
                        calendar4.set(13, 59);
                        timeInMillis2 = calendar4.getTimeInMillis();
                        long timeInMillis3 = Calendar.getInstance().getTimeInMillis();
                        if (timeInMillis2 > timeInMillis3) {
                            timeInMillis2 = timeInMillis3;
                        }
                    }

                    DataUpdateRequestBuilder builder = new DataUpdateRequestBuilder();
                    builder.dataSet = dataSet;
                    builder.setTimeInterval(timeInMillis, timeInMillis2, TimeUnit.MILLISECONDS);
                    DataUpdateRequest request = builder.build();
                    // With no last signed-in account, no request is sent and no listener is
                    // attached.
                    GoogleSignInAccount account = TypeUtils.getLastSignedInAccount(OSportApplication.Companion.getAppContext());
                    if (account != null) {
                        // The distance and calorie blocks build their `GoogleFitTaskListener` the
                        // same way, with 5 and 6 instead of 4.
                        Fitness.getHistoryClient(OSportApplication.Companion.getAppContext(), account).updateData(request)
                                .addOnCompleteListener(new GoogleFitTaskListener(lazyInstance, 4));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Util.logException("google fit updateStepData error ", e);
            }

        }

        GoogleFitHistory lazyInstance2 = com.google.firebase.sessions.settings.d.A();
        // 获取GOOGLE_FIT_IS_OPEN开关状态
        boolean googleFitOpen2 = SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false);
        if (googleFitOpen2) {
            try {
                if (!distanceList.isEmpty()) {
                    // Same flow as the step block, over `distanceList`, using
                    // `RankingComparator(8)` and `TodayHistoryQueryAlt`.
                    List mutableList2 = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(distanceList, new RankingComparator(8)));

                    StepBean stepBean2 = (StepBean) RealmExtensionsKt.m(new StepBean(), new TodayHistoryQueryAlt(mutableList2));
                    Calendar calendar2 = Calendar.getInstance();
                    Date date2 = (Date) ((Pair) CollectionsKt.last(mutableList2)).getFirst();
                    // 最后一条数据早于一小时前时，用数据库记录补齐差值
                    if (calendar2.getTimeInMillis() - date2.getTime() > 60 * 60 * 1000L && stepBean2 != null) {
                        Iterator iterator = mutableList2.iterator();
                        double sum = 0.0;
                        while (iterator.hasNext()) {
                            sum += (double) ((Number) ((Pair) iterator.next()).getSecond()).floatValue();
                        }
                        // Float values are summed as doubles and compared with `getDistance`. The
                        // difference is narrowed back to float for the new entry.
                        if (sum < stepBean2.getDistance()) {
                            double missing = stepBean2.getDistance() - sum;
                            calendar2.set(12, 0);
                            calendar2.set(13, 0);
                            mutableList2.add(new Pair(calendar2.getTime(), Float.valueOf((float) missing)));
                        }
                    }

                    DataSet dataSet2 = GoogleFitHistory.createDistanceDataSet((ArrayList) mutableList2);
                    long timeInMillis2 = !mutableList2.isEmpty() ? ((Date) ((Pair) CollectionsKt.first(mutableList2)).getFirst()).getTime() : 0;
                    long timeInMillis3 = 0;
                    if (!mutableList2.isEmpty()) {
                        Calendar calendar5 = Calendar.getInstance();
                        calendar5.setTime((Date) ((Pair) CollectionsKt.last(mutableList2)).getFirst());
                        calendar5.set(12, 59);
                        calendar5.set(13, 59);
                        timeInMillis3 = calendar5.getTimeInMillis();
                        long timeInMillis4 = Calendar.getInstance().getTimeInMillis();
                        if (timeInMillis3 > timeInMillis4) {
                            timeInMillis3 = timeInMillis4;
                        }
                    }

                    DataUpdateRequestBuilder builder2 = new DataUpdateRequestBuilder();
                    builder2.dataSet = dataSet2;
                    builder2.setTimeInterval(timeInMillis2, timeInMillis3, TimeUnit.MILLISECONDS);
                    DataUpdateRequest request2 = builder2.build();
                    GoogleSignInAccount account2 = TypeUtils.getLastSignedInAccount(OSportApplication.Companion.getAppContext());
                    if (account2 != null) {
                        Fitness.getHistoryClient(OSportApplication.Companion.getAppContext(), account2).updateData(request2)
                                .addOnCompleteListener(new GoogleFitTaskListener(lazyInstance2, 5));
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
                Util.logException("google fit updateStepData error ", e3);
            }

        }

        GoogleFitHistory lazyInstance3 = com.google.firebase.sessions.settings.d.A();
        // 获取GOOGLE_FIT_IS_OPEN开关状态
        boolean googleFitOpen3 = SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false);
        if (googleFitOpen3) {
            try {
                if (!calorieList.isEmpty()) {
                    // Same flow over `calorieList`, using `RankingComparator(7)` and
                    // `TodayHistoryQuery`. The top-up is measured against `getCalorie`.
                    List mutableList3 = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(calorieList, new RankingComparator(7)));

                    StepBean stepBean3 = (StepBean) RealmExtensionsKt.m(new StepBean(), new TodayHistoryQuery(mutableList3));

                    Calendar calendar3 = Calendar.getInstance();
                    Date date3 = (Date) ((Pair) CollectionsKt.last(mutableList3)).getFirst();
                    // 最后一条数据早于一小时前时，用数据库记录补齐差值
                    if (calendar3.getTimeInMillis() - date3.getTime() > 60 * 60 * 1000L && stepBean3 != null) {
                        Iterator iterator = mutableList3.iterator();
                        double sum = 0.0;
                        while (iterator.hasNext()) {
                            sum += (double) ((Number) ((Pair) iterator.next()).getSecond()).floatValue();
                        }
                        if (sum < stepBean3.getCalorie()) {
                            double missing = stepBean3.getCalorie() - sum;
                            calendar3.set(12, 0);
                            calendar3.set(13, 0);
                            mutableList3.add(new Pair(calendar3.getTime(), Float.valueOf((float) missing)));
                        }
                    }

                    DataSet dataSet3 = GoogleFitHistory.createCalorieDataSet((ArrayList) mutableList3);
                    long time = !mutableList3.isEmpty() ? ((Date) ((Pair) CollectionsKt.first(mutableList3)).getFirst()).getTime() : 0;
                    long timeInMillis5 = 0;
                    if (!mutableList3.isEmpty()) {
                        Calendar calendar6 = Calendar.getInstance();
                        calendar6.setTime((Date) ((Pair) CollectionsKt.last(mutableList3)).getFirst());
                        calendar6.set(12, 59);
                        calendar6.set(13, 59);
                        timeInMillis5 = calendar6.getTimeInMillis();
                        long timeInMillis6 = Calendar.getInstance().getTimeInMillis();
                        if (timeInMillis5 > timeInMillis6) {
                            timeInMillis5 = timeInMillis6;
                        }
                    }

                    DataUpdateRequestBuilder builder3 = new DataUpdateRequestBuilder();
                    builder3.dataSet = dataSet3;
                    builder3.setTimeInterval(time, timeInMillis5, TimeUnit.MILLISECONDS);
                    DataUpdateRequest request3 = builder3.build();
                    GoogleSignInAccount account3 = TypeUtils.getLastSignedInAccount(OSportApplication.Companion.getAppContext());
                    if (account3 != null) {
                        Fitness.getHistoryClient(OSportApplication.Companion.getAppContext(), account3).updateData(request3)
                                .addOnCompleteListener(new GoogleFitTaskListener(lazyInstance3, 6));
                    }
                }
            } catch (Exception e5) {
                e5.printStackTrace();
                Util.logException("google fit updateStepData error ", e5);
            }

        }
    }

    @Override
    public final void onError(Throwable th) {
        // An error only yields a text line. Under the RxJava observer contract `onComplete` then
        // does not run, so nothing is uploaded.
        com.google.firebase.sessions.v0_2.i("历计步同步错误  " + th);
    }

    @Override
    public final void onNext(Object obj) {
        // Each map is one hourly record. year, month, day, hour and step must be present and
        // integer text, since `parseInt` on a missing key gets the text null and throws
        // NumberFormatException out of `onNext`.
        List<HashMap> list = (List<HashMap>) obj;
        Date date = null;

        int total = 0;
        // previous starts at 0 for every batch, so the first record's cumulative count counts
        // entirely as its hour's steps.
        int previous = 0;
        int current;
        float lastDistance = 0.0F;
        float lastCalorie = 0.0F;
        for (HashMap hashMap : list) {
            com.google.firebase.sessions.v0_2.g("历史步数数据保存：" + hashMap);
            int year = Integer.parseInt(String.valueOf(hashMap.get("year")));
            int month = Integer.parseInt(String.valueOf(hashMap.get("month")));
            int day = Integer.parseInt(String.valueOf(hashMap.get("day")));
            int hour = Integer.parseInt(String.valueOf(hashMap.get("hour")));
            current = Integer.parseInt(String.valueOf(hashMap.get("step"))); // 当前步数
            // Example: cumulative counts 120, 300, 0, 50 give hourly steps 120, 180, 0, 50. The
            // zero record is forced to 0 instead of -300, and then becomes the baseline for the
            // next record.
            int step = current - previous; // 设备返回累计步数，减去上一条得到本小时步数
            if (current == 0) {
                // 特意处理返回 0 的数据
                step = 0;
            }
            total += step; // 累加总步数
            float stepLength = SportUtils.calculateStrideLength(step);
            float distance;
            float calorie;
            // distance and calorie only feed lastDistance and lastCalorie for the final
            // `saveCurrentStep`. The lists and `saveDailyStep` get the stride and weight-factor
            // values instead.
            if (hashMap.containsKey("distance")) {
                // 当前小时的距离
                distance = Float.parseFloat(String.valueOf(hashMap.get("distance")));
            } else {
                // 整天的距离累加
                distance = lastDistance + stepLength;
            }
            // The weight factor is derived from the stride value, not from the step count, and is
            // what the calorie list and store receive.
            float weightFactor = SportUtils.calculateWeightFactor(stepLength);
            if (hashMap.containsKey("calories")) {
                // 当前小时的卡路里
                calorie = Float.parseFloat(String.valueOf(hashMap.get("calories")));
            } else {
                // 整天的卡路里累加
                calorie = lastCalorie + weightFactor;
            }

            // date is overwritten on each record, so after the loop it holds the last record's
            // hour, which the day check below relies on.
            String normalize = com.google.firebase.sessions.settings.d.e((year + "-" + month + "-" + day + " " + hour));
            date = DateUtils.parse(normalize, "yyyy-MM-dd HH");

            Pair keyValueHolder = new Pair(date, step);
            Pair keyValueHolder2 = new Pair(date, stepLength);
            Pair keyValueHolder3 = new Pair(date, weightFactor);
            stepList.add(keyValueHolder);
            distanceList.add(keyValueHolder2);
            calorieList.add(keyValueHolder3);
            // Every hour is stored, zero-step hours included, before the batch total is checked.
            HealthDataStore.saveDailyStep(date, step, stepLength, weightFactor);
            // A record with a distance or calories key restarts the running value from that
            // figure. Otherwise the stride or weight-factor value is added on. After the loop
            // these hold either a running sum or the last reported figure plus later additions.
            lastDistance = 0.0F + distance;
            lastCalorie = 0.0F + calorie;
            previous = current;
        }


        // An empty batch leaves date null. A batch whose hourly steps sum to zero or less stores
        // no current total.
        if (date == null || total <= 0) {
            return;
        }
        // The total is saved as the current step only when `d.v` of the last record's date differs
        // from `AppUtils.getTodayDayIndex()`. Otherwise nothing more is written.
        if (com.google.firebase.sessions.settings.d.v(date) != AppUtils.getTodayDayIndex()) {
            com.google.firebase.sessions.v0_2.g("历史步数合并为历史当前步数 totalStep " + total + "  lastDate " + date);
            HealthDataStore.saveCurrentStep(date, total, lastDistance, lastCalorie);
        }
    }
}
