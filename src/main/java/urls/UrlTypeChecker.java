package urls;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Tells weather service URLs apart: 0 for a full request URL that already carries its query
 * (it is called directly), 1 for a plain endpoint the parameters are added to, -1 for text that
 * is no URL.
 */
public final class UrlTypeChecker {
    private UrlTypeChecker() {
    }

    public static int getType(String url) {
        try {
            String query = new URL(url).getQuery();
            return query != null && !query.isEmpty() ? 0 : 1;
        } catch (MalformedURLException e) {
            return -1;
        }
    }
}
