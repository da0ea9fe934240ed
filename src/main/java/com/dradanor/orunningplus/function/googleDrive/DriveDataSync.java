/*
 * Backs up locally stored health records (steps, sleep, heart rate, temperature, blood pressure,
 * blood oxygen and activities) to Google Drive as one AES-encrypted JSON payload, and merges such
 * arrays back into local storage. initSignInAccount has to succeed first: it fills userEmail,
 * driveClient and backupFileName, and makeKey derives the cipher key source from userEmail. The
 * Drive calls run a DriveFileTask or DriveUploadTask on driveClient.executor through Tasks.call
 * and resume a suspended coroutine from the Task's listeners through a SafeContinuation.
 * uploadBackupData writes every number as a string, and the import methods read each field with
 * getAsString and parse it back, so the field names on both sides must match.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.OSportApplication;
import android.accounts.Account;
import android.content.Context;

import app.compat.TypeUtils;
import calendar.CalendarUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.sessions.settings.d;
import com.google.firebase.sessions.v0_2;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;
import com.dradanor.orunningplus.AppFragmentFactory;
import com.dradanor.orunningplus.bean.BOBean;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.dradanor.orunningplus.bean.SleepBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.StepBean;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import crypto.CryptoUtils;
import kotlin.io.ByteStreamsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.drive.Drive;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import kotlin.LazyKt;
import com.google.api.client.util.Joiner;
import com.google.api.client.json.gson.GsonFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import logging.LogUtils;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.common.base.Preconditions;
import wrappers.ValueHolder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DriveDataSync {
    /**
     * Process-wide instance built by AppFragmentFactory.googleDriveProvider on first access;
     * SYNCHRONIZED mode means concurrent first callers share one initialization.
     */
    public static final Lazy instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppFragmentFactory.googleDriveProvider);
    /**
     * Stays null until initSignInAccount finds a signed-in account with a non-null e-mail; the
     * static Drive methods take their DriveClient as a parameter rather than reading this field.
     */
    public DriveClient driveClient;
    /**
     * Set by initSignInAccount to the app name, the e-mail without dots and a "_backup.json"
     * suffix.
     */
    public String backupFileName = "";
    /**
     * Source of the encryption key through makeKey; initSignInAccount can also set it to null, and
     * makeKey returns "" for both null and empty.
     */
    public String userEmail = "";
    public Function1<? super Integer, ?> ioDispatcher = com.brinevia.openai.client.internal.ClientCallback.INT_IGNORE;

    /**
     * Runs a DriveFileTask with the file id and operation code 2 off the main thread; the Pair of
     * String and bytes it yields is passed on the main thread to DecryptCallback, which holds the
     * continuation, while failures go to DriveOperationFailureListener with code 2.
     */
    public static final Object downloadBackupFile(DriveDataSync sync, DriveClient driveClient, String fileId, Continuation continuation) {
        // Intercepting the caller's continuation makes the later resume dispatch through the
        // caller's coroutine dispatcher instead of running inline on the listener's thread.
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        Task task = Tasks.call(driveClient.executor, new DriveFileTask(driveClient, fileId, 2));
        OnSuccessListener<androidx.core.util.Pair<String, byte[]>> downloadListener = (new DecryptCallback(sync, safeContinuation))::invoke;
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, downloadListener);
        task.addOnFailureListener(new DriveOperationFailureListener(sync, safeContinuation, 2));
        // Returns COROUTINE_SUSPENDED while the Task is still running; if a listener has already
        // resumed the continuation, the value is returned or the failure thrown right here.
        return safeContinuation.getOrThrow();
    }

    /** Creates the empty backup file under the given name; resumes with null once it is made. */
    public static final Object createDriveSyncFile(DriveDataSync sync, DriveClient driveClient, String name, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        // Operation code 1 with the file name; the callable runs on driveClient.executor, not on
        // the calling thread.
        Task task = Tasks.call(driveClient.executor, new DriveFileTask(driveClient, name, 1));
        OnSuccessListener<Object> createdListener = (new EmptyResultCallback(safeContinuation))::invoke;
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, createdListener);
        // Failures are reported with code 0, unlike the download (2) and upload (3) paths that
        // share this listener class.
        task.addOnFailureListener(new DriveOperationFailureListener(sync, safeContinuation, 0));
        return safeContinuation.getOrThrow();
    }

    /**
     * Lists Drive files through a DriveFileTask with no name and operation code 6, resuming the
     * coroutine with the FileList through FileListCallback.
     */
    public static final Object queryDriveFiles(DriveDataSync sync, DriveClient driveClient, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        DriveFileTask queryCallable = new DriveFileTask(driveClient, null, 6);
        Task task = Tasks.call(driveClient.executor, queryCallable);
        OnSuccessListener<com.google.api.services.drive.model.FileList> queryListener = (new FileListCallback(safeContinuation))::invoke;
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, queryListener);
        // Failures use CoroutineFailureListener, which takes only the continuation, so this path
        // does not pass the DriveDataSync instance along.
        task.addOnFailureListener(new CoroutineFailureListener(safeContinuation));
        return safeContinuation.getOrThrow();
    }

    /**
     * Reads every stored BOBean to build a list of existing keys, then creates a new BOBean for
     * each backup object whose key is absent and passes it to RealmExtensionsKt.q. Keys of newly
     * imported objects are not added to existingList, so two objects with the same key in one
     * array are both imported.
     */
    public static final void importBloodOxygen(DriveDataSync sync, JsonArray jsonArray) {
        if ((Object) jsonArray instanceof JsonNull) {
            String tag = LogConfig.TAG;
            v0_2.g("saveHeartRateData: jsonArray is null");
        }
        Iterable historyList = RealmExtensionsKt.queryAll(new BOBean());
        // records already stored locally, keyed by device and time
        ArrayList existingList = new ArrayList<>();
        for (BOBean boBean : (Iterable<BOBean>) historyList) {
            d dateUtils = DateUtils.INSTANCE;
            // The key is the MAC address, an underscore and d.f's output for the date with the
            // second-resolution pattern; two readings from one device within the same second share
            // a key.
            String formatted = d.f("yyyy-MM-dd HH:mm:ss", boBean.getDate());
            existingList.add(boBean.getMacAddress() + "_" + formatted);
        }
        for (JsonElement element : (Iterable<JsonElement>) jsonArray) {
            JsonObject boObject = element.getAsJsonObject();
            String dateValue = boObject.get("date").getAsString();
            // A non-numeric date string, including the text "null" that uploadBackupData writes
            // for a record without a date, makes parseLong throw NumberFormatException and ends
            // the whole import.
            long timestamp = Long.parseLong(dateValue);
            Date date = new Date(timestamp);
            String device = boObject.get("macString").getAsString();
            d dateUtils = DateUtils.INSTANCE;
            // ArrayList.contains is a linear scan, so the cost grows with stored records times
            // backup records.
            if (!existingList.contains(device + "_" + d.f("yyyy-MM-dd HH:mm:ss", date))) {
                String spo2Value = boObject.get("spo2").getAsString();
                String type = boObject.get("type").getAsString();
                int years = d.e0(date);
                int months = d.G(date);
                int days = d.v(date);
                int weeks = d.f0(date);
                int spo2 = Integer.parseInt(spo2Value);
                // "1" restores isHistory as true and any other number as false, the reverse of the
                // 1/0 written on upload.
                boolean isHistory = Integer.parseInt(type) == 1;
                RealmExtensionsKt.q(new BOBean(device, spo2, isHistory, date, years, months, weeks, days, 0, 0, 0));
            }
        }
    }

    /**
     * Same merge as importBloodOxygen, for blood-pressure records keyed by MAC address and time to
     * the second.
     */
    public static final void importBloodPressure(DriveDataSync sync, JsonArray jsonArray) {
        if ((Object) jsonArray instanceof JsonNull) {
            String tag = LogConfig.TAG;
            v0_2.g("saveHeartRateData: jsonArray is null");
        }
        Iterable historyList = RealmExtensionsKt.queryAll(new BPBean());
        ArrayList existingList = new ArrayList<>();
        for (BPBean bpBean : (Iterable<BPBean>) historyList) {
            d dateUtils = DateUtils.INSTANCE;
            String formatted = d.f("yyyy-MM-dd HH:mm:ss", bpBean.getDate());
            existingList.add(bpBean.getMacAddress() + "_" + formatted);
        }
        for (JsonElement element : (Iterable<JsonElement>) jsonArray) {
            JsonObject bpObject = element.getAsJsonObject();
            String dateValue = bpObject.get("date").getAsString();
            long timestamp = Long.parseLong(dateValue);
            Date date = new Date(timestamp);
            String device = bpObject.get("macString").getAsString();
            d dateUtils = DateUtils.INSTANCE;
            if (!existingList.contains(device + "_" + d.f("yyyy-MM-dd HH:mm:ss", date))) {
                // A field missing from the backup object makes get return null and the following
                // getAsString throw NullPointerException.
                String sbpValue = bpObject.get("systolic").getAsString();
                String dbpValue = bpObject.get("diastolic").getAsString();
                String type = bpObject.get("type").getAsString();
                int years = d.e0(date);
                int months = d.G(date);
                int days = d.v(date);
                int weeks = d.f0(date);
                int sbp = Integer.parseInt(sbpValue);
                int dbp = Integer.parseInt(dbpValue);
                // Type "1" means isHistory true; the upload writes 1 or 0 from BPBean.isHistory.
                boolean isHistory = Integer.parseInt(type) == 1;
                RealmExtensionsKt.q(new BPBean(device, sbp, dbp, isHistory, date, years, months, weeks, days));
            }
        }
    }

    /**
     * Merges heart-rate readings not yet stored, using the same MAC-address-and-second key as the
     * other point-in-time importers.
     */
    public static final void importHeartRate(DriveDataSync sync, JsonArray jsonArray) {
        if ((Object) jsonArray instanceof JsonNull) {
            String tag = LogConfig.TAG;
            v0_2.g("saveHeartRateData: jsonArray is null");
        }
        Iterable historyList = RealmExtensionsKt.queryAll(new HeartRateBean());
        ArrayList existingList = new ArrayList<>();
        for (HeartRateBean heartRateBean : (Iterable<HeartRateBean>) historyList) {
            d dateUtils = DateUtils.INSTANCE;
            String formatted = d.f("yyyy-MM-dd HH:mm:ss", heartRateBean.getDate());
            existingList.add(heartRateBean.getMacAddress() + "_" + formatted);
        }
        for (JsonElement element : (Iterable<JsonElement>) jsonArray) {
            JsonObject heartRateObject = element.getAsJsonObject();
            String dateValue = heartRateObject.get("date").getAsString();
            long timestamp = Long.parseLong(dateValue);
            Date date = new Date(timestamp);
            String device = heartRateObject.get("macString").getAsString();
            d dateUtils = DateUtils.INSTANCE;
            if (!existingList.contains(device + "_" + d.f("yyyy-MM-dd HH:mm:ss", date))) {
                // The key "heareRate" matches the name uploadBackupData writes; renaming it on one
                // side only drops every heart-rate value from the round trip.
                String hrValue = heartRateObject.get("heareRate").getAsString();
                int years = d.e0(date);
                int months = d.G(date);
                int days = d.v(date);
                int hours = d.z(date);
                int mins = d.E(date);
                int secs = d.N(date);
                int weeks = d.f0(date);
                int heartRate = Integer.parseInt(hrValue);
                // The backup carries no type field for heart rate, so every imported reading gets
                // false for that flag.
                RealmExtensionsKt.q(new HeartRateBean(device, heartRate, false, date, years, months, weeks, days, hours, mins, secs));
            }
        }
    }

    /**
     * Expects an array of day arrays, the layout uploadBackupData builds for "sleep"; existing
     * records are read through a query filtered by ClientCallback.SUBSECTION_FALSE and keyed by
     * MAC address and day, not by time.
     */
    public static final void importSleep(DriveDataSync sync, JsonArray jsonArray) {
        if ((Object) jsonArray instanceof JsonNull) {
            String tag = LogConfig.TAG;
            v0_2.g("saveStepData: jsonArray is null");
        }
        Iterable historyList = RealmExtensionsKt.query(new SleepBean(), com.brinevia.openai.client.internal.ClientCallback.SUBSECTION_FALSE);
        ArrayList existingList = new ArrayList<>();
        for (SleepBean sleepBean : (Iterable<SleepBean>) historyList) {
            d dateUtils = DateUtils.INSTANCE;
            String formatted = d.f("yyyy-MM-dd", sleepBean.getDate());
            existingList.add(sleepBean.getMacAddress() + "_" + formatted);
        }
        for (JsonElement dayElement : (Iterable<JsonElement>) jsonArray) {
            // getAsJsonArray throws IllegalStateException if an outer element is not itself an
            // array.
            List dayItems = dayElement.getAsJsonArray().asList();
            int size = dayItems.size();
            for (int index = 0; index < size; index++) {
                JsonObject sleepObject = ((JsonElement) dayItems.get(index)).getAsJsonObject();
                String device = sleepObject.get("macString").getAsString();
                String sleepStartValue = sleepObject.get("sleepStartTime").getAsString();
                long parsedStart = Long.parseLong(sleepStartValue);
                long startTime = parsedStart;
                // a day whose first record already exists locally is skipped as a whole
                if (index == 0) {
                    d dateUtils = DateUtils.INSTANCE;
                    if (existingList.contains(device + "_" + d.f("yyyy-MM-dd", new Date(startTime)))) {
                        // break leaves only the inner loop, so later records of that day array are
                        // not imported and the next day array is checked afresh.
                        break;
                    }
                }
                String sleepEndValue = sleepObject.get("sleepEndTime").getAsString();
                String sleepType = sleepObject.get("sleepType").getAsString();
                long endTime = Long.parseLong(sleepEndValue);
                if (startTime > endTime) {
                    // A start later than the end is moved back one day (86,400,000 ms); for
                    // example a start at 23:00 and an end at 06:00 on the same calendar date
                    // becomes a 23:00 start on the previous date, giving 420 minutes.
                    startTime -= (long) 86400000;
                }
                // Integer division truncates to whole minutes, so 90,500 ms becomes 1 minute;
                // upload writes the end as start plus subTime minutes, so a round trip restores
                // the same subTime.
                long intervalMinute = (endTime - startTime) / 60000;
                Date dateStart = new Date(startTime);
                d dateUtils = DateUtils.INSTANCE;
                int years = d.e0(dateStart);
                int months = d.G(dateStart);
                int days = d.v(dateStart);
                int hours = d.z(dateStart);
                int mins = d.E(dateStart);
                int weeks = d.f0(dateStart);
                int sleepMode = Integer.parseInt(sleepType);
                // The whole-minute duration is narrowed to int and stored with the start date; the
                // true flag is set for every imported sleep record.
                RealmExtensionsKt.q(new SleepBean(device, dateStart, true, years, months, weeks, days, hours, mins, sleepMode, 0, 0, 0, (int) intervalMinute, null, 0));
            }
        }
    }

    /**
     * Merges activities keyed by MAC address and start time to the second; each absent one is
     * built field by field through setters and passed to RealmExtensionsKt.q.
     */
    public static final void importSport(DriveDataSync sync, JsonArray jsonArray) {
        if ((Object) jsonArray instanceof JsonNull) {
            String tag = LogConfig.TAG;
            v0_2.g("saveHeartRateData: jsonArray is null");
        }
        Iterable historyList = RealmExtensionsKt.queryAll(new SportBean());
        ArrayList existingList = new ArrayList<>();
        for (SportBean sportBean : (Iterable<SportBean>) historyList) {
            d dateUtils = DateUtils.INSTANCE;
            String formatted = d.f("yyyy-MM-dd HH:mm:ss", sportBean.getDate());
            existingList.add(sportBean.getMacAddress() + "_" + formatted);
        }
        for (JsonElement element : (Iterable<JsonElement>) jsonArray) {
            JsonObject hDSportObject = element.getAsJsonObject();
            String startTimeValue = hDSportObject.get("startTime").getAsString();
            long timestamp = Long.parseLong(startTimeValue);
            Date date = new Date(timestamp);
            String device = hDSportObject.get("macString").getAsString();
            d dateUtils = DateUtils.INSTANCE;
            if (!existingList.contains(device + "_" + d.f("yyyy-MM-dd HH:mm:ss", date))) {
                // Every value is read as a string, so numeric JSON values also work, while a
                // missing key throws NullPointerException.
                String durationValue = hDSportObject.get("duration").getAsString();
                String distanceValue = hDSportObject.get("distance").getAsString();
                String stepsValue = hDSportObject.get("steps").getAsString();
                String caloriesValue = hDSportObject.get("calories").getAsString();
                String sportTypeValue = hDSportObject.get("sportType").getAsString();
                String avgHeartValue = hDSportObject.get("avgHeart").getAsString();
                String paceValue = hDSportObject.get("pace").getAsString();
                hDSportObject.get("avgSpeed").getAsString();
                String sportPlatformValue = hDSportObject.get("sportPlatform").getAsString();
                int years = d.e0(date);
                int months = d.G(date);
                int days = d.v(date);
                int weeks = d.f0(date);
                SportBean sportRealm = new SportBean();
                sportRealm.setId(sportRealm.IncrementaID());
                sportRealm.setDate(date);
                sportRealm.setMacAddress(device);
                sportRealm.setSportTime(Long.parseLong(durationValue));
                sportRealm.setStep(Integer.parseInt(stepsValue));
                sportRealm.setDistance(Float.parseFloat(distanceValue));
                sportRealm.setCalories(Float.parseFloat(caloriesValue));
                sportRealm.setModel(Integer.parseInt(sportTypeValue));
                sportRealm.setAvgHeart(Integer.parseInt(avgHeartValue));
                // The pace is parsed as a float and truncated toward zero, so "5.9" is stored as
                // 5.
                sportRealm.setAvgPace((int) Float.parseFloat(paceValue));
                sportRealm.setYear(years);
                sportRealm.setMonth(months);
                sportRealm.setDay(days);
                sportRealm.setWeek(weeks);
                // Platform 0 becomes deviceType 2 and any other value deviceType 1, the inverse of
                // the upload mapping; a deviceType other than 1 or 2 returns from a round trip as
                // 1.
                sportRealm.setDeviceType(Integer.parseInt(sportPlatformValue) == 0 ? 2 : 1);
                RealmExtensionsKt.q(sportRealm);
            }
        }
    }

    /**
     * Merges daily step totals and their hourly breakdowns; existing records come from a query
     * filtered by ClientCallback.REALM_IS_HISTORY_FALSE and are keyed by MAC address and day.
     */
    public static final void importStep(DriveDataSync sync, JsonArray jsonArray) {
        if ((Object) jsonArray instanceof JsonNull) {
            String tag = LogConfig.TAG;
            v0_2.g("saveStepData: jsonArray is null");
        }
        Iterable historyList = RealmExtensionsKt.query(new StepBean(), com.brinevia.openai.client.internal.ClientCallback.REALM_IS_HISTORY_FALSE);
        ArrayList existingList = new ArrayList<>();
        for (StepBean stepBean : (Iterable<StepBean>) historyList) {
            d dateUtils = DateUtils.INSTANCE;
            String formatted = d.f("yyyy-MM-dd", stepBean.getDate());
            existingList.add(stepBean.getMacAddress() + "_" + formatted);
        }
        for (JsonElement element : (Iterable<JsonElement>) jsonArray) {
            JsonObject dayStepObj = element.getAsJsonObject();
            String dateValue = dayStepObj.get("date").getAsString();
            // the backup holds dates in milliseconds, as uploadBackupData writes them
            long timestamp = Long.parseLong(dateValue);
            Date date = new Date(timestamp);
            String device = dayStepObj.get("macString").getAsString();
            d dateUtils = DateUtils.INSTANCE;
            if (!existingList.contains(device + "_" + d.f("yyyy-MM-dd", date))) {
                String steps = dayStepObj.get("steps").getAsString();
                String disStr = dayStepObj.get("distance").getAsString();
                String calStr = dayStepObj.get("calories").getAsString();
                // subStepsLists must be a JSON array, otherwise getAsJsonArray throws
                // IllegalStateException before any record of that day is written.
                JsonArray subStepsArray = dayStepObj.get("subStepsLists").getAsJsonArray();
                int weeks = d.f0(date);
                // Year, month and day come from CalendarUtils while the week comes from d.f0.
                int years = CalendarUtils.getYear(date);
                int months = CalendarUtils.getMonth(date);
                int days = CalendarUtils.getDay(date);
                int stepCount = Integer.parseInt(steps);
                float dis = Float.parseFloat(disStr);
                float cal = Float.parseFloat(calStr);
                // The daily total is stored with false for the flag and 0 for the last argument;
                // the hourly records below use true and their hour index.
                RealmExtensionsKt.q(new StepBean(device, stepCount, dis, cal, false, date, weeks, years, months, days, 0));
                // one record per hour of the day
                List subSteps = subStepsArray.asList();
                int size = subSteps.size();
                // The list position becomes the hour, so the 24 entries uploadBackupData writes
                // map to hours 0 through 23.
                for (int index = 0; index < size; index++) {
                    int hourSteps = ((JsonElement) subSteps.get(index)).getAsInt();
                    // Hourly distance and calories are recomputed from the hour's step count
                    // rather than read from the backup.
                    float hourDistance = SportUtils.calculateStrideLength(hourSteps);
                    float hourCalories = SportUtils.calculateRunCalories(hourSteps);
                    RealmExtensionsKt.q(new StepBean(device, hourSteps, hourDistance, hourCalories, true, date, weeks, years, months, days, index));
                }
            }
        }
    }

    /**
     * Merges temperature readings keyed by MAC address and time to the second, parsing the
     * temperature as a float.
     */
    public static final void importTemperature(DriveDataSync sync, JsonArray jsonArray) {
        if ((Object) jsonArray instanceof JsonNull) {
            String tag = LogConfig.TAG;
            v0_2.g("saveHeartRateData: jsonArray is null");
        }
        Iterable historyList = RealmExtensionsKt.queryAll(new TempBean());
        ArrayList existingList = new ArrayList<>();
        for (TempBean tempBean : (Iterable<TempBean>) historyList) {
            d dateUtils = DateUtils.INSTANCE;
            String formatted = d.f("yyyy-MM-dd HH:mm:ss", tempBean.getDate());
            existingList.add(tempBean.getMacAddress() + "_" + formatted);
        }
        for (JsonElement element : (Iterable<JsonElement>) jsonArray) {
            JsonObject tempObject = element.getAsJsonObject();
            String dateValue = tempObject.get("date").getAsString();
            long timestamp = Long.parseLong(dateValue);
            Date date = new Date(timestamp);
            String device = tempObject.get("macString").getAsString();
            d dateUtils = DateUtils.INSTANCE;
            if (!existingList.contains(device + "_" + d.f("yyyy-MM-dd HH:mm:ss", date))) {
                String temperatureValue = tempObject.get("temperature").getAsString();
                String type = tempObject.get("type").getAsString();
                int years = d.e0(date);
                int months = d.G(date);
                int days = d.v(date);
                int hours = d.z(date);
                int mins = d.E(date);
                int secs = d.N(date);
                int weeks = d.f0(date);
                float temperature = Float.parseFloat(temperatureValue);
                // Type "1" restores isHistory as true, matching the 1/0 written by the upload.
                boolean isHistory = Integer.parseInt(type) == 1;
                RealmExtensionsKt.q(new TempBean(device, temperature, isHistory, date, years, months, weeks, days, hours, mins, secs));
            }
        }
    }

    /**
     * Builds the backup envelope from every local table, serializes it with Gson, encrypts it and
     * uploads it to the given file id under the given name. The returned object is
     * COROUTINE_SUSPENDED until an upload listener resumes the continuation.
     */
    public static final Object uploadBackupData(DriveDataSync sync, DriveClient driveClient, String fileId, String name, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        Gson gson = new Gson();
        JsonObject payload = new JsonObject();
        JsonObject dataBody = new JsonObject();
        // Only records matching ClientCallback.IS_HISTORY_TRUE are read, and their hour values
        // fill the per-day arrays.
        List list = RealmExtensionsKt.query(new StepBean(),
                com.brinevia.openai.client.internal.ClientCallback.IS_HISTORY_TRUE);
        JsonArray stepJsonArray = new JsonArray();
        // hourly steps grouped by "date device"
        LinkedHashMap contentMap = new LinkedHashMap<>();
        for (StepBean stepBean : (List<StepBean>) list) {
            d dateUtils = DateUtils.INSTANCE;
            // The key is d.f's output for the date with the day pattern, a space and the MAC
            // address; it is split on spaces later, taking parts 0 and 1.
            String key = text.StringConcat.concat(d.f("yyyy-MM-dd", stepBean.getDate()), " ",
                    stepBean.getMacAddress());
            if (contentMap.containsKey(key)) {
                Integer[] arr = (Integer[]) contentMap.get(key);
                if (arr != null) {
                    // getHour indexes the 24-slot array, so an hour outside 0 to 23 throws
                    // ArrayIndexOutOfBoundsException; a second record for the same hour overwrites
                    // the first.
                    arr[stepBean.getHour()] = stepBean.getStep();
                }
                continue;
            }
            // Slots stay null until a record for that hour arrives; the serializing loop below
            // turns null into 0.
            Integer[] arr = new Integer[24];
            arr[stepBean.getHour()] = stepBean.getStep();
            contentMap.put(key, arr);
        }
        Iterator iterator = contentMap.entrySet().iterator();
        SportUtils sportUtils;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // The reference from m0_2.b is refreshed on every pass and after the loop serves for
            // the app_version value.
            sportUtils = m0_2.b;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Integer[] subSteps = (Integer[]) entry.getValue();
            JsonObject jsonObject = new JsonObject();
            String date = (String) kotlin.text.StringsKt.split(key, new String[]{" "}, false, 0).get(0);
            String device = (String) kotlin.text.StringsKt.split(key, new String[]{" "}, false, 0).get(1);
            JsonArray subStepArray = new JsonArray();
            int sum = 0;
            // Hours without data count as 0, so each day gets exactly 24 numbers; for example
            // 1,200 steps at hour 8 and 300 at hour 9 give a "steps" total of "1500".
            for (Integer hourStep : subSteps) {
                int stepValue;
                if (hourStep != null) {
                    stepValue = hourStep;
                } else {
                    stepValue = 0;
                }
                Integer boxedStep = stepValue;
                // asList is a live view of the JsonArray, so adding through it appends to
                // subStepArray.
                List subStepElements = subStepArray.asList();
                JsonElement stepElement;
                if (boxedStep == null) {
                    stepElement = JsonNull.INSTANCE;
                } else {
                    stepElement = new JsonPrimitive(boxedStep);
                }
                subStepElements.add(stepElement);
                sum += stepValue;
            }
            d dateUtils = DateUtils.INSTANCE;
            // The day string is turned back into a Date by d.q0; when that yields null the "date"
            // property becomes the text "null", which importStep cannot parse.
            Date parse = d.q0(date, "yyyy-MM-dd");
            Long time = parse != null ? Long.valueOf(parse.getTime()) : null;
            // Distance and calories for the day are recomputed from the summed steps, the same
            // formulas importStep applies per hour.
            float distance = SportUtils.calculateStrideLength(sum);
            float kCcal = SportUtils.calculateRunCalories(sum);
            jsonObject.addProperty("date", String.valueOf(time));
            jsonObject.addProperty("distance", String.valueOf(distance));
            jsonObject.addProperty("calories", String.valueOf(kCcal));
            jsonObject.addProperty("steps", String.valueOf(sum));
            jsonObject.addProperty("macString", device);
            jsonObject.add("subStepsLists", subStepArray);
            stepJsonArray.add(jsonObject);
        }
        // asMap is a live view of dataBody, so each put adds a member to the "data" object.
        java.util.Map<String, JsonElement> dataMembers = dataBody.asMap();
        dataMembers.put("step", stepJsonArray);
        JsonArray sleepArray = new JsonArray();
        int index = 0;
        List sleepList = RealmExtensionsKt.queryAll(new SleepBean());
        JsonArray sleepDayArray = new JsonArray();
        int size = sleepList.size();
        String lastDateString = "";
        // sleep records grouped into one array per day
        while (index < size) {
            // Grouping relies on records of one day being adjacent in the order queryAll returns;
            // lastDateString is seeded from the first record's day.
            SleepBean sleepBean = (SleepBean) sleepList.get(index);
            d dateUtils = DateUtils.INSTANCE;
            String sleepDate = d.f("yyyy-MM-dd", sleepBean.getDate());
            if (index == 0) {
                lastDateString = sleepDate;
            }
            if (Objects.equals(lastDateString, sleepDate)) {
                Date date = sleepBean.getDate();
                if (date != null) {
                    long time = date.getTime();
                    int subTime = sleepBean.getSubTime();
                    int sleepMode = sleepBean.getSleepMode();
                    String macAddress = sleepBean.getMacAddress();
                    JsonObject sleepObject = new JsonObject();
                    sleepObject.addProperty("sleepStartTime", String.valueOf(time));
                    // The end is the start plus subTime minutes, for example subTime 45 adds
                    // 2,700,000 ms; importSleep turns the difference back into 45.
                    sleepObject.addProperty("sleepEndTime", String.valueOf(subTime * 60000L + time));
                    sleepObject.addProperty("sleepType", String.valueOf(sleepMode));
                    sleepObject.addProperty("macString", macAddress);
                    sleepDayArray.add(sleepObject);
                }
                // The day being collected is added to sleepArray here when the list ends inside
                // it.
                if (index == sleepList.size() - 1) {
                    sleepArray.add(sleepDayArray);
                }
            } else {
                sleepArray.add(sleepDayArray);
                sleepDayArray = new JsonArray();
            }
            index++;
            lastDateString = sleepDate;
        }
        dataMembers.put("sleep", sleepArray);
        JsonArray heartRateArray = new JsonArray();
        for (HeartRateBean heartRateBean : (List<HeartRateBean>) RealmExtensionsKt.queryAll(new HeartRateBean())) {
            String macAddress = heartRateBean.getMacAddress();
            long time = heartRateBean.getDate().getTime();
            int heartrate = heartRateBean.getHeartrate();
            JsonObject heartRateObject = new JsonObject();
            // Written as the "heareRate" key that importHeartRate reads, with date as epoch
            // milliseconds.
            heartRateObject.addProperty("heareRate", String.valueOf(heartrate));
            heartRateObject.addProperty("date", String.valueOf(time));
            heartRateObject.addProperty("macString", macAddress);
            heartRateArray.add(heartRateObject);
        }
        dataMembers.put("heartRate", heartRateArray);
        JsonArray temperatureArray = new JsonArray();
        for (TempBean tempBean : (List<TempBean>) RealmExtensionsKt.queryAll(new TempBean())) {
            String macAddress = tempBean.getMacAddress();
            Date date = tempBean.getDate();
            // A missing date is written as the text "null"; the importer parses this field as a
            // number.
            Long dateTime = date != null ? Long.valueOf(date.getTime()) : null;
            // isHistory is written as 1 or 0, and the importers restore true only for 1.
            int historyType = tempBean.isHistory() ? 1 : 0;
            float temp = tempBean.getTemp();
            JsonObject tempObject = new JsonObject();
            tempObject.addProperty("temperature", String.valueOf(temp));
            tempObject.addProperty("type", String.valueOf(historyType));
            tempObject.addProperty("date", String.valueOf(dateTime));
            tempObject.addProperty("macString", macAddress);
            temperatureArray.add(tempObject);
        }
        dataMembers.put("bodyTemperature", temperatureArray);
        JsonArray bPArray = new JsonArray();
        for (BPBean bpBean : (List<BPBean>) RealmExtensionsKt.queryAll(new BPBean())) {
            String macAddress = bpBean.getMacAddress();
            Date date = bpBean.getDate();
            Long dateTime = date != null ? Long.valueOf(date.getTime()) : null;
            // Same 1/0 encoding of isHistory as the temperature section, which importBloodPressure
            // reverses.
            int historyType = bpBean.isHistory() ? 1 : 0;
            int sbp = bpBean.getSbp();
            int dbp = bpBean.getDbp();
            JsonObject bpObject = new JsonObject();
            bpObject.addProperty("systolic", String.valueOf(sbp));
            bpObject.addProperty("diastolic", String.valueOf(dbp));
            bpObject.addProperty("type", String.valueOf(historyType));
            bpObject.addProperty("date", String.valueOf(dateTime));
            bpObject.addProperty("macString", macAddress);
            bPArray.add(bpObject);
        }
        dataMembers.put("bloodPressure", bPArray);
        JsonArray bOArray = new JsonArray();
        for (BOBean boBean : (List<BOBean>) RealmExtensionsKt.queryAll(new BOBean())) {
            String macAddress = boBean.getMacAddress();
            Date date = boBean.getDate();
            Long dateTime = date != null ? Long.valueOf(date.getTime()) : null;
            int historyType = boBean.isHistory() ? 1 : 0;
            int bloodO2 = boBean.getBloodOxygen();
            JsonObject boObject = new JsonObject();
            boObject.addProperty("spo2", String.valueOf(bloodO2));
            boObject.addProperty("type", String.valueOf(historyType));
            boObject.addProperty("date", String.valueOf(dateTime));
            boObject.addProperty("macString", macAddress);
            bOArray.add(boObject);
        }
        dataMembers.put("bloodOxygen", bOArray);
        JsonArray activityArray = new JsonArray();
        for (SportBean childBean : (List<SportBean>) RealmExtensionsKt.queryAll(new SportBean())) {
            String macAddress = childBean.getMacAddress();
            Date date = childBean.getDate();
            // A missing date becomes start time 0 instead of the text "null".
            long startTime = date != null ? date.getTime() : 0L;
            long sportTime = childBean.getSportTime();
            float distance = childBean.getDistance();
            int step = childBean.getStep();
            float kCcal = childBean.getCalories();
            int sportType = childBean.getModel();
            int avgHeart = childBean.getAvgHeart();
            Integer pace = childBean.getAvgPace();
            Integer avgSpeed = childBean.getAvgPace();
            // deviceType 2 is written as platform 0 and every other type as 1; importSport maps 0
            // back to 2.
            int sportPlatform = childBean.getDeviceType() == 2 ? 0 : 1;
            JsonObject activityObject = new JsonObject();
            activityObject.addProperty("macString", macAddress);
            activityObject.addProperty("startTime", String.valueOf(startTime));
            activityObject.addProperty("duration", String.valueOf(sportTime));
            activityObject.addProperty("distance", String.valueOf(distance));
            activityObject.addProperty("steps", String.valueOf(step));
            activityObject.addProperty("calories", String.valueOf(kCcal));
            activityObject.addProperty("sportType", String.valueOf(sportType));
            activityObject.addProperty("avgHeart", String.valueOf(avgHeart));
            activityObject.addProperty("pace", String.valueOf(pace));
            activityObject.addProperty("avgSpeed", String.valueOf(avgSpeed));
            activityObject.addProperty("sportPlatform", String.valueOf(sportPlatform));
            activityArray.add(activityObject);
        }
        dataMembers.put("activity", activityArray);
        // The envelope holds the data object, a fixed format version, the backup time in epoch
        // milliseconds, the platform and the app version code.
        payload.add("data", dataBody);
        payload.addProperty("current_version", "1.0.0");
        d dateUtils = DateUtils.INSTANCE;
        payload.addProperty("backup_time", String.valueOf(System.currentTimeMillis()));
        payload.addProperty("backup_platform", "android");
        payload.addProperty("app_version", String.valueOf(sportUtils.getVersionCode(OSportApplication.Companion.getContext())));
        String json = gson.toJson(payload);
        // The JSON text is encoded as UTF-8 before encryption.
        byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
        // An empty key, meaning no e-mail, skips encryption and upload, and no listener is then
        // attached to resultContinuation.
        String toMakeKey = sync.makeKey();
        String tag = LogConfig.TAG;
        // Only "***" or nothing is logged, never the key itself.
        v0_2.g("syncDataToDriver: toMakeKey = ".concat(toMakeKey.length() > 0 ? "***" : ""));
        SafeContinuation resultContinuation;
        if (toMakeKey.length() > 0) {
            String keySource = sync.makeKey();
            byte[] valueBytes;
            // the backup is AES encrypted with a key derived from the account e-mail
            try {
                // CryptoUtils derives both the key and the IV from the same 16-character source
                // returned by makeKey.
                SecretKeySpec keySpec = CryptoUtils.getKeySpec(keySource);
                IvParameterSpec iv = CryptoUtils.getIvSpec(keySource);
                System.out.println(keySpec);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE; PKCS5 padding rounds the output up to the next
                // multiple of 16 bytes, so 100 bytes become 112 and 96 become 112.
                cipher.init(1, keySpec, iv);
                valueBytes = cipher.doFinal(bytes);
            } catch (Exception exception) {
                LogUtils.logError(exception, new StringBuilder("error"), "TAG");
                // Any exception from key setup or encryption is logged and leaves valueBytes null.
                valueBytes = null;
            }
            // The callable receives the name, the client, the encrypted bytes and the target file
            // id, and runs on driveClient.executor.
            DriveUploadTask uploadCallable = new DriveUploadTask(name, driveClient, valueBytes, fileId);
            Task task = Tasks.call(driveClient.executor, uploadCallable);
            resultContinuation = safeContinuation;
            // the upload task has no result: the callback records the sync time and reports success
            OnSuccessListener<Void> uploadResultCallback = (new DriveSyncCompletionCallback(sync, resultContinuation))::invoke;
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, uploadResultCallback);
            // Upload failures are reported with code 3.
            task.addOnFailureListener(new DriveOperationFailureListener(sync, resultContinuation, 3));
        } else {
            resultContinuation = safeContinuation;
        }
        return resultContinuation.getOrThrow();
    }

    /**
     * Returns true only when the last signed-in Google account already holds the drive.file scope,
     * and for a non-null e-mail builds the Drive client and backup name. Any Throwable, including
     * the checked IOException from opening the asset, is rethrown unchanged through sneakyThrow.
     */
    public final boolean initSignInAccount(Context context) {
        try {
            HashSet scopes = new HashSet<>(1);
            scopes.add(new Scope("https://www.googleapis.com/auth/drive.file"));
            GoogleSignInAccount account = TypeUtils.getLastSignedInAccount(context);
            if (account != null) {
                // containsAll lets the account hold extra scopes as long as drive.file is among
                // them.
                if (new HashSet<>(account.getGrantedScopes()).containsAll(scopes)) {
                    String email = account.getEmail();
                    // Assigned before the null check, so userEmail can become null here; makeKey
                    // treats null like an empty string.
                    userEmail = email;
                    String tag = LogConfig.TAG;
                    v0_2.g("initSignInAccount: 已登录");
                    if (email != null) {
                        // The asset is read fully and parsed as a JSON object keyed by package
                        // name; a missing asset throws IOException.
                        byte[] appNameBytes = ByteStreamsKt.readBytes(OSportApplication.Companion.getContext().getAssets().open("GoogleDriveName.json"));
                        String packageName = OSportApplication.Companion.getContext().getPackageName();
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        // application name per package, falling back to the app label without spaces
                        JsonElement nameElement = d.o0(new String(appNameBytes, charset)).getAsJsonObject()
                                .get(packageName);
                        String appName;
                        if (nameElement == null || (appName = nameElement.getAsString()) == null) {
                            String appLabel = m0_2.b.getAppName(OSportApplication.Companion.getContext());
                            if (appLabel != null) {
                                // Spaces are removed from the label, so "My App" becomes "MyApp".
                                appName = kotlin.text.StringsKt.replace(appLabel, " ", "", false);
                            } else {
                                appName = "";
                            }
                        }
                        Collection scopeList = com.google.android.play.core.appupdate.c.D("https://www.googleapis.com/auth/drive.file");
                        // Preconditions.checkArgument throws IllegalArgumentException if the scope
                        // collection is empty.
                        Preconditions.checkArgument(scopeList.iterator().hasNext());
                        String separator = String.valueOf(' ');
                        Joiner joiner = Joiner.on(separator.charAt(0));
                        // The credential scope is "oauth2: " followed by the scopes joined with
                        // single spaces; with one scope that is just the drive.file scope.
                        String scope = "oauth2: " + ((Joiner) new ValueHolder(joiner, 17).value).join(scopeList);
                        GoogleAccountCredential credential = new GoogleAccountCredential(context, scope);
                        String noAccountName = null;
                        Account account2;
                        if (email == null) {
                            account2 = null;
                        } else {
                            // "com.google" is the Android account type for Google accounts, tying
                            // the credential to the signed-in e-mail.
                            account2 = new Account(email, "com.google");
                        }
                        credential.setSelectedAccount(account2);
                        // Requests go through the java.net HTTP transport and are parsed with
                        // Gson.
                        NetHttpTransport transport = new NetHttpTransport();
                        GsonFactory jsonFactory = new GsonFactory();
                        Drive.Builder builder = new Drive.Builder(transport, jsonFactory, credential);
                        builder.setApplicationName(appName);
                        // Drive's address; the setting can point it at a server on this machine.
                        builder.setRootUrl(SpUtils.getString("GOOGLE_DRIVE_ROOT_URL", Drive.DEFAULT_ROOT_URL));
                        Drive driveService = builder.build();
                        driveClient = new DriveClient(driveService);
                        backupFileName = appName + "_" + kotlin.text.StringsKt.replace(email, ".", "", false) + "_backup.json";
                    }
                    // Reached for a granted scope even when the e-mail is null, in which case
                    // driveClient and backupFileName keep their previous values.
                    return true;
                }
            }
            // Reached when there is no signed-in account or the drive.file scope is not granted.
            String tag = LogConfig.TAG;
            v0_2.g("initSignInAccount: 未登录");
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String makeKey() {
        String str = this.userEmail;
        if (!(str == null || str.length() == 0)) {
            String key = this.userEmail;
            // pad the e-mail with zeros to 16 characters
            if (key.length() < 16) {
                int padding = 16 - key.length();
                StringBuilder builder = new StringBuilder(key);
                for (int it = 0; it < padding; it++) {
                    builder.append("0");
                }
                key = builder.toString();
            }
            // An e-mail of 16 or more characters keeps only its first 16, so two e-mails sharing
            // those 16 give the same key.
            String substring = key.substring(0, 16);
            return substring;
        }
        String tag = LogConfig.TAG;
        v0_2.i("toMakeKey: email 为空");
        return "";
    }

    /**
     * Because T is inferred as RuntimeException at the call site and the cast is erased, a checked
     * Throwable is thrown without being declared or wrapped; the RuntimeException return type lets
     * callers write "throw sneakyThrow(...)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
