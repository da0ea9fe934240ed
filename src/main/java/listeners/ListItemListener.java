package listeners;

import android.view.View;

import bluetooth.event.MessageEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity;
import com.dradanor.orunningplus.function.main.health.HealthFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

/**
 * The health tab's ECG list: a tapped record opens its details (handed over as the sticky
 * ECG_DETAIL_DATA event), and pulling the list down loads the records again.
 */
public final class ListItemListener implements BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    public final HealthFragment fragment;

    public ListItemListener(HealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object ecg = adapter.getItem(position);
        if (ecg == null) {
            return;
        }
        this.fragment.startTo(EcgDetailsActivity.class);
        EventBus.getDefault().postSticky(new MessageEvent("ECG_DETAIL_DATA", ecg));
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.lazyLoadData();
    }
}
