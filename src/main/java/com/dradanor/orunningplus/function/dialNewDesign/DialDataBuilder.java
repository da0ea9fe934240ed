/*
 * Builds a watch-face payload in two byte arrays that grow as methods are called. resourceData
 * holds a 64-byte header, the background bitmap, every later image and the size/offset tables for
 * those images. commandBuffer collects 48-byte records that point into resourceData by offset.
 * Most add methods load PNG assets, may tint and scale them, append their bytes, then append a
 * record through addPlacementCommand, addScaledCommand or addPictureCommand. Offsets are read from
 * resourceData.length just before each append, and every record takes the next sequenceNumber, so
 * calls must run one after another in the order the face needs. styleCode "100" changes how images
 * are stored and sets byte 26 of records, and a 228x228 screen shifts the coordinates that are
 * written.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.dradanor.orunningplus.AppServices;
import com.dradanor.orunningplus.OSportApplication;
import bytes.ByteUtils;
import dialdesign.DialDirection;
import imaging.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Every append replaces resourceData or commandBuffer with a new, larger array, so a reference
 * taken from either field before a later add call no longer shows the newest bytes.
 */
public final class DialDataBuilder {
    /**
     * These exact width/height pairs choose the pointer layout table and the asset paths. A
     * 228x228 screen also makes each record writer add 6 to x and 12 to y.
     */
    public final int screenWidth;
    public final int screenHeight;
    /**
     * Number of zero bytes at the start of resourceData. The background bytes are copied right
     * after them, so the background always begins at offset 64.
     */
    public final int headerSize;
    /**
     * Width times height times 2, so a 240x240 background gives 115200. The constructor only
     * computes it and never checks it against the length of the background bytes.
     */
    public final int dataSize;
    /**
     * Exactly "100" stores most images as a colour block followed by an alpha block and sets byte
     * 26 of records. Any other value, null included, stores a single bitmapToBytes block.
     */
    public final String styleCode;
    public final int bitmapWidth;
    public final int bitmapHeight;
    /**
     * The hand methods set this to 1 before reading a layout. This class only assigns it and never
     * reads it.
     */
    public int baseIndex;
    /**
     * Every table entry and every record offset is an index into this array. Each one is the
     * array's length taken just before the matching bytes were appended.
     */
    public byte[] resourceData;
    /**
     * Each record writer post-increments this. Only its low 8 bits are stored, so the 257th record
     * carries 0 again.
     */
    public int sequenceNumber;
    /**
     * Records are stored in call order with no gaps, so record k starts at byte 48*k.
     */
    public byte[] commandBuffer;
    public int cursor;
    /**
     * addVariableImage puts this value into its item and refuses to run while it is 0, which is
     * the default for the field.
     */
    public int variableSlot;
    public final byte[] numberTable;
    /**
     * Set by addNumberImages to the offset of the digit table it appends.
     */
    public int bufferEnd;

    /**
     * The Bitmap is the background. Afterwards resourceData is the 64-byte header followed by
     * ByteUtils.bitmapToBytes(bitmap), and commandBuffer is empty.
     */
    public DialDataBuilder(Bitmap bitmap, int screenWidth, int screenHeight, String styleCode) {
        this.baseIndex = 1;
        this.headerSize = 64;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.styleCode = styleCode;
        this.numberTable = new byte[136];
        this.commandBuffer = new byte[0];
        resourceData = new byte[64];
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        // This uses the bitmap's own size, not screenWidth and screenHeight, so a background that
        // does not match the screen gives a different value.
        dataSize = bitmapWidth * bitmapHeight * 2;
        byte[] bitmapBytes = ByteUtils.bitmapToBytes(bitmap);
        byte[] temp = resourceData;
        // The header array is copied into a bigger array, so its 64 bytes stay zero and the
        // background lands at headerSize.
        resourceData = new byte[temp.length + bitmapBytes.length];
        System.arraycopy(temp, 0, resourceData, 0, temp.length);
        System.arraycopy(bitmapBytes, 0, resourceData, headerSize, bitmapBytes.length);
        int currentLength = resourceData.length;
    }

