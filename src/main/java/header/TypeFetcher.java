package header;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Asks one image header parser for the picture's type; UNKNOWN when it cannot tell. */
public interface TypeFetcher {
    ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
}
