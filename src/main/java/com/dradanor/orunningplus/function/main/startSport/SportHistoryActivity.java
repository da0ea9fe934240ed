/*
 * Screen showing the sport history layout. Its only behavior is posting an UPDATE_TYPE_SPORT
 * MessageEvent stamped with the current time when its data is initialized. The view, info and
 * click hooks are empty.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;

import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivitySportHistoryBinding;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import bluetooth.event.MessageEvent;

public final class SportHistoryActivity extends BaseActivity<ActivitySportHistoryBinding> {
    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final int getLayoutId() {
        return R.layout.activity_sport_history;
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initData() {
        // EventBus delivers the event only to subscribers registered at the moment of posting. The
        // Date records when this screen loaded its data.
        EventBus.getDefault().post(new MessageEvent("UPDATE_TYPE_SPORT", new Date()));
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initInfo() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public final void initView() {
    }

    @Override // com.dradanor.orunningplus.base.BaseActivity
    public void onClick(View view) {
    }
}
