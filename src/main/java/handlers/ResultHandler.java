package handlers;

import com.bumptech.glide.load.Key;

import java.io.File;

import cache.EncodeResultHolder;

/** Marks CompatHelper as one of the callbacks that its instances serve: a cache of encoded results. */
public interface ResultHandler {
    File getCacheFile(Key key);

    void encodeResult(Key key, EncodeResultHolder holder);

    void reset();
}
