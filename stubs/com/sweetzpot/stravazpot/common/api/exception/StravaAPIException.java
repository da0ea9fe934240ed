// Stand-in for StravaZpot: the error raised when a Strava API call fails.
package com.sweetzpot.stravazpot.common.api.exception;

public class StravaAPIException extends RuntimeException {
    public StravaAPIException(Throwable cause) {
        super(cause);
    }

    public StravaAPIException(String message) {
        super(message);
    }
}
