/*
 * Holds the screen's procedures and routes Kawa calls to them. Each ModuleMethod field carries a
 * selector number. match1 or match2 accepts the selectors of its argument count into the
 * CallContext, and apply1 or apply2 then switches on the same number to the Java method. set_line,
 * set_eco and pad leave their results in form globals or return them, and send turns a command
 * into a Web GET on screen.Web1. The three lambda selectors hand their one argument to static
 * lambdas of other frame classes. The screen field must be set before send runs, because send
 * reads screen.Web1.
 */
package valvadex.ai_mr52farahmand.FSH443_Tablet;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The screen's top-level frame: its procedures, and the loop bodies that run the static lambdas of
 * frame10, frame11 and frame12. 8194 is the arity of a method that takes exactly two arguments.
 */
public class Screen2$frame extends ModuleBody {
    /**
     * Set by Screen2.$define right after construction; send is the only method here that reads it.
     */
    Screen2 screen;
    /**
     * Selectors 1, 3, 4 and 5 take two arguments and go through match2 and apply2, so a selector
     * added here needs a case in both switches for its argument count.
     */
    final ModuleMethod p$set_line = new ModuleMethod(this, 1, Screen2.Lit1291, 8194);
    /**
     * Selector 2 is the one-argument procedure, routed by match1 and apply1 like the lambdas
     * below.
     */
    final ModuleMethod p$send = new ModuleMethod(this, 2, Screen2.Lit22, 4097);
    final ModuleMethod p$set_eco = new ModuleMethod(this, 3, Screen2.Lit1300, 8194);
    final ModuleMethod p$show_eco = new ModuleMethod(this, 4, Screen2.Lit1555, 8194);
    final ModuleMethod p$pad = new ModuleMethod(this, 5, Screen2.Lit1204, 8194);
    /**
     * Unnamed lambdas 6 to 8 are loop bodies that Screen2 passes to yailForRange, each receiving
     * the loop counter as its one argument.
     */
    final ModuleMethod lambda$Fn228 = new ModuleMethod(this, 6, null, 4097);
    final ModuleMethod lambda$Fn232 = new ModuleMethod(this, 7, null, 4097);
    final ModuleMethod lambda$Fn726 = new ModuleMethod(this, 8, null, 4097);

    /** Shows the state on the line's button and leaves the command for it, e.g. "2,on", in g$command. */
    Object set_line(Object $number, Object $state) throws Throwable {
        // $number is a 1-based index into g$line_buttons, so set_line(2, "on") sets the Text of
        // the second line button to "on".
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit190, runtime.$Stthe$Mnnull$Mnvalue$St), $number), Screen2.Lit1282, "select list item"), Screen2.Lit192, Screen2.Lit65, $state, Screen2.Lit67);
        // The command is rebuilt on each call, e.g. 2 and "on" give "2,on"; set_line itself does
        // not send it.
        return runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit1292, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3($number, ",", $state), Screen2.Lit2913, "join"));
    }

    Object send(Object $text) throws Throwable {
        // The url is g$device_url followed by the text, e.g. the device url plus "2,on"; the
        // device's answer arrives later through Screen2.Web1GotText, not as this method's result.
        runtime.setAndCoercePropertyAndCheck$Ex(screen.Web1, Screen2.Lit5, Screen2.Lit6, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit2, runtime.$Stthe$Mnnull$Mnvalue$St), $text), Screen2.Lit2911, "join"), Screen2.Lit67);
        screen.Web1.Get();
        return null;
    }

    /** "add" puts the line into the eco group, anything else takes it out; the eco button's look is left in g$eco_image and g$eco_text. */
    Object set_eco(Object $number, Object $op) throws Throwable {
        // Any $op other than exactly "add" counts as a delete.
        boolean add = runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2($op, "add"), Screen2.Lit1570, "compare texts") != Boolean.FALSE;
        // The line's slot holds the line's own number while the line is in the group and "nn"
        // otherwise, so set_eco(3, "add") on a fresh screen makes the group ("nn" "nn" 3).
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1552, runtime.$Stthe$Mnnull$Mnvalue$St), $number, add ? $number : "nn"), Screen2.Lit1554, "replace list item");
        // set_eco only writes globals; show_eco is the procedure here that changes an eco button.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit1302, add ? Screen2.Lit1298 : "eco_off.png");
        return runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit1304, add ? "eco on" : "eco off");
    }

    Object show_eco(Object $line, Object $state) throws Throwable {
        // The button comes from g$eco_buttons by the same 1-based line number.
        Object button = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1294, runtime.$Stthe$Mnnull$Mnvalue$St), $line), Screen2.Lit1282, "select list item");
        // Image name and text both come from $state, so "on" gives eco_on.png and "eco on",
        // matching the two looks set_eco chooses between.
        runtime.setAndCoercePropertyAndCheck$Ex(button, Screen2.Lit192, Screen2.Lit195, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("eco_", $state, ".png"), Screen2.Lit2913, "join"), Screen2.Lit67);
        return runtime.setAndCoercePropertyAndCheck$Ex(button, Screen2.Lit192, Screen2.Lit65, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("eco ", $state), Screen2.Lit2911, "join"), Screen2.Lit67);
    }

    /** A "0" before the value when its text is shorter than the width. */
    Object pad(Object $value, Object $width) throws Throwable {
        // Compares the length of the value's text with $width as numbers; a number such as 3 is
        // measured as the text "3", length 1.
        Object shorter = runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, new Pair($value, LList.Empty), Screen2.Lit8, "length"), $width), Screen2.Lit9, "<");
        // At most one "0" is added: pad(3, 2) gives "03", pad(12, 2) returns 12 unchanged, and
        // pad(3, 3) still gives only "03".
        return shorter != Boolean.FALSE ? runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("0", $value), Screen2.Lit2911, "join") : $value;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        // These cases must match the selectors of the one-argument ModuleMethod fields; any other
        // selector falls through to ModuleBody.
        switch (moduleMethod.selector) {
            case 2:
                return send(arg1);
            case 6:
                return Screen2$frame10.lambda228(arg1);
            case 7:
                return Screen2$frame11.lambda232(arg1);
            case 8:
                return Screen2$frame12.lambda726(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        // Cases 1, 3, 4 and 5 must match the two-argument fields' selectors.
        switch (moduleMethod.selector) {
            case 1:
                return set_line(arg1, arg2);
            case 3:
                return set_eco(arg1, arg2);
            case 4:
                return show_eco(arg1, arg2);
            case 5:
                return pad(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        // Accepting a call stores its argument and method in the CallContext and returns 0; keep
        // this list in step with apply1's cases.
        switch (moduleMethod.selector) {
            case 2:
            case 6:
            case 7:
            case 8:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        // Same bookkeeping for the two-argument selectors, storing both values; keep it in step
        // with apply2.
        switch (moduleMethod.selector) {
            case 1:
            case 3:
            case 4:
            case 5:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }
}
