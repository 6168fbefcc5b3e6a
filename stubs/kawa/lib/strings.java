/* Stand-in for Kawa's kawa.lib.strings: the string procedures that the screen calls. */
package kawa.lib;

import gnu.mapping.Procedure;

/**
 * Appends any object's text; Kawa's string-append accepts only strings.
 */
public class strings {
    public static final Procedure string$Eq$Qu = new Procedure(args -> args[0].equals(args[1]));
    public static final Procedure string$Mnappend = new Procedure(strings::stringAppend);
    public static final Procedure string$Mnlength = new Procedure(args -> ((String) args[0]).length());

    public static String stringAppend(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
