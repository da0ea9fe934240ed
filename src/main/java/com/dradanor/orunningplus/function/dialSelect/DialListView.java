/*
 * Callbacks a view implements so that a presenter can hand it a list of LocalDialBean and a list
 * of PrefabDialBean.
 */
package com.dradanor.orunningplus.function.dialSelect;

import com.dradanor.orunningplus.base.BaseView;
import com.dradanor.orunningplus.bean.LocalDialBean;
import com.dradanor.orunningplus.bean.PrefabDialBean;

import java.util.ArrayList;

public interface DialListView extends BaseView {
    void showDialList(ArrayList<LocalDialBean> arrayList);
    void showSelectedDial(ArrayList<PrefabDialBean> arrayList);
}
