/* Stand-in for Kawa's gnu.expr.ModuleBody: a frame's methods; by default it matches nothing. */
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Covers only calls of zero to two arguments; Kawa's ModuleBody also has match and apply methods
 * for more.
 */
public abstract class ModuleBody {
    public int match0(ModuleMethod proc, CallContext ctx) {
        return -1;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return -1;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return -1;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw new IllegalStateException("no method " + method.selector);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw new IllegalStateException("no method " + method.selector);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw new IllegalStateException("no method " + method.selector);
    }
}
