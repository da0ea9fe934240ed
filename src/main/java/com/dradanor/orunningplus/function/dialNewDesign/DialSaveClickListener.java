/*
 * Turns the custom watch-face design on screen into one binary dial file when the user confirms
 * the save dialog, and only closes the dialog on cancel. The confirm path reads the activity's
 * state: its dial id, time view, element views, chosen pointer and design entity. It renders the
 * dial view to bitmaps and feeds the pieces to a DialDataBuilder, whose resourceData byte array
 * grows by appending chunks while the builder collects drawing commands. Each chunk's offset is
 * the array length just before it is appended, and commands, tables and the header point at those
 * offsets. Last, the command buffer is appended, a CRC32 and a 64-byte header are written at the
 * start, a dial command sized to the data is passed to sendData, and the file is saved with its
 * path left in the activity's pendingDialSetting.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Size;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.firebase.sessions.v0_2;
import com.just.agentweb.R;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.UIUtils;
import com.dradanor.orunningplus.bean.DialTimeModel;
import com.dradanor.orunningplus.bean.ZdDialInfo;
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBinding;
import com.dradanor.orunningplus.function.dialBg.DialDesignEntity;
import com.dradanor.orunningplus.manager.AppDataHolder;
import com.dradanor.orunningplus.manager.BluetoothDataSyncManager;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SpUtils;
import com.dradanor.orunningplus.utils.SportUtils;
import com.dradanor.orunningplus.view.CommonDialog;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import ota.BleCommandBuilder;
import bytes.ByteUtils;
import app.config.AppConstants;
import dialdesign.DialDirection;
import app.reflect.ReflectionUtils;
import hex.HexUtil;
import image.ViewBitmapUtils;
import res.StringRes;
import tools.DateUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * Listener for the save dialog's two buttons. It holds the dialog to close and the activity whose
 * design state is read and updated.
 */
