/*
 * Sets up the stride step of the welcome flow: a three-wheel picker for a whole value, its
 * fractional part and its unit, plus theme colors for the header and background. The fragment
 * registers on the event bus in initView and unregisters in onDestroy. While it lives, an
 * "UPDATE_UNIT_SET" message rebuilds the pickers, and so does every resume. The saved height unit
 * ("CURR_UNIT_HEIGHT", where 0 means centimetres) decides which value lists and starting positions
 * the wheels show. The wheel and button listeners receive this fragment along with the lists built
 * for them.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.a_2;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.UserInfo;
import com.dradanor.orunningplus.databinding.FragmentStrideBinding;
import com.dradanor.orunningplus.manager.UserDataManager;
import com.dradanor.orunningplus.utils.AppConfig;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;
import bluetooth.event.MessageEvent;
import app.businesscard.AppUtils;
import kotlin.Lazy;
import res.StringRes;

import io.realm.RealmList;
import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class RunStrideFragment extends BaseFragment<FragmentStrideBinding> {
    /**
     * Read once at construction from the app configuration; when true, initView skips the branch
     * that paints backgrounds and header text for the non-custom theme.
     */
    public final boolean isCustomTheme;

    /**
     * User record fetched from the user data manager when the fragment is created.
     */
    public final UserInfo userInfo;
    /**
     * Starts at 100, the same value the centimetre wheel first shows.
     */
    public float strideHeight;

    public static final int DEFAULT_STRIDE_CODE = 0;
    /**
     * Whole-number text of the stride; it and strideDecimal start as "100" and ".0", matching the
     * initial wheel positions in centimetre mode.
     */
    public String strideValue = "100";
    public String strideDecimal = ".0";

    public RunStrideFragment(){
        Lazy configHolder = AppConfig.instance;
        isCustomTheme = v0_2.r().isCustomTheme();
        Lazy userDataHolder = UserDataManager.instance;
        userInfo = v0_2.p().getUserInfo();
        strideHeight = 100.0F;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_stride;
    }

    @Override
    public final void initInjector() {

    }

    @Override
    public final void initView(){
        // Paired with unRegisterEventBus in onDestroy; without this call onGetEvent never receives
        // "UPDATE_UNIT_SET".
        registerEventBus(this);

        getMBind().f.setText(AppServices.getAppContext().getResources().getString(StringRes.running_stride));
        getMBind().g.a.setImageResource(DrawableIds2.progress_1_select);
        getMBind().g.c.setTextColor(getBGGrayColor());
        getMBind().g.d.setTextColor(getTextColor());
        getMBind().g.b.setTextColor(getBGGrayColor());
        // Builds the wheels before theming; the color code below only touches views a, d, e, f and
        // g, never the wheels.
        initWheelPickers();

        // Theme colors apply only when a navigation background color is configured; the global
        // text color block is nested inside this check, so it is skipped when that color is empty.
        if(!Intrinsics.areEqual(getNavBackColor1(), "")){
            if (!isCustomTheme){
                // Views a, e and d all take the first background color; an empty string falls back
                // to white, any other string is parsed with Color.parseColor.
                String colorA = backgroundColorAt(0);
                getMBind().a.setBackgroundColor(
                    Intrinsics.areEqual(colorA, "") && TextUtils.isEmpty(colorA)
                            ? ContextCompat.getColor(AppServices.getAppContext(), R.color.white)
                            : Color.parseColor(colorA)
                );
                String colorE = backgroundColorAt(0);
                getMBind().e.setBackgroundColor(
                    Intrinsics.areEqual(colorE, "") && TextUtils.isEmpty(colorE)
                            ? ContextCompat.getColor(AppServices.getAppContext(), R.color.white)
                            : Color.parseColor(colorE)
                );

                String colorD = backgroundColorAt(0);
                getMBind().d.setBackgroundColor(
                    Intrinsics.areEqual(colorD, "") && TextUtils.isEmpty(colorD)
                            ? ContextCompat.getColor(AppServices.getAppContext(), R.color.white)
                            : Color.parseColor(colorD)
                );

                // In the non-custom theme every header text turns white, replacing the gray and
                // text colors set at the top of initView.
                getMBind().g.d.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                getMBind().g.c.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                getMBind().g.b.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));
                getMBind().f.setTextColor(ContextCompat.getColor(AppServices.getAppContext(), R.color.white));

            }

            // Runs after the white-text step, so a configured global text color wins for the title
            // and the three header labels.
            if (!Intrinsics.areEqual(getglobalTextColor1(), "")){
                getMBind().f.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                getMBind().g.d.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                getMBind().g.c.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                getMBind().g.b.setTextColor(SportUtils.parseColorOrWhite(getglobalTextColor1()));
                RealmList backgroundColors = getBackGroundColorLists();
                // A gradient needs exactly two entries; one entry, or three or more, fall back to
                // a flat fill with the first entry.
                boolean isCheck = backgroundColors != null && backgroundColors.size() == 2;
                if (isCheck) {
                    int[] colors = { SportUtils.parseColorOrWhite(backgroundColorAt(0)), SportUtils.parseColorOrWhite(backgroundColorAt(1)) };
                    // Entry 0 becomes the left end and entry 1 the right end of a horizontal
                    // gradient across view a.
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    getMBind().a.setBackground(gradientDrawable);
                } else {
                    getMBind().a.setBackgroundColor(SportUtils.parseColorOrWhite(backgroundColorAt(0)));
                }
            }
        }
    }

    // Returns the background color at the given index, or null when no colors are set.
    private String backgroundColorAt(int index) {
        // Callers ask for index 1 only after checking that the list holds exactly two entries, so
        // that lookup stays in range.
        RealmList backgroundColors = getBackGroundColorLists();
        return backgroundColors != null ? (String) backgroundColors.get(index) : null;
    }

    @Override
    public final void lazyLoadData() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the destroyed fragment no longer receives MessageEvent.
        unRegisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent event) {
        // Delivered on the main thread, so the wheels can be rebuilt here directly; other message
        // types are ignored.
        if (Intrinsics.areEqual(event.messageType, "UPDATE_UNIT_SET")) {
            initWheelPickers();
        }
    }

    @Override
    public final void viewResume(){
        String tag = LogConfig.TAG;
        v0_2.g("viewResume");
        // Rebuilds every wheel on each resume so the saved height unit is shown; this also moves
        // the wheels back to their starting positions.
        initWheelPickers();
    }

    public final void initWheelPickers() {

        // Both buttons share one listener class, told apart by the code 0 or 1.
        getMBind().c.setOnClickListener(new RunStrideClickListener(this, 0));
        getMBind().b.setOnClickListener(new RunStrideClickListener(this, 1));

        // New lists are made on every call, so repeated rebuilds never add to old contents.
        ArrayList<String> listCM = new ArrayList<>();
        ArrayList<String> listFT = new ArrayList<>();
        ArrayList<String> listIN = new ArrayList<>();
        ArrayList<String> listDecimal = new ArrayList<>();

        // Fills the centimetre values from 30 to 150.
        for(int i = 30; i < 151; i = AppUtils.addAndNext(i, listCM, i, 1)) {}
        // listIN holds tenths ".0" to ".9" for centimetre mode; listFT holds feet 1' to 7' and
        // listDecimal holds inches 0" to 11" for feet mode.
        for(int i = 0; i < 10; i++) listIN.add("." + i);
        for(int i = 1; i < 8; i++) listFT.add(i + "'");
        for(int i = 0; i < 12; i++) listDecimal.add(i + "\"");
        List<String> units = CollectionsKt.listOf(new String[] {
                a_2.j(OSportApplication.Companion, StringRes.sport_unit_cm, "getContext().resources.getString(id)"),
                a_2.j(OSportApplication.Companion, StringRes.ftin, "getContext().resources.getString(id)") });

        // Wheel h shows the whole-number part.
        getMBind().h.setTextXOffset(10);
        getMBind().h.setLineSpacingMultiplier(2f);
        getMBind().h.setDividerType(MyWheelView.DividerType.FILL);
        getMBind().h.setTextColorCenter(getIconColor());
        ArrayList<String> itemList;
        // A missing preference reads as 0, so centimetres are the default: index 70 of the 30..150
        // list is 30 + 70 = 100, while feet mode starts at "1'".
        if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            getMBind().h.setCurrentItem(70);
            itemList = listCM;
        } else {
            getMBind().h.setCurrentItem(0);
            itemList = listFT;
        }
        // toList gives the adapter its own copy of the chosen list.
        getMBind().h.setAdapter(new ArrayWheelAdapter<>(CollectionsKt.toList(itemList)));
        // Gets both whole-number lists; the trailing 0 here and the 1 on wheel j's listener tell
        // the two wheels apart.
        getMBind().h.setOnItemSelectedListener(new RunStrideWheelListener(this, listCM, listFT, 0));

        getMBind().j.setTextXOffset(10);
        getMBind().j.setLineSpacingMultiplier(2f);
        getMBind().j.setDividerType(MyWheelView.DividerType.FILL);
        getMBind().j.setTextColorCenter(getIconColor());
        getMBind().j.setCurrentItem(0);
        // Wheel j pairs with wheel h, showing tenths after centimetres and inches after feet, and
        // it always starts at the first entry.
        ArrayList<String> decimalList = (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) ? listIN : listDecimal;
        getMBind().j.setAdapter(new ArrayWheelAdapter<>(CollectionsKt.toList(decimalList)));
        getMBind().j.setOnItemSelectedListener(new RunStrideWheelListener(this, listIN, listDecimal, 1));

        getMBind().i.setTextXOffset(10);
        getMBind().i.setLineSpacingMultiplier(2f);
        // Only the unit wheel is set non-cyclic, so it stops at its two ends instead of wrapping.
        getMBind().i.setCyclic(false);
        getMBind().i.setDividerType(MyWheelView.DividerType.FILL);
        getMBind().i.setTextColorCenter(getIconColor());
        // Position 0 is the centimetre label and 1 the feet/inches label, matching the order of
        // units.
        if (SpUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            getMBind().i.setCurrentItem(0);
        } else {
            getMBind().i.setCurrentItem(1);
        }
        getMBind().i.setAdapter(new ArrayWheelAdapter<>(units));
        // Unlike the two value-wheel listeners, this one gets all four value lists.
        getMBind().i.setOnItemSelectedListener(new RunStrideAllWheelListener(this, listCM, listIN, listFT, listDecimal, 1));
    }
}
