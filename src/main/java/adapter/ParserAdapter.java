package adapter;

import com.bumptech.glide.load.ImageHeaderParser;

import header.TypeFetcher;

import java.io.IOException;
import java.io.InputStream;

/**
 * Hands one source to each header parser in turn. Kind 3 reads from an InputStream target; the
 * other kinds only keep their target.
 */
public final class ParserAdapter implements TypeFetcher {
    public final Object target;
    public final int kind;

    public ParserAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        return parser.getType((InputStream) target);
    }
}
