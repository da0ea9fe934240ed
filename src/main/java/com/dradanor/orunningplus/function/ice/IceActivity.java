/*
 * Shows the stored IceBean entries (name and phone) in a RecyclerView, applies the theme colors,
 * and hands the same list to BluetoothDataSyncManager.syncIceList each time the list is rebuilt.
 * initView applies the colors, registers with the event bus, then calls refreshList. refreshList
 * rebuilds the adapter and shows or hides the add button. Changes made on IceAddActivity come back
 * as an "ICE_MESSAGE" MessageEvent, and onGetEvent answers it with another refreshList, so the
 * list, the button and the synced data stay in step. The event bus registration made in initView
 * is undone in onDestroy.
 */
package com.dradanor.orunningplus.function.ice;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.bean.IceBean;
import com.dradanor.orunningplus.databinding.ActivityIceBinding;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import org.greenrobot.eventbus.Subscribe;

import io.realm.RealmList;

import java.util.ArrayList;

import app.dispatch.CallbackDispatcher;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.ThreadMode;

public final class IceActivity extends BaseActivity<ActivityIceBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Replaced by a new instance on every refreshList call, so a reference kept from an earlier
     * call points at an adapter that is no longer shown.
     */
    public IceAdapter adapter;

    /**
     * Rebuilds the whole screen list from scratch: it reads the entries, sets the add button,
     * pushes the entries to the sync manager, then installs a fresh IceAdapter. It runs once from
     * initView and again after each ICE_MESSAGE event, in both cases on the main thread, which
     * matters because it changes views.
     */
    public final void refreshList() {
        ArrayList<IceBean> savedBeans = RealmExtensionsKt.k(new IceBean());
        // Adding is only offered while fewer than three contacts are stored
        if (savedBeans.size() < 3) {
            ((ActivityIceBinding) getMBind()).btnIceAdd.setVisibility(View.VISIBLE);
        } else {
            ((ActivityIceBinding) getMBind()).btnIceAdd.setVisibility(View.GONE);
        }
        // A second read feeds both the sync and the adapter, while savedBeans above only decides
        // the button. With three entries the button is hidden and all three are still listed and
        // synced.
        ArrayList<IceBean> iceBeans = RealmExtensionsKt.k(new IceBean());
        if (!iceBeans.isEmpty()) {
            BluetoothDataSyncManager manager = v0_2.q();
            manager.syncIceList(iceBeans);
        } else {
            // An empty list is still passed to syncIceList. A command built from two fixed bytes
            // is then sent as well, so the empty case makes one more call than the non-empty one.
            BluetoothDataSyncManager manager = v0_2.q();
            manager.syncIceList(iceBeans);
            BluetoothDataSyncManager commandManager = v0_2.q();
            commandManager.sendCommand(v0_2.o().buildCommand((byte) 4, (byte) 0x65));
        }
        String str = LogConfig.LINE_SEPARATOR;
        v0_2.g("输出iceBean" + iceBeans);
        ((ActivityIceBinding) getMBind()).rvIce.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes the very list that was just synced, so the rows shown match what was
        // handed to syncIceList.
        IceAdapter iceAdapter = new IceAdapter(LayoutIds.item_ice, iceBeans);
        this.adapter = iceAdapter;
        iceAdapter.openLoadAnimation(1);
        IceAdapter currentAdapter = this.adapter;
        // The null check always passes here because the adapter was assigned two lines above. Item
        // taps go to a CallbackDispatcher built with this activity and the code 29.
        if (currentAdapter != null) {
            currentAdapter.setOnItemClickListener(new CallbackDispatcher(this, 29));
        }
        ((ActivityIceBinding) getMBind()).rvIce.setAdapter(this.adapter);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.activity_ice;
    }

    @Override
    public final void initInfo() {
    }

    @Override
    public final void initView() {
        DataColorBean themeColor = getThemeColor();
        // The whole color block is skipped when there is no theme or the theme has no global text
        // color. When it runs, the title and back label take the nav text color, the toolbar takes
        // the nav background color, and the tip takes the global text color, each through
        // ColorUtils.parseColorOrWhite.
        if ((themeColor != null ? themeColor.getGlobalTextColor() : null) != null) {
            TextView textView = ((ActivityIceBinding) getMBind()).tvTitle;
            DataColorBean themeColor2 = getThemeColor();
            textView.setTextColor(ColorUtils.parseColorOrWhite(themeColor2 != null ? themeColor2.getNavTextColor() : null));
            TextView textView2 = ((ActivityIceBinding) getMBind()).tvBack;
            DataColorBean themeColor3 = getThemeColor();
            textView2.setTextColor(ColorUtils.parseColorOrWhite(themeColor3 != null ? themeColor3.getNavTextColor() : null));
            View view = ((ActivityIceBinding) getMBind()).toolbar;
            DataColorBean themeColor4 = getThemeColor();
            view.setBackgroundColor(ColorUtils.parseColorOrWhite(themeColor4 != null ? themeColor4.getNavBackColor() : null));
            TextView textView3 = ((ActivityIceBinding) getMBind()).tvIceTip;
            DataColorBean themeColor5 = getThemeColor();
            textView3.setTextColor(ColorUtils.parseColorOrWhite(themeColor5 != null ? themeColor5.getGlobalTextColor() : null));
        }
        RealmList backGroundColorLists = getBackGroundColorLists();
        // With exactly two background colors the screen gets a left-to-right gradient. For
        // example, entries "#FFFFFF" and "#000000" run from white at the left edge to black at the
        // right. Any other count uses only the first entry, as a solid color.
        if (backGroundColorLists != null && backGroundColorLists.size() == 2) {
            int[] iArr = new int[2];
            RealmList backGroundColorLists2 = getBackGroundColorLists();
            String str2 = backGroundColorLists2 != null ? (String) backGroundColorLists2.get(0) : null;
            iArr[0] = kotlin.jvm.internal.Intrinsics.areEqual(str2, "") && TextUtils.isEmpty(str2) ? R.color.white : Color.parseColor(str2);
            RealmList backGroundColorLists3 = getBackGroundColorLists();
            String str3 = backGroundColorLists3 != null ? (String) backGroundColorLists3.get(1) : null;
            iArr[1] = kotlin.jvm.internal.Intrinsics.areEqual(str3, "") && TextUtils.isEmpty(str3) ? R.color.white : Color.parseColor(str3);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, iArr);
            ((ActivityIceBinding) getMBind()).layoutBackground.setBackground(gradientDrawable);
        } else {
            View view2 = ((ActivityIceBinding) getMBind()).layoutBackground;
            RealmList backGroundColorLists4 = getBackGroundColorLists();
            String str4 = backGroundColorLists4 != null ? (String) backGroundColorLists4.get(0) : null;
            view2.setBackgroundColor(kotlin.jvm.internal.Intrinsics.areEqual(str4, "") && TextUtils.isEmpty(str4) ? R.color.white : Color.parseColor(str4));
        }
        // Registration comes before refreshList, so an ICE_MESSAGE posted from this point on
        // reaches onGetEvent. The listeners set below use codes 0 and 1 to close the screen and 2
        // to open the add form.
        registerEventBus(this);
        refreshList();
        ((ActivityIceBinding) getMBind()).tvBack.setOnClickListener(new IceClickListener(this, 0));
        ((ActivityIceBinding) getMBind()).ivBack.setOnClickListener(new IceClickListener(this, 1));
        ((ActivityIceBinding) getMBind()).btnIceAdd.setOnClickListener(new IceClickListener(this, 2));
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering here stops a destroyed activity from being called back by later
        // ICE_MESSAGE posts.
        unregisterEventBus(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which refreshList needs because it
     * touches views. Any messageType other than "ICE_MESSAGE" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGetEvent(MessageEvent messageEvent) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(messageEvent.messageType, "ICE_MESSAGE")) {
            refreshList();
            String str = LogConfig.LINE_SEPARATOR;
            v0_2.g("输出ICE_MESSAGE=$");
        }
    }

    @Override
    public final void initData() {
    }
}
