/*
 * Settings screen where the user enters, updates or deletes their own OpenAI API key. initView
 * themes the toolbar and background, turns the tutorial and delete-key texts into underlined green
 * links, and pre-fills the key field from SpUtils under "open_ai". When no key is saved, it shows
 * a default-key notice if the value from y0_2.j() is non-empty. The field is masked and the save
 * button starts disabled. A confirmation dialog is built up front and stored in confirmDialog, and
 * HistoryItemClickListener handles its buttons.
 */
package com.dradanor.orunningplus.function.ai;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBinding;
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.DisplayUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import res.StringRes;

public final class OpenAIKeyActivity extends BaseActivity<ActivityOpenaiKeyBinding> {
    /**
     * Set to 0 in the static block and not changed in this class.
     */
    public static final int defaultIndex;
    /**
     * Built in initView and never null after it; holds the confirmation for deleting the key.
     */
    public CommonDialog confirmDialog;

    static {
        defaultIndex = 0;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_openai_key;
    }

    @Override
    public final void initView() {
        // The toolbar comes from an included layout, so its views are reached through
        // includeToolbar.
        ToolbarCommonBinding toolbarCommonBinding = ((ActivityOpenaiKeyBinding) getMBind()).includeToolbar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toolbarCommonBinding, "mBind.includeToolbar");
        String string = getString(StringRes.main_settings);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.main_settings)");
        // The final true is passed to initToolbar along with the toolbar binding and the settings
        // title.
        initToolbar(toolbarCommonBinding, string, true);
        // Theming is applied only when the theme defines a global text colour; otherwise the
        // layout keeps its defaults.
        if ((getThemeColor() == null ? null : getThemeColor().getGlobalTextColor()) != null) {
            boolean enabled = v0_2.r().b();
            // The toolbar recolouring is skipped only when the theme is named "white" and the
            // enabled flag is set.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(), "white") || !enabled) {
                // An empty string falls back to R.color.white; any other value goes through
                // Color.parseColor.
                String navTextColor = getThemeColor() == null ? null : getThemeColor().getNavTextColor();
                ((ActivityOpenaiKeyBinding) getMBind()).includeToolbar.tvTitle.setTextColor((kotlin.jvm.internal.Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor))
                        ? R.color.white : Color.parseColor(navTextColor));
                String navBackColor = getThemeColor() == null ? null : getThemeColor().getNavBackColor();
                ((ActivityOpenaiKeyBinding) getMBind()).includeToolbar.toolbarBackground.setBackgroundColor((kotlin.jvm.internal.Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor))
                                ? R.color.white : Color.parseColor(navBackColor));
            }
            ((ActivityOpenaiKeyBinding) getMBind()).tvKeyLabel.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            ((ActivityOpenaiKeyBinding) getMBind()).tvDescription.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            ((ActivityOpenaiKeyBinding) getMBind()).tvHint.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            ((ActivityOpenaiKeyBinding) getMBind()).tvDeleteKey.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            ((ActivityOpenaiKeyBinding) getMBind()).tvDefaultKey.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            ((ActivityOpenaiKeyBinding) getMBind()).ivKeyIcon.setColorFilter(ColorUtils.parseColorOrWhite(getThemeColor() == null ? null : getThemeColor().getGrayTextColor()));
            // Two configured colours give a gradient, otherwise the first one is used as a solid background
            boolean twoColors = false;
            // A list of exactly two colours becomes a left-to-right gradient; any other size uses
            // only the first entry.
            if (getBackGroundColorLists() != null && getBackGroundColorLists().size() == 2) {
                twoColors = true;
            }
            if (twoColors) {
                int[] colors = new int[2];
                colors[0] = ColorUtils.parseColorOrWhite(getBackGroundColorLists() == null ? null : (String) getBackGroundColorLists().get(0));
                colors[1] = ColorUtils.parseColorOrWhite(getBackGroundColorLists() != null ? (String) getBackGroundColorLists().get(1) : null);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((ActivityOpenaiKeyBinding) getMBind()).rootLayout.setBackground(gradientDrawable);
            } else {
                View view = ((ActivityOpenaiKeyBinding) getMBind()).rootLayout;
                io.realm.RealmList backGroundColorLists = getBackGroundColorLists();
                view.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists != null ? (String) backGroundColorLists.get(0) : null));
            }
            // Only the back icon is tinted here, and never for the theme named "white".
            if ((getThemeColor() == null ? null : getThemeColor().getNavImageColor()) != null && !kotlin.jvm.internal.Intrinsics.areEqual(getThemeColor() == null ? null : getThemeColor().getThemeName(), "white")) {
                ((ActivityOpenaiKeyBinding) getMBind()).includeToolbar.ivBack.setColorFilter(ColorUtils.parseColorOrWhite(getThemeColor() != null ? getThemeColor().getNavImageColor() : null));
            }
        }
        // The tutorial link is styled across its whole length, and flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays unstyled.
        String string2 = getString(StringRes.businesscard_tutorial);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(RU.string.businesscard_tutorial)");
        SpannableString spannableString = new SpannableString(string2);
        spannableString.setSpan(new UnderlineSpan(), 0, string2.length(), 33);
        // TutorialClickSpan styles the tutorial text, and the view's click listener with action 2
        // is set on the same view.
        spannableString.setSpan(new TutorialClickSpan(), 0, string2.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes.icon_green_color)), 0, string2.length(), 33);
        ((ActivityOpenaiKeyBinding) getMBind()).tvTutorial.setText(spannableString);
        ((ActivityOpenaiKeyBinding) getMBind()).tvTutorial.setOnClickListener(new ActivityClickListener(this, 2));

        // The delete link is built the same way, with DeleteKeyClickSpan, and is wired to action
        // 3.
        String string3 = getString(StringRes.delete_key_exit);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(RU.string.delete_key_exit)");
        SpannableString spannableString2 = new SpannableString(string3);
        spannableString2.setSpan(new UnderlineSpan(), 0, string3.length(), 33);
        spannableString2.setSpan(new DeleteKeyClickSpan(), 0, string3.length(), 33);
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(ColorRes.icon_green_color)), 0, string3.length(), 33);
        ((ActivityOpenaiKeyBinding) getMBind()).tvDeleteKey.setText(spannableString2);
        ((ActivityOpenaiKeyBinding) getMBind()).tvDeleteKey.setOnClickListener(new ActivityClickListener(this, 3));
        // A missing preference yields "", so length checks stand in for null checks.
        String string4 = SpUtils.getString("open_ai", "");
        String chatGptApiKey = y0_2.j();
        // The default-key notice appears only when the user has no saved key and chatGptApiKey is
        // non-empty; saving a key of your own suppresses it.
        if (string4.length() == 0 && chatGptApiKey.length() > 0) {
            ((ActivityOpenaiKeyBinding) getMBind()).tvDefaultKey.setVisibility(0);
        }
        // With a saved key, the field is pre-filled, the button reads Update and the delete link
        // is shown; otherwise the link keeps its layout visibility.
        if (string4.length() > 0) {
            ((ActivityOpenaiKeyBinding) getMBind()).etKey.setText(string4);
            ((ActivityOpenaiKeyBinding) getMBind()).btnSave.setText(getString(StringRes.update));
            ((ActivityOpenaiKeyBinding) getMBind()).tvDeleteKey.setVisibility(0);
        }
        ((ActivityOpenaiKeyBinding) getMBind()).btnSave.setOnClickListener(new ActivityClickListener(this, 0));
        ((ActivityOpenaiKeyBinding) getMBind()).etKey.setTransformationMethod(new MaskTransformation());
        ((ActivityOpenaiKeyBinding) getMBind()).btnSave.setEnabled(false);
        ((ActivityOpenaiKeyBinding) getMBind()).btnSave.setBackgroundResource(DrawableIds.bg_bt_grey);
        ((ActivityOpenaiKeyBinding) getMBind()).etKey.addTextChangedListener(new InputTextWatcher(this, 1));
        ((ActivityOpenaiKeyBinding) getMBind()).ivToggle.setOnClickListener(new ActivityClickListener(this, 1));
        // The dialog shows a reminder title, the key-deletion description, and Cancel and OK
        // buttons.
        CommonDialog commonDialogSetNegtiveText = getDialog(this, DisplayUtils.getString2(StringRes.reminder), DisplayUtils.getString2(StringRes.chatgpt_key_delete_desc)).setNegtiveText(DisplayUtils.getString2(StringRes.button_cancel));
        CommonDialog commonDialogSetPositiveText = commonDialogSetNegtiveText.setPositiveText(DisplayUtils.getString2(StringRes.ok));
        this.confirmDialog = commonDialogSetPositiveText;
        // setPositiveText returned the dialog just stored, and this guard throws the lateinit
        // error if it is null.
        if (commonDialogSetPositiveText == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // HistoryItemClickListener receives the dialog's Cancel and OK clicks, with this activity
        // passed in.
        commonDialogSetPositiveText.setBottomClickListener(new HistoryItemClickListener(this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public void onClick(View v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
    }
}
