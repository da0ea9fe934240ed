package upload;

import java.net.URL;

/**
 * The answer to an upload: the HTTP status, the redirect target (or null), and how long to wait
 * before the next request.
 */
public final class UploadResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestWaitMillis;

    public UploadResponse(int code, URL redirectUrl, long nextRequestWaitMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
