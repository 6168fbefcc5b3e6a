/*
 * Applies, for one index, the same step as the frame with selector 22, but through lambda$Fn232
 * with selector 23. The entry at that position in $lines_list is checked against "nn". If it
 * differs, the entry is handed with "on" to the global procedure Screen2.Lit1555 and is inserted
 * into the global list Screen2.Lit1552. match1 accepts exactly one argument for selector 23, and
 * apply1 then runs lambda233, which reads $lines_list from this instance when it runs.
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

public class Screen2$frame11 extends ModuleBody {
    /**
     * Lines consulted by lambda233. It must be assigned before the ModuleMethod is applied,
     * because a Package value makes every lookup raise the "Unbound Variable" error naming
     * Screen2.Lit1568.
     */
    Object $lines_list;
    /**
     * Selector 23 ties this method object to lambda233. The 4097 encodes one required and one
     * maximum argument (1 << 12 | 1).
     */
    final ModuleMethod lambda$Fn232 = new ModuleMethod(this, 23, null, 4097);

    /**
     * Puts "nn" at position $number of Screen2.Lit1552, then returns the result of calling
     * Screen2.Lit1555 with $number and "off". The insert happens before the call, so that
     * procedure sees the enlarged list.
     */
    static Object lambda232(Object $number) throws Throwable {
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mninsert$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1552, runtime.$Stthe$Mnnull$Mnvalue$St), $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number, "nn"), Screen2.Lit1575, "insert list item");
        return Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1555, runtime.$Stthe$Mnnull$Mnvalue$St), $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number, "off");
    }

    /**
     * Re-reads entry $number of $lines_list (1-based) for each use. Example: with $lines_list
     * ("nn", "7") and $number 2, "7" is not "nn", so Screen2.Lit1555 gets ("7", "on") and "7" is
     * inserted at position 7 of Screen2.Lit1552. With $number 1 the method returns an empty value
     * and changes nothing.
     */
    Object lambda233(Object $number) throws Throwable {
        // Equality with "nn" is tested by string=?, and the branch is taken only when that test
        // yields Boolean.FALSE. Unbound checks on $lines_list and $number run before the
        // comparison.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($lines_list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit1568), " is not bound in the current context"), "Unbound Variable") : $lines_list, $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number), Screen2.Lit1584, "select list item"), "nn"), Screen2.Lit1585, "not =") == Boolean.FALSE) {
            Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1555, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($lines_list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit1568), " is not bound in the current context"), "Unbound Variable") : $lines_list, $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number), Screen2.Lit1586, "select list item"), "on");
            // The looked-up entry serves as both the position and the value of the insert, so it
            // has to be a valid index into Screen2.Lit1552.
            return runtime.callYailPrimitive(runtime.yail$Mnlist$Mninsert$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1552, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($lines_list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit1568), " is not bound in the current context"), "Unbound Variable") : $lines_list, $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number), Screen2.Lit1587, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($lines_list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit1568), " is not bound in the current context"), "Unbound Variable") : $lines_list, $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number), Screen2.Lit1588, "select list item")), Screen2.Lit1589, "insert list item");
        } else {
            // An entry equal to "nn" leaves both lists untouched and yields Kawa's empty value.
            return Values.empty;
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        // Any selector other than 23 is passed to ModuleBody.
        if (moduleMethod.selector != 23) {
            return super.apply1(moduleMethod, arg1);
        }
        return lambda233(arg1);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        if (moduleMethod.selector != 23) {
            return super.match1(moduleMethod, arg1, callContext);
        }
        // Records the one argument and the method, with pc 1 for one argument. Returning 0 signals
        // a successful match.
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
