// Stand-in for the HTSmart wristband SDK's dial image drawing: images pass through unchanged.
package com.htsmart.wristband2.dial;

import android.graphics.Bitmap;

public class DialDrawer {
    public enum Position {
        TOP
    }

    public enum ScaleType {
        CENTER
    }

    /** The size of a band's screen. */
    public static class Shape {
        private final int width;
        private final int height;

        public Shape(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int width() {
            return width;
        }

        public int height() {
            return height;
        }
    }

    public static Bitmap createDialBackground(Bitmap source, Shape shape, ScaleType scaleType) {
        return source;
    }

    public static Bitmap createDialPreview(Bitmap source, Bitmap icon, Shape shape, ScaleType scaleType, Position position,
            int margin, int width, int height) {
        return source;
    }
}
