package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import grid.BitGrid;

/**
 * Encodes text as a barcode of the given format.
 */
public interface BarcodeWriter {
    BitGrid d(String contents, BarcodeFormat format) throws WriterException;
}
