package com.dradanor.orunningplus;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of android-gif-drawable, whose native decoder is built for Android only: its
 * handle reads a GIF resource's first frame with the JDK's GIF reader (anything else is refused, as
 * the native decoder refuses it) and renders that frame; there is no animation.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class HostGif {
    private int width;
    private int height;
    private int[] pixels;

    @Implementation
    protected static void __staticInitializer__() {
        // no native library to load
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor file) throws IOException {
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        // The descriptor stays open: closing one needs java.io opened to Robolectric on this JDK.
        InputStream in = file.createInputStream();
        try (ImageInputStream image = ImageIO.createImageInputStream(new ByteArrayInputStream(in.readAllBytes()))) {
            reader.setInput(image);
            BufferedImage frame = reader.read(0);
            width = frame.getWidth();
            height = frame.getHeight();
            pixels = frame.getRGB(0, 0, width, height, null, 0, width);
        } finally {
            reader.dispose();
        }
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    /** Draws the frame; -1: no frame follows. */
    @Implementation
    protected long renderFrame(Bitmap buffer) {
        buffer.setPixels(pixels, 0, width, 0, 0, width, height);
        return -1;
    }

    @Implementation
    protected boolean isRecycled() {
        return pixels == null;
    }

    @Implementation
    protected void recycle() {
        pixels = null;
    }
}
