package http;

import java.util.Locale;

import okhttp3.Request;

/** The plain requests that the app sends outside Retrofit: images, keys, weather, AGPS files. */
public final class UrlRequestFactory {

    /** A GET of the url; fresh asks the server and caches in between for a new copy. */
    public static Request.Builder newRequestBuilder(String url, boolean fresh) {
        Request.Builder builder = new Request.Builder().url(url);
        if (fresh) {
            builder.header("Cache-Control", "no-cache");
        }
        return builder;
    }

    /**
     * How a configured address wants its parameters: 0 for GET, 1 for POST. An address asks for
     * POST with "method=post" in its query; any other address is read with GET.
     */
    public static int getRequestType(String url) {
        int query = url.indexOf('?');
        if (query < 0) {
            return 0;
        }
        for (String pair : url.substring(query + 1).split("&")) {
            if (pair.toLowerCase(Locale.ROOT).equals("method=post")) {
                return 1;
            }
        }
        return 0;
    }
}
