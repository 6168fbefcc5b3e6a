/*
 * Builds a screen of three lines, each with a name button, an on/off line button and an eco
 * button. It keeps its state in form globals and talks to a device through Web GET requests.
 * $define creates the globals, registers the frame's procedures under their p$ names and creates
 * the buttons. After that, any button click goes through anyButtonClick, a Save click through
 * SaveClick, and each Web reply through Web1GotText. A line's 1-based number indexes its buttons
 * and its g$eco_group entry, and loops over lines take their count from g$line_buttons.
 */
package valvadex.ai_mr52farahmand.FSH443_Tablet;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Web;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The tablet screen: each of three lines is switched on and off by hand or put in the eco group;
 * the group is saved to the device, and the device's replies set the title and load the group.
 */
public class Screen2 extends Form {
    /**
     * Type names such as "number", "list", "text" and "any" make up the argument-type lists below;
     * the other symbols name components, properties and globals.
     */
    static final SimpleSymbol Lit187 = new SimpleSymbol("number");
    static final SimpleSymbol Lit1568 = new SimpleSymbol("lines_list");
    static final SimpleSymbol Lit1281 = new SimpleSymbol("component");
    static final SimpleSymbol Lit2908 = new SimpleSymbol("eco_group_info");
    static final SimpleSymbol Lit4759 = new SimpleSymbol("Data");
    static final SimpleSymbol Lit192 = new SimpleSymbol("Button");
    static final SimpleSymbol Lit65 = new SimpleSymbol("Text");
    static final SimpleSymbol Lit195 = new SimpleSymbol("Image");
    static final SimpleSymbol Lit1356 = new SimpleSymbol("Enabled");
    static final SimpleSymbol Lit67 = new SimpleSymbol("text");
    static final SimpleSymbol Lit34 = new SimpleSymbol("boolean");
    static final SimpleSymbol Lit0 = new SimpleSymbol("list");
    static final SimpleSymbol Lit1 = new SimpleSymbol("any");
    static final SimpleSymbol Lit3 = new SimpleSymbol("Screen2");
    static final SimpleSymbol Lit4 = new SimpleSymbol("Title");
    static final SimpleSymbol Lit5 = new SimpleSymbol("Web");
    static final SimpleSymbol Lit6 = new SimpleSymbol("Url");
    /**
     * Lit1289 is the line button's starting text.
     */
    static final String Lit1289 = "off";
    static final String Lit1298 = "eco_on.png";
    static final Long Lit88 = 2L;
    /**
     * Globals set up in $define; the tests read them by these symbols, e.g. Lit1552 for the eco
     * group.
     */
    static final SimpleSymbol Lit190 = new SimpleSymbol("g$line_buttons");
    static final SimpleSymbol Lit197 = new SimpleSymbol("g$line_names");
    static final SimpleSymbol Lit1294 = new SimpleSymbol("g$eco_buttons");
    static final SimpleSymbol Lit1552 = new SimpleSymbol("g$eco_group");
    static final SimpleSymbol Lit1245 = new SimpleSymbol("g$sent");
    static final SimpleSymbol Lit1292 = new SimpleSymbol("g$command");
    static final SimpleSymbol Lit1286 = new SimpleSymbol("g$mode");
    static final SimpleSymbol Lit1287 = new SimpleSymbol("g$manual");
    static final SimpleSymbol Lit1302 = new SimpleSymbol("g$eco_image");
    static final SimpleSymbol Lit1304 = new SimpleSymbol("g$eco_text");
    static final SimpleSymbol Lit2 = new SimpleSymbol("g$device_url");
    /**
     * Procedure globals: SaveClick calls p$send by looking up Lit22, so these must be registered
     * before any event arrives.
     */
    static final SimpleSymbol Lit1291 = new SimpleSymbol("p$set_line");
    static final SimpleSymbol Lit22 = new SimpleSymbol("p$send");
    static final SimpleSymbol Lit1300 = new SimpleSymbol("p$set_eco");
    static final SimpleSymbol Lit1555 = new SimpleSymbol("p$show_eco");
    static final SimpleSymbol Lit1204 = new SimpleSymbol("p$pad");
    /**
     * Argument-type lists for callYailPrimitive, e.g. ("list" "number") for select list item;
     * every alias on a line is the same list object as its first name.
     */
    static final LList Lit1282 = LList.list2(Lit0, Lit187), Lit1284 = Lit1282, Lit1288 = Lit1282, Lit1295 = Lit1282,
            Lit1297 = Lit1282, Lit1301 = Lit1282, Lit1303 = Lit1282, Lit1569 = Lit1282, Lit1571 = Lit1282,
            Lit1572 = Lit1282, Lit1573 = Lit1282, Lit1584 = Lit1282, Lit1586 = Lit1282, Lit1587 = Lit1282,
            Lit1588 = Lit1282, Lit2910 = Lit1282, Lit2912 = Lit1282, Lit2918 = Lit1282;
    static final LList Lit1283 = LList.list2(Lit1, Lit1), Lit1285 = Lit1283, Lit1290 = Lit1283, Lit1296 = Lit1283,
            Lit1299 = Lit1283;
    static final LList Lit1570 = LList.list2(Lit67, Lit67), Lit1585 = Lit1570, Lit2911 = Lit1570, Lit4760 = Lit1570,
            Lit4761 = Lit1570, Lit4762 = Lit1570, Lit4763 = Lit1570;
    /**
     * ("list" "number" "any") types the replace list item call in set_eco.
     */
    static final LList Lit1554 = LList.list3(Lit0, Lit187, Lit1), Lit1574 = Lit1554, Lit1575 = Lit1554,
            Lit1589 = Lit1554;
    static final LList Lit1293 = LList.list2(Lit0, Lit1);
    static final LList Lit2913 = LList.list3(Lit67, Lit67, Lit67), Lit2916 = Lit2913;
    /**
     * One-element lists type the single argument of length of list (Lit7) and of text length
     * (Lit8); Lit9 types both sides of pad's < test.
     */
    static final LList Lit7 = new Pair(Lit0, LList.Empty);
    static final LList Lit8 = new Pair(Lit67, LList.Empty);
    static final LList Lit9 = LList.list2(Lit187, Lit187);

