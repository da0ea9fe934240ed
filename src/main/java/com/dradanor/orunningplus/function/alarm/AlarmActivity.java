/*
 * Screen bound to the alarm layout whose lifecycle hooks from the base activity are all left
 * empty, so it does nothing beyond showing that layout.
 */
package com.dradanor.orunningplus.function.alarm;

import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityAlarmBinding;
import com.dradanor.orunningplus.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmActivity extends BaseActivity<ActivityAlarmBinding> {
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_alarm;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo() {
    }

    @Override
    public void onClick(View v) {
        // A null clicked view throws here; otherwise a click has no effect.
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
