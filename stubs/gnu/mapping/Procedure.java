/* Stand-in for Kawa's gnu.mapping.Procedure: something that is applied to arguments. */
package gnu.mapping;

/**
 * Unlike Kawa's abstract Procedure, this one wraps a lambda Body.
 */
public class Procedure {
    public interface Body {
        Object apply(Object[] args) throws Throwable;
    }

    private final Body body;

    protected Procedure() {
        this(null);
    }

    public Procedure(Body body) {
        this.body = body;
    }

    public Object applyN(Object[] args) throws Throwable {
        return body.apply(args);
    }

    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return applyN(new Object[]{arg1, arg2});
    }

    public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(new Object[]{arg1, arg2, arg3});
    }
}
