/*
 * Sends a form POST. postForm encodes the bundle's entries into a url-encoded string, sends it as
 * a UTF-8 body to the url after NetworkHelper.buildUrl has rewritten it, and throws an IOException
 * for any status other than 200. The finally block disconnects the connection even when the write
 * or the status check fails.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Form posts. As with NetworkHelper, the system property "network.server" replaces the server of
 * the url.
 */
public final class HttpUtil {

    /** POSTs the bundle's entries as a url-encoded form; an answer other than 200 is an error. */
    public static void postForm(String url, Bundle params) throws IOException {
        Uri.Builder form = new Uri.Builder();
        for (String key : params.keySet()) {
            // String.valueOf turns a null value into the text "null" and any other value into its
            // toString.
            form.appendQueryParameter(key, String.valueOf(params.get(key)));
        }
        String query = form.build().getEncodedQuery();
        // A null query, as when the bundle has no entries, is sent as an empty body.
        byte[] body = (query == null ? "" : query).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(NetworkHelper.buildUrl(url, Bundle.EMPTY)).openConnection();
        try {
            // The connect and read timeouts are each 15000 ms, that is, 15 seconds.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // try-with-resources closes the output stream even if write throws.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // The message names the url as it was passed in, not the rewritten one.
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
        } finally {
            connection.disconnect();
        }
    }
}
