/*
 * Screen for creating or editing a text reminder: a reminder type picked from seven icons, repeat
 * days from seven weekday buttons, content text and a save button. The constructor builds a
 * ReminderPresenter, makes this activity its view and gives it type 3; onStop clears that view
 * link. initData runs only in edit mode, reading a RemindTextBean from the intent and copying its
 * repeat days, start time and type into both the activity's flags and the presenter's repeatDay0
 * to repeatDay6, start time and remindType fields, with the matching icons and backgrounds.
 * initView attaches click, key and text listeners and paints the screen from the theme colors,
 * falling back to app color resources when the theme has no global text color.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.RemindTextBean;
import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBinding;
import com.dradanor.orunningplus.function.ai.ReminderTextWatcher;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;
import reminder.ReminderPresenter;
import reminder.ReminderView;

public final class AddTextRemindActivity extends BaseActivity<ActivityAddTextRemindBinding> implements ReminderView {
    public static final int DEFAULT_VALUE;
    /**
     * Reminder-type flags; resetTypeIcons clears all of them, and initData then sets at most one
     * from the saved type code.
     */
    public boolean sleepSelected;
    public boolean eatSelected;
    public boolean medicineSelected;
    public boolean wakeupSelected;
    public boolean meetingSelected;
    public boolean customizeSelected;
    /**
     * Weekday repeat flags filled from the saved repeat string in initData and mirrored into the
     * presenter as 0 or 1, with repeatDay0 for Sunday through repeatDay6 for Saturday.
     */
    public boolean mondayRepeat;
    public boolean tuesdayRepeat;
    public boolean wednesdayRepeat;
    public boolean thursdayRepeat;
    public boolean fridayRepeat;
    public boolean saturdayRepeat;
    public boolean sundayRepeat;
    public boolean reminderFlag;
    /**
     * Starts true, so a new reminder defaults to the sport type, which matches the remindType 3
     * that the constructor gives the presenter.
     */
    public boolean sportSelected = true;
    public final boolean isWhiteLabel;
    /**
     * Both colors start as resource ids, not resolved colors; initView overwrites them with color
     * ints, either parsed from the theme or resolved through ContextCompat.getColor.
     */
    public int primaryColor;
    public int dateTextColor;
    public ReminderPresenter presenter;

    static {
        DEFAULT_VALUE = 0;
    }

    public AddTextRemindActivity() {
        Object appConfig = AppConfig.instance;
        isWhiteLabel = v0_2.r().b();
        primaryColor = ColorRes.colorPrimary;
        dateTextColor = ColorRes.white_date_text_color;
        // The presenter is linked to this view at construction, before any layout work, and type 3
        // is the code that initData maps to the sport icon.
        presenter = new ReminderPresenter();
        getPresenter().view = this;
        getPresenter().remindType = 3;
    }

    public final ReminderPresenter getPresenter() {
        return presenter;
    }

    /**
     * Turns every type off, sportSelected included, shows every icon in its unselected image and
     * hides the custom content text; a caller must then mark one type, or none stays selected.
     */
    public final void resetTypeIcons() {
        sportSelected = false;
        sleepSelected = false;
        eatSelected = false;
        medicineSelected = false;
        wakeupSelected = false;
        meetingSelected = false;
        customizeSelected = false;
        getMBind().ivSchSport.setImageResource(DrawableIds.type_sport_unselect);
        getMBind().ivSchSleep.setImageResource(DrawableIds.type_sleep_unselect);
        getMBind().ivSchEat.setImageResource(DrawableIds.type_eat_unselect);
        getMBind().ivSchZiwei.setImageResource(DrawableIds.type_medcine_unselect);
        getMBind().ivSchWake.setImageResource(DrawableIds.type_wakeup_unselect);
        getMBind().ivSchMeeting.setImageResource(DrawableIds.type_meeting_unselect);
        getMBind().ivSchCustomize.setImageResource(DrawableIds.type_customize_unselect);
        // Content text is shown only for the customize type, which sets it back to VISIBLE in
        // initData.
        getMBind().tvReminderContent.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_add_text_remind;
    }

    @Override
    public final void initData() {
        // Edit mode applies only when the intent carries a "remind" parcelable; for a new reminder
        // this whole block is skipped and the constructor defaults stay in place.
        RemindTextBean info = (RemindTextBean) getIntent().getParcelableExtra("remind");
        if (info != null) {
            RealmExtensionsKt.b(new RemindTextBean(), new RemindUpdateCallback(info));
            // The repeat string holds one '0'/'1' flag per weekday, Sunday first
            String repeat = info.getRepeat();
            // The string needs at least seven characters, or substring throws
            // StringIndexOutOfBoundsException; any character other than "1" means off. For example
            // "0100010" turns on only Monday and Friday.
            sundayRepeat = Intrinsics.areEqual(repeat.substring(0, 1), "1");
            mondayRepeat = Intrinsics.areEqual(repeat.substring(1, 2), "1");
            tuesdayRepeat = Intrinsics.areEqual(repeat.substring(2, 3), "1");
            wednesdayRepeat = Intrinsics.areEqual(repeat.substring(3, 4), "1");
            thursdayRepeat = Intrinsics.areEqual(repeat.substring(4, 5), "1");
            fridayRepeat = Intrinsics.areEqual(repeat.substring(5, 6), "1");
            saturdayRepeat = Intrinsics.areEqual(repeat.substring(6, 7), "1");
            String logTag = LogConfig.TAG;
            v0_2.g("showReminderDays  isRepeatTue " + tuesdayRepeat + "  " + repeat);
            OSportApplication.Companion.getClass();
            // One drawable is tinted with the repeat-selected color and then shared by every
            // selected weekday button, so the tint is set once, before any button takes it.
            Drawable drawable = ContextCompat.getDrawable(AppServices.getAppContext(), DrawableIds.reminder_custom_select);
            int remindRepeatSelected = ColorRes.remind_repeat_selected;
            drawable.setTint(ContextCompat.getColor(AppServices.getAppContext(), remindRepeatSelected));
            // Each day updates both the presenter flag and the button background, so the stored
            // state and the screen agree before the user taps anything.
            if (sundayRepeat) {
                getPresenter().repeatDay0 = 1;
                getMBind().btnRepSun.setBackground(drawable);
            } else {
                getPresenter().repeatDay0 = 0;
                getMBind().btnRepSun.setBackgroundResource(DrawableIds.reminder_custom_unselect);
            }
            if (mondayRepeat) {
                getPresenter().repeatDay1 = 1;
                getMBind().btnRepMon.setBackground(drawable);
            } else {
                getPresenter().repeatDay1 = 0;
                getMBind().btnRepMon.setBackgroundResource(DrawableIds.reminder_custom_unselect);
            }
            if (tuesdayRepeat) {
                getPresenter().repeatDay2 = 1;
                getMBind().btnRepTue.setBackground(drawable);
            } else {
                getPresenter().repeatDay2 = 0;
                getMBind().btnRepTue.setBackgroundResource(DrawableIds.reminder_custom_unselect);
            }
            if (wednesdayRepeat) {
                getPresenter().repeatDay3 = 1;
                getMBind().btnRepWed.setBackground(drawable);
            } else {
                getPresenter().repeatDay3 = 0;
                getMBind().btnRepWed.setBackgroundResource(DrawableIds.reminder_custom_unselect);
            }
            if (thursdayRepeat) {
                getPresenter().repeatDay4 = 1;
                getMBind().btnRepThu.setBackground(drawable);
            } else {
                getPresenter().repeatDay4 = 0;
                getMBind().btnRepThu.setBackgroundResource(DrawableIds.reminder_custom_unselect);
            }
            if (fridayRepeat) {
                getPresenter().repeatDay5 = 1;
                getMBind().btnRepFri.setBackground(drawable);
            } else {
                getPresenter().repeatDay5 = 0;
                getMBind().btnRepFri.setBackgroundResource(DrawableIds.reminder_custom_unselect);
            }
            if (saturdayRepeat) {
                getPresenter().repeatDay6 = 1;
                getMBind().btnRepSat.setBackground(drawable);
            } else {
                getPresenter().repeatDay6 = 0;
                getMBind().btnRepSat.setBackgroundResource(DrawableIds.reminder_custom_unselect);
            }
            // Hour and minute pass as plain decimal strings with no zero padding, so 7:05 arrives
            // as "7" and "5".
            getPresenter().setStartTime(String.valueOf(info.getStartHour()), String.valueOf(info.getStartMinute()));
            int type = info.getType();
            // Resetting first leaves only the saved type selected; a type outside 1 to 7 hits the
            // default branch and leaves every type flag false and every icon unselected.
            resetTypeIcons();
            // Type codes: 1 wake-up, 2 meeting, 3 sport, 4 eat, 5 medicine on the ivSchZiwei icon,
            // 6 sleep, 7 customize; only 7 reveals the content text.
            switch (type) {
                case 1:
                    wakeupSelected = true;
                    getMBind().ivSchWake.setImageResource(DrawableIds.type_wakeup_select);
                    break;
                case 2:
                    meetingSelected = true;
                    getMBind().ivSchMeeting.setImageResource(DrawableIds.type_meeting_select);
                    break;
                case 3:
                    sportSelected = true;
                    getMBind().ivSchSport.setImageResource(DrawableIds.type_sport_select);
                    break;
                case 4:
                    eatSelected = true;
                    getMBind().ivSchEat.setImageResource(DrawableIds.type_eat_select);
                    break;
                case 5:
                    medicineSelected = true;
                    getMBind().ivSchZiwei.setImageResource(DrawableIds.type_medcine_select);
                    break;
                case 6:
                    sleepSelected = true;
                    getMBind().ivSchSleep.setImageResource(DrawableIds.type_sleep_select);
                    break;
                case 7:
                    customizeSelected = true;
                    getMBind().ivSchCustomize.setImageResource(DrawableIds.type_customize_select);
                    getMBind().tvReminderContent.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // The presenter takes the saved code even when no case matched it, so an unknown type
            // still reaches the presenter unchanged.
            getPresenter().remindType = info.getType();
        }
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        // Each clickable view gets its own RemindClickListener on this activity, with a distinct
        // index from 0 for save and 1 for back through 2 to 8 for the seven type icons.
        getMBind().tvSave.setOnClickListener(new RemindClickListener(this, 0));
        getMBind().contentName.addTextChangedListener(new ReminderTextWatcher(this, 3));
        getMBind().contentName.setOnKeyListener(new RemindKeyListener(this, 0));
        getMBind().clBack.setOnClickListener(new RemindClickListener(this, 1));
        getMBind().ivSchSport.setOnClickListener(new RemindClickListener(this, 2));
        getMBind().ivSchSleep.setOnClickListener(new RemindClickListener(this, 3));
        getMBind().ivSchEat.setOnClickListener(new RemindClickListener(this, 4));
        getMBind().ivSchZiwei.setOnClickListener(new RemindClickListener(this, 5));
        getMBind().ivSchWake.setOnClickListener(new RemindClickListener(this, 6));
        getMBind().ivSchMeeting.setOnClickListener(new RemindClickListener(this, 7));
        getMBind().ivSchCustomize.setOnClickListener(new RemindClickListener(this, 8));
        OSportApplication.Companion.getClass();
        // The tinted selected drawable is built again here and shared by all seven repeat
        // listeners; each listener gets its weekday index, with 0 for Sunday, the same order as
        // repeatDay0 to repeatDay6.
        Drawable drawable = ContextCompat.getDrawable(AppServices.getAppContext(), DrawableIds.reminder_custom_select);
        int remindRepeatSelected = ColorRes.remind_repeat_selected;
        drawable.setTint(ContextCompat.getColor(AppServices.getAppContext(), remindRepeatSelected));
        getMBind().btnRepSun.setOnClickListener(new RepeatClickListener(this, drawable, 0));
        getMBind().btnRepMon.setOnClickListener(new RepeatClickListener(this, drawable, 1));
        getMBind().btnRepTue.setOnClickListener(new RepeatClickListener(this, drawable, 2));
        getMBind().btnRepWed.setOnClickListener(new RepeatClickListener(this, drawable, 3));
        getMBind().btnRepThu.setOnClickListener(new RepeatClickListener(this, drawable, 4));
        getMBind().btnRepFri.setOnClickListener(new RepeatClickListener(this, drawable, 5));
        getMBind().btnRepSat.setOnClickListener(new RepeatClickListener(this, drawable, 6));
        DataColorBean themeColor = getThemeColor();
        String navBackColor = null;
        String globalTextColor = themeColor != null ? themeColor.getGlobalTextColor() : null;
        boolean isWhiteLabel = this.isWhiteLabel;
        // Theme painting runs only when the theme has a global text color; with no theme or no
        // such color, the else branch resolves the two color fields from resources instead.
        if (globalTextColor != null) {
            // Title and back text are recolored unless isWhiteLabel is true, but one specific
            // package name is still recolored even when it is.
            if (!isWhiteLabel || Intrinsics.areEqual(getPackageName(), "com.dradanor.gojiactive")) {
                TextView tvTitle = getMBind().tvTitle;
                DataColorBean titleThemeColor = getThemeColor();
                String navTextColor;
                if (titleThemeColor != null) {
                    navTextColor = titleThemeColor.getNavTextColor();
                } else {
                    navTextColor = null;
                }
                // White is used only when the nav text color is exactly the empty string; any
                // other value goes to Color.parseColor, which throws IllegalArgumentException for
                // a malformed string such as "#12".
                tvTitle.setTextColor(Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor)
                        ? ContextCompat.getColor(this, R.color.white)
                        : Color.parseColor(navTextColor));
                TextView clBack = getMBind().clBack;
                DataColorBean backThemeColor = getThemeColor();
                String backNavTextColor;
                if (backThemeColor != null) {
                    backNavTextColor = backThemeColor.getNavTextColor();
                } else {
                    backNavTextColor = null;
                }
                clBack.setTextColor(Intrinsics.areEqual(backNavTextColor, "") && TextUtils.isEmpty(backNavTextColor)
                        ? ContextCompat.getColor(this, R.color.white)
                        : Color.parseColor(backNavTextColor));
            }
            DataColorBean saveThemeColor = getThemeColor();
            // Main labels and the input take the global text color, and the subtitle, hint and
            // type captions take the gray text color, each through ColorUtils.parseColorOrWhite.
            getMBind().tvSave.setTextColor(ColorUtils.parseColorOrWhite(saveThemeColor != null ? saveThemeColor.getGlobalTextColor() : null));
            DataColorBean contentNameThemeColor = getThemeColor();
            getMBind().contentName.setTextColor(ColorUtils.parseColorOrWhite(contentNameThemeColor != null ? contentNameThemeColor.getGlobalTextColor() : null));
            DataColorBean contentThemeColor = getThemeColor();
            getMBind().tvContent.setTextColor(ColorUtils.parseColorOrWhite(contentThemeColor != null ? contentThemeColor.getGlobalTextColor() : null));
            DataColorBean scheduleThemeColor = getThemeColor();
            getMBind().tvSchedule.setTextColor(ColorUtils.parseColorOrWhite(scheduleThemeColor != null ? scheduleThemeColor.getGrayTextColor() : null));
            DataColorBean subtitleThemeColor = getThemeColor();
            getMBind().tvSubtitle.setTextColor(ColorUtils.parseColorOrWhite(subtitleThemeColor != null ? subtitleThemeColor.getGrayTextColor() : null));
            DataColorBean modeCustomizeThemeColor = getThemeColor();
            getMBind().tvModeCustomize.setTextColor(ColorUtils.parseColorOrWhite(modeCustomizeThemeColor != null ? modeCustomizeThemeColor.getGrayTextColor() : null));
            DataColorBean modeEatThemeColor = getThemeColor();
            getMBind().tvModeEat.setTextColor(ColorUtils.parseColorOrWhite(modeEatThemeColor != null ? modeEatThemeColor.getGrayTextColor() : null));
            DataColorBean modeZiweiThemeColor = getThemeColor();
            getMBind().tvModeZiwei.setTextColor(ColorUtils.parseColorOrWhite(modeZiweiThemeColor != null ? modeZiweiThemeColor.getGrayTextColor() : null));
            DataColorBean modeMeetingThemeColor = getThemeColor();
            getMBind().tvModeMeeting.setTextColor(ColorUtils.parseColorOrWhite(modeMeetingThemeColor != null ? modeMeetingThemeColor.getGrayTextColor() : null));
            DataColorBean modeSleepThemeColor = getThemeColor();
            getMBind().tvModeSleep.setTextColor(ColorUtils.parseColorOrWhite(modeSleepThemeColor != null ? modeSleepThemeColor.getGrayTextColor() : null));
            DataColorBean modeSportThemeColor = getThemeColor();
            getMBind().tvModeSport.setTextColor(ColorUtils.parseColorOrWhite(modeSportThemeColor != null ? modeSportThemeColor.getGrayTextColor() : null));
            DataColorBean modeWakeThemeColor = getThemeColor();
            getMBind().tvModeWake.setTextColor(ColorUtils.parseColorOrWhite(modeWakeThemeColor != null ? modeWakeThemeColor.getGrayTextColor() : null));
            DataColorBean hintThemeColor = getThemeColor();
            getMBind().tvHint.setTextColor(ColorUtils.parseColorOrWhite(hintThemeColor != null ? hintThemeColor.getGrayTextColor() : null));
            DataColorBean cellThemeColor = getThemeColor();
            // From here both fields hold resolved color ints, taken from the home cell back color
            // and the global text color.
            this.primaryColor = ColorUtils.parseColorOrWhite(cellThemeColor != null ? cellThemeColor.getHomeCellBackColor() : null);
            DataColorBean dateThemeColor = getThemeColor();
            this.dateTextColor = ColorUtils.parseColorOrWhite(dateThemeColor != null ? dateThemeColor.getGlobalTextColor() : null);
            RealmList<String> backGroundColorLists = getBackGroundColorLists();
            // Exactly two background colors make a left-to-right gradient from the first to the
            // second; any other count paints one solid color from the first entry, and a null list
            // passes null to parseColorOrWhite.
            if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
                int[] colors = new int[2];
                RealmList<String> startColors = getBackGroundColorLists();
                colors[0] = ColorUtils.parseColorOrWhite(startColors != null ? startColors.get(0) : null);
                RealmList<String> endColors = getBackGroundColorLists();
                colors[1] = ColorUtils.parseColorOrWhite(endColors != null ? endColors.get(1) : null);
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                getMBind().backgroundView.setBackground(gradient);
            } else {
                View backgroundView = getMBind().backgroundView;
                RealmList<String> singleColors = getBackGroundColorLists();
                backgroundView.setBackgroundColor(ColorUtils.parseColorOrWhite(singleColors != null ? singleColors.get(0) : null));
            }
        } else {
            // The resource ids set in the constructor are resolved into real colors here, so both
            // fields hold color ints once initView has run on either branch.
            this.primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary);
            this.dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color);
        }
        DataColorBean navThemeColor = getThemeColor();
        // The title bar is recolored only when the theme has a nav image color, and even then it
        // is skipped when the theme is named "white" in a white-label build.
        if ((navThemeColor != null ? navThemeColor.getNavImageColor() : null) != null) {
            DataColorBean nameThemeColor = getThemeColor();
            if (!Intrinsics.areEqual(nameThemeColor != null ? nameThemeColor.getThemeName() : null, "white") || !isWhiteLabel) {
                View titleBar = getMBind().titleBar;
                DataColorBean barThemeColor = getThemeColor();
                if (barThemeColor != null) {
                    navBackColor = barThemeColor.getNavBackColor();
                }
                // navBackColor stays null from its declaration when the theme is missing; the same
                // exact-empty-string rule picks white here, and other values go through
                // Color.parseColor.
                titleBar.setBackgroundColor(Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor)
                        ? ContextCompat.getColor(this, R.color.white)
                        : Color.parseColor(navBackColor));
            }
        }
    }

    /**
     * Clicks are handled by the listener objects set in initView, so this override is left empty.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Drops the presenter's link to this activity when it stops; only the constructor sets
        // that link, so it is not restored if the activity later returns to the foreground.
        getPresenter().view = null;
    }
}
