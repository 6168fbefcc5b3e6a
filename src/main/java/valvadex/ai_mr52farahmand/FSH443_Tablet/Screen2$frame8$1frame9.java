/*
 * Compares a component, held as $component in the enclosing Screen2$frame8 reached through
 * staticLink, with the entry at position $number of one of two global lists: Screen2.Lit197 in
 * lambda153 and Screen2.Lit190 in lambda154. Each comparison is wrapped as a zero-argument
 * ModuleMethod (selectors 19 and 20), so it runs only when applied through apply0. Both read
 * $number and staticLink at that moment, not when the method objects are created, so those fields
 * must be set before either is invoked.
 */
package valvadex.ai_mr52farahmand.FSH443_Tablet;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen2$frame8$1frame9 extends ModuleBody {
    /**
     * Index into the global lists, 1-based. A Package value raises the unbound-variable error
     * naming Screen2.Lit187.
     */
    Object $number;
    /**
     * Frame supplying $component. It must be non-null before either comparison runs.
     */
    Screen2$frame8 staticLink;
    final ModuleMethod lambda$Fn152 = new ModuleMethod(this, 19, null, 0);
    final ModuleMethod lambda$Fn153 = new ModuleMethod(this, 20, null, 0);

    Object lambda153() throws Throwable {
        // Uses the runtime's yail-equal? rather than Java identity. Example: if entry 3 of
        // Screen2.Lit197 is the same component as $component and $number is 3, the result is true.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.staticLink.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit1281), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$component, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit197, runtime.$Stthe$Mnnull$Mnvalue$St), this.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : this.$number), Screen2.Lit1282, "select list item")), Screen2.Lit1283, "=");
    }

    Object lambda154() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.staticLink.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit1281), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$component, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit190, runtime.$Stthe$Mnnull$Mnvalue$St), this.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : this.$number), Screen2.Lit1284, "select list item")), Screen2.Lit1285, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selector 19 compares against Screen2.Lit197 and 20 against Screen2.Lit190; other
        // selectors go to ModuleBody.
        switch (moduleMethod.selector) {
            case 19:
                return lambda153();
            case 20:
                return lambda154();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 19:
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
