/*
 * Shows the height step of the onboarding flow as three wheels: a main height wheel, a fractional
 * wheel and a unit wheel. setupPickers builds every wheel list from scratch and uses the stored
 * CURR_UNIT_HEIGHT flag to choose between metric and feet-and-inches content. It runs when the
 * view is set up, on every resume, and whenever an UPDATE_UNIT_SET message arrives over EventBus.
 * initView also tints the progress indicator for the active step. When remote colour settings are
 * present, it applies background and text colours to the root layout, the title and the step
 * labels.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.ColorRes;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.FragmentHeightBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import kotlin.Lazy;
import bluetooth.event.MessageEvent;
import org.greenrobot.eventbus.Subscribe;
import app.businesscard.AppUtils;
import io.realm.RealmList;
import kotlin.collections.CollectionsKt;
import res.StringRes;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class HeightFragment extends BaseFragment<FragmentHeightBinding> {
    /**
     * Read once at construction and fixed for the life of this instance. When false, initView
     * paints the root from the first configured background colour and turns the title and step
     * labels white.
     */
    public final boolean isLightTheme;
    public final UserInfo userInfo;

    public float defaultHeightCm;
    /**
     * Only the starting index of the centimetre wheel comes from this value: "170" gives index 170
     * - 120 = 50. It must parse as an integer, or parseInt throws inside setupPickers.
     */
    public String defaultHeight = "170";
    public String decimalSuffix = ".0";

    /**
     * Both final fields are resolved here, once per fragment instance, so a later theme change
     * does not alter isLightTheme for an existing page.
     */
    public HeightFragment() {
        Lazy appConfig = AppConfig.instance;
        isLightTheme = v0_2.r().c();
        Lazy userDataManager = UserDataManager.instance;
        userInfo = v0_2.p().b();
        defaultHeightCm = 175.0f;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_height;
    }

    @Override
    public final void initInjector() {
    }

    @Override
    public final void initView() {
        // Paired with unRegisterEventBus in onDestroy, so onGetEvent receives messages from this
        // point until the fragment is destroyed.
        registerEventBus(this);

        ((FragmentHeightBinding) getMBind()).progressLayout.progressImage.setImageResource(DrawableIds.progress_1_select);
        ((FragmentHeightBinding) getMBind()).progressLayout.inactiveStepText.setTextColor(getBGGrayColor());
        ((FragmentHeightBinding) getMBind()).progressLayout.activeStepText.setTextColor(getTextColor());
        ((FragmentHeightBinding) getMBind()).progressLayout.pendingStepText.setTextColor(getBGGrayColor());

        // Runs before the colour branches below, which touch only the root layout, the title and
        // the step labels; the wheels take their centre colour from getIconColor inside
        // setupPickers.
        setupPickers();
        // All colour overrides are skipped when getNavBackColor1 is an empty string. The layout
        // defaults then stay in place, along with the step colours set just above.
        if (!Intrinsics.areEqual(getNavBackColor1(), "")) {
            if (!isLightTheme) {
                View view = ((FragmentHeightBinding) getMBind()).rootLayout;
                RealmList backGroundColorLists = getBackGroundColorLists();
                String firstColor = null;
                if (backGroundColorLists != null) {
                    firstColor = (String) backGroundColorLists.get(0);
                }

                view.setBackgroundColor(Intrinsics.areEqual(firstColor, "") && TextUtils.isEmpty(firstColor) ? ContextCompat.getColor(OSportApplication.Companion.getAppContext(), R.color.white) : Color.parseColor(firstColor));
                ((FragmentHeightBinding) getMBind()).titleText.setTextColor(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), ColorRes.white_bg_color));
                ((FragmentHeightBinding) getMBind()).progressLayout.activeStepText.setTextColor(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), R.color.white));
                ((FragmentHeightBinding) getMBind()).progressLayout.inactiveStepText.setTextColor(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), R.color.white));
                ((FragmentHeightBinding) getMBind()).progressLayout.pendingStepText.setTextColor(ContextCompat.getColor(OSportApplication.Companion.getAppContext(), R.color.white));
            }

            // This block runs after the dark-theme block. When a global text colour is set, its
            // text colours and background replace the ones chosen there, in either theme.
            if (!Intrinsics.areEqual(getglobalTextColor1(), "")) {
                ((FragmentHeightBinding) getMBind()).titleText.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentHeightBinding) getMBind()).progressLayout.activeStepText.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentHeightBinding) getMBind()).progressLayout.inactiveStepText.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));
                ((FragmentHeightBinding) getMBind()).progressLayout.pendingStepText.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()));

                RealmList backGroundColorLists = getBackGroundColorLists();
                // Exactly two entries produce a gradient. One entry, or three or more, fall to the
                // solid-colour branch, which uses only the first entry.
                boolean hasTwo = backGroundColorLists != null && backGroundColorLists.size() == 2;

                if (hasTwo) {
                    int[] colors = new int[2];
                    RealmList firstColorLists = getBackGroundColorLists();
                    colors[0] = ColorUtils.parseColorOrWhite(firstColorLists != null ? (String) firstColorLists.get(0) : null);
                    RealmList secondColorLists = getBackGroundColorLists();
                    colors[1] = ColorUtils.parseColorOrWhite(secondColorLists != null ? (String) secondColorLists.get(1) : null);
                    // LEFT_RIGHT puts colors[0] on the left edge and blends to colors[1] on the
                    // right.
                    GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    ((FragmentHeightBinding) getMBind()).rootLayout.setBackground(gradient);
                } else {
                    View view2 = ((FragmentHeightBinding) getMBind()).rootLayout;
                    RealmList backGroundColorLists2 = getBackGroundColorLists();
                    // When the list is null, null is passed and the colour choice is left to
                    // parseColorOrWhite.
                    view2.setBackgroundColor(ColorUtils.parseColorOrWhite(backGroundColorLists2 != null ? (String) backGroundColorLists2.get(0) : null));
                }
            }
        }
    }

    @Override
    public final void lazyLoadData() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Ends the event delivery that initView started, so no UPDATE_UNIT_SET message reaches
        // setupPickers after destruction.
        unRegisterEventBus(this);
    }

    /**
     * Delivered on the main thread, so setupPickers can touch the wheel views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // Only the unit-change message rebuilds the wheels, so a switch between cm and ft-in shows
        // at once; every other message type is ignored.
        if (Intrinsics.areEqual(event.messageType, "UPDATE_UNIT_SET")) {
            setupPickers();
        }
    }

    @Override
    public final void viewResume() {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        v0_2.g("viewResume");
        // Each resume rebuilds all three wheels and resets their selections to the defaults,
        // discarding whatever position the user had scrolled to.
        setupPickers();
    }

    /**
     * Each call makes fresh lists, adapters and listeners, so repeated calls replace the wheel
     * state instead of adding to it. The back and next buttons get the same listener type, told
     * apart only by the tag 0 for back and 1 for next.
     */
    public final void setupPickers() {
        ((FragmentHeightBinding) getMBind()).backButton.setOnClickListener(new SeekBarListener(this, 0));
        ((FragmentHeightBinding) getMBind()).nextButton.setOnClickListener(new SeekBarListener(this, 1));

        // cmList and feetList feed the main wheel, and decimalList and inchList feed the second
        // wheel. All four lists are passed to the unit-wheel listener.
        ArrayList cmList = new ArrayList();
        ArrayList feetList = new ArrayList();
        ArrayList decimalList = new ArrayList();
        ArrayList inchList = new ArrayList();
        // The loop body is empty. The helper both fills cmList and returns the next value of i, so
        // the loop ends only once that return value reaches 221.
        for (int i = 120; i < 221; i = AppUtils.addStringAndSum(i, cmList, i, 1)) {
        }

        // Ten entries, ".0" to ".9", for the metric fractional wheel.
        for (int j = 0; j < 10; j++) {
            decimalList.add("." + j);
        }

        // Five entries, 3' to 7'.
        for (int k = 3; k < 8; k++) {
            feetList.add(k + "\'");
        }

        // Twelve entries, 0" to 11", one for each inch in a foot.
        for (int m = 0; m < 12; m++) {
            inchList.add(m + "\"");
        }

        // The order matters: index 0 is centimetres and index 1 is feet and inches, and the
        // unitWheel selection below relies on it.
        List unitList = CollectionsKt.listOf(new String[]{
                androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, StringRes.sport_unit_cm, "getContext().resources.getString(id)"),
                androidx.recyclerview.widget.a_2.j(OSportApplication.Companion, StringRes.ftin, "getContext().resources.getString(id)")
        });

        ((FragmentHeightBinding) getMBind()).heightWheel.setTextXOffset(10);
        ((FragmentHeightBinding) getMBind()).heightWheel.setLineSpacingMultiplier(2.0f);
        ((FragmentHeightBinding) getMBind()).heightWheel.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentHeightBinding) getMBind()).heightWheel.setTextColorCenter(getIconColor());
        // heightItems is only the list shown on the main wheel. Its listener still receives both
        // cmList and feetList plus tag 0, just as the decimal wheel's listener gets its own pair
        // plus tag 1.
        ArrayList heightItems;
        // A stored 0, which is also the result when nothing is saved, means metric; any other
        // value selects feet and inches.
        if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            // the centimetre list starts at 120
            ((FragmentHeightBinding) getMBind()).heightWheel.setCurrentItem(Integer.parseInt(defaultHeight) - 120);
            heightItems = cmList;
        } else {
            ((FragmentHeightBinding) getMBind()).heightWheel.setCurrentItem(4);
            heightItems = feetList;
        }
        ((FragmentHeightBinding) getMBind()).heightWheel.setAdapter(new ArrayWheelAdapter(kotlin.collections.CollectionsKt.toList(heightItems)));
        ((FragmentHeightBinding) getMBind()).heightWheel.setOnItemSelectedListener(new HeightWheelListener(this, cmList, feetList, 0));

        ((FragmentHeightBinding) getMBind()).decimalWheel.setTextXOffset(10);
        ((FragmentHeightBinding) getMBind()).decimalWheel.setLineSpacingMultiplier(2.0f);
        ((FragmentHeightBinding) getMBind()).decimalWheel.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentHeightBinding) getMBind()).decimalWheel.setTextColorCenter(getIconColor());
        ((FragmentHeightBinding) getMBind()).decimalWheel.setCurrentItem(0);
        ((FragmentHeightBinding) getMBind()).decimalWheel.setAdapter(new ArrayWheelAdapter(kotlin.collections.CollectionsKt.toList(SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0 ? decimalList : inchList)));
        ((FragmentHeightBinding) getMBind()).decimalWheel.setOnItemSelectedListener(new HeightWheelListener(this, decimalList, inchList, 1));

        ((FragmentHeightBinding) getMBind()).unitWheel.setTextXOffset(10);
        ((FragmentHeightBinding) getMBind()).unitWheel.setLineSpacingMultiplier(2.0f);
        ((FragmentHeightBinding) getMBind()).unitWheel.setCyclic(false);
        ((FragmentHeightBinding) getMBind()).unitWheel.setDividerType(MyWheelView.DividerType.FILL);
        ((FragmentHeightBinding) getMBind()).unitWheel.setTextColorCenter(getIconColor());
        // Reads the same flag that chose the other wheels' lists, so the unit wheel always matches
        // their content, using the index order of unitList.
        if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            ((FragmentHeightBinding) getMBind()).unitWheel.setCurrentItem(0);
        } else {
            ((FragmentHeightBinding) getMBind()).unitWheel.setCurrentItem(1);
        }
        ((FragmentHeightBinding) getMBind()).unitWheel.setAdapter(new ArrayWheelAdapter(unitList));
        ((FragmentHeightBinding) getMBind()).unitWheel.setOnItemSelectedListener(new RunStrideAllWheelListener(this, cmList, decimalList, feetList, inchList, 0));
    }
}
