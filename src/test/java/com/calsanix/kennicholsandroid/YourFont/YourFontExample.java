/*
 * Runs YourFont by hand under Robolectric and prints the button's font family and style, first
 * after SetFont and again after ResetFont.
 */
package com.calsanix.kennicholsandroid.YourFont;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTypeface;

/** Hosts YourFont on a Form: loads the font given as -Dfont, sets it on a bold serif button, then resets it. */
@RunWith(RobolectricTestRunner.class)
public class YourFontExample {
    /**
     * Reads the family and style that Robolectric's shadow recorded for the button's Typeface;
     * style 1 is Typeface.BOLD.
     */
    static String describe(Button button) {
        ShadowTypeface.FontDesc font = shadowOf(((TextView) button.getView()).getTypeface()).getFontDescription();
        return "family " + font.getFamilyName() + ", style " + font.getStyle();
    }

    @Test
    public void run() {
        // setup() takes the activity through create, start and resume before YourFont is attached.
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        YourFont yourFont = new YourFont(form);
        Button button = new Button(form);
        ((TextView) button.getView()).setTypeface(Typeface.create("serif", Typeface.BOLD));
        // Without -Dfont the name is null, which leaves no font loaded, so SetFont then reports
        // family null.
        yourFont.CustomFont(System.getProperty("font"));
        yourFont.SetFont(button);
        System.out.println("SetFont:   " + describe(button));
        yourFont.ResetFont(button);
        System.out.println("ResetFont: " + describe(button));
    }
}
