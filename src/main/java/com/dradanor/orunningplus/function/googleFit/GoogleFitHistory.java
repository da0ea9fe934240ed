/*
 * Builds Google Fit data sets of single or hourly data points and, in syncFitnessData, sends them
 * through the History client for the last signed-in account. syncFitnessData reads two stored
 * flags: while IS_FIRST holds it inserts a one-hour point ending now, and afterwards it updates a
 * 50-minute window ending now or at a given date. The static builders turn a count, or a list of
 * (Date, Number) pairs, into data sets for callers to send themselves. hasFitnessPermissions
 * checks granted scopes one data type at a time, and getInstance hands out one shared instance
 * created lazily.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.data.zzb;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppFragmentFactory;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import app.compat.TypeUtils;
import dates.DateUtils;
import com.google.android.gms.fitness.data.DataSetBuilder;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.request.DataUpdateRequestBuilder;
import com.google.android.gms.fitness.FitnessOptionsBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class GoogleFitHistory {

    /**
     * Created once, on the first getValue call; SYNCHRONIZED mode makes concurrent first callers
     * share the one instance built by AppFragmentFactory.googleFitProvider. getInstance casts the
     * result, so the provider must yield a GoogleFitHistory.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppFragmentFactory.googleFitProvider);

    /**
     * i picks the data type and f is the value; date anchors the update window and is ignored on
     * the first-sync branch. Nothing is sent unless GOOGLE_FIT_IS_OPEN is stored true, and
     * IS_FIRST counts as true when it was never stored. Completion goes to a GoogleFitTaskListener
     * built with 0 for an insert and 1 for an update.
     */
    public final void syncFitnessData(int i, float f, Date date) {
        // Stays true; it only feeds the null checks on the data type below.
        boolean z = true;
        // Stays null for any i the branches below do not handle, which skips the send at the end
        // of either branch.
        DataSet dataSet = null;
        if (SpUtils.getBoolean("IS_FIRST", true)) {
            // First sync: insert a data point covering the last hour
            if (SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                // All three cases use the hour ending at the moment of the call, so a call at
                // 10:15 yields 09:15 to 10:15.
                if (i == 0) {
                    String tag = LogConfig.tag;
                    v0_2.h("Creating a new data update request.", "GoogleFitHistory");
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(new Date());
                    long timeInMillis = instance.getTimeInMillis();
                    instance.add(Calendar.HOUR_OF_DAY, -1);
                    long timeInMillis2 = instance.getTimeInMillis();
                    String packageName = OSportApplication.Companion.getAppContext().getPackageName();
                    // The shared zzb.b is kept only when the app's own package name equals the
                    // Play services package; any other package gets a new zzb built from its name.
                    // The same choice recurs in every builder below.
                    zzb application = zzb.b;
                    if (!("com.google.android.gms".equals(packageName))) {
                        application = new zzb(packageName);
                    }
                    DataType dataType = DataType.j;
                    Preconditions.checkState(dataType == null ? false : z, "Must set data type");
                    // Every source built in syncFitnessData carries this same label, whatever its
                    // data type.
                    DataSource dataSource = new DataSource(dataType, 0, null, application, "GoogleFitHistory - step count");
                    // DataSet.i gives the set builder; the second builder produces the single
                    // point, which is added before the set is built.
                    DataSetBuilder setBuilder = DataSet.i(dataSource);
                    DataSetBuilder pointBuilder = new DataSetBuilder(dataSource);
                    pointBuilder.setFloatField(Field.t, f);
                    pointBuilder.setTimeInterval(timeInMillis2, timeInMillis, TimeUnit.MILLISECONDS);
                    setBuilder.add(pointBuilder.buildDataPoint());
                    dataSet = setBuilder.build();
                } else if (i == 1) {
                    String tag = LogConfig.tag;
                    v0_2.h("Creating a new data update request.", "GoogleFitHistory");
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(new Date());
                    long timeInMillis = instance.getTimeInMillis();
                    instance.add(Calendar.HOUR_OF_DAY, -1);
                    long timeInMillis2 = instance.getTimeInMillis();
                    String packageName = OSportApplication.Companion.getAppContext().getPackageName();
                    zzb application = zzb.b;
                    if (!("com.google.android.gms".equals(packageName))) {
                        application = new zzb(packageName);
                    }
                    // Case 1 uses DataType.p with Field.m, the same pair createDistanceDataSet
                    // writes.
                    DataType dataType = DataType.p;
                    Preconditions.checkState(dataType == null ? false : z, "Must set data type");
                    DataSource dataSource = new DataSource(dataType, 0, null, application, "GoogleFitHistory - step count");
                    DataSetBuilder setBuilder = DataSet.i(dataSource);
                    DataSetBuilder pointBuilder = new DataSetBuilder(dataSource);
                    // f is scaled by 1000 before storing, so f = 2.5 is written as 2500.
                    pointBuilder.setFloatField(Field.m, f * 1000);
                    pointBuilder.setTimeInterval(timeInMillis2, timeInMillis, TimeUnit.MILLISECONDS);
                    setBuilder.add(pointBuilder.buildDataPoint());
                    dataSet = setBuilder.build();
                } else if (i == 2) {
                    String tag = LogConfig.tag;
                    v0_2.h("Creating a new data update request.", "GoogleFitHistory");
                    Calendar instance2 = Calendar.getInstance();
                    instance2.setTime(new Date());
                    long timeInMillis3 = instance2.getTimeInMillis();
                    instance2.add(Calendar.HOUR_OF_DAY, -1);
                    long timeInMillis4 = instance2.getTimeInMillis();
                    String packageName2 = OSportApplication.Companion.getAppContext().getPackageName();
                    zzb application2 = zzb.b;
                    if (!("com.google.android.gms".equals(packageName2))) {
                        application2 = new zzb(packageName2);
                    }
                    // Case 2 uses DataType.m with Field.h; DataType.m is also the last type
                    // hasFitnessPermissions checks.
                    DataType dataType2 = DataType.m;
                    Preconditions.checkState(dataType2 == null ? false : z, "Must set data type");
                    DataSource dataSource2 = new DataSource(dataType2, 0, null, application2, "GoogleFitHistory - step count");
                    DataSetBuilder setBuilder2 = DataSet.i(dataSource2);
                    DataSetBuilder pointBuilder2 = new DataSetBuilder(dataSource2);
                    pointBuilder2.setFloatField(Field.h, f);
                    // Arguments go start then end, so the earlier instant timeInMillis4 comes
                    // first.
                    pointBuilder2.setTimeInterval(timeInMillis4, timeInMillis3, TimeUnit.MILLISECONDS);
                    setBuilder2.add(pointBuilder2.buildDataPoint());
                    dataSet = setBuilder2.build();
                }
                Log.i("GoogleFitHistory", "Inserting the dataset in the History API.");
                // dataSet is null here when i was not 0, 1 or 2.
                if (dataSet != null) {
                    Context context = OSportApplication.Companion.getAppContext();
                    GoogleSignInAccount account = TypeUtils.getLastSignedInAccount(OSportApplication.Companion.getAppContext());
                    // Unlike the update branch, a missing signed-in account throws here instead of
                    // skipping the insert.
                    Intrinsics.checkNotNull(account);
                    Fitness.getHistoryClient(context, account).insertData(dataSet).addOnCompleteListener(new GoogleFitTaskListener(this, 0));
                }
            }
        } else if (SpUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false) && date != null) {
            // Later syncs: update a 50 minute window ending now (today) or at the given date
            if (i == 0) {
                // The update branch runs only when date is non-null; each data case below ends its
                // window at the anchor chosen from date.
                String tag = LogConfig.tag;
                v0_2.h("\u5361\u8def\u91cc: " + f, "GoogleFitHistory");
                v0_2.h("Creating a new data update request.", "GoogleFitHistory");
                Calendar instance3 = Calendar.getInstance();
                // Day keys decide the anchor. A date on today's day ends the window at the current
                // time; any other day ends it at date itself, so yesterday at 18:00 gives 17:10 to
                // 18:00.
                if (DateUtils.toDayKey(date) == DateUtils.toDayKey(new Date())) {
                    Log.d("GoogleFitHistory", "updateCalorieData:  \u5224\u65ad\u662f\u5426\u662f\u5f53\u5929 ");
                    instance3.setTime(new Date());
                } else {
                    Log.d("GoogleFitHistory",
                            "updateCalorieData:  \u4e0d\u662f\u5f53\u5929\u5c31\u662f\u5386\u53f2\u8ba1\u6b65\u6570\u636e ");
                    instance3.setTime(date);
                }
                // Calendar field 12 is MINUTE. Adding zero keeps the anchor as the window end, and
                // the next add moves back 50 minutes for the start.
                instance3.add(12, 0);
                long timeInMillis5 = instance3.getTimeInMillis();
                instance3.add(12, -50);
                long timeInMillis6 = instance3.getTimeInMillis();
                Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatTime(timeInMillis6));
                Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatTime(timeInMillis5));
                String packageName3 = OSportApplication.Companion.getAppContext().getPackageName();
                zzb application3 = zzb.b;
                if (!("com.google.android.gms".equals(packageName3))) {
                    application3 = new zzb(packageName3);
                }
                DataType dataType3 = DataType.j;
                Preconditions.checkState(dataType3 != null, "Must set data type");
                DataSource dataSource3 = new DataSource(dataType3, 0, null, application3, "GoogleFitHistory - step count");
                // Builds the set and the point directly rather than through DataSetBuilder,
                // filling the point's fields by hand.
                dataSet = new DataSet(dataSource3);
                // Calories are clamped to the range 0..600
                float clamped = 0.0F;
                // Negative values become 0, values over 600 become 600, and others pass through:
                // 750 gives 600, -5 gives 0 and 320 stays 320. A NaN passes both tests and is
                // stored as NaN.
                if (!(f < 0.0F)) {
                    clamped = 600.0F;
                    if (!(f > 600.0F)) {
                        clamped = f;
                    }
                }
                DataPoint dataPoint = new DataPoint(dataSource3);
                // The earlier instant goes into c and the later into b, each converted to
                // nanoseconds; the update step below reads them back in that order as start and
                // end.
                dataPoint.c = TimeUnit.MILLISECONDS.toNanos(timeInMillis6);
                dataPoint.b = TimeUnit.MILLISECONDS.toNanos(timeInMillis5);
                Value value = dataPoint.h(Field.t);
                // Throws IllegalStateException unless the field's value reports format 2, which
                // the message ties to FLOAT.
                Preconditions.checkState(value.a == 2,
                        "Attempting to set an float value to a field that is not in FLOAT format.  Please check the data type definition and use the right format.");
                value.b = true;
                value.c = clamped;
                dataSet.h(dataPoint);
            } else if (i == 1) {
                String tag = LogConfig.tag;
                v0_2.h("\u8ddd\u79bb: " + f, "GoogleFitHistory");
                v0_2.h("Creating a new data update request.", "GoogleFitHistory");
                Calendar instance4 = Calendar.getInstance();
                if (DateUtils.toDayKey(date) == DateUtils.toDayKey(new Date())) {
                    instance4.setTime(new Date());
                } else {
                    instance4.setTime(date);
                }
                instance4.add(12, 0);
                long timeInMillis7 = instance4.getTimeInMillis();
                instance4.add(12, -50);
                long timeInMillis8 = instance4.getTimeInMillis();
                Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatTime(timeInMillis8));
                Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatTime(timeInMillis7));
                String packageName4 = OSportApplication.Companion.getAppContext().getPackageName();
                zzb application4 = zzb.b;
                if (!("com.google.android.gms".equals(packageName4))) {
                    application4 = new zzb(packageName4);
                }
                DataType dataType4 = DataType.p;
                Preconditions.checkState(dataType4 != null, "Must set data type");
                DataSource dataSource4 = new DataSource(dataType4, 0, null, application4, "GoogleFitHistory - step count");
                // From here on, the same builder path as the first-sync distance case is used;
                // only the window differs.
                DataSetBuilder setBuilder4 = DataSet.i(dataSource4);
                DataSetBuilder pointBuilder4 = new DataSetBuilder(dataSource4);
                pointBuilder4.setFloatField(Field.m, f * 1000);
                pointBuilder4.setTimeInterval(timeInMillis8, timeInMillis7, TimeUnit.MILLISECONDS);
                setBuilder4.add(pointBuilder4.buildDataPoint());
                dataSet = setBuilder4.build();
            } else if (i == 2) {
                String tag = LogConfig.tag;
                v0_2.h("\u5fc3\u7387: " + f, "GoogleFitHistory");
                v0_2.h("Creating a new data update request.", "GoogleFitHistory");
                Calendar instance5 = Calendar.getInstance();
                if (DateUtils.toDayKey(date) == DateUtils.toDayKey(new Date())) {
                    instance5.setTime(new Date());
                } else {
                    instance5.setTime(date);
                }
                instance5.add(12, 0);
                long timeInMillis9 = instance5.getTimeInMillis();
                instance5.add(12, -50);
                long timeInMillis10 = instance5.getTimeInMillis();
                Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatTime(timeInMillis10));
                Log.i("GoogleFitHistory", "updateFitnessData: " + DateUtils.formatTime(timeInMillis9));
                String packageName5 = OSportApplication.Companion.getAppContext().getPackageName();
                zzb application5 = zzb.b;
                if (!("com.google.android.gms".equals(packageName5))) {
                    application5 = new zzb(packageName5);
                }
                DataType dataType5 = DataType.m;
                Preconditions.checkState(dataType5 != null, "Must set data type");
                DataSource dataSource5 = new DataSource(dataType5, 0, null, application5, "GoogleFitHistory - step count");
                DataSetBuilder setBuilder5 = DataSet.i(dataSource5);
                DataSetBuilder pointBuilder5 = new DataSetBuilder(dataSource5);
                pointBuilder5.setFloatField(Field.h, f);
                pointBuilder5.setTimeInterval(timeInMillis10, timeInMillis9, TimeUnit.MILLISECONDS);
                setBuilder5.add(pointBuilder5.buildDataPoint());
                dataSet = setBuilder5.build();
            } else if (i == 3) {
                // Cases 3 and 4 build no data, so dataSet stays null and nothing is sent.
                String tag = LogConfig.tag;
                v0_2.h("\u8eab\u9ad8: " + f, "GoogleFitHistory");
            } else if (i == 4) {
                String tag = LogConfig.tag;
                v0_2.h("\u4f53\u91cd: " + f, "GoogleFitHistory");
            }
            if (dataSet != null) {
                // Both bounds stay 0 if the set has no points; each case above adds exactly one
                // point, so the loop ends with that point's interval.
                long startMillis = 0L;
                long endMillis = 0L;
                // Each pass overwrites the two bounds, so with several points the request would
                // take the last point's interval.
                for (Iterator iterator = Collections.unmodifiableList(dataSet.c).iterator(); iterator.hasNext();) {
                    DataPoint point = (DataPoint) iterator.next();
                    startMillis = TimeUnit.MILLISECONDS.convert(point.c, TimeUnit.NANOSECONDS);
                    endMillis = TimeUnit.MILLISECONDS.convert(point.b, TimeUnit.NANOSECONDS);
                }
                Log.i("GoogleFitHistory", "Updating the dataset in the History API.");
                DataUpdateRequestBuilder dataUpdateRequestBuilder = new DataUpdateRequestBuilder();
                // The set is assigned to the builder's field directly, before the interval is set.
                dataUpdateRequestBuilder.dataSet = dataSet;
                // The request's time range matches the point's own interval, converted back from
                // nanoseconds to milliseconds.
                dataUpdateRequestBuilder.setTimeInterval(startMillis, endMillis, TimeUnit.MILLISECONDS);
                DataUpdateRequest request = dataUpdateRequestBuilder.build();
                GoogleSignInAccount lastSignedInAccount = TypeUtils.getLastSignedInAccount(OSportApplication.Companion.getAppContext());
                // Without a signed-in account the update is dropped, with no error and no listener
                // call.
                if (lastSignedInAccount != null) {
                    Fitness.getHistoryClient(OSportApplication.Companion.getAppContext(), lastSignedInAccount).updateData(request).addOnCompleteListener(new GoogleFitTaskListener(this, 1));
                }
            }
        }
    }

    /**
     * Returns true as soon as any one of seven data types has all its scopes granted on the
     * account TypeUtils.getOrCreateAccount gives for that type. The || chain short-circuits, so
     * later types are never looked up once an earlier one passes; false means none of the seven
     * passes.
     */
    public static boolean hasFitnessPermissions() {
        // Each option set holds exactly one data type, so scopes are judged per type, never for
        // all seven together.
        FitnessOptionsBuilder builder = FitnessOptions.builder();
        builder.addType(DataType.e);
        FitnessOptions fitnessOptions = new FitnessOptions(builder);
        FitnessOptionsBuilder builder2 = FitnessOptions.builder();
        builder2.addType(DataType.F);
        FitnessOptions fitnessOptions2 = new FitnessOptions(builder2);
        FitnessOptionsBuilder builder3 = FitnessOptions.builder();
        builder3.addType(DataType.j);
        FitnessOptions fitnessOptions3 = new FitnessOptions(builder3);
        FitnessOptionsBuilder builder4 = FitnessOptions.builder();
        builder4.addType(DataType.H);
        FitnessOptions fitnessOptions4 = new FitnessOptions(builder4);
        FitnessOptionsBuilder builder5 = FitnessOptions.builder();
        builder5.addType(DataType.p);
        FitnessOptions fitnessOptions5 = new FitnessOptions(builder5);
        FitnessOptionsBuilder builder6 = FitnessOptions.builder();
        builder6.addType(DataType.G);
        FitnessOptions fitnessOptions6 = new FitnessOptions(builder6);
        FitnessOptionsBuilder builder7 = FitnessOptions.builder();
        builder7.addType(DataType.m);
        FitnessOptions fitnessOptions7 = new FitnessOptions(builder7);
        return TypeUtils.hasAllScopes(TypeUtils.getOrCreateAccount(OSportApplication.Companion.getAppContext(), fitnessOptions), fitnessOptions) || TypeUtils.hasAllScopes(TypeUtils.getOrCreateAccount(OSportApplication.Companion.getAppContext(), fitnessOptions2), fitnessOptions2) || TypeUtils.hasAllScopes(TypeUtils.getOrCreateAccount(OSportApplication.Companion.getAppContext(), fitnessOptions3), fitnessOptions3) || TypeUtils.hasAllScopes(TypeUtils.getOrCreateAccount(OSportApplication.Companion.getAppContext(), fitnessOptions4), fitnessOptions4) || TypeUtils.hasAllScopes(TypeUtils.getOrCreateAccount(OSportApplication.Companion.getAppContext(), fitnessOptions5), fitnessOptions5) || TypeUtils.hasAllScopes(TypeUtils.getOrCreateAccount(OSportApplication.Companion.getAppContext(), fitnessOptions6), fitnessOptions6) || TypeUtils.hasAllScopes(TypeUtils.getOrCreateAccount(OSportApplication.Companion.getAppContext(), fitnessOptions7), fitnessOptions7);
    }

    /**
     * Returns the same object on every call, created on first use through lazyInstance.
     */
    public static GoogleFitHistory getInstance() {
        return (GoogleFitHistory) lazyInstance.getValue();
    }

    /**
     * Gives the same any-of-seven result as hasFitnessPermissions, reached from an instance.
     */
    public final boolean hasAllPermissions() {
        return hasFitnessPermissions();
    }

    // The names the health data store calls the two step builders by.
    public static DataSet buildStepDataSet(int i) {
        // Pass-through that behaves exactly like createStepCountDataSet.
        return createStepCountDataSet(i);
    }

    public static DataSet buildStepUpdateDataSet(int i, Date date) {
        return createStepCountUpdate(i, date);
    }

    /**
     * Builds one point over the hour ending now, holding i in the INT32 field Field.f of
     * DataType.e. For example, i = 1200 at 10:15 stores 1200 for 09:15 to 10:15.
     */
    public static DataSet createStepCountDataSet(int i) {
        String tag = LogConfig.tag;
        v0_2.h("Creating a new data insert request.", "GoogleFitHistory");
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        long timeInMillis = instance.getTimeInMillis();
        instance.add(Calendar.HOUR_OF_DAY, -1);
        long timeInMillis2 = instance.getTimeInMillis();
        String packageName = OSportApplication.Companion.getAppContext().getPackageName();
        zzb application = zzb.b;
        if (!("com.google.android.gms".equals(packageName))) {
            application = new zzb(packageName);
        }
        DataType dataType = DataType.e;
        Preconditions.checkState(dataType != null, "Must set data type");
        DataSource dataSource = new DataSource(dataType, 0, null, application, "GoogleFitHistory - step count");
        DataSet dataSet = new DataSet(dataSource);
        DataPoint dataPoint = new DataPoint(dataSource);
        // The earlier instant goes into c and the later into b, in nanoseconds, matching how
        // syncFitnessData reads points back.
        dataPoint.c = TimeUnit.MILLISECONDS.toNanos(timeInMillis2);
        dataPoint.b = TimeUnit.MILLISECONDS.toNanos(timeInMillis);
        Value value = dataPoint.h(Field.f);
        // Throws IllegalStateException if Field.f does not report format 1, the INT32 format the
        // message names.
        Preconditions.checkState(value.a == 1,
                "Attempting to set an int value to a field that is not in INT32 format.  Please check the data type definition and use the right format.");
        value.b = true;
        // Int values are kept as raw float bits
        value.c = Float.intBitsToFloat(i);
        dataSet.h(dataPoint);
        return dataSet;
    }

    /**
     * The single point runs from the start of the chosen day to the anchor. The anchor is the
     * current time when date falls on today, and date itself otherwise.
     */
    public static DataSet createStepCountUpdate(int i, Date date) {
        String tag = LogConfig.tag;
        v0_2.h("Creating a new data update request.", "GoogleFitHistory");
        v0_2.h("Creating a new data update request.", "GoogleFitHistory");
        Calendar instance = Calendar.getInstance();
        if (DateUtils.toDayKey(date) == DateUtils.toDayKey(new Date())) {
            instance.setTime(new Date());
        } else {
            instance.setTime(date);
        }
        // Field 12 is MINUTE; adding zero leaves the window end at the anchor.
        instance.add(12, 0);
        long timeInMillis = instance.getTimeInMillis();
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Milliseconds keep their value,
        // so an anchor of 15:42:10.250 gives a start of 00:00:00.250 on the same day.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        long timeInMillis2 = instance.getTimeInMillis();
        v0_2.h("updateFitnessData:  " + timeInMillis2, "GoogleFitHistory");
        v0_2.h("updateFitnessData: " + timeInMillis, "GoogleFitHistory");
        v0_2.h("updateFitnessData:  " + timeInMillis2, "GoogleFitHistory");
        v0_2.h("updateFitnessData: " + timeInMillis, "GoogleFitHistory");
        String packageName = OSportApplication.Companion.getAppContext().getPackageName();
        zzb application = zzb.b;
        if (!("com.google.android.gms".equals(packageName))) {
            application = new zzb(packageName);
        }
        DataType dataType = DataType.e;
        Preconditions.checkState(dataType != null, "Must set data type");
        DataSource dataSource = new DataSource(dataType, 0, null, application, "GoogleFitHistory - step count");
        // The interval is set on the builder's target point before the value, and the value is
        // then written into that same target.
        DataSetBuilder dataSetBuilder = new DataSetBuilder(dataSource);
        dataSetBuilder.setTimeInterval(timeInMillis2, timeInMillis, TimeUnit.MILLISECONDS);
        Field stepsField = Field.f;
        // Writing into the target after build would fail this check, so the value must be set
        // before buildDataPoint.
        Preconditions.checkState(!dataSetBuilder.built, "Builder should not be mutated after calling #build.");
        Value value = ((DataPoint) dataSetBuilder.target).h(stepsField);
        Preconditions.checkState(value.a == 1,
                "Attempting to set an int value to a field that is not in INT32 format.  Please check the data type definition and use the right format.");
        value.b = true;
        // Stores the raw bits of i, as createStepCountDataSet does.
        value.c = Float.intBitsToFloat(i);
        DataPoint dataPoint = dataSetBuilder.buildDataPoint();
        // The finished point goes into a one-point set on the same source.
        DataSetBuilder setBuilder = DataSet.i(dataSource);
        setBuilder.add(dataPoint);
        DataSet dataSet = setBuilder.build();
        return dataSet;
    }

    /**
     * Each element must be a kotlin Pair of Date and Number, or the casts throw
     * ClassCastException. Pairs whose count is 0 or less are dropped, and an empty or fully
     * filtered list yields a set with no points.
     */
    public static DataSet createStepCountDataSets(ArrayList arrayList) {
        String packageName = OSportApplication.Companion.getAppContext().getPackageName();
        zzb application = zzb.b;
        if (!("com.google.android.gms".equals(packageName))) {
            application = new zzb(packageName);
        }
        DataType dataType = DataType.e;
        Preconditions.checkState(dataType != null, "Must set data type");
        DataSource dataSource = new DataSource(dataType, 0, null, application, "GoogleFitHistory - step count");
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((Number) ((Pair) item).getSecond()).intValue() > 0) {
                filtered.add(item);
            }
        }
        // collectionSizeOrDefault returns the filtered list's size because it is a collection, so
        // the capacity matches the number of points.
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Pair holder : (ArrayList<Pair>) filtered) {
            Calendar instance = Calendar.getInstance();
            instance.setTime((Date) holder.getFirst());
            long timeInMillis = instance.getTimeInMillis();
            // The start is the pair's Date as given, and the end is the same hour at minute 59,
            // second 59, with milliseconds unchanged. So 14:00:00.000 runs to 14:59:59.000.
            instance.set(12, 59);
            instance.set(13, 59);
            long timeInMillis2 = instance.getTimeInMillis();
            long timeInMillis3 = Calendar.getInstance().getTimeInMillis();
            // An hour still in progress is cut at the current time: at 14:20, the 14:00 point ends
            // at 14:20 rather than 14:59:59.
            if (timeInMillis2 > timeInMillis3) {
                timeInMillis2 = timeInMillis3;
            }
            DataSetBuilder dataSetBuilder = new DataSetBuilder(dataSource);
            dataSetBuilder.setTimeInterval(timeInMillis, timeInMillis2, TimeUnit.MILLISECONDS);
            Field stepsField = Field.f;
            int intValue = ((Number) holder.getSecond()).intValue();
            // Each point gets a fresh builder, so this not-built check passes before the value is
            // written.
            Preconditions.checkState(!dataSetBuilder.built, "Builder should not be mutated after calling #build.");
            Value value = ((DataPoint) dataSetBuilder.target).h(stepsField);
            Preconditions.checkState(value.a == 1,
                    "Attempting to set an int value to a field that is not in INT32 format.  Please check the data type definition and use the right format.");
            value.b = true;
            // Stores the raw int bits, like the single-point step builders.
            value.c = Float.intBitsToFloat(intValue);
            arrayList2.add(dataSetBuilder.buildDataPoint());
        }
        // All kept points share one source and go into one set, in list order.
        DataSetBuilder setBuilder = DataSet.i(dataSource);
        setBuilder.addAll(arrayList2);
        DataSet dataSet = setBuilder.build();
        return dataSet;
    }

    /**
     * Uses the same filtering and hourly windows as createStepCountDataSets, but writes float
     * values through setFloatField on Field.t of DataType.j, the pair syncFitnessData uses for i
     * == 0.
     */
    public static DataSet createCalorieDataSet(ArrayList arrayList) {
        String packageName = OSportApplication.Companion.getAppContext().getPackageName();
        zzb application = zzb.b;
        if (!("com.google.android.gms".equals(packageName))) {
            application = new zzb(packageName);
        }
        DataType dataType = DataType.j;
        Preconditions.checkState(dataType != null, "Must set data type");
        DataSource dataSource = new DataSource(dataType, 0, null, application, "GoogleFitHistory - Calorie count");
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Only values above 0.0 are kept, so zero, negative and NaN values are all dropped.
            if (((Number) ((Pair) item).getSecond()).floatValue() > 0.0F) {
                filtered.add(item);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Pair holder : (ArrayList<Pair>) filtered) {
            Calendar instance = Calendar.getInstance();
            instance.setTime((Date) holder.getFirst());
            long timeInMillis = instance.getTimeInMillis();
            // The window ends at minute 59, second 59 of the start's hour, capped at the current
            // time below.
            instance.set(12, 59);
            instance.set(13, 59);
            long timeInMillis2 = instance.getTimeInMillis();
            long timeInMillis3 = Calendar.getInstance().getTimeInMillis();
            if (timeInMillis2 > timeInMillis3) {
                timeInMillis2 = timeInMillis3;
            }
            DataSetBuilder dataSetBuilder = new DataSetBuilder(dataSource);
            dataSetBuilder.setTimeInterval(timeInMillis, timeInMillis2, TimeUnit.MILLISECONDS);
            dataSetBuilder.setFloatField(Field.t, ((Number) holder.getSecond()).floatValue());
            arrayList2.add(dataSetBuilder.buildDataPoint());
        }
        DataSetBuilder setBuilder = DataSet.i(dataSource);
        setBuilder.addAll(arrayList2);
        DataSet dataSet = setBuilder.build();
        return dataSet;
    }

    /**
     * Follows the same pattern with DataType.p and Field.m, the pair syncFitnessData uses for i ==
     * 1.
     */
    public static DataSet createDistanceDataSet(ArrayList arrayList) {
        String packageName = OSportApplication.Companion.getAppContext().getPackageName();
        zzb application = zzb.b;
        if (!("com.google.android.gms".equals(packageName))) {
            application = new zzb(packageName);
        }
        DataType dataType = DataType.p;
        Preconditions.checkState(dataType != null, "Must set data type");
        DataSource dataSource = new DataSource(dataType, 0, null, application, "GoogleFitHistory - Distance count");
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((Number) ((Pair) item).getSecond()).floatValue() > 0.0F) {
                filtered.add(item);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Pair holder : (ArrayList<Pair>) filtered) {
            Calendar instance = Calendar.getInstance();
            instance.setTime((Date) holder.getFirst());
            long timeInMillis = instance.getTimeInMillis();
            instance.set(12, 59);
            instance.set(13, 59);
            long timeInMillis2 = instance.getTimeInMillis();
            long timeInMillis3 = Calendar.getInstance().getTimeInMillis();
            if (timeInMillis2 > timeInMillis3) {
                timeInMillis2 = timeInMillis3;
            }
            DataSetBuilder dataSetBuilder = new DataSetBuilder(dataSource);
            dataSetBuilder.setTimeInterval(timeInMillis, timeInMillis2, TimeUnit.MILLISECONDS);
            // As in syncFitnessData, each value is multiplied by 1000, so a pair holding 3.2
            // stores 3200.
            dataSetBuilder.setFloatField(Field.m, ((Number) holder.getSecond()).floatValue() * 1000);
            arrayList2.add(dataSetBuilder.buildDataPoint());
        }
        DataSetBuilder setBuilder = DataSet.i(dataSource);
        setBuilder.addAll(arrayList2);
        DataSet dataSet = setBuilder.build();
        return dataSet;
    }
}
