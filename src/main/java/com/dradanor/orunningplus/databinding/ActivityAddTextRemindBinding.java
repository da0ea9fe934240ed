/*
 * Holds the views of activity_add_text_remind in fields so screen code can reach them without
 * lookups. Nothing is observed and nothing is included, so the class is a set of final references
 * filled once by its constructor. The constructor's parameters follow the field order, and
 * ActivityAddTextRemindBindingImpl supplies each one from the slot mapBindings gave that view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_add_text_remind that the screen's code reads.
 */
public abstract class ActivityAddTextRemindBinding extends ViewDataBinding {
    public final TextView a;
    public final ImageView b;
    public final View backgroundView;
    /**
     * The btnRep weekday fields are typed View, so only View methods are reachable on them without
     * a cast.
     */
    public final View btnRepFri;
    public final View btnRepMon;
    public final View btnRepSat;
    public final View btnRepSun;
    public final View btnRepThu;
    public final View btnRepTue;
    public final View btnRepWed;
    public final ImageView c;
    /**
     * clBack is typed TextView, so the subclass's cast needs that view to be a TextView or a
     * subclass of it.
     */
    public final TextView clBack;
    /**
     * contentName is the only field typed EditText, so getText returns an Editable without a cast.
     */
    public final EditText contentName;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    /**
     * The ivSch icons and tvMode labels come in matching sets of seven with the same suffixes:
     * Customize, Eat, Meeting, Sleep, Sport, Wake and Ziwei.
     */
    public final ImageView ivSchCustomize;
    public final ImageView ivSchEat;
    public final ImageView ivSchMeeting;
    public final ImageView ivSchSleep;
    public final ImageView ivSchSport;
    public final ImageView ivSchWake;
    public final ImageView ivSchZiwei;
    public final View j;
    public final View titleBar;
    public final TextView tvContent;
    public final TextView tvHint;
    public final TextView tvModeCustomize;
    public final TextView tvModeEat;
    public final TextView tvModeMeeting;
    public final TextView tvModeSleep;
    public final TextView tvModeSport;
    public final TextView tvModeWake;
    public final TextView tvModeZiwei;
    /**
     * tvReminderContent is typed View despite its name, so TextView methods need a cast.
     */
    public final View tvReminderContent;
    public final TextView tvSave;
    public final TextView tvSchedule;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Arguments are matched by position; a caller that swaps two arguments of the same type still
     * compiles but wires the wrong views.
     */
    public ActivityAddTextRemindBinding(Object bindingComponent, View root, TextView a, ImageView b, View backgroundView, View btnRepFri, View btnRepMon, View btnRepSat, View btnRepSun, View btnRepThu, View btnRepTue, View btnRepWed, ImageView c, TextView clBack, EditText contentName, ImageView d, ImageView e, ImageView f, ImageView g, ImageView h, ImageView ivSchCustomize, ImageView ivSchEat, ImageView ivSchMeeting, ImageView ivSchSleep, ImageView ivSchSport, ImageView ivSchWake, ImageView ivSchZiwei, View j, View titleBar, TextView tvContent, TextView tvHint, TextView tvModeCustomize, TextView tvModeEat, TextView tvModeMeeting, TextView tvModeSleep, TextView tvModeSport, TextView tvModeWake, TextView tvModeZiwei, View tvReminderContent, TextView tvSave, TextView tvSchedule, TextView tvSubtitle, TextView tvTitle) {
        // Registers 0 observed local fields, so no field change reaches this binding.
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.backgroundView = backgroundView;
        this.btnRepFri = btnRepFri;
        this.btnRepMon = btnRepMon;
        this.btnRepSat = btnRepSat;
        this.btnRepSun = btnRepSun;
        this.btnRepThu = btnRepThu;
        this.btnRepTue = btnRepTue;
        this.btnRepWed = btnRepWed;
        this.c = c;
        this.clBack = clBack;
        this.contentName = contentName;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.ivSchCustomize = ivSchCustomize;
        this.ivSchEat = ivSchEat;
        this.ivSchMeeting = ivSchMeeting;
        this.ivSchSleep = ivSchSleep;
        this.ivSchSport = ivSchSport;
        this.ivSchWake = ivSchWake;
        this.ivSchZiwei = ivSchZiwei;
        this.j = j;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvModeCustomize = tvModeCustomize;
        this.tvModeEat = tvModeEat;
        this.tvModeMeeting = tvModeMeeting;
        this.tvModeSleep = tvModeSleep;
        this.tvModeSport = tvModeSport;
        this.tvModeWake = tvModeWake;
        this.tvModeZiwei = tvModeZiwei;
        this.tvReminderContent = tvReminderContent;
        this.tvSave = tvSave;
        this.tvSchedule = tvSchedule;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
