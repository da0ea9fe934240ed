/*
 * Holds the token response that getToken in StravaResponeActivity receives and stores; plain
 * getters and setters expose each field. Nothing here validates or parses the values; they only
 * pass through.
 */
package com.dradanor.orunningplus.function.strava;

import kotlin.jvm.internal.Intrinsics;

public final class StravaTokenRespone {

    /**
     * String fields start as "" so a fresh instance never returns null; setters throw on null
     * through Intrinsics, and expires_at defaults to 0.
     */
    private String token_type = "";
    private String access_token = "";
    private String refresh_token = "";
    private int expires_at;
    private String state = "";

    public final String getToken_type() {
        return this.token_type;
    }

    public final void setToken_type(String token_type) {
        Intrinsics.checkNotNullParameter(token_type, "<set-?>");
        this.token_type = token_type;
    }

    public final String getAccess_token() {
        return this.access_token;
    }

    public final void setAccess_token(String access_token) {
        Intrinsics.checkNotNullParameter(access_token, "<set-?>");
        this.access_token = access_token;
    }

    public final String getRefresh_token() {
        return this.refresh_token;
    }

    public final void setRefresh_token(String refresh_token) {
        Intrinsics.checkNotNullParameter(refresh_token, "<set-?>");
        this.refresh_token = refresh_token;
    }

    public final int getExpires_at() {
        return this.expires_at;
    }

    public final void setExpires_at(int expires_at) {
        this.expires_at = expires_at;
    }

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }

    /**
     * Prints every field in declaration order, e.g. StravaTokenRespone(token_type='',
     * access_token='', refresh_token='', expires_at=0, state='') for a fresh instance.
     */
    @Override
    public String toString() {
        String tokenType = this.token_type;
        String accessToken = this.access_token;
        String refreshToken = this.refresh_token;
        int expiresAt = this.expires_at;
        String currentState = this.state;
        return "StravaTokenRespone(token_type='" + tokenType + "', access_token='" + accessToken + "', refresh_token='" + refreshToken + "', expires_at=" + expiresAt + ", state='" + currentState + "')";
    }
}
