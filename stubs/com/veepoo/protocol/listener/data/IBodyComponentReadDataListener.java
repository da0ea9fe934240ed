// Stand-in for the watch SDK's listener of stored body composition records.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BodyComponent;
import java.util.List;

public interface IBodyComponentReadDataListener {
    void onBodyComponentDataChange(List<BodyComponent> bodyComponentList);
}
