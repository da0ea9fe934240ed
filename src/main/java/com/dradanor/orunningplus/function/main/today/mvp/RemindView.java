package com.dradanor.orunningplus.function.main.today.mvp;

import com.dradanor.orunningplus.bean.RemindBean;

import java.util.List;

/**
 * The reminder list that RemindPresenter fills.
 */
public interface RemindView {
    void showRemindList(List<RemindBean> list);
}
