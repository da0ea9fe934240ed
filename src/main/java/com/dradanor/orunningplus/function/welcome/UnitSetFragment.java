/*
 * Shows the measurement-system step of the welcome flow: a progress header, two buttons sharing
 * one click listener class told apart by the codes 0 and 1, and a wheel offering metric and
 * imperial. The wheel starts at the position saved under "CURR_UNIT", which defaults to 0
 * (metric). Its selections go to a UnitSetWheelListener that receives no reference to this
 * fragment.
 */
package com.dradanor.orunningplus.function.welcome;

import listeners.UnitSetWheelListener;

import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.databinding.FragmentUnitSetBinding;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import app.businesscard.AppUtils;
import androidx.recyclerview.widget.a_2;
import res.StringRes;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class UnitSetFragment extends BaseFragment<FragmentUnitSetBinding> {
    public static final int DEFAULT_UNIT = 0;

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_unit_set;
    }

    @Override
    public final void initInjector() {

    }

    @Override
    public final void initView(){
        getMBind().b.setOnClickListener(new UnitSetClickListener(this, 0));
        getMBind().a.setOnClickListener(new UnitSetClickListener(this, 1));
        getMBind().c.a.setImageResource(DrawableIds2.progress_1_select);
        getMBind().c.c.setTextColor(getBGGrayColor());
        getMBind().c.d.setTextColor(getTextColor());
        getMBind().c.b.setTextColor(getBGGrayColor());

        // Order matters: position 0 is metric and 1 imperial, so the saved "CURR_UNIT" value is
        // used directly as the wheel position.
        List<String> list = CollectionsKt.listOf(new String[] {
                a_2.j(OSportApplication.Companion, StringRes.display_metr, "getContext().resources.getString(id)"),
                AppUtils.getStringResource(StringRes.display_imperial, "getContext().resources.getString(id)") });
        getMBind().d.setTextXOffset(10);
        getMBind().d.setLineSpacingMultiplier(2f);
        getMBind().d.setDividerType(MyWheelView.DividerType.FILL);
        getMBind().d.setTextColorCenter(getIconColor());
        // Non-cyclic, so scrolling stops at the two entries instead of wrapping around.
        getMBind().d.setCyclic(false);
        getMBind().d.setCurrentItem(SpUtils.getInt("CURR_UNIT", 0));
        getMBind().d.setAdapter(new ArrayWheelAdapter<>(list));
        getMBind().d.setOnItemSelectedListener(new UnitSetWheelListener());
    }

    @Override
    public final void lazyLoadData() {

    }

    @Override
    public final void viewResume(){

    }
}
