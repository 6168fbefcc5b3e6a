/*
 * Drives Screen2 from a script of steps and prints, after every step, what the device received,
 * the title and each line's three buttons. open starts the screen with the device's url. tap
 * clicks a button and, for taps that send, waits for the request and the queued reply before
 * running the main looper. report reads the buttons through the globals Screen2 keeps. Screen2Test
 * reuses open, tap, button, global and error.
 */
package valvadex.ai_mr52farahmand.FSH443_Tablet;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.appinventor.components.runtime.Button;

import device.Device;

import gnu.mapping.SimpleSymbol;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opens Screen2 on the device stand-in and runs -Dsteps: "reply:TEXT" queues the device's next
 * answer; "tap:name:K", "tap:line:K", "tap:eco:K" and "tap:save" click that button.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen2Start {
    /**
     * The device's url goes in as the startValue extra; Screen2 stores startValue() in
     * g$device_url, which send puts in front of each command.
     */
    static Screen2 open(Device device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Screen2.class).putExtra("startValue", device.url());
        return Robolectric.buildActivity(Screen2.class, intent).setup().get();
    }

    /**
     * Reads a Screen2 global by its symbol, e.g. Screen2.Lit1552 for g$eco_group.
     */
    static Object global(Screen2 screen, SimpleSymbol name) {
        return screen.globals.get(name);
    }

    static Button button(Screen2 screen, String kind, int line) {
        if (kind.equals("save")) {
            return screen.Save;
        }
        SimpleSymbol list = kind.equals("name") ? Screen2.Lit197 : kind.equals("line") ? Screen2.Lit190 : Screen2.Lit1294;
        return (Button) ((List<?>) global(screen, list)).get(line - 1);
    }

    /** Clicks the button when it is enabled; a tap that sends waits until the device has the request and its reply is handled. */
    static void tap(Screen2 screen, Device device, String kind, int line) throws InterruptedException {
        // The request count before the click shows when this tap's request has reached the device.
        int sent = device.requests.size();
        View view = button(screen, kind, line).getView();
        // Eco taps change only the screen, and a disabled button gets no click, so neither waits.
        boolean sends = view.isEnabled() && !kind.equals("eco");
        if (view.isEnabled()) {
            view.performClick();
        }
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Waits in 20 ms steps, at most 250 of them (5 s), until the device has a new request and
        // the main looper has work queued, the reply's event.
        for (int i = 0; i < 250 && sends && (device.requests.size() == sent || looper.isIdle()); i++) {
            Thread.sleep(20);
        }
        // Runs the queued work, so the reply's GotText handler has finished before the caller
        // checks the screen.
        looper.idle();
    }

    /** The latest error dialog's message, dismissed, or null when none shows. */
    static String error() {
        // Only a dialog still showing counts; dismissing it keeps the next error() call from
        // reading it again.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        dialog.dismiss();
        return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    static String report(Screen2 screen, Device device) {
        // One header line with all requests so far and the title, then one row per line: name,
        // line text, eco text, eco image and enabled state.
        StringBuilder out = new StringBuilder("  device got " + device.requests + ", title \"" + screen.Title() + "\"\n");
        for (int k = 1; k <= 3; k++) {
            Button eco = button(screen, "eco", k);
            out.append("  ").append(button(screen, "name", k).Text()).append(" | ").append(button(screen, "line", k).Text())
                    .append(" | ").append(eco.Text()).append(" | ").append(eco.Image()).append(eco.Enabled() ? " | enabled\n" : " | disabled\n");
        }
        String error = error();
        return error == null ? out.toString() : out + "  error dialog: " + error + "\n";
    }

    @Test
    public void run() throws Exception {
        try (Device device = new Device()) {
            Screen2 screen = open(device);
            System.out.print("start\n" + report(screen, device));
            for (String step : System.getProperty("steps").trim().split("\\s+")) {
                String[] part = step.split(":", 3);
                if (part[0].equals("reply")) {
                    device.reply(step.substring("reply:".length()));
                } else if (part[0].equals("tap")) {
                    tap(screen, device, part[1], part.length > 2 ? Integer.parseInt(part[2]) : 0);
                }
                // Any other step kind only prints the report.
                System.out.print(step + "\n" + report(screen, device));
            }
        }
    }
}
