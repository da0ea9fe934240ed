// Stand-in for the Realsil DFU library's OTA error.
package com.realsil.sdk.dfu.exception;

public class OtaException extends RuntimeException {
    private final int errCode;

    public OtaException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }
}
