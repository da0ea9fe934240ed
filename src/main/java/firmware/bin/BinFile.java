package firmware.bin;

/**
 * A firmware image loaded from a bin file; header is the image header copied from its
 * description.
 */
public class BinFile {
    public byte[] header;
}
