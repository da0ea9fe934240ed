package bodycomponent;

import com.veepoo.protocol.listener.data.IBodyComponentReadDataListener;
import com.veepoo.protocol.model.datas.BodyComponent;

import java.util.List;

import bluetooth.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the body composition records read from the watch and hands them to the screens as an
 * "update_type_body_composition" event. Kind 0 is the read after connecting, kind 1 the read after
 * the watch reports a new measurement.
 */
public final class BodyComponentReadListener implements IBodyComponentReadDataListener {
    public final int kind;

    public BodyComponentReadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBodyComponentDataChange(List<BodyComponent> bodyComponentList) {
        if (bodyComponentList == null || bodyComponentList.isEmpty()) {
            return;
        }
        EventBus.getDefault().post(new MessageEvent("update_type_body_composition", bodyComponentList));
    }
}
