/* Stand-in for App Inventor's Web: an HTTP GET off the UI thread, answered by GotText on it. */
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Unlike App Inventor's Web, Url has no getter, and a failed request shows an alert instead of
 * raising the screen's ErrorOccurred.
 */
public class Web extends AndroidNonvisibleComponent {
    private String url = "";

    public Web(ComponentContainer container) {
        super(container.$form());
    }

    public void Url(String url) {
        this.url = url;
    }

    public void Get() {
        String requested = url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(requested).openConnection();
                int responseCode = connection.getResponseCode();
                String responseType = String.valueOf(connection.getContentType());
                InputStream body = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                String responseContent = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
                form.runOnUiThread(() -> form.raise(this, "GotText", requested, responseCode, responseType, responseContent));
            } catch (IOException e) {
                form.runOnUiThread(() -> form.alert("Web", String.valueOf(e)));
            }
        }).start();
    }
}
