// Stand-in for the ZH watch SDK's callback for requests started on the watch (camera, find phone, lists).
package com.zhapp.ble.callback;

import java.util.List;

public interface MicroCallBack {
    void onApplicationList(List list);

    void onPhotograph(int mode);

    void onQuickWidgetList(List list);

    void onSportTypeIconList(List list);

    void onSportTypeOtherList(List list);

    void onSportWidgetSortList(List list);

    void onWearSendFindPhone(int mode);

    void onWidgetList(List list);

    enum PhotographMode {
        PHOTOGRAPH_START, PHOTOGRAPHING, PHOTOGRAPH_STOP;

        public int getMode() {
            return ordinal();
        }
    }

    enum FindPhoneMode {
        FIND_START, FIND_STOP;

        public int getMode() {
            return ordinal();
        }
    }
}
