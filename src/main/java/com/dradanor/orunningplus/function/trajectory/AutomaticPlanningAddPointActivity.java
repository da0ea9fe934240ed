/*
 * Lets the user fill in one labelled track point. initView themes the screen, reads the point's
 * location, distance, name, image path and reminder state from the launching Intent, and builds
 * the hour and minute lists for the reminder time picker. Clicks on back, save and the image go to
 * AddPointClickListener instances told apart by an integer, and the reminder switch goes to a
 * CallbackDispatcher. configurePicker opens a single-image selector, and onActivityResult takes
 * the chosen file as the point's image. The activity registers itself for events in initView and
 * unregisters in onDestroy, so those two calls must stay paired.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.just.agentweb.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SportUtils;

import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import app.connect.listeners.ActionClickListener;
import kotlin.Lazy;
import bluetooth.event.MessageEvent;
import qb.ActivityCallbackRegistry;
import app.picture.PictureTask;
import strings.StringRes;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public final class AutomaticPlanningAddPointActivity extends BaseActivity<ActivityAutomaticPlanningAddPointsBinding> {
    public static final int DEFAULT_INT = 0;
    public LatLng labelPoint;
    public String pointPath;
    public String pointClosingTime;
    public String pointIsClosingTime;
    public int pointIndex = 0;
    public Integer distanceToStart;
    public String pointsName;
    /**
     * Starts empty and is replaced either by the pointPath extra, when a location was passed, or
     * by the image picked in onActivityResult.
     */
    public String pointImagePath = "";

    /**
     * Becomes true only when the pointIsClosingTime extra is exactly "1"; it stays false when that
     * extra is missing or when no location was passed.
     */
    public boolean pointReminderEnabled = false;
    /**
     * Shows "0:0" until a time is chosen; the time picker sets it, and saving sends it.
     */
    public String pointsTime = "0" + ":" + "0";
    public int hour;
    public int minute;
    public String timeText;
    /**
     * These two fields keep their ColorRes defaults unless initView applies the theme, in which
     * case they hold the parsed cell background and global text colors.
     */
    public int primaryColor = ColorRes.colorPrimary;
    public int textColor = ColorRes.white_date_text_color;
    public String durationText = "0" + ":" + "0";

    public int pointFlag = 0;

    public AutomaticPlanningAddPointActivity() {
        // Resolves the hour and minute unit labels
        AppServices.getContext().getResources().getString(StringRes.time_unit_h);
        AppServices.getContext().getResources().getString(StringRes.minuteshort);
    }

    public final void configurePicker() {
        // The selector is tied to this activity through ActivityCallbackRegistry. The settings
        // below limit it to one image in single mode, with cropping on, compression off and the
        // camera hidden.
        PictureTask launcher = new PictureTask(ActivityCallbackRegistry.create(this), 1);
        launcher.setMaxCount(1);
        launcher.setSelectionMode(1);
        launcher.setMediaType();
        launcher.setStyle(com.google.firebase.sessions.settings.b.g());
        launcher.setSpanCount(1);
        launcher.setEnableCrop(true);
        launcher.setEnableCompress(false);
        launcher.disableSound();
        launcher.setEnableGrid(true);
        launcher.resolveMimeType();
        launcher.enableCount();
        launcher.setDefaultZoom();
        launcher.resetPrompt();
        launcher.setEnableEffects(true);
        launcher.setShowCamera(false);
        launcher.setImageSize();
        launcher.enableLoop();
        launcher.setEnableMultiple(false);
        launcher.enableGif();
        launcher.setEnableSound(true);
        launcher.applySettings();
        launcher.enablePreview();
        launcher.resetFlag();
        launcher.enableOriginalPhoto();
        launcher.setVideoQuality();
        launcher.enableEditing();
        launcher.enableFreeCrop();
        launcher.enableRotation();
        launcher.setEnableOriginal(true);
        // Launching comes last, so every setting above is already in place when the selector
        // opens; the chosen file comes back through onActivityResult.
        launcher.launchSelector();
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_automatic_planning_add_points;
    }

    @Override
    public final void initInfo() {

    }

    @Override
    public final void initView() {
        registerEventBus(this);

        // Text and cell colors are themed only when a theme with a global text color exists;
        // otherwise the layout's own colors remain.
        if (getThemeColor() != null && getThemeColor().getGlobalTextColor() != null) {
            Lazy logger = AppConfig.logger;
            boolean whiteThemeFlag = com.google.firebase.sessions.v0_2.r().b();
            // The block is skipped only when the theme is named "white" and whiteThemeFlag is
            // true. For example, a theme named "dark" is applied whatever the flag says.
            if (!Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white") || !whiteThemeFlag) {
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).navBar.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavBackColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).titleText.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavTextColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).pointNameEdit.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).pointNameEdit.setHintTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).imageLabel.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).nameLabel.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).locationLabel.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).latitudeText.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).longitudeText.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).distanceText.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).reminderLabel.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).reminderTimeText.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).addImageHint.setTextColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null));

                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).imageCell.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getHomeCellBackColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).nameCell.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getHomeCellBackColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).locationCell.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getHomeCellBackColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).distanceCell.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getHomeCellBackColor() : null));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).reminderCell.setBackgroundColor(SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getHomeCellBackColor() : null));

                // The parsed colors are kept in fields as well as set on the views, so the same
                // colors are available after initView returns.
                primaryColor = SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getHomeCellBackColor() : null);
                textColor = SportUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getGlobalTextColor() : null);

            }

        }
        if (getThemeColor() != null && getThemeColor().getNavImageColor() != null) {
            // The back arrow is tinted with the theme's navImageColor for every theme except the
            // one named "white", which leaves the layout's tint in place.
            if (!Intrinsics.areEqual(getThemeColor() != null ? getThemeColor().getThemeName() : null, "white")) {
                String navImageColor = getThemeColor() != null ? getThemeColor().getNavImageColor() : null;
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).backImage.setColorFilter(Intrinsics.areEqual(navImageColor, "") && TextUtils.isEmpty(navImageColor) ? R.color.white : Color.parseColor(navImageColor));
            }
        }

        // A list of exactly two color strings gives a left-to-right gradient. For example,
        // ["#000000", "#FFFFFF"] runs from black at the left edge to white at the right edge.
        if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
            String startColor = getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null;
            String endColor = getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null;
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{
                            Intrinsics.areEqual(startColor, "") && TextUtils.isEmpty(startColor) ? R.color.white : Color.parseColor(startColor),
                            Intrinsics.areEqual(endColor, "") && TextUtils.isEmpty(endColor) ? R.color.white : Color.parseColor(endColor)
                    }
            );
            ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).pageBackground.setBackground(gradientDrawable);
        } else {
            // A list with one entry, or with three or more entries, is drawn as a solid color
            // taken from its first entry only.
            String backgroundColor = getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(0) : null;
            ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).pageBackground.setBackgroundColor(Intrinsics.areEqual(backgroundColor, "") && TextUtils.isEmpty(backgroundColor) ? R.color.white : Color.parseColor(backgroundColor));
        }



        // The caller passes the point under the key "mLabelPoint"; the other fields below are read
        // from the same Intent.
        this.labelPoint = (LatLng) getIntent().getParcelableExtra("mLabelPoint");
        this.pointPath = getIntent().getStringExtra("pointPath");
        this.pointClosingTime = getIntent().getStringExtra("pointClosingTime");
        this.pointIsClosingTime = getIntent().getStringExtra("pointIsClosingTime");
        // When the caller sends no distance, it defaults to 0 and is later shown as "0m".
        this.distanceToStart = getIntent().getIntExtra("distanceToStart", 0);

        // The name field and the edit box are set only when the extra is present; otherwise
        // pointsName stays null and the box keeps the layout's text.
        if (getIntent().getStringExtra("pointsName") != null) {
            this.pointsName = getIntent().getStringExtra("pointsName");
            ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).pointNameEdit.setText(this.pointsName);
        }


        String tag = LogConfig.TAG;
        com.google.firebase.sessions.v0_2.g("输出pleaseEnterTrackPointName" + "+￥" + this.labelPoint);

        // All the location-dependent display, including the image and the reminder state, runs
        // only when a point was passed. Without one, the stored image path and the reminder switch
        // are left untouched.
        if (this.labelPoint != null) {
            TextView texView = ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).latitudeText;
            LatLng latLng = this.labelPoint;
            Float valueOf = null;
            if (latLng != null) {
                valueOf = (float) latLng.latitude;
            }
            Intrinsics.checkNotNull(valueOf);
            // The latitude is narrowed to float and formatted with the pattern "0.000000". The
            // "°N," suffix is appended whatever the sign, and the longitude below gets "°E" in the
            // same way.
            texView.setText(androidx.recyclerview.widget.a_2.g(com.google.firebase.sessions.v0_2.l(valueOf.floatValue(), "0.000000")) + "°N,");

            TextView textView = ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).longitudeText;
            LatLng point2 = this.labelPoint;
            Float valueOf2 = null;
            if (point2 != null) {
                valueOf2 = (float) point2.longitude;
            }
            Intrinsics.checkNotNull(valueOf2);
            textView.setText(androidx.recyclerview.widget.a_2.g(com.google.firebase.sessions.v0_2.l(valueOf2.floatValue(), "0.000000")) + "°E");

            ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).distanceText.setText(this.distanceToStart + "m");
            // A passed image path becomes the point's image, is loaded into pointImage, and the
            // "add image" hint is hidden with GONE (8).
            if (this.pointPath != null) {
                this.pointImagePath = this.pointPath;
                com.bumptech.glide.Glide.with(this).load(this.pointImagePath).into(((ActivityAutomaticPlanningAddPointsBinding) getMBind()).pointImage);
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).addImageHint.setVisibility(8);
                androidx.recyclerview.widget.a_2.r("图片选择界面路径   ", this.pointImagePath);
            }
            // The switch is checked only for the value "1". The time layout is shown (0, VISIBLE)
            // or hidden (8, GONE) to match, and the flag follows the same value.
            if (this.pointIsClosingTime != null) {
                com.google.firebase.sessions.v0_2.g("标注点提醒开关   ".concat(this.pointIsClosingTime));
                ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).reminderSwitch.setChecked(Intrinsics.areEqual(this.pointIsClosingTime, "1"));
                if (Intrinsics.areEqual(this.pointIsClosingTime, "1")) {
                    ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).reminderTimeLayout.setVisibility(0);
                    this.pointReminderEnabled = true;
                } else {
                    ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).reminderTimeLayout.setVisibility(8);
                    this.pointReminderEnabled = false;
                }

            }

            // The passed closing time is only logged here; it is not shown or stored into the time
            // fields in this method.
            if (this.pointClosingTime != null) {
                androidx.recyclerview.widget.a_2.r("标注点提醒时间   ", this.pointClosingTime);
            }

        }
        com.google.firebase.sessions.v0_2.g("输出sb_planning_add_points=$");
        // These lists become the choices of the reminder time picker: they are handed to the
        // ActionClickListener set on reminderTimeText.
        ArrayList hourList = new ArrayList();
        ArrayList minuteList = new ArrayList();
        // A single loop fills both lists. All 60 values go to minutes, and only the first 24 go to
        // hours.
        for (int i = 0; i < 60; i++) {
            StringBuilder minuteText = new StringBuilder();
            // Values below 10 get a leading zero, so the entries are always two digits: i=7 gives
            // "07", and i=10 gives "10".
            if (i > 9) {
                minuteText.append(i);
            } else {
                minuteText.append("0");
                minuteText.append(i);
            }
            minuteList.add(minuteText.toString());
            // Hours stop at i=23, so the hour list runs from "00" to "23" while the minute list
            // runs from "00" to "59".
            if (i < 24) {
                StringBuilder hourText = new StringBuilder();
                if (i > 9) {
                    hourText.append(i);
                } else {
                    hourText.append("0");
                    hourText.append(i);
                }
                hourList.add(hourText.toString());
            }
        }

        ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).reminderSwitch.setOnCheckedChangeListener(new androidx.camera.core.impl.CallbackDispatcher(this, 13));


        ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).reminderTimeText.setOnClickListener(new ActionClickListener(this, hourList, 3, minuteList));

        ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).backImage.setOnClickListener(new AddPointClickListener(this, 0));
        ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).titleText.setText(AppServices.getContext().getResources().getString(StringRes.rp_add_new_label_point));
        ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).saveButton.setOnClickListener(new AddPointClickListener(this, 1));
        ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).pointImage.setOnClickListener(new AddPointClickListener(this, 2));

    }

    @Override
    public final void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LocalMedia media;
        super.onActivityResult(requestCode, resultCode, intent);
        // The image is taken only when the result is RESULT_OK (-1) and the request code is 188.
        // Only the first selected item is used, and a null item leaves the current image in place.
        if (resultCode == -1 && requestCode == 188 && (media = (LocalMedia) kotlin.collections.CollectionsKt.first(ActivityCallbackRegistry.getSelectedMedia(intent))) != null) {
            // Replacing the path here overrides any path that arrived in the pointPath extra.
            this.pointImagePath = media.getPath();
            com.bumptech.glide.Glide.with(this).load(this.pointImagePath).into(((ActivityAutomaticPlanningAddPointsBinding) getMBind()).pointImage);
            ((ActivityAutomaticPlanningAddPointsBinding) getMBind()).addImageHint.setVisibility(8);
            String tag = LogConfig.TAG;
            androidx.recyclerview.widget.a_2.r("图片选择界面路径   ", this.pointImagePath);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This undoes the registerEventBus call in initView, so the destroyed activity stops
        // receiving events.
        unregisterEventBus(this);
    }

    /**
     * This handler is delivered on the main thread and its body is empty, so incoming
     * MessageEvents change nothing on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent event) {

    }

}
