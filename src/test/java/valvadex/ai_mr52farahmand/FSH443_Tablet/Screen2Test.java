/*
 * Tests Screen2 against the device using Screen2Start's helpers. Line and name taps switch a line
 * and send its command, eco taps change only the group, and Save sends the group and locks the eco
 * buttons. Replies set the title and load the group, and a failing handler shows an error dialog
 * while the screen keeps working. A reply queued with device.reply is delivered as the answer to
 * the next tap that sends.
 */
package valvadex.ai_mr52farahmand.FSH443_Tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static valvadex.ai_mr52farahmand.FSH443_Tablet.Screen2Start.button;
import static valvadex.ai_mr52farahmand.FSH443_Tablet.Screen2Start.error;
import static valvadex.ai_mr52farahmand.FSH443_Tablet.Screen2Start.global;
import static valvadex.ai_mr52farahmand.FSH443_Tablet.Screen2Start.open;

import device.Device;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
    /**
     * JUnit makes a new instance for each test, so each test gets its own device and a freshly
     * opened screen.
     */
    private final Device device = new Device();
    private final Screen2 screen = open(device);

    /**
     * Declared because field initializers that throw checked exceptions need every constructor to
     * declare them.
     */
    public Screen2Test() throws Exception {
    }

    @After
    public void close() {
        // Closes the device after each test.
        device.close();
    }

    private void tap(String kind, int line) throws InterruptedException {
        Screen2Start.tap(screen, device, kind, line);
    }

    private static String eco(Screen2 screen, int line) {
        return button(screen, "eco", line).Text() + " " + button(screen, "eco", line).Image();
    }

    @Test
    public void aLineTapSwitchesTheLineAndSendsTheCommand() throws Exception {
        tap("line", 2);
        assertEquals("on", button(screen, "line", 2).Text());
        // A line tap sets g$mode to "manual".
        assertEquals("manual", global(screen, Screen2.Lit1286));
        tap("name", 2);
        assertEquals("off", button(screen, "line", 2).Text());
        // Each tap sends "line,state", and g$sent holds the same list.
        assertEquals(Arrays.asList("2,on", "2,off"), device.requests);
        assertEquals(device.requests, global(screen, Screen2.Lit1245));
    }

    @Test
    public void anEcoTapAddsTheLineToTheGroupAndTheNextDeletesIt() throws Exception {
        tap("eco", 3);
        assertEquals("eco on eco_on.png", eco(screen, 3));
        // A tapped line is stored as the number 3, not as text.
        assertEquals(Arrays.asList("nn", "nn", 3L), global(screen, Screen2.Lit1552));
        tap("eco", 3);
        assertEquals("eco off eco_off.png", eco(screen, 3));
        assertEquals(Arrays.asList("nn", "nn", "nn"), global(screen, Screen2.Lit1552));
        assertTrue(device.requests.isEmpty());
    }

    @Test
    public void saveSendsTheGroupPaddedOrNnWhenEmptyAndLocksTheEcoButtons() throws Exception {
        tap("save", 0);
        // An empty group sends "nn" for each line, each followed by a comma.
        assertEquals("e,nn,nn,nn,", device.requests.get(0));
        assertFalse(button(screen, "eco", 1).Enabled());

        // A second screen on the same device, so its request is number 1 in the list.
        Screen2 other = open(device);
        Screen2Start.tap(other, device, "eco", 1);
        Screen2Start.tap(other, device, "eco", 3);
        Screen2Start.tap(other, device, "save", 0);
        assertEquals("e,01,03,", device.requests.get(1));
    }

    @Test
    public void aReplyWithAKeyBecomesTheTitleAndAnyOtherIsIgnored() throws Exception {
        String title = screen.Title();
        // "ok" holds no key and is ignored, while "go" becomes the title.
        device.reply("ok");
        tap("line", 1);
        assertEquals(title, screen.Title());
        device.reply("go");
        tap("line", 1);
        assertEquals("go", screen.Title());
    }

    @Test
    public void aWOrPReplyLoadsTheEcoGroup() throws Exception {
        device.reply("w,01,03");
        tap("line", 1);
        assertEquals(Arrays.asList("eco on eco_on.png", "eco off eco_off.png", "eco on eco_on.png"), Arrays.asList(eco(screen, 1), eco(screen, 2), eco(screen, 3)));
        List<?> group = (List<?>) global(screen, Screen2.Lit1552);
        // Loaded entries stay text, "01" and "03", unlike the numbers an eco tap stores; Save then
        // sends them as they are.
        assertEquals(Arrays.asList("01", "nn", "03"), group.subList(0, 3));
        tap("save", 0);
        // Index 1, because the line tap's "1,on" was request 0.
        assertEquals("e,01,03,", device.requests.get(1));

        device.reply("p,02");
        Screen2 other = open(device);
        Screen2Start.tap(other, device, "line", 1);
        assertEquals(Arrays.asList("eco off eco_off.png", "eco on eco_on.png", "eco off eco_off.png"), Arrays.asList(eco(other, 1), eco(other, 2), eco(other, 3)));
    }

    @Test
    public void anErrorInAHandlerShowsADialogAndTheScreenGoesOn() throws Exception {
        device.reply("w,x1");
        tap("line", 1);
        // The regex cuts the message from the first "[" onward, where the rejected arguments are
        // listed.
        assertEquals("Bad arguments to select list item: The operation select list item cannot accept the arguments: ", error().replaceAll("\\[.*", ""));
        device.reply("p,05");
        tap("line", 2);
        assertEquals("Bad list index: Select list item: attempt to use item number 5 of a list of length 3", error());
        tap("line", 3);
        assertEquals("on", button(screen, "line", 3).Text());
        assertNull(error());
    }
}
