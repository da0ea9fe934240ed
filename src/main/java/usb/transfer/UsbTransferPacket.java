package usb.transfer;

import com.bumptech.glide.f_2;

public abstract class UsbTransferPacket
{
    public byte status;
    public byte direction;
    public int type;
    public byte[] payload;
    public f_2 listener;

    // Maps a data length to its size code; lengths above 255 give -1.
    public static byte sizeCode(int sizeBytes)
    {
        // Steps of 64 bytes: up to 63, including zero or negative, gives 0x10; 100 gives 0x11; 200
        // gives 0x13.
        return (byte) (sizeBytes > 0xff ? 0xff
                : sizeBytes > 0xbf ? 0x13
                        : sizeBytes > 0x7f ? 0x12
                                : sizeBytes > 0x3f ? 0x11 : 0x10);
    }

    // A response frame starts with one byte: the size code of the whole frame.
    public static byte[] createHeader(int frameSize)
    {
        return new byte[] {sizeCode(frameSize)};
    }

    public abstract void pack();

    public abstract void prepare();
}
