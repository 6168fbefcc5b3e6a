/*
 * Holds one captured value and runs a per-item step that the screen calls through the ModuleMethod
 * in lambda$Fn151, passing an index number. The step first checks two nested lambdas through
 * processOrDelayed. If that check passes, it sets a global, calls a global procedure with "on" or
 * "off" depending on a property of the indexed item, calls another procedure and appends to a
 * global list. Otherwise, if $component is the item at that index in a second list, it calls
 * another procedure with "delete" or "add" and sets two properties on that item. match1 and apply1
 * route calls with selector 21 to lambda152.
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

public class Screen2$frame8 extends ModuleBody
{
  /**
   * Captured value compared against list items in lambda152; it must be set before the step runs.
   */
  Object $component;
  
  /**
   * Every read of the number or of $component first checks for a Package value, which is reported
   * as an "Unbound Variable" runtime error instead of being used.
   */
  Object lambda152(Object number) throws Throwable
  {
    // Closure frame holding the loop variable for the nested lambdas
    Screen2$frame8$1frame9 frame = new Screen2$frame8$1frame9();
    // The link lets the nested lambdas reach $component through this frame.
    frame.staticLink = this;
    frame.$number = number;
    // Any result other than Boolean.FALSE counts as true, following the Scheme truth rule; only
    // this branch changes the appended list.
    if (runtime.processOrDelayed$V(new Object[] { frame.lambda$Fn152, frame.lambda$Fn153 }) != Boolean.FALSE)
    {
      // The global is assigned from another global before it is read, so later steps see the new
      // value.
      runtime.addGlobalVarToCurrentFormEnvironment(Screen2.Lit1286, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1287, runtime.$Stthe$Mnnull$Mnvalue$St));
      // Fetches the item at the given index from one global list, reads a property of it, and
      // compares that with a fixed value using YAIL equality.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getPropertyAndCheck(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit190, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : frame.$number), Screen2.Lit1288, "select list item"), Screen2.Lit192, Screen2.Lit65), Screen2.Lit1289), Screen2.Lit1290, "=") != Boolean.FALSE) {
        // The same procedure is called in both branches; only the third argument differs, "on"
        // here and "off" below.
        Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1291, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : frame.$number, "on");
      } else {
        Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1291, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : frame.$number, "off");
      }
      // The procedure is applied to the current value of a global, not to the number.
      Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit22, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1292, runtime.$Stthe$Mnnull$Mnvalue$St));
      // The result of the list append becomes the return value of this branch.
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1245, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1292, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen2.Lit1293, "add items to list");
    }
    // Reached only when the first check was false; compares $component with the item at the same
    // index in a second global list.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit1281), " is not bound in the current context"), "Unbound Variable") : this.$component, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1294, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : frame.$number), Screen2.Lit1295, "select list item")), Screen2.Lit1296, "=") != Boolean.FALSE)
    {
      // The property test picks whether "delete" or "add" is passed to the procedure in the next
      // step.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getPropertyAndCheck(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1294, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : frame.$number), Screen2.Lit1297, "select list item"), Screen2.Lit192, Screen2.Lit195), Screen2.Lit1298), Screen2.Lit1299, "=") != Boolean.FALSE) {
        Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1300, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : frame.$number, "delete");
      } else {
        Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1300, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : frame.$number, "add");
      }
      // Both property writes act on the same item, each taking its value from a different global.
      runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1294, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : frame.$number), Screen2.Lit1301, "select list item"), Screen2.Lit192, Screen2.Lit195, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1302, runtime.$Stthe$Mnnull$Mnvalue$St), Screen2.Lit67);
      // The value of the last property write is returned.
      return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1294, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit187), " is not bound in the current context"), "Unbound Variable") : frame.$number), Screen2.Lit1303, "select list item"), Screen2.Lit192, Screen2.Lit65, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit1304, runtime.$Stthe$Mnnull$Mnvalue$St), Screen2.Lit67);
    }
    // Returned when neither branch ran, so callers get an empty result.
    return Values.empty;
  }
  
  /**
   * The selector 21 here must match the checks in match1 and apply1, or calls through this method
   * will not reach lambda152.
   */
  final ModuleMethod lambda$Fn151 = new ModuleMethod(this, 21, null, 4097);
  
  /**
   * Accepts a single argument for selector 21 and passes any other selector to the parent.
   */
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    if (method.selector == 21)
    {
      // Stores the argument and the method in the call context and returns 0, which marks the call
      // as matched.
      context.value1 = value;context.proc = method;context.pc = 1; return 0;
    }
    return super.match1(method, value, context);
  }
  
  /**
   * Direct one-argument call path; selector 21 runs lambda152 with the value and any other
   * selector goes to the parent.
   */
  public Object apply1(ModuleMethod method, Object value) throws Throwable
  {
    if (method.selector == 21) {
      return lambda152(value);
    }
    return super.apply1(method, value);
  }
}
