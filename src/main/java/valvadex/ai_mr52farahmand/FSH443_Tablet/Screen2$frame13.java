/*
 * Tests the text $Data for the substrings "hi", "go", "w," and "p," through zero-argument
 * ModuleMethods. lambda1536 tests "hi" on its own. lambda1537 passes the thunks for the "go" test
 * (lambda1538) and for lambda1539 to runtime.processOrDelayed$V, and lambda1539 in turn passes the
 * thunks for "w," and "p,". The last three tests therefore nest as an or, evaluated left to right
 * and stopping at the first true one. Field names, selectors and method numbers do not line up, so
 * the switch in apply0 is the only reliable mapping.
 */
package valvadex.ai_mr52farahmand.FSH443_Tablet;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen2$frame13 extends ModuleBody {
    /**
     * Text searched by every test. A Package value raises the unbound-variable error naming
     * Screen2.Lit4759 at the moment a test runs.
     */
    Object $Data;
    /**
     * Selector 26 runs lambda1536. The 0 makes this a thunk with no arguments.
     */
    final ModuleMethod lambda$Fn1535 = new ModuleMethod(this, 26, null, 0);
    /**
     * Selector 27 runs lambda1538, the "go" test, not lambda1537.
     */
    final ModuleMethod lambda$Fn1537 = new ModuleMethod(this, 27, null, 0);
    /**
     * Selector 28 runs lambda1540 ("w,") and selector 29 runs lambda1541 ("p,").
     */
    final ModuleMethod lambda$Fn1539 = new ModuleMethod(this, 28, null, 0);
    final ModuleMethod lambda$Fn1540 = new ModuleMethod(this, 29, null, 0);
    /**
     * Selector 30 runs lambda1539, the inner or.
     */
    final ModuleMethod lambda$Fn1538 = new ModuleMethod(this, 30, null, 0);
    /**
     * Selector 31 runs lambda1537, the outer or.
     */
    final ModuleMethod lambda$Fn1536 = new ModuleMethod(this, 31, null, 0);

    Object lambda1536() throws Throwable {
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2($Data instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit4759), " is not bound in the current context"), "Unbound Variable") : $Data, "hi"), Screen2.Lit4760, "string contains");
    }

    Object lambda1537() throws Throwable {
        // The operands are passed as thunks, so "go" is tested first and lambda1539 runs only if
        // that test is false. Example: for $Data "go,w," the result is true without testing "w,".
        return runtime.processOrDelayed$V(new Object[]{this.lambda$Fn1537, this.lambda$Fn1538});
    }

    Object lambda1538() throws Throwable {
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2($Data instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit4759), " is not bound in the current context"), "Unbound Variable") : $Data, "go"), Screen2.Lit4761, "string contains");
    }

    Object lambda1539() throws Throwable {
        // Tests "w," first and "p," only when "w," is absent.
        return runtime.processOrDelayed$V(new Object[]{this.lambda$Fn1539, this.lambda$Fn1540});
    }

    Object lambda1540() throws Throwable {
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2($Data instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit4759), " is not bound in the current context"), "Unbound Variable") : $Data, "w,"), Screen2.Lit4762, "string contains");
    }

    Object lambda1541() throws Throwable {
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2($Data instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit4759), " is not bound in the current context"), "Unbound Variable") : $Data, "p,"), Screen2.Lit4763, "string contains");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 26:
                return lambda1536();
            case 27:
                return lambda1538();
            case 28:
                return lambda1540();
            case 29:
                return lambda1541();
            case 30:
                return lambda1539();
            case 31:
                return lambda1537();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
                // No arguments to store, so pc is 0 and 0 reports the match.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
