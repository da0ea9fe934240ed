package listeners;

import android.view.View;

import bluetooth.event.MessageEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.SportModelItem;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.main.sport.SportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * The sport tab's lists. 0 is the sport-type grid of the popup: the picked type filters the
 * records and the popup closes. 1 is the record list: the tapped record opens its details, handed
 * over as the sticky SPORT_DATE event like the other screens do.
 */
public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SportFragment fragment;
    public final int list;

    public ItemClickListener(SportFragment fragment, int list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SportFragment owner = this.fragment;
        Object item = adapter.getItem(position);
        if (this.list == 0) {
            if (item instanceof SportModelItem) {
                owner.sportType = ((SportModelItem) item).getModelType();
                owner.popupWindow.dismiss();
                owner.lazyLoadData();
            }
            return;
        }
        if (item instanceof SportBean) {
            EventBus.getDefault().postSticky(new MessageEvent("SPORT_DATE", item));
            owner.startTo(SportDetailsActivity.class);
        }
    }
}
