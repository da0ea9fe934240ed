/*
 * Loads the blood-pressure records for one date, finds the record with the highest systolic value
 * and the one with the lowest diastolic value, and hands both, plus the full list, to the attached
 * view. The view is cast to BPDetailsActivity, so only that activity can be attached. After
 * detachView clears it, loadBpData still runs the query but updates nothing.
 */
package com.dradanor.orunningplus.function.details.bpDeatails;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.databinding.ActivityBPDetailsBinding;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class BpDetailsPresenter implements BasePresenter {
    public BpDetailsView view;

    public final void loadBpData(Date date) {
        // Fetches the records matched by BpDetailsDateQuery for the given date; an empty result is
        // the no-data case handled further down.
        ArrayList<BPBean> list = RealmExtensionsKt.j(new BPBean(), new BpDetailsDateQuery(date));

        // 查找收缩压最高和舒张压最低的记录
        BPBean maxSbpBean = null;
        Iterator<BPBean> iterator = list.iterator();
        if (iterator.hasNext()) {
            maxSbpBean = iterator.next();
            int maxSbp = maxSbpBean.getSbp();
            while (iterator.hasNext()) {
                BPBean next = iterator.next();
                int sbp = next.getSbp();
                // Strict less-than keeps the earliest record on a tie; for example, systolic
                // values 120, 135, 135 select the second record.
                if (maxSbp < sbp) {
                    maxSbpBean = next;
                    maxSbp = sbp;
                }
            }
        }
        BPBean minDbpBean = null;
        Iterator<BPBean> dbpIterator = list.iterator();
        if (dbpIterator.hasNext()) {
            minDbpBean = dbpIterator.next();
            int minDbp = minDbpBean.getDbp();
            while (dbpIterator.hasNext()) {
                BPBean next = dbpIterator.next();
                int dbp = next.getDbp();
                // Strict greater-than likewise keeps the earliest of several records that share
                // the lowest diastolic value.
                if (minDbp > dbp) {
                    minDbpBean = next;
                    minDbp = dbp;
                }
            }
        }

        // Both scans take the first element whenever one exists, so the two beans are null
        // together only when the list is empty, and then placeholders are shown.
        if (maxSbpBean != null && minDbpBean != null) {
            // The highest-systolic record's values and date come first; the lowest-diastolic
            // record's values and date come second.
            if (view != null) {
                ((BPDetailsActivity) view).setBpValues(
                        androidx.recyclerview.widget.a_2.h(maxSbpBean.getSbp(), "/", maxSbpBean.getDbp()),
                        com.google.firebase.sessions.settings.d.f("HH:mm", maxSbpBean.getDate()),
                        androidx.recyclerview.widget.a_2.h(minDbpBean.getSbp(), "/", minDbpBean.getDbp()),
                        com.google.firebase.sessions.settings.d.f("HH:mm", minDbpBean.getDate()));
            }
        } else {
            if (view != null) {
                ((BPDetailsActivity) view).setBpValues("--/--", "-- : --", "--/--", "-- : --");
            }
        }

        if (view != null) {
            BPDetailsActivity activity = (BPDetailsActivity) view;
            ArrayList dataList = activity.dataList;
            // The activity's own list is refilled in place, so the adapter and the chart are given
            // the same list object the activity keeps.
            dataList.clear();
            dataList.addAll(list);
            BaseQuickAdapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.setNewData(dataList);
            }
            ((ActivityBPDetailsBinding) activity.getMBind()).bpData.setBPData(dataList);
        }
    }

    @Override
    public final void detachView() {
        // Dropping the view here makes every later view update in loadBpData a no-op.
        view = null;
    }
}
