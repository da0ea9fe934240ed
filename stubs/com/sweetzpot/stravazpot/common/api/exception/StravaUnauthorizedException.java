// Stand-in for StravaZpot: the error raised when Strava answers 401 (the token is not accepted).
package com.sweetzpot.stravazpot.common.api.exception;

public class StravaUnauthorizedException extends StravaAPIException {
    public StravaUnauthorizedException() {
        super("Unauthorized");
    }
}
