/*
 * Receives sport-mode history from the Veepoo protocol layer. Head records go to
 * VeepooManager.historyGPSSportDataReturn, which is the only call this class makes on the manager.
 * Item lists, per-package progress and completion are only turned into message strings for v0_2.g,
 * and the plain float progress is ignored.
 */
package com.dradanor.orunningplus.manager;

import com.google.firebase.sessions.v0_2;
import com.veepoo.protocol.listener.data.ISportModelOriginListener;
import com.veepoo.protocol.model.datas.SportModelOriginHeadData;
import com.veepoo.protocol.model.datas.SportModelOriginItemData;

import java.util.Iterator;
import java.util.List;

public final class SportModelCallback implements ISportModelOriginListener {
    public final VeepooManager veepooManager;

    public SportModelCallback(VeepooManager veepooManager) {
        this.veepooManager = veepooManager;
    }

    @Override // com.veepoo.protocol.listener.data.ISportModelOriginListener
    public final void onHeadChangeListListener(SportModelOriginHeadData sportModelHeadData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportModelHeadData, "sportModelHeadData");
        v0_2.g("运动模式数据[头部]:" + sportModelHeadData);
        // The head record is forwarded after its message, and only once the Kotlin check has
        // rejected null.
        this.veepooManager.historyGPSSportDataReturn(sportModelHeadData);
    }

    @Override // com.veepoo.protocol.listener.data.ISportModelOriginListener
    public final void onItemChangeListListener(List sportModelItemData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sportModelItemData, "sportModelItemData");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("运动模式数据[详细]:");
        // Each item's toString goes on its own line after the header, so an empty list yields just
        // the header.
        Iterator it = sportModelItemData.iterator();
        while (it.hasNext()) {
            SportModelOriginItemData sportModelItemData2 = (SportModelOriginItemData) it.next();
            stringBuffer.append("\n");
            stringBuffer.append(sportModelItemData2.toString());
        }
        String stringBuffer2 = stringBuffer.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringBuffer2, "message.toString()");
        v0_2.g(stringBuffer2);
    }

    @Override // com.veepoo.protocol.listener.data.ISportModelOriginListener
    public final void onReadOriginComplete() {
        v0_2.g("运动模式数据[读取结束]");
    }

    /**
     * Fractional progress is dropped; the detailed callback below carries the package counts
     * instead.
     */
    @Override // com.veepoo.protocol.listener.data.ISportModelOriginListener
    public final void onReadOriginProgress(float progress) {
    }

    @Override // com.veepoo.protocol.listener.data.ISportModelOriginListener
    public final void onReadOriginProgressDetail(int index, String date, int allPackage, int currentPackage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        // The date is null-checked but left out of the message; for index 2 with allPackage 5 and
        // currentPackage 3, the text ends with 2,allPackage=5,currentPackage=3.
        String sb2 = "运动模式数据[读取详情]:" + index + ",allPackage=" + allPackage + ",currentPackage=" + currentPackage;
        v0_2.g(sb2);
    }
}
