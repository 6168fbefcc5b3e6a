/*
 * For one index, takes the entry at that position in $lines_list and, unless it is the string
 * "nn", passes it with "on" to the procedure held in the global Screen2.Lit1555 and inserts it
 * into the global list Screen2.Lit1552. Kawa reaches this step through the ModuleMethod
 * lambda$Fn228: match1 accepts a call with selector 22 and one argument, and apply1 then runs
 * lambda229 with that argument. lambda229 reads $lines_list from this instance, so the field has
 * to be set before the method object is invoked.
 */
package valvadex.ai_mr52farahmand.FSH443_Tablet;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen2$frame10 extends ModuleBody {
    /**
     * List read by lambda229 using the index it is given. If the field holds a Package object,
     * every read raises the "Unbound Variable" runtime error naming Screen2.Lit1568 instead of
     * using the value.
     */
    Object $lines_list;
    /**
     * Selector 22 routes calls to lambda229 in apply1 and match1. The 4097 is 1 << 12 | 1, Kawa's
     * packing of a minimum and a maximum of one argument.
     */
    final ModuleMethod lambda$Fn228 = new ModuleMethod(this, 22, null, 4097);

    /**
     * Inserts the string "nn" into the global list Screen2.Lit1552 at position $number. It then
     * calls the global procedure Screen2.Lit1555 with $number and "off" and returns that
     * procedure's result. Because the insert comes first, the list already holds the new entry
     * when that procedure runs.
     */
    static Object lambda228(Object $number) throws Throwable {
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mninsert$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1552, runtime.$Stthe$Mnnull$Mnvalue$St), $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number, "nn"), Screen2.Lit1554, "insert list item");
        return Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1555, runtime.$Stthe$Mnnull$Mnvalue$St), $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number, "off");
    }

    /**
     * Looks up entry $number of $lines_list, with indexes starting at 1, again for each use
     * instead of once. Example: with $lines_list ("4", "nn") and $number 1, the entry "4" differs
     * from "nn", so Screen2.Lit1555 is called with ("4", "on") and "4" is inserted at position 4
     * of Screen2.Lit1552. With $number 2 the entry is "nn" and nothing happens.
     */
    Object lambda229(Object $number) throws Throwable {
        // The string=? result is compared with Boolean.FALSE, so the body runs only when the entry
        // is not equal to "nn". A Package value in either $lines_list or $number raises the
        // unbound-variable error before any comparison.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($lines_list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit1568), " is not bound in the current context"), "Unbound Variable") : $lines_list, $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number), Screen2.Lit1569, "select list item"), "nn"), Screen2.Lit1570, "not =") == Boolean.FALSE) {
            Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1555, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($lines_list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit1568), " is not bound in the current context"), "Unbound Variable") : $lines_list, $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number), Screen2.Lit1571, "select list item"), "on");
            // The same entry is passed as both the insert position and the inserted item, so the
            // value read from $lines_list must also be usable as an index into Screen2.Lit1552.
            return runtime.callYailPrimitive(runtime.yail$Mnlist$Mninsert$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1552, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($lines_list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit1568), " is not bound in the current context"), "Unbound Variable") : $lines_list, $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number), Screen2.Lit1572, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($lines_list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit1568), " is not bound in the current context"), "Unbound Variable") : $lines_list, $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number), Screen2.Lit1573, "select list item")), Screen2.Lit1574, "insert list item");
        } else {
            // When the entry equals "nn", nothing is changed and Kawa's empty multiple-value
            // result is returned.
            return Values.empty;
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        // Only selector 22 is handled here. Any other ModuleMethod bound to this frame falls
        // through to ModuleBody's own handling.
        if (moduleMethod.selector != 22) {
            return super.apply1(moduleMethod, arg1);
        }
        return lambda229(arg1);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        if (moduleMethod.selector != 22) {
            return super.match1(moduleMethod, arg1, callContext);
        }
        // Stores the single argument and the method in the call context, and sets pc to 1 to
        // record one argument. Returning 0 reports that the call matched.
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
