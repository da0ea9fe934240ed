package upload;

import java.io.IOException;
import java.io.Writer;

/**
 * The settings an upload is made with: the read timeout and the encoder of the payload.
 */
public final class UploadBackend {
    /** Writes a payload as the request body. */
    public interface Encoder {
        void encode(Writer writer, Object payload) throws IOException;
    }

    public final Encoder encoder;
    public final int readTimeoutMillis;

    public UploadBackend(Encoder encoder, int readTimeoutMillis) {
        this.encoder = encoder;
        this.readTimeoutMillis = readTimeoutMillis;
    }
}
