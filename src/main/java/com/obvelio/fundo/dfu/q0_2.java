package com.obvelio.fundo.dfu;

/**
 * The module grid of a PDF417 symbol, filled row by row. Field a is the row being filled; it
 * starts at -1 and is raised before each row is started.
 */
public final class q0_2 {
    public int a = -1;
    private final Row[] rows;
    private final int width;

    /**
     * Each row holds the start pattern, the left indicator, cols data codewords, the right
     * indicator (17 modules each) and the 18-module stop pattern.
     */
    public q0_2(int rowCount, int cols) {
        this.width = (cols + 4) * 17 + 1;
        this.rows = new Row[rowCount];
        for (int i = 0; i < rowCount; i++) {
            rows[i] = new Row(width);
        }
    }

    /**
     * The row being filled.
     */
    public Row a() {
        return rows[a];
    }

    /**
     * The grid with each module xScale wide and yScale high, the first row at the bottom.
     */
    public byte[][] b(int xScale, int yScale) {
        int height = rows.length * yScale;
        byte[][] matrix = new byte[height][];
        for (int y = 0; y < height; y++) {
            matrix[height - y - 1] = rows[y / yScale].scaled(xScale);
        }
        return matrix;
    }

    /**
     * One row of modules; 1 is a bar, 0 a space.
     */
    public static final class Row {
        private final byte[] modules;
        private int position;

        Row(int width) {
            this.modules = new byte[width];
        }

        /**
         * Appends width modules, all bars or all spaces.
         */
        public void addBar(boolean black, int width) {
            for (int i = 0; i < width; i++) {
                modules[position++] = (byte) (black ? 1 : 0);
            }
        }

        byte[] scaled(int scale) {
            byte[] out = new byte[modules.length * scale];
            for (int i = 0; i < out.length; i++) {
                out[i] = modules[i / scale];
            }
            return out;
        }
    }
}
