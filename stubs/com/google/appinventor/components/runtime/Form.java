/*
 * Stand-in for App Inventor's Form: a screen that lays its components out vertically, holds the
 * screen's globals, raises its components' events and shows a runtime error in an alert dialog.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.youngandroid.runtime;

import java.util.HashMap;
import java.util.Map;

public class Form extends Activity implements ComponentContainer {
    public static Form activeForm;
    public final Map<Object, Object> globals = new HashMap<>();
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        try {
            $define();
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public void $define() throws Throwable {
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Context $context() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }

    public String Title() {
        return String.valueOf(getTitle());
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** The text this screen was opened with. */
    public String startValue() {
        return getIntent().getStringExtra("startValue");
    }

    public boolean dispatchEvent(Object component, String eventName, Object[] args) throws Throwable {
        return false;
    }

    public void dispatchGenericEvent(Object component, String eventName, boolean notAlreadyHandled, Object[] args) throws Throwable {
    }

    /** Runs the screen's handlers for the event; an error they raise is shown and the screen goes on. */
    void raise(Object component, String eventName, Object... args) {
        try {
            dispatchGenericEvent(component, eventName, !dispatchEvent(component, eventName, args), args);
        } catch (Throwable e) {
            boolean signalled = e instanceof runtime.YailRuntimeError;
            alert(signalled ? ((runtime.YailRuntimeError) e).errorType : "Runtime Error", signalled ? e.getMessage() : String.valueOf(e));
        }
    }

    void alert(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }
}
