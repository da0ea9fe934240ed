package header;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Asks one image header parser for the picture's orientation; -1 when it cannot tell. */
public interface OrientationFetcher {
    int getOrientation(ImageHeaderParser parser) throws IOException;
}
