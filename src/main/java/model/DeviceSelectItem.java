package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One row of the device picker; its item type picks the row layout. */
public final class DeviceSelectItem implements MultiItemEntity {
    public final int itemType;

    public DeviceSelectItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
