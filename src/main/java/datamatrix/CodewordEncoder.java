package datamatrix;

/**
 * One Data Matrix encodation mode: writes the codewords for the characters at the context's
 * position and moves the position on.
 */
public interface CodewordEncoder {
    void c(EncodingContext context);
}