    /**
     * 根据不同的表盘尺寸动态返回指针布局配置
     * 该方法根据设备的屏幕分辨率返回不同的指针位置配置
     */
    public final ArrayList getLayouts() {
        // Each branch matches an exact width/height pair and returns a new list of six
        // DialPointerBean entries, one per pointer style. The hand methods call get(index) on this
        // list, so only 0 to 5 are usable; any other index makes ArrayList.get throw before an
        // asset is opened.
        int w = screenWidth;
        int h = screenHeight;
        if (w == 360 && h == 360) {
            return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(168, 77, 168, 39, 177, 14, 171, 171), new DialPointerBean(168, 77, 168, 38, 177, 12, 171, 171), new DialPointerBean(168, 77, 168, 38, 176, 12, 171, 171), new DialPointerBean(171, 47, 171, 16, 176, 16, 169, 169), new DialPointerBean(169, 69, 169, 19, 177, 13, 172, 172), new DialPointerBean(168, 78, 168, 28, 171, 23, 172, 172)});
        } else if (w == 240 && h == 240) {
            return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(110, 36, 110, 13, 112, 6, 112, 112), new DialPointerBean(114, 36, 114, 8, 113, 3, 112, 112), new DialPointerBean(110, 26, 110, 8, 117, 3, 112, 112), new DialPointerBean(108, 36, 108, 16, 113, 2, 113, 113), new DialPointerBean(110, 32, 110, 3, 113, 1, 111, 111), new DialPointerBean(108, 29, 108, 7, 117, 1, 112, 112)});
        } else if (w == 172 && h == 320) {
            return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(79, 109, 79, 85, 83, 80, 81, 155), new DialPointerBean(82, 101, 82, 83, 81, 79, 80, 154), new DialPointerBean(79, 103, 79, 85, 83, 79, 79, 153), new DialPointerBean(78, 102, 78, 83, 82, 78, 81, 155), new DialPointerBean(78, 100, 78, 79, 81, 79, 80, 154), new DialPointerBean(78, 98, 78, 80, 83, 79, 80, 154)});
        } else if (w == 240 && h == 280) {
            return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(110, 56, 110, 33, 112, 26, 112, 132), new DialPointerBean(114, 56, 114, 28, 113, 23, 112, 132), new DialPointerBean(110, 46, 110, 28, 117, 23, 112, 132), new DialPointerBean(110, 57, 108, 36, 113, 22, 113, 133), new DialPointerBean(110, 52, 109, 23, 113, 21, 111, 131), new DialPointerBean(108, 49, 108, 27, 117, 21, 112, 132)});
        } else if (w == 240 && h == 286) {
            return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(110, 59, 110, 36, 112, 29, 112, 135), new DialPointerBean(114, 59, 114, 31, 113, 26, 112, 135), new DialPointerBean(110, 49, 110, 31, 117, 26, 112, 135), new DialPointerBean(110, 60, 108, 39, 113, 25, 113, 136), new DialPointerBean(110, 55, 109, 26, 113, 24, 111, 134), new DialPointerBean(108, 52, 108, 30, 117, 24, 112, 135)});
        } else if (w == 312 && h == 312) {
            // For 312x312 the first three styles are identical, as are the first three for 466x466
            // and 390x390, so those styles share positions and differ only in their images.
            return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(146, 59, 146, 20, 153, 10, 148, 148), new DialPointerBean(146, 59, 146, 20, 153, 10, 148, 148), new DialPointerBean(146, 59, 146, 20, 153, 10, 148, 148), new DialPointerBean(147, 59, 147, 20, 153, 10, 146, 146), new DialPointerBean(145, 59, 145, 20, 153, 10, 148, 148), new DialPointerBean(144, 59, 144, 20, 147, 10, 148, 148)});
        } else if (w == 466 && h == 466) {
            return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(219, 100, 219, 42, 229, 20, 222, 222), new DialPointerBean(219, 100, 219, 42, 229, 20, 222, 222), new DialPointerBean(219, 100, 219, 42, 229, 20, 222, 222), new DialPointerBean(223, 80, 223, 32, 229, 22, 220, 220), new DialPointerBean(219, 90, 219, 25, 229, 22, 223, 223), new DialPointerBean(218, 102, 218, 37, 222, 22, 226, 226)});
        } else if (w == 410 && h == 502) {
            return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(112, 125, 149, 88, 189, 58, 196, 242), new DialPointerBean(121, 122, 165, 78, 180, 61, 196, 242), new DialPointerBean(107, 130, 159, 78, 179, 68, 196, 242), new DialPointerBean(96, 140, 156, 80, 199, 60, 196, 242), new DialPointerBean(111, 122, 162, 70, 182, 59, 193, 239), new DialPointerBean(111, 123, 159, 75, 188, 59, 197, 243)});
        } else if (w == 320 && h == 386 || w == 320 && h == 385) {
            return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(88, 93, 117, 64, 147, 41, 153, 185), new DialPointerBean(94, 91, 129, 56, 137, 47, 153, 185), new DialPointerBean(85, 96, 125, 56, 141, 47, 153, 185), new DialPointerBean(65, 105, 122, 58, 141, 44, 153, 185), new DialPointerBean(86, 91, 127, 50, 142, 42, 151, 183), new DialPointerBean(88, 91, 125, 54, 146, 42, 153, 185)});
        } else if (w == 390 && h == 390) {
            return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(100, 84, 158, 35, 146, 41, 185, 185), new DialPointerBean(100, 84, 158, 35, 146, 41, 185, 185), new DialPointerBean(100, 84, 158, 35, 146, 41, 185, 185), new DialPointerBean(118, 67, 159, 26, 146, 41, 184, 184), new DialPointerBean(108, 75, 162, 21, 146, 41, 186, 186), new DialPointerBean(97, 85, 151, 31, 140, 47, 189, 189)});
        } else if (w == 390 && h == 450) {
            return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(106, 106, 141, 71, 179, 42, 187, 217), new DialPointerBean(116, 102, 158, 60, 127, 66, 187, 217), new DialPointerBean(102, 110, 152, 60, 127, 77, 187, 217), new DialPointerBean(92, 119, 92, 119, 126, 92, 187, 217), new DialPointerBean(105, 103, 144, 56, 124, 102, 184, 214), new DialPointerBean(105, 104, 148, 61, 144, 77, 187, 217)});
        }
        // Every size not matched above, 228x228 included, falls back to this table. For 228x228
        // the record writers then add their (6, 12) shift.
        return kotlin.collections.CollectionsKt.arrayListOf(new DialPointerBean[]{new DialPointerBean(112, 56, 112, 27, 117, 15, 108, 108), new DialPointerBean(112, 58, 112, 27, 117, 17, 108, 108), new DialPointerBean(112, 56, 112, 27, 117, 15, 108, 108), new DialPointerBean(113, 56, 113, 27, 117, 15, 106, 106), new DialPointerBean(111, 56, 111, 27, 117, 15, 107, 107), new DialPointerBean(110, 56, 110, 27, 113, 15, 107, 107)});
    }

    /**
     * 向表盘数据构建器中添加电池图标以显示电池电量指示
     * 该方法生成多个电池图标图像，表示不同电量级别（0-6级）
     */
    public final void addBatteryIcons(int x, int y, int iconWidth, int iconHeight, DialDirection direction) throws IOException {
        Bitmap bitmap;
        // A null direction fails here, before any bytes are appended.
        Intrinsics.checkNotNullParameter(direction, "direction");
        String pathPrefix;
        // DialDirection.Vertical picks the pointer_battery images, and every other value picks
        // number_battery.
        if (direction == DialDirection.Vertical) {
            pathPrefix = "RoundDialItem/pointer_battery_%s.png";
        } else {
            pathPrefix = "RoundDialItem/number_battery_%s.png";
        }
        // Seven 8-byte entries, one for each level 0 to 6. Each entry holds the width (2 bytes,
        // low first), the height (2 bytes, low first), and 4 bytes from ByteUtils.intToBytes of
        // where that level's image starts.
        byte[] bitmapInfoBytes = new byte[56];
        for (int i = 0; i < 7; i++) {
            byte[] tempData;
            int offset = i * 8;
            // Read before this level's bytes are appended, so it is the offset where the level's
            // image will begin.
            int dataLength = resourceData.length;
            String formattedPath = androidx.recyclerview.widget.a_2.n(new Object[]{i}, 1, pathPrefix, "format(...)");
            OSportApplication.Companion.getClass();
            // A missing asset throws IOException out of the method. Levels already appended stay
            // in resourceData, but their table and record are never written.
            InputStream imageStream = AppServices.getAppContext().getAssets().open(formattedPath);
            Intrinsics.checkNotNullExpressionValue(imageStream, "UIUtils.getContext().assets.open(format)");
            Bitmap decodedBitmap = BitmapFactory.decodeStream(imageStream);
            Intrinsics.checkNotNullExpressionValue(decodedBitmap, "bitmap");
            int originalWidth = decodedBitmap.getWidth();
            int originalHeight = decodedBitmap.getHeight();
            // The factors map the decoded size onto iconWidth x iconHeight. For example, a 40x20
            // asset with a 20x10 target gives 0.5 on both axes, and createBitmap returns about
            // 20x10.
            float scaleX = (float) iconWidth / originalWidth;
            float scaleY = (float) iconHeight / originalHeight;
            Matrix matrix = new Matrix();
            // These clamps run after the factors are computed, so they only change the source
            // rectangle passed to createBitmap.
            if (originalWidth <= 0) {
                originalWidth = 1;
            }
            if (originalHeight <= 0) {
                originalHeight = 1;
            }
            matrix.postScale(scaleX, scaleY);
            bitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, originalWidth, originalHeight, matrix, true);
            // The entry records the size of the scaled bitmap, which may differ by a pixel from
            // iconWidth and iconHeight after float scaling.
            int targetWidth = bitmap.getWidth();
            int targetHeight = bitmap.getHeight();
            tempData = resourceData;
            // The condition is true only when styleCode is non-null and equals "100". Then the
            // colour bytes start at dataLength and the alpha bytes follow straight after them.
            if (!(styleCode == null || !Intrinsics.areEqual(styleCode, "100"))) {
                byte[] colorData = ByteUtils.bitmapToColorBytes(bitmap);
                byte[] alphaData = ByteUtils.bitmapToAlphaBytes(bitmap);
                resourceData = new byte[tempData.length + colorData.length + alphaData.length];
                System.arraycopy(tempData, 0, resourceData, 0, tempData.length);
                System.arraycopy(colorData, 0, resourceData, dataLength, colorData.length);
                System.arraycopy(alphaData, 0, resourceData, colorData.length + dataLength, alphaData.length);
            } else {
                byte[] bitmapData = ByteUtils.bitmapToBytes(bitmap);
                resourceData = new byte[tempData.length + bitmapData.length];
                System.arraycopy(tempData, 0, resourceData, 0, tempData.length);
                System.arraycopy(bitmapData, 0, resourceData, dataLength, bitmapData.length);
            }
            // The increments leave currentIndex at offset + 4, so the start offset fills offset +
            // 4 to offset + 7. For level 2 the whole entry occupies bytes 16 to 23.
            int currentIndex = offset + 1;
            bitmapInfoBytes[offset] = (byte) (targetWidth & 255);
            currentIndex++;
            bitmapInfoBytes[currentIndex - 1] = (byte) (targetWidth >> 8 & 255);
            currentIndex++;
            bitmapInfoBytes[currentIndex - 1] = (byte) (targetHeight & 255);
            currentIndex++;
            bitmapInfoBytes[currentIndex - 1] = (byte) (targetHeight >> 8 & 255);
            byte[] currentData22 = ByteUtils.intToBytes(dataLength);
            System.arraycopy(currentData22, 0, bitmapInfoBytes, currentIndex, 4);

        }
        // The table goes after the last image. Its own offset becomes the item's startPosition, so
        // the record points at the table and the table points at the seven images.
        byte[] tempData = resourceData;
        int currentIndex = tempData.length;
        resourceData = new byte[tempData.length + 56];
        System.arraycopy(tempData, 0, resourceData, 0, tempData.length);
        System.arraycopy(bitmapInfoBytes, 0, resourceData, currentIndex, 56);
        // The item is ITEM_TYPE_BAR with 7 variable images. It is placed with isVertical false, so
        // in style "100" byte 26 becomes 1 whatever direction was passed.
        DialItemBean batteryItem = new DialItemBean(DialItemType.ITEM_TYPE_BAR, currentIndex, x, y);
        batteryItem.variableImageCount = 7;
        addPlacementCommand(batteryItem, false);
    }

    /**
     * 添加基本类型命令到命令缓冲区
     * 创建并添加一个48字节的命令到命令缓冲区
     */
    public final void addTypedCommand(DialItemType itemType, int colorComponent, int baseX, int baseY) {
        // A 228x228 screen moves the position 6 right and 12 down before it is encoded. The other
        // writers apply the same shift, except addScaledCommand, which shifts only the spin
        // centre.
        if (screenWidth == 228 && screenHeight == 228) {
            baseX += 6;
            baseY += 12;
        }

        byte[] commandBytes = new byte[48];

        // Any byte not written below keeps the 0xFF fill.
        for (int i = 0; i < 48; i++) {
            commandBytes[i] = -1;
        }

        // The type code is the enum ordinal, as in addPictureCommand and addScaledCommand, while
        // addPlacementCommand writes getValue().
        int commandType = itemType.ordinal();
        // 设置命令头
        commandBytes[0] = 5;
        // Post-increment means this record carries the current number and the next writer gets the
        // one after it. The & 255 keeps only the low byte.
        commandBytes[1] = (byte) (sequenceNumber++ & 255);
        commandBytes[2] = (byte) (commandType & 255);
        commandBytes[3] = (byte) (commandType >> 8 & 255);
        // Coordinates are stored as 16-bit little-endian values, so 300 is written as 0x2C then
        // 0x01. A negative value or one above 65535 keeps only its low 16 bits.
        commandBytes[4] = (byte) (baseX & 255);
        commandBytes[5] = (byte) (baseX >> 8 & 255);
        commandBytes[6] = (byte) (baseY & 255);
        commandBytes[7] = (byte) (baseY >> 8 & 255);
        commandBytes[24] = 0;

        // Byte 26 is set only in style "100". Otherwise it stays 0xFF.
        if (Intrinsics.areEqual(styleCode, "100")) {
            commandBytes[26] = 1;
        }

        commandBytes[28] = 0;
        // RGB565
        int rgb565Color = (colorComponent >> 19 & 31) << 11 | (colorComponent >> 10 & 63) << 5 | colorComponent >> 3 & 31;
        commandBytes[36] = (byte) (rgb565Color & 255);
        commandBytes[37] = (byte) (rgb565Color >> 8 & 255);
        // The buffer is replaced by a copy 48 bytes longer, with this record placed at the old
        // end.
        byte[] tempBuffer222 = commandBuffer;
        commandBuffer = new byte[tempBuffer222.length + 48];
        System.arraycopy(tempBuffer222, 0, commandBuffer, 0, tempBuffer222.length);
        System.arraycopy(commandBytes, 0, commandBuffer, tempBuffer222.length, 48);
    }

    /**
     * 添加图片命令到命令缓冲区
     */
    public final void addPictureCommand(DialItemBean item, boolean flag) {
        // The position comes from the item's rowX and rowY. It gets the same 228x228 shift as the
        // other writers.
        int rowX = item.rowX;
        int itemWidth = this.screenWidth;
        int rowY = item.rowY;
        if (itemWidth == 228 && screenHeight == 228) {
            rowX += 6;
            rowY += 12;
        }

        int width = item.width;
        int high = item.high;
        int i;

        byte[] commandBytes = new byte[48];

        for (i = 0; i < 48; i++) {
            commandBytes[i] = -1;
        }

        int commandType = item.itemType.ordinal();
        // 设置命令头
        commandBytes[0] = 0;
        commandBytes[1] = (byte) (sequenceNumber++ & 255);
        commandBytes[2] = (byte) (commandType & 255);
        commandBytes[3] = (byte) (commandType >> 8 & 255);
        commandBytes[4] = (byte) (rowX & 255);
        commandBytes[5] = (byte) (rowX >> 8 & 255);
        commandBytes[6] = (byte) (rowY & 255);
        commandBytes[7] = (byte) (rowY >> 8 & 255);

        // In style "100", flag false sets byte 26 to 1, and flag true sets 0xFF, which is the same
        // value as the fill. Outside that style, flag changes nothing.
        if (Intrinsics.areEqual(styleCode, "100")) {
            if (!flag) {
                commandBytes[26] = 1;
            } else {
                commandBytes[26] = (byte) -1;
            }
        }

        // Width and height go in bytes 28 to 31, and the item's resourceData offset goes in bytes
        // 32 to 35. Bytes 36 to 47 keep the fill.
        commandBytes[28] = (byte) (width & 255);
        commandBytes[29] = (byte) (width >> 8 & 255);
        commandBytes[30] = (byte) (high & 255);
        commandBytes[31] = (byte) (high >> 8 & 255);
        byte[] positionBytes = ByteUtils.intToBytes(item.startPosition);
        System.arraycopy(positionBytes, 0, commandBytes, 32, 4);
        byte[] tempBuffer = commandBuffer;
        commandBuffer = new byte[tempBuffer.length + 48];
        System.arraycopy(tempBuffer, 0, commandBuffer, 0, tempBuffer.length);
        System.arraycopy(commandBytes, 0, commandBuffer, tempBuffer.length, 48);
    }

    /**
     * 添加带旋转中心的指针命令到命令缓冲区
     * 用于添加针对DialItem的显示命令，包含图片尺寸、数据起始位置和旋转中心
     */
    public final void addScaledCommand(DialItemBean item) {
        int itemWidth = item.width;
        int high = item.high;
        int spinCenterX = item.spinCenterX;
        int spinCenterY = item.spinCenterY;
        // Only the spin centre gets the 228x228 shift in this writer. rowX and rowY are written
        // below exactly as given.
        if (screenWidth == 228 && screenHeight == 228) {
            spinCenterX += 6;
            spinCenterY += 12;
        }

        byte[] commandBytes = new byte[48];
        int i = 0;

        while (i < 48) {
            commandBytes[i] = -1;
            ++i;
        }

        int commandType = item.itemType.ordinal();
        // 设置命令头
        commandBytes[0] = 2;
        commandBytes[1] = (byte) (sequenceNumber++ & 255);
        commandBytes[2] = (byte) (commandType & 255);
        commandBytes[3] = (byte) (commandType >> 8 & 255);
        commandBytes[4] = (byte) (item.rowX & 255);
        commandBytes[5] = (byte) (item.rowX >> 8 & 255);
        commandBytes[6] = (byte) (item.rowY & 255);
        commandBytes[7] = (byte) (item.rowY >> 8 & 255);

        if (Intrinsics.areEqual(styleCode, "100")) {
            commandBytes[26] = 1;
        }

        // Bytes 28 to 35 follow the same layout as addPictureCommand. The spin centre then fills
        // bytes 36 to 39 as two 16-bit little-endian values. For example, the centre 120,120 of a
        // 240x240 screen is written as 0x78, 0x00, 0x78, 0x00.
        commandBytes[28] = (byte) (itemWidth & 255);
        commandBytes[29] = (byte) (itemWidth >> 8 & 255);
        commandBytes[30] = (byte) (high & 255);
        commandBytes[31] = (byte) (high >> 8 & 255);
        // 设置起始位置和旋转中心
        byte[] startPositionBytes = ByteUtils.intToBytes(item.startPosition);
        System.arraycopy(startPositionBytes, 0, commandBytes, 32, 4);
        commandBytes[36] = (byte) (spinCenterX & 255);
        commandBytes[37] = (byte) (spinCenterX >> 8 & 255);
        commandBytes[38] = (byte) (spinCenterY & 255);
        commandBytes[39] = (byte) (spinCenterY >> 8 & 255);
        byte[] tempBuffer23 = commandBuffer;
        commandBuffer = new byte[tempBuffer23.length + 48];
        System.arraycopy(tempBuffer23, 0, commandBuffer, 0, tempBuffer23.length);
        System.arraycopy(commandBytes, 0, commandBuffer, tempBuffer23.length, 48);
    }

    /**
     * 添加布局命令到命令缓冲区
     * 配置表盘项的基本属性，包括位置、可变图片数量、数据起始位置和文字颜色
     */
    public final void addPlacementCommand(DialItemBean item, boolean isVertical) {
        // Both x and y get the 228x228 shift. The same condition is checked once for each axis.
        int x = item.rowX;
        if (screenWidth == 228 && screenHeight == 228) {
            x += 6;
        }

        int y = item.rowY;
        if (screenWidth == 228 && screenHeight == 228) {
            y += 12;
        }

        int imageCount = item.variableImageCount;

        byte[] commandBytes = new byte[48];
        int index = 0;

        while (index < 48) {
            commandBytes[index] = (byte) -1;
            ++index;
        }

        // Here the type code comes from getValue() rather than ordinal().
        int commandType = item.itemType.getValue();
        // 设置命令头
        commandBytes[0] = 1;
        commandBytes[1] = (byte) (sequenceNumber++ & 255);
        commandBytes[2] = (byte) (commandType & 255);
        commandBytes[3] = (byte) (commandType >> 8 & 255);
        commandBytes[4] = (byte) (x & 255);
        commandBytes[5] = (byte) (x >> 8 & 255);
        commandBytes[6] = (byte) (y & 255);
        commandBytes[7] = (byte) (y >> 8 & 255);
        // In style "100", isVertical chooses 2 and anything else chooses 1. Outside that style,
        // byte 26 keeps 0xFF.
        if (Intrinsics.areEqual(styleCode, "100")) {
            if (isVertical) {
                commandBytes[26] = 2;
            } else {
                commandBytes[26] = 1;
            }
        }

        // Only the low byte of the image count is kept, so counts above 255 wrap. The callers in
        // this class pass 2, 4, 7 or 17.
        commandBytes[27] = (byte) (imageCount & 255);
        // In this layout the table offset sits in bytes 28 to 31, four bytes earlier than in the
        // picture and scaled records, because no width or height is stored.
        byte[] startPositionBytes = ByteUtils.intToBytes(item.startPosition);
        System.arraycopy(startPositionBytes, 0, commandBytes, 28, 4);
        // A textColor of 0 leaves bytes 32 and 33 at 0xFF. Any other value is written low byte
        // first, so 0x1234 becomes 0x34 then 0x12, and anything above bit 15 is dropped.
        if (item.textColor != 0) {
            commandBytes[32] = (byte) (item.textColor & 255);
            commandBytes[33] = (byte) (item.textColor >> 8);
        }

        byte[] tempBuffer2 = commandBuffer;
        commandBuffer = new byte[tempBuffer2.length + 48];
        System.arraycopy(tempBuffer2, 0, commandBuffer, 0, tempBuffer2.length);
        System.arraycopy(commandBytes, 0, commandBuffer, tempBuffer2.length, 48);
    }

    /**
     * 添加温度单位图标（摄氏度和华氏度图标）
     */
    public final void addTempUnitIcons(int x, int y, int iconWidth, int iconHeight, int color) throws IOException {
        // Index 0 is the first asset and index 1 the second, and the table entries follow the same
        // order.
        String[] spriteFiles = new String[]{"dialItem/temp_unit_c.png", "dialItem/temp_unit_f.png"};
        // Two 8-byte entries in the same layout as the battery table: width, height, then the
        // start offset.
        byte[] bitmapInfoBytes = new byte[16];
        for (int i = 0; i < 2; ++i) {
            int i2 = i * 8;
            // Read before this icon is appended, so it is where the icon's bytes will begin.
            int dataLength = resourceData.length;
            String spriteFile = spriteFiles[i];
            OSportApplication.Companion.getClass();
            InputStream imageStream = AppServices.getAppContext().getAssets().open(spriteFile);
            Intrinsics.checkNotNullExpressionValue(imageStream, "UIUtils.getContext().assets.open(format)");
            Bitmap bitmap = BitmapFactory.decodeStream(imageStream);

            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");

            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // The factors map the asset onto iconWidth x iconHeight, as in addBatteryIcons.
            float scaleX = (float) iconWidth / bitmapWidth;
            float scaleY = (float) iconHeight / bitmapHeight;
            Matrix matrix = new Matrix();
            // 确保图片尺寸大于0
            if (bitmapWidth <= 0) {
                bitmapWidth = 1;
            }

            if (bitmapHeight <= 0) {
                bitmapHeight = 1;
            }

            matrix.postScale(scaleX, scaleY);
            Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            // The scaled icon is painted in the text colour; a colour of 0 keeps it as drawn.
            if (color != 0) {
                bitmap2 = tools.DateUtils.tintBitmap(bitmap2, color);
            }

            // The size is read after the optional tint, so the table entry matches the bytes
            // appended below.
            int newBitmapWidth = bitmap2.getWidth();
            int newBitmapHeight = bitmap2.getHeight();
            byte[] tempBuffer22 = resourceData;
            byte[] bitmapColorData;
            byte[] alphaChannelData;
            // In style "100" the colour and alpha blocks sit back to back from dataLength.
            // Otherwise a single bitmapToBytes block is stored there.
            if (Intrinsics.areEqual(styleCode, "100")) {
                bitmapColorData = ByteUtils.bitmapToColorBytes(bitmap2);
                alphaChannelData = ByteUtils.bitmapToAlphaBytes(bitmap2);
                resourceData = new byte[tempBuffer22.length + bitmapColorData.length + alphaChannelData.length];
                System.arraycopy(tempBuffer22, 0, resourceData, 0, tempBuffer22.length);
                System.arraycopy(bitmapColorData, 0, resourceData, dataLength, bitmapColorData.length);
                System.arraycopy(alphaChannelData, 0, resourceData, bitmapColorData.length + dataLength, alphaChannelData.length);
            } else {
                bitmapColorData = ByteUtils.bitmapToBytes(bitmap2);
                resourceData = new byte[tempBuffer22.length + bitmapColorData.length];
                System.arraycopy(tempBuffer22, 0, resourceData, 0, tempBuffer22.length);
                System.arraycopy(bitmapColorData, 0, resourceData, dataLength, bitmapColorData.length);
            }

            int currentIndex = i2 + 1;
            bitmapInfoBytes[i2] = (byte) (newBitmapWidth & 255);
            currentIndex++;
            bitmapInfoBytes[currentIndex - 1] = (byte) (newBitmapWidth >> 8 & 255);
            currentIndex++;
            bitmapInfoBytes[currentIndex - 1] = (byte) (newBitmapHeight & 255);
            currentIndex++;
            bitmapInfoBytes[currentIndex - 1] = (byte) (newBitmapHeight >> 8 & 255);
            byte[] currentData22 = ByteUtils.intToBytes(dataLength);
            System.arraycopy(currentData22, 0, bitmapInfoBytes, currentIndex, 4);
        }


        // The 16-byte table is appended last. Its offset becomes the startPosition of an
        // ITEM_TYPE_TEMP_UNIT item with two images at (x, y).
        byte[] previousData = resourceData;
        int tableStart = previousData.length;
        resourceData = new byte[previousData.length + 16];
        System.arraycopy(previousData, 0, resourceData, 0, previousData.length);
        System.arraycopy(bitmapInfoBytes, 0, resourceData, tableStart, 16);
        DialItemBean tempUnitItem = new DialItemBean(DialItemType.ITEM_TYPE_TEMP_UNIT, tableStart, x, y);
        tempUnitItem.variableImageCount = 2;
        addPlacementCommand(tempUnitItem, false);
    }

    /**
     * 添加可变形象图片到表盘项
     */
    public final void addVariableImage(DialItemType itemType, int startIndex, int count) throws Exception {
        // Because variableSlot starts at 0, a caller must set it before calling this method.
        // Otherwise an Exception is thrown and neither buffer changes.
        if (variableSlot == 0) {
            throw new Exception("未设置数字表盘可变图片‘时’或‘分’");
        }

        // variableSlot, startIndex and count go into the same constructor positions that the other
        // methods use for the table offset, x and y.
        DialItemBean dialItem = new DialItemBean(itemType, variableSlot, startIndex, count);
        // The image count is fixed at 17 whatever count is passed.
        dialItem.variableImageCount = 17;
        addPlacementCommand(dialItem, false);
    }

    /**
     * 创建并添加数字图片到表盘
     */
    public final void addNumberImages(int color, int digitWidth, int digitHeight) throws IOException {
        // 136 bytes are reserved, but the ten digits fill only 80. Bytes 80 to 135 keep the 0xFF
        // fill.
        byte[] bitmapInfoBytes = new byte[136];

        for (int i = 0; i < 136; ++i) {
            bitmapInfoBytes[i] = -1;
        }

        for (int digit = 0; digit < 10; ++digit) {
            // Digit d owns bytes 8*d to 8*d + 7 of the table, so digit 9 ends at byte 79.
            int offset = digit * 8;
            int dataLength = resourceData.length;
            String formattedPath = androidx.recyclerview.widget.a_2.n(new Object[]{digit}, 1, "dialItem/number_%s.png", "format(...)");
            OSportApplication.Companion.getClass();
            InputStream imageStream = AppServices.getAppContext().getAssets().open(formattedPath);
            Intrinsics.checkNotNullExpressionValue(imageStream, "UIUtils.getContext().assets.open(format)");
            Bitmap decodedBitmap = BitmapFactory.decodeStream(imageStream);
            // Each digit is painted in the value colour before scaling; a colour of 0 keeps it as
            // drawn.
            if (color != 0) {
                decodedBitmap = tools.DateUtils.tintBitmap(decodedBitmap, color);
            }

            Intrinsics.checkNotNullExpressionValue(decodedBitmap, "bitmap");

            int originalWidth = decodedBitmap.getWidth();
            int originalHeight = decodedBitmap.getHeight();
            // The factors are taken from the already tinted bitmap, so the tint is resampled to
            // digitWidth x digitHeight along with the shape.
            float scaleX = (float) digitWidth / originalWidth;
            float scaleY = (float) digitHeight / originalHeight;
            Matrix matrix = new Matrix();
            if (originalWidth <= 0) {
                originalWidth = 1;
            }

            if (originalHeight <= 0) {
                originalHeight = 1;
            }

            matrix.postScale(scaleX, scaleY);
            Bitmap scaledBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, originalWidth, originalHeight, matrix, true);
            int targetWidth = scaledBitmap.getWidth();
            int targetHeight = scaledBitmap.getHeight();
            byte[] tempData = resourceData;
            // Digits are stored as alpha bytes only, in every style, so styleCode has no effect
            // here.
            byte[] alphaData = ByteUtils.bitmapToAlphaBytes(scaledBitmap);
            resourceData = new byte[tempData.length + alphaData.length];
            System.arraycopy(tempData, 0, resourceData, 0, tempData.length);
            System.arraycopy(alphaData, 0, resourceData, dataLength, alphaData.length);
            int currentIndex = offset + 1;
            bitmapInfoBytes[offset] = (byte) (targetWidth & 255);
            currentIndex++;
            bitmapInfoBytes[currentIndex - 1] = (byte) (targetWidth >> 8 & 255);
            currentIndex++;
            bitmapInfoBytes[currentIndex - 1] = (byte) (targetHeight & 255);
            currentIndex++;
            bitmapInfoBytes[currentIndex - 1] = (byte) (targetHeight >> 8 & 255);
            byte[] positionBytes = ByteUtils.intToBytes(dataLength);
            System.arraycopy(positionBytes, 0, bitmapInfoBytes, currentIndex, 4);
        }

        byte[] tempData = resourceData;
        // bufferEnd records where the table starts. No record is appended here, so bufferEnd is
        // the only place this class keeps that offset.
        int tableStart = bufferEnd = tempData.length;
        resourceData = new byte[tempData.length + 136];
        System.arraycopy(tempData, 0, resourceData, 0, tempData.length);
        System.arraycopy(bitmapInfoBytes, 0, resourceData, tableStart, 136);
    }

    /**
     * 添加分钟指针图像
     */
    public final void addMinuteHand(int index) throws IOException {
        // baseIndex is reset here but not read anywhere in this method.
        baseIndex = 1;
        // index chooses one of the six layout styles. A value outside 0 to 5 throws here, before
        // any bytes are appended.
        DialPointerBean pointerInfo = (DialPointerBean) getLayouts().get(index);
        int rowX = pointerInfo.minuteRowX;
        // The spin centre is the screen centre, found by integer division. For example, 172x320
        // gives 86,160 and 466x466 gives 233,233.
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;
        String imagePath;
        // Each supported size has its own asset pattern. 240x240, 240x280 and 240x286 share one,
        // and every other size uses the 228 set.
        if (screenWidth == 360 && screenHeight == 360) {
            imagePath = "RoundDialItem/pointer_minute_hand_%s.png";
        } else if (screenWidth == 240 && screenHeight == 240) {
            imagePath = "dialItem/pointer_minute_hand_%s.png";
        } else if (screenWidth == 172 && screenHeight == 320) {
            imagePath = "dialItem/pointer_minute_hand_%s_172_320.png";
        } else if (screenWidth == 240 && screenHeight == 280
                || screenWidth == 240 && screenHeight == 286) {
            imagePath = "dialItem/pointer_minute_hand_%s.png";
        } else if (screenWidth == 410 && screenHeight == 502) {
            imagePath = "dialItem/pointer_minute_hand_410_502_%s.png";
        } else if (screenWidth == 320 && screenHeight == 386
                || screenWidth == 320 && screenHeight == 385) {
            imagePath = "dialItem/pointer_minute_hand_%s_320_385.png";
        } else if (screenWidth == 312 && screenHeight == 312) {
            imagePath = "RoundDialItem/pointer_minute_hand_312_%s.png";
        } else if (screenWidth == 466 && screenHeight == 466) {
            imagePath = "RoundDialItem/pointer_minute_hand_466_%s.png";
        } else if (screenWidth == 390 && screenHeight == 390) {
            imagePath = "RoundDialItem/pointer_minute_hand_390_%s.png";
        } else if (screenWidth == 390 && screenHeight == 450) {
            imagePath = "dialItem/pointer_minute_%s_390_450.png";
        } else {
            imagePath = "RoundDialItem/pointer_minute_hand_228_%s.png";
        }

        // The number passed with the pattern is index + 1, one more than the layout index, so
        // style 0 pairs with asset number 1.
        String formattedPath = androidx.recyclerview.widget.a_2.n(new Object[]{index + 1}, 1, imagePath, "format(...)");
        int dataStart = resourceData.length;
        OSportApplication.Companion.getClass();
        InputStream imageStream = AppServices.getAppContext().getAssets().open(formattedPath);
        Intrinsics.checkNotNullExpressionValue(imageStream, "UIUtils.getContext().assets.open(format)");
        // The minute hand is stored at its asset size, with no scaling or tint. Its width and
        // height are read straight from the decoded bitmap.
        Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        byte[] currentData = resourceData;
        byte[] bitmapColorData;
        byte[] alphaChannelData;
        if (Intrinsics.areEqual(styleCode, "100")) {
            bitmapColorData = ByteUtils.bitmapToColorBytes(bitmap);
            alphaChannelData = ByteUtils.bitmapToAlphaBytes(bitmap);
            resourceData = new byte[currentData.length + bitmapColorData.length + alphaChannelData.length];
            System.arraycopy(currentData, 0, resourceData, 0, currentData.length);
            System.arraycopy(bitmapColorData, 0, resourceData, dataStart, bitmapColorData.length);
            System.arraycopy(alphaChannelData, 0, resourceData, dataStart + bitmapColorData.length, alphaChannelData.length);
        } else {
            bitmapColorData = ByteUtils.bitmapToBytes(bitmap);
            resourceData = new byte[currentData.length + bitmapColorData.length];
            System.arraycopy(currentData, 0, resourceData, 0, currentData.length);
            System.arraycopy(bitmapColorData, 0, resourceData, dataStart, bitmapColorData.length);
        }
        int cursorOffset = dataStart;
        // Only minuteRowX and minuteRowY are used from the layout. addScaledCommand writes them
        // unshifted and shifts only the spin centre on 228x228.
        DialItemBean minuteHandItem = new DialItemBean(DialItemType.ITEM_TYPE_ROT_MIN, cursorOffset, rowX, pointerInfo.minuteRowY);
        minuteHandItem.width = bitmapWidth;
        minuteHandItem.high = bitmapHeight;
        minuteHandItem.spinCenterX = centerX;
        minuteHandItem.spinCenterY = centerY;

        addScaledCommand(minuteHandItem);
    }

    /**
     * 添加秒针图像和指针中心图像
     */
    public final void addSecondHand(int index, int color) throws IOException {
        // Works in two halves: the second hand is stored with a scaled record, then the centre
        // image with a picture record. Both come from the same layout entry and the same index.
        baseIndex = 1;
        DialPointerBean pointerInfo = (DialPointerBean) getLayouts().get(index);
        int rowX = pointerInfo.secondRowX;
        int rowY = pointerInfo.secondRowY;
        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;

        String resourcePath;
        // The size checks match those in addMinuteHand apart from order. Each test is an exact
        // pair, so the order does not change which path is picked.
        if (screenWidth == 360 && screenHeight == 360) {
            resourcePath = "RoundDialItem/pointer_second_hand_%s.png";
        } else if (screenWidth == 240 && screenHeight == 240) {
            resourcePath = "dialItem/pointer_second_hand_%s.png";
        } else if (screenWidth == 172 && screenHeight == 320) {
            resourcePath = "dialItem/pointer_second_hand_%s_172_320.png";
        } else if (screenWidth == 240 && screenHeight == 280) {
            resourcePath = "dialItem/pointer_second_hand_%s.png";
        } else if (screenWidth == 240 && screenHeight == 286) {
            resourcePath = "dialItem/pointer_second_hand_%s.png";
        } else if (screenWidth == 410 && screenHeight == 502) {
            resourcePath = "dialItem/pointer_second_hand_410_502_%s.png";
        } else if (screenWidth == 320 && screenHeight == 386
                || screenWidth == 320 && screenHeight == 385) {
            resourcePath = "dialItem/pointer_second_hand_%s_320_385.png";
        } else if (screenWidth == 390 && screenHeight == 450) {
            resourcePath = "dialItem/pointer_second_%s_390_450.png";
        } else if (screenWidth == 312 && screenHeight == 312) {
            resourcePath = "RoundDialItem/pointer_second_hand_312_%s.png";
        } else if (screenWidth == 466 && screenHeight == 466) {
            resourcePath = "RoundDialItem/pointer_second_hand_466_%s.png";
        } else if (screenWidth == 390 && screenHeight == 390) {
            resourcePath = "RoundDialItem/pointer_second_hand_390_%s.png";
        } else {
            resourcePath = "RoundDialItem/pointer_second_hand_228_%s.png";
        }

        resourcePath = androidx.recyclerview.widget.a_2.n(new Object[]{index + 1}, 1, resourcePath, "format(...)");

        // Offset of the second hand's bytes, read before they are appended.
        int cursorOffset = resourceData.length;

        OSportApplication.Companion.getClass();
        InputStream inputStream = AppServices.getAppContext().getAssets().open(resourcePath);
        Intrinsics.checkNotNullExpressionValue(inputStream, "UIUtils.getContext().assets.open(format)");

        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

        Bitmap secondHandBitmap;
        // Only the second hand is painted in the pointer colour. The center image below is stored
        // as loaded.
        if (color != 0) {
            secondHandBitmap = tools.DateUtils.tintBitmap(bitmap, color);
        } else {
            secondHandBitmap = bitmap;
        }

        int bitmapWidth = secondHandBitmap.getWidth();
        int bitmapHeight = secondHandBitmap.getHeight();

        byte[] currentData = resourceData;
        byte[] bitmapColorData;
        byte[] alphaChannelData;
        if (Intrinsics.areEqual(styleCode, "100")) {
            bitmapColorData = ByteUtils.bitmapToColorBytes(secondHandBitmap);
            alphaChannelData = ByteUtils.bitmapToAlphaBytes(secondHandBitmap);

            resourceData = new byte[currentData.length + bitmapColorData.length + alphaChannelData.length];

            System.arraycopy(currentData, 0, resourceData, 0, currentData.length);
            System.arraycopy(bitmapColorData, 0, resourceData, cursorOffset, bitmapColorData.length);
            System.arraycopy(alphaChannelData, 0, resourceData, cursorOffset + bitmapColorData.length, alphaChannelData.length);
        } else {
            bitmapColorData = ByteUtils.bitmapToBytes(secondHandBitmap);

            resourceData = new byte[currentData.length + bitmapColorData.length];
            System.arraycopy(currentData, 0, resourceData, 0, currentData.length);
            System.arraycopy(bitmapColorData, 0, resourceData, cursorOffset, bitmapColorData.length);
        }

        // The second hand uses ITEM_TYPE_ROT_SEC at secondRowX and secondRowY and spins around the
        // screen centre, like the minute hand.
        DialItemBean secondHandItem = new DialItemBean(DialItemType.ITEM_TYPE_ROT_SEC, cursorOffset, rowX, rowY);
        secondHandItem.width = bitmapWidth;
        secondHandItem.high = bitmapHeight;
        secondHandItem.spinCenterX = centerX;
        secondHandItem.spinCenterY = centerY;

        addScaledCommand(secondHandItem);

        baseIndex = 1;
        // The layout list is built again with the same index. The constructor arguments are
        // constant, so this entry has the same values as the one read above.
        DialPointerBean centerPointerInfo = (DialPointerBean) getLayouts().get(index);
        int centerRowX = centerPointerInfo.centerRowX;
        int centerRowY = centerPointerInfo.centerRowY;

        String centerResourcePath;
        if (screenWidth == 360 && screenHeight == 360) {
            centerResourcePath = "RoundDialItem/pointer_center_%s.png";
        } else if (screenWidth == 240 && screenHeight == 240) {
            centerResourcePath = "dialItem/pointer_center_%s.png";
        } else if (screenWidth == 172 && screenHeight == 320) {
            centerResourcePath = "dialItem/pointer_center_%s_172_320.png";
        } else if (screenWidth == 240 && screenHeight == 280) {
            centerResourcePath = "dialItem/pointer_center_%s.png";
        } else if (screenWidth == 240 && screenHeight == 286) {
            centerResourcePath = "dialItem/pointer_center_%s.png";
        } else if (screenWidth == 410 && screenHeight == 502) {
            centerResourcePath = "dialItem/pointer_center_410_502_%s.png";
        } else if (screenWidth == 320 && screenHeight == 386
                || screenWidth == 320 && screenHeight == 385) {
            centerResourcePath = "dialItem/pointer_center_%s_320_385.png";
        } else if (screenWidth == 390 && screenHeight == 450) {
            centerResourcePath = "dialItem/pointer_center_%s_390_450.png";
        } else if (screenWidth == 312 && screenHeight == 312) {
            centerResourcePath = "RoundDialItem/pointer_center_312_%s.png";
        } else if (screenWidth == 466 && screenHeight == 466) {
            centerResourcePath = "RoundDialItem/pointer_center_466_%s.png";
        } else if (screenWidth == 390 && screenHeight == 390) {
            centerResourcePath = "RoundDialItem/pointer_center_390_%s.png";
        } else {
            centerResourcePath = "RoundDialItem/pointer_center_228_%s.png";
        }

        centerResourcePath = androidx.recyclerview.widget.a_2.n(new Object[]{index + 1}, 1, centerResourcePath, "format(...)");

        // Read again after the second hand was appended, so the centre image starts right after
        // it.
        cursorOffset = resourceData.length;

        AppServices appServices3 = OSportApplication.companion;
        appServices3.getClass();
        inputStream = AppServices.getAppContext().getAssets().open(centerResourcePath);
        Intrinsics.checkNotNullExpressionValue(inputStream, "UIUtils.getContext().assets.open(format)");

        bitmap = BitmapFactory.decodeStream(inputStream);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        currentData = resourceData;
        if (Intrinsics.areEqual(styleCode, "100")) {
            bitmapColorData = ByteUtils.bitmapToColorBytes(bitmap);
            alphaChannelData = ByteUtils.bitmapToAlphaBytes(bitmap);

            resourceData = new byte[currentData.length + bitmapColorData.length + alphaChannelData.length];

            System.arraycopy(currentData, 0, resourceData, 0, currentData.length);
            System.arraycopy(bitmapColorData, 0, resourceData, cursorOffset, bitmapColorData.length);
            System.arraycopy(alphaChannelData, 0, resourceData, cursorOffset + bitmapColorData.length, alphaChannelData.length);
        } else {
            bitmapColorData = ByteUtils.bitmapToBytes(bitmap);

            resourceData = new byte[currentData.length + bitmapColorData.length];

            System.arraycopy(currentData, 0, resourceData, 0, currentData.length);
            System.arraycopy(bitmapColorData, 0, resourceData, cursorOffset, bitmapColorData.length);
        }

        // The centre image becomes an ITEM_TYPE_NONE picture record with flag false, so in style
        // "100" byte 26 is 1. It takes the sequence number after the second hand's record.
        DialItemBean centerDialItem = new DialItemBean(DialItemType.ITEM_TYPE_NONE, cursorOffset, centerRowX, centerRowY);
        centerDialItem.width = bitmapWidth;
        centerDialItem.high = bitmapHeight;

        addPictureCommand(centerDialItem, false);
    }

    /**
     * Follows the same steps as addTempUnitIcons with four fixed assets and no tint. It appends
     * each image scaled to width x height, then a 32-byte table, then an ITEM_TYPE_WEATHER_ICON
     * placement with four images.
     */
    public final void addWeatherIcons(int x, int y, int width, int height) throws IOException {
        String[] fileNames = new String[]{"RoundDialItem/weather_sunny.png", "RoundDialItem/weather_cloudy.png", "RoundDialItem/weather_rain.png", "RoundDialItem/weather_snow.png"};
        byte[] metaData = new byte[32];


        for (int i = 0; i < 4; i++) {
            int offset = i * 8;
            // Read before this icon is appended, so it becomes the start offset in the icon's
            // table entry.
            int resourceStart = resourceData.length;

            String fileName = fileNames[i];
            OSportApplication.Companion.getClass();

            InputStream inputStream = AppServices.getAppContext().getAssets().open(fileName);

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            Bitmap finalBitmap;

            finalBitmap = bitmap;

            int origWidth = finalBitmap.getWidth();
            int origHeight = finalBitmap.getHeight();

            // The factors map each asset onto width x height, so all four icons end up the same
            // size whatever their asset sizes.
            float scaleX = (float) width / origWidth;
            float scaleY = (float) height / origHeight;

            Matrix matrix = new Matrix();
            if (origWidth <= 0) origWidth = 1;
            if (origHeight <= 0) origHeight = 1;

            matrix.postScale(scaleX, scaleY);
            Bitmap scaledBitmap = Bitmap.createBitmap(finalBitmap, 0, 0, origWidth, origHeight, matrix, true);

            int finalWidth = scaledBitmap.getWidth();
            int finalHeight = scaledBitmap.getHeight();

            byte[] currentBuffer;
            byte[] colorBytes;
            byte[] alphaBytes;

            // In style "100" the colour bytes start at resourceStart and the alpha bytes follow
            // them. Otherwise one bitmapToBytes block goes there.
            if (Intrinsics.areEqual(styleCode, "100")) {
                colorBytes = ByteUtils.bitmapToColorBytes(scaledBitmap);
                alphaBytes = ByteUtils.bitmapToAlphaBytes(scaledBitmap);

                currentBuffer = resourceData;
                resourceData = new byte[currentBuffer.length + colorBytes.length + alphaBytes.length];
                System.arraycopy(currentBuffer, 0, resourceData, 0, currentBuffer.length);
                System.arraycopy(colorBytes, 0, resourceData, resourceStart, colorBytes.length);
                System.arraycopy(alphaBytes, 0, resourceData, resourceStart + colorBytes.length, alphaBytes.length);
            } else {
                colorBytes = ByteUtils.bitmapToBytes(scaledBitmap);

                currentBuffer = resourceData;
                resourceData = new byte[currentBuffer.length + colorBytes.length];
                System.arraycopy(currentBuffer, 0, resourceData, 0, currentBuffer.length);
                System.arraycopy(colorBytes, 0, resourceData, resourceStart, colorBytes.length);
            }

            // Entry i fills bytes 8*i to 8*i + 7: width and height as 16-bit low-first values,
            // then the start offset at 8*i + 4.
            int dataIndex = offset + 1;
            metaData[offset] = (byte) (finalWidth & 0xFF);
            dataIndex++;
            metaData[dataIndex - 1] = (byte) ((finalWidth >> 8) & 0xFF);
            dataIndex++;
            metaData[dataIndex - 1] = (byte) (finalHeight & 0xFF);
            dataIndex++;
            metaData[dataIndex - 1] = (byte) ((finalHeight >> 8) & 0xFF);

            byte[] addrBytes = ByteUtils.intToBytes(resourceStart);
            System.arraycopy(addrBytes, 0, metaData, dataIndex, 4);
        }

        // The table is appended after the fourth image, and its offset, not any icon's, becomes
        // the item's startPosition.
        byte[] currentBuffer = resourceData;
        int offset = currentBuffer.length;

        resourceData = new byte[currentBuffer.length + 32];
        System.arraycopy(currentBuffer, 0, resourceData, 0, currentBuffer.length);
        System.arraycopy(metaData, 0, resourceData, offset, 32);

        DialItemBean item = new DialItemBean(DialItemType.ITEM_TYPE_WEATHER_ICON, offset, x, y);
        item.variableImageCount = 4;
        addPlacementCommand(item, false);
    }
}
