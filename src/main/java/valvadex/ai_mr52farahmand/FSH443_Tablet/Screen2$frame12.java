/*
 * Builds the text in $eco_group_info one comma-terminated piece per index. lambda724 appends, for
 * an entry of the global list Screen2.Lit1552 that is not "nn", the result of calling the global
 * procedure Screen2.Lit1204 on that entry and Screen2.Lit88. lambda725 appends "nn"
 * unconditionally. Kawa reaches them through two one-argument ModuleMethods, selector 24 for
 * lambda724 and 25 for lambda725. apply1 returns an empty value after either, so the built text is
 * only available by reading the field afterwards.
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

public class Screen2$frame12 extends ModuleBody {
    /**
     * Accumulator shared by lambda724 and lambda725. Both read it before appending, and a Package
     * value raises the unbound-variable error naming Screen2.Lit2908.
     */
    Object $eco_group_info;
    /**
     * Selector 24 runs lambda724 and selector 25 runs lambda725; 4097 packs a minimum and maximum
     * of one argument.
     */
    final ModuleMethod lambda$Fn723 = new ModuleMethod(this, 24, null, 4097);
    final ModuleMethod lambda$Fn724 = new ModuleMethod(this, 25, null, 4097);

    /**
     * Picks the component at position $number of the global list Screen2.Lit1294. It hands that
     * component, Screen2.Lit192, Screen2.Lit1356, Boolean.FALSE and Screen2.Lit34 to the runtime's
     * set-and-check property call and returns its result.
     */
    static Object lambda726(Object $number) throws Throwable {
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1294, runtime.$Stthe$Mnnull$Mnvalue$St), $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number), Screen2.Lit2918, "select list item"), Screen2.Lit192, Screen2.Lit1356, Boolean.FALSE, Screen2.Lit34);
    }

    /**
     * Example: with $eco_group_info "a," and entry 2 of Screen2.Lit1552 being "x", the field
     * becomes "a," plus Screen2.Lit1204's result for ("x", Screen2.Lit88) plus ",". If the entry
     * is "nn", the field is left unchanged.
     */
    void lambda724(Object $number) throws Throwable {
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1552, runtime.$Stthe$Mnnull$Mnvalue$St), $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number), Screen2.Lit2910, "select list item"), "nn"), Screen2.Lit2911, "not =") == Boolean.FALSE) {
            this.$eco_group_info = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3($eco_group_info instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit2908), " is not bound in the current context"), "Unbound Variable") : $eco_group_info, Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1204, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1552, runtime.$Stthe$Mnnull$Mnvalue$St), $number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : $number), Screen2.Lit2912, "select list item"), Screen2.Lit88), ","), Screen2.Lit2913, "join");
        }
    }

    void lambda725(Object $number) throws Throwable {
        // Example: "a," becomes "a,nn,". The piece is appended regardless of $number, which only
        // has to be bound.
        this.$eco_group_info = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3($eco_group_info instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit2908), " is not bound in the current context"), "Unbound Variable") : $eco_group_info, "nn", ","), Screen2.Lit2916, "join");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        // Both methods return nothing, so each case answers Values.empty after the call.
        switch (moduleMethod.selector) {
            case 24:
                lambda724(arg1);
                return Values.empty;
            case 25:
                lambda725(arg1);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 24:
            case 25:
                // Both selectors take one argument: it is stored with pc 1, and 0 reports the
                // match.
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }
}