public final class DialSaveClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final CustomDialActivity activity;

    public DialSaveClickListener(CommonDialog commonDialog, CustomDialActivity customDialActivity) {
        this.dialog = commonDialog;
        this.activity = customDialActivity;
    }

    @Override
    public final void onCancelClick() {
        // Only closes the dialog; no activity state or file is touched.
        dialog.dismiss();
    }

    /**
     * Builds the file in a fixed order: thumbnail and full background, an optional font block,
     * optional time digits, element commands, optional pointer hands, then commands, checksum and
     * header. Order matters because each chunk's offset is the array length when it is appended,
     * and later chunks or the header refer to those offsets.
     */
    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        try {
            // Dismissed first, so the dialog closes even when the battery check or the pointer
            // check stops the save or an exception is rethrown.
            this.dialog.dismiss();
            CustomDialActivity customDialActivity = this.activity;
            long dialId = customDialActivity.dialId;
            // -1 means no id has been assigned yet. Example: at 160 seconds, 160 >> 4 = 10, and OR
            // 0x80000000 gives 0x8000000A; the shift binds before the OR. The id is stored back on
            // the activity, so a second save reuses it.
            if (dialId == -1L) {
                // new dial id from the current time in seconds, marked by the top bit
                dialId = System.currentTimeMillis() / 1000 >> 4 | 0x80000000L;
            }
            customDialActivity.dialId = dialId;
            AppDataHolder appDataCompanion = AppDataHolder.Companion;
            Integer battery = v0_2.p().getDeviceInfo().getBattery();
            // A missing battery reading counts as 50, so the save goes ahead. A reading of 30 or
            // less shows a low-power toast and ends the method with nothing built, sent or
            // written.
            if ((battery != null ? battery.intValue() : 50) <= 30) {
                customDialActivity.showToast(StringRes.watchface_low_power);
            } else {
                String filesPath = AppConstants.filesDir.getAbsolutePath();
                String separator = File.separator;
                // Per-dial directory, e.g. filesDir/DialDesign/2147483658; dial.bin is created
                // inside it at the end.
                String absolutePath = filesPath + separator + "DialDesign" + separator + dialId;
                ZdDialInfo zdDialInfo = (ZdDialInfo) RealmExtensionsKt.l(new ZdDialInfo());
                // When the lookup returns null, a fresh ZdDialInfo with an id from incrementaID is
                // used, so the dial size comes from that new object.
                if (zdDialInfo == null) {
                    zdDialInfo = new ZdDialInfo();
                    zdDialInfo.setId(zdDialInfo.incrementaID());
                }
                int dialWidth = zdDialInfo.getDialWidth();
                int dialHeight = zdDialInfo.getDialHeight();
                // The thumbnail size defaults to 65% of the dial, truncated: a 300x300 dial gives
                // 195x195. The chain below replaces this for listed sizes, e.g. 360x360 becomes
                // 260x260 and 240x280 becomes 160x187.
                int width = (int) (dialWidth * 0.65);
                int height = (int) (dialHeight * 0.65);
                float viewWidth = ((ActivityNewCustomDialBinding) customDialActivity.getMBind()).dialView.getWidth();
                float dialWidthF = dialWidth;
                // View pixels per device pixel; every view coordinate and size below is divided by
                // it to get device units. Example: a 720-wide view on a 360-wide dial gives 2.0,
                // so a view x of 100 becomes 50.
                float scale = viewWidth / dialWidthF;

                if (dialWidth == 240 && dialHeight == 240) {
                    width = 160;
                    height = 160;
                } else if (dialWidth == 360 && dialHeight == 360) {
                    width = 260;
                    height = 260;
                } else if (dialWidth == 228 && dialHeight == 228) {
                    width = 160;
                    height = 160;
                } else if (dialWidth == 240 && dialHeight == 280) {
                    width = 160;
                    height = 187;
                } else if (dialWidth == 240 && dialHeight == 286) {
                    width = 160;
                    height = 191;
                } else if (dialWidth == 312 && dialHeight == 312) {
                    width = 210;
                    height = 210;
                } else if (dialWidth == 466 && dialHeight == 466) {
                    width = 340;
                    height = 340;
                } else if (dialWidth == 410 && dialHeight == 502) {
                    width = 280;
                    height = 343;
                } else if ((dialWidth == 320 && dialHeight == 386) || (dialWidth == 320 && dialHeight == 385)) {
                    width = 214;
                    height = 258;
                } else if (dialWidth == 390 && dialHeight == 390) {
                    width = 280;
                    height = 280;
                } else if (dialWidth == 390 && dialHeight == 450) {
                    width = 250;
                    height = 288;
                }

                CustomDialView2 customDialView = ((ActivityNewCustomDialBinding) customDialActivity.getMBind()).dialView;
                // With no background set, the background is hidden for this capture and shown
                // again right after. The thumbnail is taken without it, and the on-screen view is
                // left as it was.
                if (customDialView.background == null) {
                    customDialView.backgroundHidden = true;
                    customDialView.invalidate();
                }
                Bitmap viewBitmap = ViewBitmapUtils.createBitmap(customDialView);
                if (customDialView.background == null) {
                    customDialView.backgroundHidden = false;
                    customDialView.invalidate();
                }
                int viewBitmapWidth = viewBitmap.getWidth();
                int viewBitmapHeight = viewBitmap.getHeight();
                Matrix matrix = new Matrix();
                // The crop size is clamped to at least 1 so createBitmap gets a non-empty region.
                // The matrix maps the capture to the thumbnail size, e.g. a 720x720 capture with
                // target 260x260 uses about 0.361 on both axes.
                int cropWidth = viewBitmapWidth <= 0 ? 1 : viewBitmapWidth;
                int cropHeight = viewBitmapHeight <= 0 ? 1 : viewBitmapHeight;
                matrix.postScale((float) width / viewBitmapWidth, (float) height / viewBitmapHeight);
                Bitmap createBitmap = Bitmap.createBitmap(viewBitmap, 0, 0, cropWidth, cropHeight, matrix, true);

                CustomDialView2 customDialView2 = ((ActivityNewCustomDialBinding) customDialActivity.getMBind()).dialView;
                // Second capture, taken with setDialHidden(true) and scaled to the full dial size
                // instead of the thumbnail size. This bitmap becomes the background picture in the
                // data, while the thumbnail goes to backgroundBitmap and the builder.
                customDialView2.setDialHidden(true);
                Bitmap hiddenBitmap = ViewBitmapUtils.createBitmap(customDialView2);
                customDialView2.setDialHidden(false);
                int hiddenBitmapWidth = hiddenBitmap.getWidth();
                int hiddenBitmapHeight = hiddenBitmap.getHeight();
                Matrix matrix2 = new Matrix();
                int cropWidth2 = hiddenBitmapWidth <= 0 ? 1 : hiddenBitmapWidth;
                int cropHeight2 = hiddenBitmapHeight <= 0 ? 1 : hiddenBitmapHeight;
                matrix2.postScale(dialWidthF / hiddenBitmapWidth, (float) dialHeight / hiddenBitmapHeight);
                Bitmap createBitmap2 = Bitmap.createBitmap(hiddenBitmap, 0, 0, cropWidth2, cropHeight2, matrix2, true);
                customDialActivity.backgroundBitmap = createBitmap;
                String braceletType = v0_2.p().getDeviceInfo().getBraceletType();
                // A null platform type becomes empty, which counts as not "100" in every check
                // below.
                if (braceletType == null) {
                    braceletType = "";
                }
                String logTag = LogConfig.tag;
                v0_2.g("\u624b\u8868\u5e73\u53f0\u53f7\uff1a".concat(braceletType));

                // The builder takes the thumbnail, the dial size and the platform type. Its
                // resourceData length right after construction is where the full background
                // starts.
                DialDataBuilder builder = new DialDataBuilder(createBitmap, dialWidth, dialHeight, braceletType);
                int backgroundOffset = builder.resourceData.length;
                v0_2.g("\u81ea\u5b9a\u4e49\u8868\u76d8\u6570\u636e: setDialBG " + backgroundOffset);
                int backgroundWidth = createBitmap2.getWidth();
                int backgroundHeight = createBitmap2.getHeight();
                byte[] backgroundBytes = ByteUtils.bitmapToBytes(createBitmap2);
                byte[] previousData = builder.resourceData;
                // This append pattern is used throughout: the new, larger array is assigned to
                // builder.resourceData inside the first arraycopy's arguments, the old bytes go to
                // its start, then the chunk goes at the old length. Example: 5000 bytes plus a
                // 115200-byte background gives 120200 bytes, with the background at offset 5000.
                System.arraycopy(previousData, 0, builder.resourceData = new byte[previousData.length + backgroundBytes.length], 0, previousData.length);
                System.arraycopy(backgroundBytes, 0, builder.resourceData, backgroundOffset, backgroundBytes.length);
                // The background is described by an ITEM_TYPE_NONE picture command at 0,0 that
                // points at backgroundOffset and uses the scaled bitmap's width and height.
                DialItemBean dialItemBean = new DialItemBean(DialItemType.ITEM_TYPE_NONE, backgroundOffset, 0, 0);
                dialItemBean.width = backgroundWidth;
                dialItemBean.high = backgroundHeight;
                builder.addPictureCommand(dialItemBean, true);
                // For platforms other than "100", a font block is appended and its start is kept
                // in cursor, which lands in header bytes 40 to 43. For "100", cursor keeps
                // whatever the builder set.
                if (!"100".equals(braceletType)) {
                    builder.cursor = builder.resourceData.length;
                    InputStream open = UIUtils.getContext().getAssets()
                            .open("dialItem/font_pithy_merge_4bit_18pt.bin");
                    byte[] fontBytes = HexUtil.readBytes(open);
                    // The block starts with the 4 bytes of intToBytes(cursor + 4), the offset of
                    // the font data right after them. Example: cursor 1000 gives a prefix of 1004,
                    // and the font bytes start at 1004.
                    byte[] fontOffsetBytes = ByteUtils.intToBytes(builder.cursor + 4);
                    int fontBlockLength = fontBytes.length + 4;
                    byte[] fontBlock = new byte[fontBlockLength];
                    System.arraycopy(fontOffsetBytes, 0, fontBlock, 0, 4);
                    System.arraycopy(fontBytes, 0, fontBlock, 4, fontBytes.length);
                    byte[] dataBeforeFont = builder.resourceData;
                    System.arraycopy(dataBeforeFont, 0, builder.resourceData = new byte[dataBeforeFont.length + fontBlockLength], 0, dataBeforeFont.length);
                    System.arraycopy(fontBlock, 0, builder.resourceData, dataBeforeFont.length, fontBlockLength);
                    byte[] fontCopy = new byte[fontBlockLength];
                    byte[] dataWithFont = builder.resourceData;
                    System.arraycopy(dataWithFont, dataWithFont.length - fontBlockLength, fontCopy, 0, fontBlockLength);
                }

                DialTimeView dialTimeView = customDialActivity.dialTimeView;
                // Digital time is only encoded when the activity has a time view; without one, the
                // save later needs a pointer or the POINTER_SUPPORT_NOT flag.
                if (dialTimeView != null) {
                    DialTimeModel dialTimeModel = dialTimeView.getDialTimeModel();
                    v0_2.g("dialTimeModel: " + dialTimeModel);
                    v0_2.g("dialTimeModel: " + dialTimeModel.getFontSize().getWidth() + "  "
                            + dialTimeModel.getFontSize().getHeight());
                    int fontColor;
                    // A font color of -1 falls back to the white color resource; a resolved color
                    // of 0 skips tinting of the digits.
                    if (dialTimeModel.getFontColor() == -1) {
                        int white = R.color.white;
                        fontColor = com.goodix.ble.libble.v2.impl.procedure.b.c(OSportApplication.Companion, white);
                    } else {
                        fontColor = dialTimeModel.getFontColor();
                    }
                    // Digit target size in device pixels, shared by all ten digits, e.g. a 40x60
                    // view font at scale 2 gives 20x30.
                    int digitWidth = (int) (dialTimeModel.getFontSize().getWidth() / scale);
                    int digitHeight = (int) (dialTimeModel.getFontSize().getHeight() / scale);
                    // baseIndex ends up in header bytes 48 and 49. It is 0 here and becomes 1 if
                    // pointer hands are added later.
                    builder.baseIndex = 0;
                    // A 136-byte table pre-filled with 0xFF. Ten 8-byte entries fill bytes 0 to
                    // 79, and bytes 80 to 135 stay 0xFF.
                    byte[] numberTable = new byte[136];
                    for (int i = 0; i < 136; i++) {
                        numberTable[i] = -1;
                    }
                    // one 8-byte entry per digit: width, height, data offset
                    for (int digit = 0; digit < 10; digit++) {
                        int entryIndex = digit * 8;
                        // Taken before the digit is appended, so the table entry points at the
                        // digit's first byte.
                        int digitOffset = builder.resourceData.length;
                        String fileName = androidx.recyclerview.widget.a_2.n(new Object[]{digit}, 1, "dialItem/number_%s.png",
                                "format(...)");
                        InputStream open2 = UIUtils.getContext().getAssets().open(fileName);
                        Bitmap decodeStream = BitmapFactory.decodeStream(open2);
                        if (fontColor != 0) {
                            decodeStream = DateUtils.tintBitmap(decodeStream, fontColor);
                        }
                        int digitBitmapWidth = decodeStream.getWidth();
                        int digitBitmapHeight = decodeStream.getHeight();
                        float scaleX = (float) digitWidth / digitBitmapWidth;
                        float scaleY = (float) digitHeight / digitBitmapHeight;
                        Matrix matrix3 = new Matrix();
                        if (digitBitmapWidth <= 0) {
                            digitBitmapWidth = 1;
                        }
                        int digitCropHeight = digitBitmapHeight <= 0 ? 1 : digitBitmapHeight;
                        matrix3.postScale(scaleX, scaleY);
                        // Scales the digit to digitWidth x digitHeight with a crop of at least 1.
                        // The scaled bitmap's actual size, not the target, is what goes into the
                        // table.
                        Bitmap createBitmap3 = Bitmap.createBitmap(decodeStream, 0, 0, digitBitmapWidth, digitCropHeight, matrix3, true);
                        int scaledWidth = createBitmap3.getWidth();
                        int scaledHeight = createBitmap3.getHeight();
                        byte[] dataBeforeDigit = builder.resourceData;
                        // Platform "100" stores color bytes, then alpha bytes, back to back at
                        // digitOffset; other platforms store one bitmapToBytes block.
                        if ("100".equals(builder.styleCode)) {
                            byte[] colorBytes = ByteUtils.bitmapToColorBytes(createBitmap3);
                            byte[] alphaBytes = ByteUtils.bitmapToAlphaBytes(createBitmap3);
                            System.arraycopy(dataBeforeDigit, 0, builder.resourceData = new byte[dataBeforeDigit.length + colorBytes.length + alphaBytes.length], 0, dataBeforeDigit.length);
                            System.arraycopy(colorBytes, 0, builder.resourceData, digitOffset, colorBytes.length);
                            System.arraycopy(alphaBytes, 0, builder.resourceData, colorBytes.length + digitOffset, alphaBytes.length);
                        } else {
                            byte[] digitBytes = ByteUtils.bitmapToBytes(createBitmap3);
                            System.arraycopy(dataBeforeDigit, 0, builder.resourceData = new byte[dataBeforeDigit.length + digitBytes.length], 0, dataBeforeDigit.length);
                            System.arraycopy(digitBytes, 0, builder.resourceData, digitOffset, digitBytes.length);
                        }
                        // Entry layout, low byte first for 16-bit fields: width at +0 and +1,
                        // height at +2 and +3, intToBytes(offset) at +4 to +7. Example: digit 3
                        // uses bytes 24 to 31, and a width of 300 stores 0x2C then 0x01.
                        int widthHighIndex = entryIndex + 1;
                        numberTable[entryIndex] = (byte) (scaledWidth & 0xff);
                        int heightLowIndex = widthHighIndex + 1;
                        numberTable[widthHighIndex] = (byte) (scaledWidth >> 8 & 0xff);
                        int heightHighIndex = heightLowIndex + 1;
                        numberTable[heightLowIndex] = (byte) (scaledHeight & 0xff);
                        numberTable[heightHighIndex] = (byte) (scaledHeight >> 8 & 0xff);
                        System.arraycopy(ByteUtils.intToBytes(digitOffset), 0, numberTable, heightHighIndex + 1, 4);
                    }
                    // The table is copied into builder.numberTable, its start is kept in
                    // variableSlot, and then it is appended to resourceData. The four variable
                    // images are added only after that.
                    int tableOffset = builder.resourceData.length;
                    System.arraycopy(numberTable, 0, builder.numberTable, 0, 136);
                    builder.variableSlot = tableOffset;
                    byte[] dataBeforeTable = builder.resourceData;
                    System.arraycopy(dataBeforeTable, 0, builder.resourceData = new byte[dataBeforeTable.length + 136], 0, dataBeforeTable.length);
                    System.arraycopy(numberTable, 0, builder.resourceData, tableOffset, 136);
                    // The tens digit sits at the hour point and the units digit one font width to
                    // the right; minutes repeat this at the minute point. Example: hour x 60, font
                    // width 40, scale 2 puts the tens at 30 and the units at 50.
                    builder.addVariableImage(DialItemType.ITEM_TYPE_HOUR_H, (int) (dialTimeModel.getHPoint().x / scale),
                            (int) (dialTimeModel.getHPoint().y / scale));
                    DialItemType hourLowType = DialItemType.ITEM_TYPE_HOUR_L;
                    int hourX = dialTimeModel.getHPoint().x;
                    builder.addVariableImage(hourLowType, (int) ((dialTimeModel.getFontSize().getWidth() + hourX) / scale),
                            (int) (dialTimeModel.getHPoint().y / scale));
                    builder.addVariableImage(DialItemType.ITEM_TYPE_MIN_H, (int) (dialTimeModel.getMPoint().x / scale),
                            (int) (dialTimeModel.getMPoint().y / scale));
                    DialItemType minuteLowType = DialItemType.ITEM_TYPE_MIN_L;
                    int minuteX = dialTimeModel.getMPoint().x;
                    builder.addVariableImage(minuteLowType, (int) ((dialTimeModel.getFontSize().getWidth() + minuteX) / scale),
                            (int) (dialTimeModel.getMPoint().y / scale));
                }

                // Counts the value elements met so far. On platform "100", number images are added
                // only when it reaches 1, and all later values reuse them.
                int valueCount = 0;
                for (View next : ((ActivityNewCustomDialBinding) customDialActivity.getMBind()).dialView.getViewList()) {
                    // Reset for each view. Ordinal 5 and any ordinal not listed below keep
                    // ITEM_TYPE_STEP_VALUE.
                    DialItemType dialItemType = DialItemType.ITEM_TYPE_STEP_VALUE;
                    if (next instanceof DialElementView) {
                        String elementLogTag = LogConfig.tag;
                        DialElementView elementView = (DialElementView) next;
                        v0_2.g("\u8868\u76d8\u8bbe\u8ba1: " + elementView.getCurrentElement().getType());
                        // Elements with two children carry an icon and a value text; the switch
                        // further down handles the others.
                        if (elementView.getCurrentElement().getChildCount() == 2) {
                            int textX;
                            int textY;
                            int textWidth;
                            int textHeight;
                            // An empty icon text zeroes the text position and size, so the value
                            // is placed at 0,0 with zero size.
                            if (elementView.getCurrentElement().getIconText().length() > 0) {
                                textX = (int) (elementView.getTextPosition().x / scale);
                                textY = (int) (elementView.getTextPosition().y / scale);
                                textWidth = (int) (elementView.getFontSize().getWidth() / scale);
                                textHeight = (int) (elementView.getFontSize().getHeight() / scale);
                            } else {
                                textX = 0;
                                textY = 0;
                                textWidth = 0;
                                textHeight = 0;
                            }
                            int ordinal = elementView.getCurrentElement().getType().ordinal();
                            int textOffsetX;
                            // Ordinal 17 adds battery icons, 18 adds weather icons plus
                            // temperature text, and 4 to 8 pick a value type. Any other ordinal
                            // still reaches the command code below, typed ITEM_TYPE_STEP_VALUE and
                            // without raising valueCount.
                            if (ordinal != 17) {
                                if (ordinal != 18) {
                                    switch (ordinal) {
                                        case 4:
                                            dialItemType = DialItemType.ITEM_TYPE_DATE_DAY;
                                            valueCount++;
                                            break;
                                        case 5:
                                            valueCount++;
                                            break;
                                        case 6:
                                            dialItemType = DialItemType.ITEM_TYPE_HRS_VALUE;
                                            valueCount++;
                                            break;
                                        case 7:
                                            dialItemType = DialItemType.ITEM_TYPE_KM_VALUE;
                                            valueCount++;
                                            break;
                                        case 8:
                                            dialItemType = DialItemType.ITEM_TYPE_KCAL_VALUE;
                                            valueCount++;
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    Size iconSize = elementView.getIconSize();
                                    builder.addWeatherIcons((int) (elementView.getIconXY().x / scale), (int) (elementView.getIconXY().y / scale),
                                            (int) (iconSize.getWidth() / scale), (int) (iconSize.getHeight() / scale));
                                    // When getTextVisibility() returns true, only the weather
                                    // icons are added and the loop moves on with no value command.
                                    if (elementView.getTextVisibility()) {
                                        continue;
                                    }
                                    v0_2.g("\u6709\u6e29\u5ea6\u6570\u503c\u6587\u672c\uff01");
                                    builder.addTempUnitIcons(textX, textY, textWidth, textHeight, elementView.getTextColor());
                                    dialItemType = DialItemType.ITEM_TYPE_TEMP_VALUE;
                                    valueCount++;
                                }
                                textOffsetX = 0;
                            } else {
                                Size iconSize = elementView.getIconSize();
                                builder.addBatteryIcons((int) (elementView.getIconXY().x / scale), (int) (elementView.getIconXY().y / scale),
                                        (int) (iconSize.getWidth() / scale), (int) (iconSize.getHeight() / scale),
                                        DialDirection.values()[elementView.getIconDirection()]);
                                // On platform "100", the battery value text is shifted left by 30
                                // when getDirection() is 0 and by 10 otherwise; the other branch
                                // uses no shift.
                                textOffsetX = elementView.getDirection() == 0 ? 30 : 10;
                                // Same rule as the weather branch: a true getTextVisibility()
                                // leaves only the battery icons.
                                if (elementView.getTextVisibility()) {
                                    continue;
                                }
                                v0_2.g("\u6709\u7535\u91cf\u767e\u5206\u6bd4\u6587\u672c\uff01");
                                dialItemType = DialItemType.ITEM_TYPE_BAR_VALUE;
                                valueCount++;
                            }
                            // Other platforms get one typed command with color and position.
                            // Platform "100" instead places a value item pointing at the builder's
                            // bufferEnd.
                            if (!"100".equals(braceletType)) {
                                builder.addTypedCommand(dialItemType, elementView.getTextColor(), textX, textY);
                            } else {
                                if (valueCount == 1) {
                                    // Adds the number images with the first counted value's color
                                    // and text size.
                                    builder.addNumberImages(elementView.getTextColor(), textWidth, textHeight);
                                }
                                // Example: battery text at x 120 with direction 0 is placed at 90.
                                int valueX = textX - textOffsetX;
                                int textColor = elementView.getTextColor();
                                // A bufferEnd of 0 leaves nothing to point at, so the item is
                                // skipped and only logged.
                                int itemBelowNumStarPosition = builder.bufferEnd;
                                if (itemBelowNumStarPosition != 0) {
                                    DialItemBean valueItem = new DialItemBean(dialItemType, itemBelowNumStarPosition, valueX, textY);
                                    valueItem.gravity = 17;
                                    // RGB888 to RGB565
                                    valueItem.textColor = (textColor >> 19 & 0x1f) << 11 | (textColor >> 10 & 0x3f) << 5
                                            | textColor >> 3 & 0x1f;
                                    // Example of the packing above: 0xFFFF8000 gives red 31, green
                                    // 32, blue 0, that is 0xFC00; the alpha byte is dropped.
                                    builder.addPlacementCommand(valueItem, true);
                                } else {
                                    v0_2.i("itemBelowNumStarPosition of value is Error !!!!");
                                }
                            }
                            v0_2.g(androidx.constraintlayout.core.parser.a_2.o("\u8868\u76d8\u8bbe\u8ba1\uff1a\u989c\u8272\uff1a",
                                    elementView.getTextColor(), " ", textX, " ").append(textY).append(" ").append(dialItemType).append(" ")
                                    .toString());
                        } else {
                            // Single-part elements: ordinal 9 adds weather icons and 10 adds
                            // battery icons, both sized from the element view itself, and 11 adds
                            // a week command. Other ordinals add nothing.
                            switch (elementView.getCurrentElement().getType().ordinal()) {
                                case 9:
                                    builder.addWeatherIcons((int) (elementView.getIconPosition().x / scale),
                                            (int) (elementView.getIconPosition().y / scale), (int) (elementView.getWidth() / scale),
                                            (int) (elementView.getHeight() / scale));
                                    break;
                                case 10:
                                    builder.addBatteryIcons((int) (elementView.getIconPosition().x / scale),
                                            (int) (elementView.getIconPosition().y / scale), (int) (elementView.getWidth() / scale),
                                            (int) (elementView.getHeight() / scale), DialDirection.values()[elementView.getDirection()]);
                                    break;
                                case 11:
                                    {
                                        v0_2.g("DialElementType.WEEK");
                                        // Week is anchored at the view's horizontal center and its
                                        // top edge. Example: x 100, width 80 and scale 2 give 70,
                                        // and y 40 gives 20.
                                        int weekX = (int) ((int) (elementView.getX() + elementView.getWidth() / 2) / scale);
                                        int weekY = (int) ((int) elementView.getY() / scale);
                                        androidx.recyclerview.widget.a_2.q("WEEK \u4f4d\u7f6e\uff1a", weekX, "  ", weekY);
                                        builder.addTypedCommand(DialItemType.ITEM_TYPE_WEEK, elementView.getTextColor(), weekX, weekY);
                                        break;
                                    }
                                default:
                                    break;
                            }
                        }
                    }
                }
                int pointerSerial = customDialActivity.pointerSerial;
                // Pointer hands need both a chosen style and a design entity. baseIndex 1 then
                // goes into the header instead of 0.
                if (pointerSerial != -1 && customDialActivity.dialDesignEntity != null) {
                    builder.baseIndex = 1;
                    // The layout entry at pointerSerial must be a DialPointerBean. Its hourRowX
                    // and hourRowY place the hour hand, which spins about the screen center, e.g.
                    // 180,180 on a 360x360 screen.
                    DialPointerBean baseLayout = (DialPointerBean) builder.getLayouts().get(pointerSerial);
                    int pointerX = baseLayout.hourRowX;
                    int width14 = builder.screenWidth;
                    int centerX = width14 / 2;
                    int height14 = builder.screenHeight;
                    int centerY = height14 / 2;
                    // pointer file name
                    String pointerFile;
                    // The hour-hand asset is chosen by screen size. 320x386 and 320x385 share one
                    // asset, and any size not listed falls back to the 228 round asset.
                    if (width14 == 360 && height14 == 360) {
                        pointerFile = "RoundDialItem/pointer_hour_hand_%s.png";
                    } else if (width14 == 240 && height14 == 240) {
                        pointerFile = "dialItem/pointer_hour_hand_%s.png";
                    } else if (width14 == 172 && height14 == 320) {
                        pointerFile = "dialItem/pointer_hour_hand_%s_172_320.png";
                    } else if (width14 == 240 && height14 == 280) {
                        pointerFile = "dialItem/pointer_hour_hand_%s.png";
                    } else if (width14 == 240 && height14 == 286) {
                        pointerFile = "dialItem/pointer_hour_hand_%s.png";
                    } else if (width14 == 410 && height14 == 502) {
                        pointerFile = "dialItem/pointer_hour_hand_410_502_%s.png";
                    } else if ((width14 != 320 || height14 != 386) && (width14 != 320 || height14 != 385)) {
                        if (width14 == 312 && height14 == 312) {
                            pointerFile = "RoundDialItem/pointer_hour_hand_312_%s.png";
                        } else if (width14 == 466 && height14 == 466) {
                            pointerFile = "RoundDialItem/pointer_hour_hand_466_%s.png";
                        } else if (width14 == 390 && height14 == 390) {
                            pointerFile = "RoundDialItem/pointer_hour_hand_390_%s.png";
                        } else if (width14 == 390 && height14 == 450) {
                            pointerFile = "dialItem/pointer_hour_%s_390_450.png";
                        } else {
                            pointerFile = "RoundDialItem/pointer_hour_hand_228_%s.png";
                        }
                    } else {
                        pointerFile = "dialItem/pointer_hour_hand_%s_320_385.png";
                    }
                    // The number passed with the pattern is pointerSerial + 1, one more than the
                    // layout index used above.
                    String pointerPath = androidx.recyclerview.widget.a_2.n(new Object[]{pointerSerial + 1}, 1, pointerFile, "format(...)");
                    int cursor2 = builder.resourceData.length;
                    InputStream open3 = UIUtils.getContext().getAssets().open(pointerPath);
                    Bitmap decodeStream2 = BitmapFactory.decodeStream(open3);
                    int width15 = decodeStream2.getWidth();
                    int height15 = decodeStream2.getHeight();
                    byte[] dataBeforePointer = builder.resourceData;
                    String builderBraceletType = builder.styleCode;
                    // Same encoding split as the digits: color then alpha for "100", one block
                    // otherwise, both starting at cursor2, the length before the append.
                    if (builderBraceletType != null && "100".equals(builderBraceletType)) {
                        byte[] colorBytes = ByteUtils.bitmapToColorBytes(decodeStream2);
                        byte[] alphaBytes = ByteUtils.bitmapToAlphaBytes(decodeStream2);
                        System.arraycopy(dataBeforePointer, 0, builder.resourceData = new byte[dataBeforePointer.length + colorBytes.length + alphaBytes.length], 0, dataBeforePointer.length);
                        System.arraycopy(colorBytes, 0, builder.resourceData, cursor2, colorBytes.length);
                        System.arraycopy(alphaBytes, 0, builder.resourceData, colorBytes.length + cursor2, alphaBytes.length);
                    } else {
                        byte[] pointerBytes = ByteUtils.bitmapToBytes(decodeStream2);
                        System.arraycopy(dataBeforePointer, 0, builder.resourceData = new byte[dataBeforePointer.length + pointerBytes.length], 0, dataBeforePointer.length);
                        System.arraycopy(pointerBytes, 0, builder.resourceData, cursor2, pointerBytes.length);
                    }
                    // The hour hand keeps its asset's unscaled size. The minute and second hands
                    // are then added by the builder, the second hand with the entity's tint.
                    DialItemBean dialItemBean2 = new DialItemBean(DialItemType.ITEM_TYPE_ROT_HOUR, cursor2, pointerX, baseLayout.hourRowY);
                    dialItemBean2.width = width15;
                    dialItemBean2.high = height15;
                    dialItemBean2.spinCenterX = centerX;
                    dialItemBean2.spinCenterY = centerY;
                    builder.addScaledCommand(dialItemBean2);
                    builder.addMinuteHand(customDialActivity.pointerSerial);
                    DialDesignEntity dialDesignEntity5 = customDialActivity.dialDesignEntity;
                    // A tint of 0 is replaced with the white color and written back into the
                    // entity, so later saves also see white.
                    if (dialDesignEntity5.dialPinterTintColor == 0) {
                        int white = R.color.white;
                        dialDesignEntity5.dialPinterTintColor = ContextCompat.getColor(UIUtils.getContext(), white);
                    }
                    int q1 = customDialActivity.pointerSerial;
                    DialDesignEntity dialDesignEntity6 = customDialActivity.dialDesignEntity;
                    builder.addSecondHand(q1, dialDesignEntity6.dialPinterTintColor);
                }

                // With no pointer, no time view and POINTER_SUPPORT_NOT unset, the save stops with
                // an error toast. Nothing is sent or written, but the activity keeps the dialId
                // set above.
                if (customDialActivity.pointerSerial == -1 && customDialActivity.dialTimeView == null && !SpUtils.getBoolean("POINTER_SUPPORT_NOT", false)) {
                    int errorRes = StringRes.custom_save_watchface_error;
                    String string2 = UIUtils.getContext().getResources().getString(errorRes);
                    customDialActivity.showToast(string2);
                } else {
                    byte[] dataBeforeCommands = builder.resourceData;
                    // length is where the command buffer starts and goes into header bytes 36 to
                    // 39. Commands come last, so every resource offset they hold is already fixed.
                    int length = dataBeforeCommands.length;
                    System.arraycopy(dataBeforeCommands, 0, builder.resourceData = new byte[dataBeforeCommands.length + builder.commandBuffer.length], 0, dataBeforeCommands.length);
                    byte[] commandBuffer = builder.commandBuffer;
                    System.arraycopy(commandBuffer, 0, builder.resourceData, length, commandBuffer.length);

                    // checksum over everything after the 64-byte header
                    byte[] fullData = builder.resourceData;
                    // The first 64 bytes are left out, so writing the header afterwards leaves the
                    // checksum matching. The data must therefore be at least 64 bytes long.
                    int checkedLength = fullData.length - 64;
                    byte[] checkedBytes = new byte[checkedLength];
                    System.arraycopy(fullData, 64, checkedBytes, 0, checkedLength);
                    CRC32 checksum = new CRC32();
                    checksum.update(checkedBytes, 0, checkedLength);
                    long value = checksum.getValue();
                    int length2 = builder.resourceData.length;
                    int baseIndex = builder.baseIndex;

                    // Header layout: 0-3 checksum, 4-7 fixed bytes, 8-11 total length, 12-15
                    // fixed, 16-19 screen size, 20-23 dial id, 24-27 builder bitmap size, 28-35
                    // headerSize and dataSize, 36-39 command offset, 40-43 cursor, 44-45
                    // sequenceNumber, 46-47 zero, 48-49 baseIndex. Bytes 50 to 63 stay 0xFF.
                    byte[] header = new byte[64];
                    for (int i = 0; i < 64; i++) {
                        header[i] = -1;
                    }
                    System.arraycopy(ByteUtils.intToBytes((int) value), 0, header, 0, 4);
                    header[4] = 74;
                    header[5] = 75;
                    header[6] = 68;
                    header[7] = 90;
                    System.arraycopy(ByteUtils.intToBytes(length2), 0, header, 8, 4);
                    header[12] = (byte) 64;
                    // Byte 13 is set to 0, and the same value fills byte 15.
                    byte zero = header[13] = (byte) 0;
                    header[14] = (byte) 1;
                    header[15] = zero;
                    int screenWidth = builder.screenWidth;
                    // 16-bit fields are written low byte first, e.g. a width of 466 becomes 0xD2
                    // then 0x01.
                    header[16] = (byte) (screenWidth & 0xff);
                    header[17] = (byte) (screenWidth >> 8 & 0xff);
                    int screenHeight = builder.screenHeight;
                    header[18] = (byte) (screenHeight & 0xff);
                    header[19] = (byte) (screenHeight >> 8 & 0xff);
                    // Only the first four bytes of longToBytes(dialId) fit in the header.
                    System.arraycopy(ByteUtils.longToBytes(dialId), 0, header, 20, 4);
                    int bitmapWidth = builder.bitmapWidth;
                    header[24] = (byte) (bitmapWidth & 0xff);
                    header[25] = (byte) (bitmapWidth >> 8 & 0xff);
                    int bitmapHeight = builder.bitmapHeight;
                    header[26] = (byte) (bitmapHeight & 0xff);
                    header[27] = (byte) (bitmapHeight >> 8 & 0xff);
                    System.arraycopy(ByteUtils.intToBytes(builder.headerSize), 0, header, 28, 4);
                    System.arraycopy(ByteUtils.intToBytes(builder.dataSize), 0, header, 32, 4);
                    System.arraycopy(ByteUtils.intToBytes(length), 0, header, 36, 4);
                    System.arraycopy(ByteUtils.intToBytes(builder.cursor), 0, header, 40, 4);
                    int sequenceNumber = builder.sequenceNumber;
                    header[44] = (byte) (sequenceNumber & 0xff);
                    header[45] = (byte) (sequenceNumber >> 8 & 0xff);
                    header[46] = 0;
                    header[47] = 0;
                    header[48] = (byte) (baseIndex & 0xff);
                    header[49] = (byte) (baseIndex >> 8 & 0xff);
                    // The header overwrites bytes 0 to 63 of the data, so the builder must leave
                    // them as reserved space; any resource placed there would be lost.
                    System.arraycopy(header, 0, builder.resourceData, 0, 64);
                    String headerLogTag = LogConfig.tag;
                    androidx.recyclerview.widget.a_2.r("\u81ea\u5b9a\u4e49\u8868\u76d8\u6570\u636e: makefile fileHeadBytes 64, ",
                            ByteUtils.toHexString(header));
                    byte[] dialData = builder.resourceData;
                    v0_2.g("\u81ea\u5b9a\u4e49\u8868\u76d8\u6570\u636e: dialId " + dialId);
                    // The command carries the activity's dialPosition and the final data length.
                    // It is passed to sendData before the file is written.
                    byte[] m = BleCommandBuilder.getInstance().buildDialCommand(customDialActivity.dialPosition, dialData.length);
                    androidx.recyclerview.widget.a_2.p("\u8f93\u51fadialPosition==", customDialActivity.dialPosition);
                    BluetoothDataSyncManager.Companion dfuCompanion = BluetoothDataSyncManager.Companion;
                    v0_2.q().sendData(m);
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(dialData);
                    String dirPath;
                    File file2 = new File(dirPath = absolutePath, "dial.bin");
                    int defaultMode = ReflectionUtils.defaultMode;
                    // The file is created first if it is missing, then the whole dial data is
                    // written into it. Its path is stored in pendingDialSetting.
                    if (!ReflectionUtils.isFileExists(file2.getAbsolutePath())) {
                        ReflectionUtils.createFile(dirPath, "dial.bin");
                    }
                    SportUtils.writeStreamToFile(byteArrayInputStream, file2);
                    v0_2.g("\u81ea\u5b9a\u4e49\u8868\u76d8\u6587\u4ef6\u751f\u6210: " + file2.getAbsolutePath());
                    String absolutePath2 = file2.getAbsolutePath();
                    customDialActivity.pendingDialSetting = absolutePath2;
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including asset reads and bitmap work, is rethrown unchanged and
            // unwrapped, after the dialog has already closed.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions (asset reads) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
