// Stand-in for the Realsil DFU library's error.
package com.realsil.sdk.dfu;

public class DfuException extends RuntimeException {
    public DfuException(String message) {
        super(message);
    }
}
