/* Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module body runs by selector. */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

/**
 * Ignores name and numArgs, which Kawa's ModuleMethod keeps, and dispatches only calls of zero to
 * two arguments.
 */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext context = new CallContext();
        if (args.length == 0 && module.match0(this, context) == 0) {
            return module.apply0(this);
        }
        if (args.length == 1 && module.match1(this, args[0], context) == 0) {
            return module.apply1(this, context.value1);
        }
        if (args.length == 2 && module.match2(this, args[0], args[1], context) == 0) {
            return module.apply2(this, context.value1, context.value2);
        }
        throw new IllegalArgumentException("procedure " + selector + " does not take " + args.length + " arguments");
    }
}
