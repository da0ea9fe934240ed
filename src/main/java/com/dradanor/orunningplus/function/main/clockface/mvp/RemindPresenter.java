/*
 * Loads reminders stored in Realm through the shared query action, logs how many were found along
 * with the current a_2.f() value, and passes them to the attached view with duplicates removed.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.RemindBean;
import com.dradanor.orunningplus.function.main.clockface.RealmQueryAction;
import com.dradanor.orunningplus.function.main.today.mvp.RemindView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import yf.BasePresenter;

public final class RemindPresenter implements BasePresenter {
    public RemindView view;

    /**
     * 加载提醒列表
     */
    public void loadRemindList() {
        // RealmExtensions 查询提醒
        List<RemindBean> pendingRemindList = RealmExtensionsKt.query(new RemindBean(), RealmQueryAction.remindQuery);
        
        String logInfo = "address " + androidx.recyclerview.widget.a_2.f() +
                "   queryRemind  " +  pendingRemindList.size();
        v0_2.g(logInfo);
        if (view != null) {
            // toSet drops duplicates by equals and keeps the order in which each was first seen;
            // toMutableList then gives the view a new list.
            view.showRemindList(CollectionsKt.toMutableList(CollectionsKt.toSet(pendingRemindList)));
        }
    }

    @Override
    public void detachView() {
        // After detach, loadRemindList still queries and logs but shows nothing.
        this.view = null;
    }
}
