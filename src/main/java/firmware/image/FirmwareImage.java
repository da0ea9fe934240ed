/*
 * Describes one firmware image by IC type, resource name, bit number and range, start and download
 * addresses and size, plus a header, image id and bin id that callers may set later. Both load
 * methods pass the resource name and start address to helpers on c and copy this object's header
 * onto the BinFile they return. Any exception is logged through AppGlobals and turned into a null
 * result. Set header before loading, because it is copied at load time.
 */
package firmware.image;

import android.content.Context;

import com.bumptech.glide.c;

import common.AppGlobals;

import firmware.bin.BinFile;

import java.util.Locale;

public final class FirmwareImage {
    /**
     * Shared by reference with every BinFile loaded afterwards; null until a caller assigns it.
     */
    public byte[] header;
    public final int icType;
    public final long startAddr;
    public final int downloadAddr;
    public final int size;
    public final String resourceName;
    public int imageId;
    public final int bitNumber;
    public final int bitRange;

    public int binId;

    public FirmwareImage(int icType, String resourceName, int bitNumber, int bitRange, long startAddr, int downloadAddr, int size) {
        this.icType = icType;
        this.resourceName = resourceName;
        this.bitNumber = bitNumber;
        this.bitRange = bitRange;
        this.startAddr = startAddr;
        this.downloadAddr = downloadAddr;
        this.size = size;
    }

    public final BinFile loadWithContext(Context context, int id) {
        try {
            // The result may be null; the header is copied only onto a non-null image.
            BinFile image = c.Y(context, id, this.resourceName, this.startAddr);
            if (image != null) {
                image.header = this.header;
            }
            return image;
        } catch (Exception e) {
            AppGlobals.logError(e.toString());
            return null;
        }
    }

    public final BinFile load(int id) {
        try {
            BinFile image = c.Z(id, this.resourceName, this.startAddr);
            if (image != null) {
                image.header = this.header;
            }
            return image;
        } catch (Exception e) {
            AppGlobals.logError(e.toString());
            return null;
        }
    }

    public final int getBitIndex() {
        int bitNumber = this.bitNumber;
        int bitRange = this.bitRange;
        // For example, bitNumber 10 and bitRange 4 give 2; a bitRange of 0 returns bitNumber
        // unchanged and avoids an ArithmeticException from % 0.
        return bitRange == 0 ? bitNumber : bitNumber % bitRange;
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        int icType = this.icType;
        int bitNumber = this.bitNumber;
        int bitRange = this.bitRange;
        int binId = this.binId;
        int imageId = this.imageId;
        long startAddr = this.startAddr;
        int downloadAddr = this.downloadAddr;
        int size = this.size;
        // size is printed twice, in hex and in decimal, and the reserved field is always 0.
        return String.format(locale, "icType=0x%02X, bitNumber=%d(%d）, binId=0x%04X, imageId=0x%04X, startAddr=%d, downloadAddr=0x%08x, size(include mp header+data)=0x%08x(%d), reserved=%d", new Object[]{Integer.valueOf(icType), Integer.valueOf(bitNumber), Integer.valueOf(bitRange), Integer.valueOf(binId), Integer.valueOf(imageId), Long.valueOf(startAddr), Integer.valueOf(downloadAddr), Integer.valueOf(size), Integer.valueOf(size), 0});
    }
}
