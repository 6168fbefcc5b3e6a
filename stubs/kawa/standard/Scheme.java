/* Stand-in for Kawa's kawa.standard.Scheme: apply a procedure to arguments, and numeric less-than. */
package kawa.standard;

import gnu.mapping.Procedure;

import java.util.Arrays;

public class Scheme {
    public static final Procedure applyToArgs = new Procedure(args -> ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length)));
    /**
     * This compares as doubles, while Kawa compares integers exactly.
     */
    public static final Procedure numLss = new Procedure(args -> ((Number) args[0]).doubleValue() < ((Number) args[1]).doubleValue());
}
