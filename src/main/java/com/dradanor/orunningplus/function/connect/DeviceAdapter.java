/*
 * Binds each BluetoothDeviceInfo into a list row. convert takes the name and address from the
 * classic BluetoothDevice for unknown-type entries. Other entries use the RxBle scan result, with
 * the BluetoothLeDevice as fallback. The stored device name is the last fallback for the name. It
 * then shows or hides the bind label, writes the name and address, and recolors the row and its
 * texts from the theme saved in preferences.
 */
package com.dradanor.orunningplus.function.connect;

import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.kct.bluetooth.bean.BluetoothLeDevice;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.bean.DataColorBean;
import com.dradanor.orunningplus.manager.HealthDataStore;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.businesscard.AppUtils;

public final class DeviceAdapter extends BaseQuickAdapter<BluetoothDeviceInfo, BaseViewHolder> {
   /**
    * Reloaded from the saved theme on every convert call, so it holds the theme used by the most
    * recently bound row.
    */
   public DataColorBean themeColor;

   public DeviceAdapter(int layoutResId, ArrayList<BluetoothDeviceInfo> data) {
      super(layoutResId, data);
   }

   @Override
   public final void convert(BaseViewHolder holder, BluetoothDeviceInfo info) {
      String textColor = null;
      String name;
      String address;
      // A null info makes this comparison false, so it falls to the scan-result branch, where
      // every lookup is skipped and name and address start as empty strings.
      if (Intrinsics.areEqual(info != null ? info.getDeviceType() : null, "DEVICE_UNKNOWN")) {
         BluetoothDevice bluetoothDevice = info.getBluetoothDevice();
         if (bluetoothDevice != null) {
            name = bluetoothDevice.getName();
            address = bluetoothDevice.getAddress();
         } else {
            address = "";
            name = "";
         }
      } else {
         ScanResult scanResult;
         RxBleDevice bleDevice;
         // The scan result is read first; the BluetoothLeDevice below only fills a field that is
         // still empty, e.g. a null scan name with an address present takes just the name from it.
         if (info != null && (scanResult = info.getScanResult()) != null
               && (bleDevice = scanResult.getBleDevice()) != null) {
            name = bleDevice.getName();
            address = bleDevice.getMacAddress();
         } else {
            address = "";
            name = "";
         }

         if (info != null) {
            BluetoothLeDevice bluetoothLeDevice = info.getBluetoothLeDevice();
            if (bluetoothLeDevice != null) {
               if (TextUtils.isEmpty(name)) {
                  name = bluetoothLeDevice.getName();
               }

               if (TextUtils.isEmpty(address)) {
                  address = bluetoothLeDevice.getAddress();
               }
            }
         }
      }

      // Last fallback for both branches: an empty name is replaced by the stored device name, or
      // null when there is no info.
      if (TextUtils.isEmpty(name)) {
         if (info != null) {
            name = info.getDeviceName();
         } else {
            name = null;
         }
      }

      View bindView;
      if (holder != null) {
         bindView = (ThemeTextView) holder.getView(ViewIds.tv_bind);
      } else {
         bindView = null;
      }

      if (info != null) {
         // The bind label becomes visible (0 is View.VISIBLE) only when the scan result carries no
         // device and an RSSI of 0; any other scan result hides it (8 is View.GONE).
         if (info.getScanResult().getBleDevice() == null && info.getScanResult().getRssi() == 0) {
            if (bindView != null) {
               bindView.setVisibility(0);
            }
         } else if (bindView != null) {
            bindView.setVisibility(8);
         }
      }

      nameShown: {
         // A null name skips both setText calls, so the name view keeps the text it had before.
         if (name != null) {
            // FitCloud names starting with "H" are shown without that prefix
            if (AppUtils.substringEquals(name, 0, 1, "substring(...)", "H")) {
               Intrinsics.checkNotNull(info);
               if (Intrinsics.areEqual(info.getDeviceType(), "DEVICE_FITCLOUD")) {
                  if (holder != null) {
                     holder.setText(ViewIds.tv_device_name, name.substring(1));
                  }
                  // substring(1) drops the first character, e.g. H12 becomes 12; breaking out here
                  // keeps the plain setText below from overwriting it with the full name.
                  break nameShown;
               }
            }

            if (holder != null) {
               holder.setText(ViewIds.tv_device_name, name);
            }
         }
      }

      if (address != null && holder != null) {
         holder.setText(ViewIds.tv_device_address, address);
      }

      // The theme id comes from the THEME preference, defaulting to 2, and is looked up again for
      // every bound row.
      DataColorBean bean = HealthDataStore.getDataColor(SpUtils.getInt("THEME", 2));
      this.themeColor = bean;
      // All four color changes below run only when the theme has a non-null nav back color.
      if ((bean != null ? bean.getNavBackColor() : null) != null) {
         if (holder != null) {
            DataColorBean colorBean = this.themeColor;
            String navBackColor;
            if (colorBean != null) {
               navBackColor = colorBean.getNavBackColor();
            } else {
               navBackColor = null;
            }
            // The first branch is taken only for an empty string, since null fails the equality
            // test; any other value goes to Color.parseColor, e.g. #FF0000 gives opaque red.
            holder.setBackgroundColor(ViewIds.ll_bgk,
                  Intrinsics.areEqual(navBackColor, "") && TextUtils.isEmpty(navBackColor) ? R.color.white
                  : Color.parseColor(navBackColor));
         }

         if (holder != null) {
            DataColorBean colorBean = this.themeColor;
            String navTextColor;
            if (colorBean != null) {
               navTextColor = colorBean.getNavTextColor();
            } else {
               navTextColor = null;
            }
            // Name, bind label and address all take the nav text color by the same empty-string
            // rule.
            holder.setTextColor(ViewIds.tv_device_name,
                  Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white
                  : Color.parseColor(navTextColor));
         }

         if (holder != null) {
            DataColorBean colorBean = this.themeColor;
            String navTextColor;
            if (colorBean != null) {
               navTextColor = colorBean.getNavTextColor();
            } else {
               navTextColor = null;
            }
            holder.setTextColor(ViewIds.tv_bind,
                  Intrinsics.areEqual(navTextColor, "") && TextUtils.isEmpty(navTextColor) ? R.color.white
                  : Color.parseColor(navTextColor));
         }

         if (holder != null) {
            DataColorBean colorBean = this.themeColor;
            if (colorBean != null) {
               textColor = colorBean.getNavTextColor();
            }
            holder.setTextColor(ViewIds.tv_device_address,
                  Intrinsics.areEqual(textColor, "") && TextUtils.isEmpty(textColor) ? R.color.white
                  : Color.parseColor(textColor));
         }
      }
   }
}
