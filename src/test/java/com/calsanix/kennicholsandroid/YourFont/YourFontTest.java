/*
 * Checks YourFont on a Form built by Robolectric. The tests cover which font CustomFont loads,
 * from assets or from a file, and that SetFont and ResetFont keep the button's bold style. They
 * also check that bad names leave the earlier font in place. Every test starts from
 * host(Form.class), and one of them rebuilds on a ReplForm.
 */
package com.calsanix.kennicholsandroid.YourFont;

import static com.calsanix.kennicholsandroid.YourFont.YourFontExample.describe;
import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ReplForm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YourFontTest {
    /**
     * Replaced by host, so after a second host call the test works on the new form's objects.
     */
    private YourFont yourFont;
    private Button button;

    /** YourFont on a form with a button in bold serif, so that each font call shows in its family. */
    private void host(Class<? extends Form> formClass) {
        Form form = Robolectric.buildActivity(formClass).setup().get();
        yourFont = new YourFont(form);
        button = new Button(form);
        ((TextView) button.getView()).setTypeface(Typeface.create("serif", Typeface.BOLD));
    }

    /**
     * Runs before each test.
     */
    @Before
    public void onAForm() {
        host(Form.class);
    }

    @Test
    public void customFontFromTheAppsAssetsIsSetKeepingTheStyle() {
        yourFont.CustomFont("mono.ttf");
        yourFont.SetFont(button);
        // Style 1 is Typeface.BOLD, kept from the serif button; the reported family is the asset
        // name.
        assertEquals("family mono.ttf, style 1", describe(button));
    }

    @Test
    public void resetFontGivesSansSerifKeepingTheStyle() {
        yourFont.CustomFont("mono.ttf");
        yourFont.SetFont(button);
        yourFont.ResetFont(button);
        // ResetFont changes only the family, to sans-serif.
        assertEquals("family sans-serif, style 1", describe(button));
    }

    @Test
    public void aPathOrTheCompanionLoadsFromAFile() {
        // A name with a path is read as a file, and the reported family is its last part.
        yourFont.CustomFont("/usr/share/fonts/serif.ttf");
        yourFont.SetFont(button);
        assertEquals("family serif.ttf, style 1", describe(button));

        // On a ReplForm, even a bare name is loaded from a file rather than the assets.
        host(ReplForm.class);
        yourFont.CustomFont("not-an-asset.ttf");
        yourFont.SetFont(button);
        assertEquals("family not-an-asset.ttf, style 1", describe(button));
    }

    @Test
    public void anEmptyOrMissingNameKeepsTheFontLoadedBefore() {
        yourFont.CustomFont("mono.ttf");
        // Empty, null and missing names each keep mono.ttf loaded.
        yourFont.CustomFont("");
        yourFont.CustomFont(null);
        yourFont.CustomFont("missing.ttf");
        yourFont.SetFont(button);
        assertEquals("family mono.ttf, style 1", describe(button));
    }

    @Test
    public void beforeAnyFontSetFontGivesTheDefaultFamily() {
        // With nothing loaded, the family is null while the bold style stays.
        yourFont.SetFont(button);
        assertEquals("family null, style 1", describe(button));
    }
}
