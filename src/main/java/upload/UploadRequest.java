package upload;

import java.net.URL;

/**
 * A batch of events to send: where to, with which API key (or null), and the payload the
 * backend's encoder writes.
 */
public final class UploadRequest {
    public final URL url;
    public final Object payload;
    public final String apiKey;

    public UploadRequest(URL url, Object payload, String apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
