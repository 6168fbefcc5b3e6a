/* Stand-in for Kawa's gnu.mapping.CallContext: holds the arguments that a match hands to an apply. */
package gnu.mapping;

public class CallContext {
    public Object value1;
    public Object value2;
    public Procedure proc;
    public int pc;
}
