/*
 * Runs a GET on a fresh thread. buildUrl adds the query parameters and applies any server
 * override, get performs the request with timeouts and reads the body, and the callback receives
 * the text or null.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP requests off the main thread. The system property "network.server" (scheme, host and
 * port, such as http://127.0.0.1:8080) replaces the server of every URL, so that a run can point
 * the app at this machine.
 */
public final class NetworkHelper {

    /**
     * GETs url with the bundle's entries as query parameters on a new thread, and hands the body
     * to callback there: null when the request failed or the server answered other than 200.
     */
    public static void request(String url, Bundle params, RequestCallback callback) {
        // The callback runs on this worker thread, so any work for the UI must be posted back.
        new Thread(() -> callback.back(get(buildUrl(url, params))), "NetworkHelper").start();
    }

    static String buildUrl(String url, Bundle params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        String server = System.getProperty("network.server");
        if (server != null) {
            Uri serverUri = Uri.parse(server);
            // Only scheme and authority are swapped; the path and any existing query remain.
            builder.scheme(serverUri.getScheme()).encodedAuthority(serverUri.getEncodedAuthority());
        }
        for (String key : params.keySet()) {
            // Parameters are appended after any existing query parameters; a null value becomes
            // the text null.
            builder.appendQueryParameter(key, String.valueOf(params.get(key)));
        }
        return builder.build().toString();
    }

    private static String get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status but 200, other 2xx included, gives null before the body is read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // The body is decoded as UTF-8, whatever charset the response declares.
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any failure, from a bad URL to a timeout, also gives null.
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, returns included.
                connection.disconnect();
            }
        }
    }
}
