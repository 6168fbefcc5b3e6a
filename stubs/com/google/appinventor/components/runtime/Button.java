/* Stand-in for App Inventor's Button: text, an image from the app's assets, enabled; a click raises Click. */
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Clicks raise Click on the form; unlike App Inventor's Button, an image that cannot be opened,
 * even an empty path, throws IOException.
 */
public class Button extends AndroidViewComponent {
    private final Form form;
    private final android.widget.Button view;
    private String image = "";

    public Button(ComponentContainer container) {
        form = container.$form();
        view = new android.widget.Button(container.$context());
        view.setOnClickListener(v -> form.raise(this, "Click"));
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public String Text() {
        return view.getText().toString();
    }

    public void Text(String text) {
        view.setText(text);
    }

    public String Image() {
        return image;
    }

    public void Image(String path) throws IOException {
        try (InputStream in = form.getAssets().open(path)) {
            view.setBackground(Drawable.createFromStream(in, path));
        }
        image = path;
    }

    public boolean Enabled() {
        return view.isEnabled();
    }

    public void Enabled(boolean enabled) {
        view.setEnabled(enabled);
    }
}
