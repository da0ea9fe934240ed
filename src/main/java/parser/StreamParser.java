package parser;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

import header.OrientationFetcher;

/**
 * Asks one header parser for the orientation of the picture in a marked stream, and rewinds the
 * stream afterwards so the next parser starts at the beginning. kind tells the call sites apart.
 */
public final class StreamParser implements OrientationFetcher {
    public final int kind;
    public final InputStream inputStream;
    public final ArrayPool arrayPool;

    public StreamParser(int kind, InputStream inputStream, ArrayPool arrayPool) {
        this.kind = kind;
        this.inputStream = inputStream;
        this.arrayPool = arrayPool;
    }

    @Override
    public int getOrientation(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(inputStream, arrayPool);
        } finally {
            inputStream.reset();
        }
    }
}
