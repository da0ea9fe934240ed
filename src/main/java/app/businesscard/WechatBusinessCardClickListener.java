package app.businesscard;

import android.content.Intent;
import android.view.View;

import app.config.AppConstants;

import com.google.firebase.sessions.v0_2;
import com.google.firebase.sessions.y0_2;
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.utils.LogConfig;

import checks.Intrinsics;
import kotlin.Lazy;

import java.math.BigInteger;

import ota.BleCommandBuilder;
import tools.AppLog;
import tools.ByteUtils;

/**
 * Each listener serves one fixed action. 0 picks an image, 1 opens a web page, and any other value
 * sends the current card to the device over Bluetooth.
 */
public final class WechatBusinessCardClickListener implements View.OnClickListener {

    public final int action;
    public final WechatBusinessCardActivity activity;

    public WechatBusinessCardClickListener(WechatBusinessCardActivity wechatBusinessCardActivity, int action) {
        this.action = action;
        this.activity = wechatBusinessCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selectedAction = this.action;
        WechatBusinessCardActivity wechatBusinessCardActivity = this.activity;
        switch (selectedAction) {
            case 0: {
                int flag = WechatBusinessCardActivity.wechatCardType;
                Intrinsics.checkNotNullParameter(wechatBusinessCardActivity, "this$0");
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                wechatBusinessCardActivity.startActivityForResult(intent, wechatBusinessCardActivity.imagePickRequestCode);
                return;
            }
            case 1: {
                int flag = WechatBusinessCardActivity.wechatCardType;
                Intrinsics.checkNotNullParameter(wechatBusinessCardActivity, "this$0");
                Intent intent = new Intent(wechatBusinessCardActivity, (Class<?>) WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, y0_2.g0());
                wechatBusinessCardActivity.startActivity(intent);
                return;
            }
            default: {
                int flag = WechatBusinessCardActivity.wechatCardType;
                Intrinsics.checkNotNullParameter(wechatBusinessCardActivity, "this$0");
                // Nothing is sent while the card has no title. The click is silently ignored.
                if (wechatBusinessCardActivity.cardTitle != null) {
                    Lazy managerHolder = BluetoothDataSyncManager.instanceHolder;
                    BluetoothDataSyncManager manager = v0_2.q();
                    int cardType = wechatBusinessCardActivity.cardType;
                    String title = wechatBusinessCardActivity.cardTitle;
                    Intrinsics.checkNotNull(title);
                    manager.getClass();
                    // The shift is done on an int, so only the low five bits of cardType count.
                    // For example, type 3 gives mask 8, and type 32 gives mask 1 again.
                    long typeMask = (1 << cardType) | 0;
                    String separator = LogConfig.LINE_SEPARATOR;
                    v0_2.g("输出typetype2=" + typeMask);
                    BleCommandBuilder commandBuilder = v0_2.o();
                    Long maskValue = Long.valueOf(typeMask);
                    byte[] titleBytes = ByteUtils.stringToBytes(title);
                    // Payload: 4 bytes of type mask, 1 byte of title length, then the title bytes
                    byte[] payload = new byte[titleBytes.length + 5];
                    // The mask is converted to hex and then to bytes. The byte count chooses which
                    // branch below fills payload slots 0..3.
                    byte[] maskBytes = ByteUtils.hexToBytes(new BigInteger("" + maskValue).toString(16));
                    StringBuilder builder = new StringBuilder("输出binArr==");
                    builder.append(ByteUtils.bytesToHex(maskBytes));
                    builder.append("--");
                    androidx.recyclerview.widget.a_2.A(builder, maskBytes.length);
                    // If the byte count is 0 or more than 4, no branch runs and slots 0..3 keep
                    // Java's default of zero.
                    if (maskBytes.length == 1) {
                        payload[0] = maskBytes[0];
                        payload[1] = 0;
                        payload[2] = 0;
                        payload[3] = 0;
                    } else if (maskBytes.length == 2) {
                        payload[0] = 0;
                        payload[1] = (byte) ((maskValue.longValue() >> 8) & 255);
                        payload[2] = (byte) ((maskValue.longValue() >> 16) & 255);
                        payload[3] = (byte) ((maskValue.longValue() >> 24) & 255);
                    } else if (maskBytes.length == 3) {
                        payload[0] = (byte) (maskValue.longValue() & 255);
                        payload[1] = (byte) ((maskValue.longValue() >> 8) & 255);
                        payload[2] = (byte) ((maskValue.longValue() >> 16) & 255);
                        AppLog.log("输出名片消息下发===${}+" + ((maskValue.longValue() >> 8) & 255) + "--" + ((maskValue.longValue() >> 8) & 255));
                        payload[3] = 0;
                    } else if (maskBytes.length == 4) {
                        // A full four-byte mask is written least significant byte first. For
                        // example, 0x01020304 becomes 04 03 02 01.
                        payload[0] = (byte) (maskValue.longValue() & 255);
                        payload[1] = (byte) ((maskValue.longValue() >> 8) & 255);
                        payload[2] = (byte) ((maskValue.longValue() >> 16) & 255);
                        payload[3] = (byte) ((maskValue.longValue() >> 24) & 255);
                    }
                    // The cast keeps only the low eight bits. A 300-byte title is announced as 44,
                    // while all 300 bytes are still copied after it.
                    payload[4] = (byte) titleBytes.length;
                    System.arraycopy(titleBytes, 0, payload, 5, titleBytes.length);
                    AppLog.log("名片消息下发   " + ByteUtils.bytesToHex(payload));
                    byte[] commandArray = commandBuilder.buildCommand((byte) 2, (byte) -61, payload);
                    manager.sendDelayed(commandArray);
                    return;
                }
                return;
            }
        }
    }
}
