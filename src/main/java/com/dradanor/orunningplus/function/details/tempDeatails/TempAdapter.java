/*
 * Binds TempBean readings to list rows. Each bind writes the reading's time with the pattern HH:mm
 * and its temperature with the pattern "0.0" plus a unit label, then colors both texts from the
 * current theme. The unit preference and the theme are read from stored settings on every bind, so
 * a changed setting shows in rows bound afterwards. The themeColor field is overwritten by each
 * bind.
 */
package com.dradanor.orunningplus.function.details.tempDeatails;

import android.graphics.Color;
import android.text.TextUtils;

import app.businesscard.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.TempBean;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.DateUtils;
import com.dradanor.orunningplus.utils.SpUtils;
import resources.StringRes;

import java.util.ArrayList;

public final class TempAdapter extends BaseQuickAdapter<TempBean, BaseViewHolder>{

    /**
     * Theme colors found during the latest call to convert; it has no value before the first bind.
     */
    public DataColorBean themeColor;

    public TempAdapter(int layoutId, ArrayList entityList) {
        super(layoutId, entityList);
        // Rejects a null list with a NullPointerException, but only after the superclass
        // constructor has already received it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entityList, "data");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, TempBean o) {
        TempBean item = (TempBean) o;
        // A null item leaves the row as it is, including its previous text and colors.
        if (item != null) {
            if (baseViewHolder != null) {
                com.google.firebase.sessions.settings.d dateFormatter = DateUtils.dateFormatter;
                baseViewHolder.setText(ViewIds.tv_bp_time, com.google.firebase.sessions.settings.d.f("HH:mm", item.getDate()));
            }
            float temp = item.getTemp();
            String unit = androidx.recyclerview.widget.a_2.j(OSportApplication.companion, StringRes.temp_unit, "getContext().resources.getString(id)");
            int curUnit = SpUtils.getInt("CURR_UNIT_TEMP", 0);
            // 1 means the temperature is shown in Fahrenheit
            if (curUnit == 1 ) {
                // Converts Celsius to Fahrenheit, so 36.5 becomes 36.5 × 1.8 + 32 = 97.7. Any
                // other preference value, including the default 0, keeps the stored value and the
                // temp_unit label.
                temp = (float) ((double) (temp) * 1.8f) + 32;
                unit = AppUtils.getStringResource(StringRes.temp_fahrenheit_unit, "getContext().resources.getString(id)");
            }
            if (baseViewHolder != null) {
                baseViewHolder.setText(ViewIds.tv_bp_data, v0_2.l(temp,"0.0") + " " + unit);
            }
            themeColor = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
            // Both text colors are set only when a theme with a global text color is found;
            // otherwise the row's colors are not touched.
            if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
                if (baseViewHolder!=null) {
                    int tvBpTime = ViewIds.tv_bp_time;
                    DataColorBean themeColor = this.themeColor;
                    // The condition is true only for an empty string, which selects R.color.white;
                    // any other value goes to Color.parseColor, which throws
                    // IllegalArgumentException for text it cannot parse.
                    baseViewHolder.setTextColor(tvBpTime, kotlin.jvm.internal.Intrinsics.areEqual(themeColor != null ? themeColor.getGlobalTextColor() : null,"") && TextUtils.isEmpty(themeColor != null ? themeColor.getGlobalTextColor() : null) ? R.color.white : Color.parseColor(themeColor != null ? themeColor.getGlobalTextColor() : null));
                }
                if (baseViewHolder!=null) {
                    int tvBpData = ViewIds.tv_bp_data;
                    DataColorBean themeColor = this.themeColor;
                    baseViewHolder.setTextColor(tvBpData, kotlin.jvm.internal.Intrinsics.areEqual(themeColor != null ? themeColor.getGrayTextColor() : null,"") && TextUtils.isEmpty(themeColor != null ? themeColor.getGrayTextColor() : null) ? R.color.white : Color.parseColor(themeColor != null ? themeColor.getGrayTextColor() : null));
                }
            }
        }
    }
}
