package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

/**
 * Encodes text as a barcode of the given format.
 */
public interface BarcodeWriter {
    BitMatrix d(String contents, BarcodeFormat format) throws WriterException;
}