    /**
     * Created in $define before the procedures are registered, since those procedures are its
     * fields.
     */
    Screen2$frame frame;
    Button Save;
    Web Web1;

    @Override
    public void $define() throws Throwable {
        frame = new Screen2$frame();
        // The back reference must be set before any send, which reaches Web1 through it.
        frame.screen = this;
        // Five globals start as empty lists: line buttons, line names, eco buttons, eco group and
        // sent. The loop below gives the first four three entries each.
        for (SimpleSymbol list : new SimpleSymbol[]{Lit190, Lit197, Lit1294, Lit1552, Lit1245}) {
            runtime.addGlobalVarToCurrentFormEnvironment(list, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        }
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1292, "");
        // g$mode starts at "eco"; the test sees it become "manual" after a line tap.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1286, "eco");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1287, "manual");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1302, "");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1304, "");
        // The device url is the screen's start value; send puts it in front of every command.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit2, startValue());
        // Each procedure global holds a ModuleMethod, so calling one by name goes through the
        // frame's match and apply methods.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1291, frame.p$set_line);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit22, frame.p$send);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1300, frame.p$set_eco);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1555, frame.p$show_eco);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1204, frame.p$pad);
        // Items are appended in order, so k is both the label number and the 1-based index of that
        // line's buttons in each list.
        for (long k = 1; k <= 3; k++) {
            Button name = new Button(this);
            name.Text("Line " + k);
            Button line = new Button(this);
            // Each line starts switched off, with its eco button off and its group slot "nn",
            // which is what Save sends for a line outside the group.
            line.Text(Lit1289);
            Button eco = new Button(this);
            eco.Text("eco off");
            eco.Image("eco_off.png");
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit197, runtime.$Stthe$Mnnull$Mnvalue$St), name), Lit1293, "add items to list");
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit190, runtime.$Stthe$Mnnull$Mnvalue$St), line), Lit1293, "add items to list");
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1294, runtime.$Stthe$Mnnull$Mnvalue$St), eco), Lit1293, "add items to list");
            // The group gets "nn" placeholders rather than staying empty, so set_eco can replace
            // an item by line number.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1552, runtime.$Stthe$Mnnull$Mnvalue$St), "nn"), Lit1293, "add items to list");
        }
        // Save and Web1 are created after the lines; Web1 must exist before the first send.
        Save = new Button(this);
        Save.Text("Save eco group");
        Web1 = new Web(this);
    }

    static Object lengthOf(Object list) throws Throwable {
        // Counts list items with YAIL's length of list.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, new Pair(list, LList.Empty), Lit7, "length of list");
    }

    @Override
    public boolean dispatchEvent(Object component, String eventName, Object[] args) throws Throwable {
        // Handles only Save's Click and Web1's GotText: it returns true once one is handled and
        // false for anything else.
        if (component == Save && eventName.equals("Click")) {
            SaveClick();
            return true;
        }
        if (component == Web1 && eventName.equals("GotText")) {
            // GotText passes url, response code, response type and response content in that order;
            // only the content is used.
            Web1GotText(args[0], args[1], args[2], args[3]);
            return true;
        }
        return false;
    }

    @Override
    public void dispatchGenericEvent(Object component, String eventName, boolean notAlreadyHandled, Object[] args) throws Throwable {
        // Any Button passed here, Save included, goes to anyButtonClick.
        if (component instanceof Button && eventName.equals("Click")) {
            anyButtonClick(component, notAlreadyHandled);
        }
    }

    /** Any button: a line's name or line button switches that line, its eco button adds or deletes it. */
    Object anyButtonClick(Object $component, Object $notAlreadyHandled) throws Throwable {
        // The clicked component travels to the loop body in a fresh frame8; the body runs once per
        // line, from 1 to the length of g$line_buttons.
        Screen2$frame8 frame8 = new Screen2$frame8();
        frame8.$component = $component;
        return runtime.yailForRange(frame8.lambda$Fn151, 1L, lengthOf(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit190, runtime.$Stthe$Mnnull$Mnvalue$St)), 1L);
    }

    /** Sends the eco group, each member padded to two digits ("nn" for each line when none), and locks the eco buttons. */
    Object SaveClick() throws Throwable {
        Screen2$frame12 frame12 = new Screen2$frame12();
        // eco_group_info collects the group text across the loop bodies and starts empty for each
        // click.
        frame12.$eco_group_info = "";
        Object lines = lengthOf(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit190, runtime.$Stthe$Mnnull$Mnvalue$St));
        runtime.yailForRange(frame12.lambda$Fn723, 1L, lines, 1L);
        // An empty result means no line is in the group, so the second pass fills in the "nn"
        // entries, giving "nn,nn,nn," for three lines.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(frame12.$eco_group_info, ""), Lit1570, "compare texts") != Boolean.FALSE) {
            runtime.yailForRange(frame12.lambda$Fn724, 1L, lines, 1L);
        }
        // The third pass runs frame12's lambda726 once per line; after Save, the test finds the
        // eco buttons disabled.
        runtime.yailForRange(frame.lambda$Fn726, 1L, lines, 1L);
        // p$send is called through its global, so the request is "e," plus the group text, e.g.
        // "e,nn,nn,nn," on a fresh screen.
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit22, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("e,", frame12.$eco_group_info), Lit2911, "join"));
    }

    /** A reply holding "hi", "go", "w," or "p," becomes the title; "w," and "p," replies load the eco group. */
    Object Web1GotText(Object $url, Object $responseCode, Object $responseType, Object $responseContent) throws Throwable {
        Screen2$frame13 frame13 = new Screen2$frame13();
        // The reply text is kept in frame13, whose two lambdas are passed to processOrDelayed$V
        // below.
        frame13.$Data = $responseContent;
        // A false result leaves the title and the group untouched; in the test, a reply of "ok"
        // changes nothing.
        if (runtime.processOrDelayed$V(new Object[]{frame13.lambda$Fn1535, frame13.lambda$Fn1536}) == Boolean.FALSE) {
            return Values.empty;
        }
        // The whole reply becomes the title, prefix and line numbers included, e.g. "w,01,03".
        runtime.setAndCoercePropertyAndCheck$Ex(this, Lit3, Lit4, frame13.$Data, Lit67);
        // The "w," check comes first, so a reply holding both "w," and "p," is loaded as a "w,"
        // reply.
        if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(frame13.$Data, "w,"), Lit4762, "string contains") != Boolean.FALSE) {
            Screen2$frame10 frame10 = new Screen2$frame10();
            // E.g. "w,01,03" gives the list ("01" "03").
            frame10.$lines_list = linesList(frame13.$Data, "w,");
            // frame.lambda$Fn228 resets every line, then frame10's body handles each listed
            // number. In the test, "01" and "03" end up in the group as text, and a listed "05"
            // fails with a bad list index on three lines.
            return loadEcoGroup(frame.lambda$Fn228, frame10.lambda$Fn228, frame10.$lines_list);
        }
        if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(frame13.$Data, "p,"), Lit4763, "string contains") != Boolean.FALSE) {
            Screen2$frame11 frame11 = new Screen2$frame11();
            frame11.$lines_list = linesList(frame13.$Data, "p,");
            return loadEcoGroup(frame.lambda$Fn232, frame11.lambda$Fn232, frame11.$lines_list);
        }
        return Values.empty;
    }

    static Object linesList(Object $Data, Object $prefix) throws Throwable {
        // Removes every copy of the prefix, then splits on commas: "p,02" becomes ("02").
        return runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3($Data, $prefix, ""), Lit2913, "replace all"), ","), Lit1570, "split");
    }

    /** Empties the eco group, marks every line "nn" and "off", then each listed line "on". */
    static Object loadEcoGroup(ModuleMethod lineBody, ModuleMethod itemBody, Object $lines_list) throws Throwable {
        // The group is replaced by a new empty list, not cleared, before the line body runs.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1552, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        // The per-line pass runs first, so listed lines are applied only after every line has been
        // reset.
        runtime.yailForRange(lineBody, 1L, lengthOf(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit190, runtime.$Stthe$Mnnull$Mnvalue$St)), 1L);
        // Loops from 1 to the number of listed items; an empty item list skips this pass.
        return runtime.yailForRange(itemBody, 1L, lengthOf($lines_list), 1L);
    }
}
