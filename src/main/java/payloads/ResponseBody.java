package payloads;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.Reader;

/** The reply of the log upload backend: how long to wait before the next upload. */
public final class ResponseBody {
    public final long nextRequestWaitMillis;

    public ResponseBody(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Reads the JSON reply; "nextRequestWaitMillis" may be a number or a numeric string, and a
     * missing value means no wait.
     */
    public static ResponseBody parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        int read;
        while ((read = reader.read(buffer)) != -1) {
            text.append(buffer, 0, read);
        }
        try {
            JSONObject json = new JSONObject(text.toString());
            Object wait = json.opt("nextRequestWaitMillis");
            long millis = 0L;
            if (wait instanceof Number) {
                millis = ((Number) wait).longValue();
            } else if (wait instanceof String) {
                millis = Long.parseLong((String) wait);
            }
            return new ResponseBody(millis);
        } catch (JSONException | NumberFormatException e) {
            throw new IOException("Unreadable upload response", e);
        }
    }
}
