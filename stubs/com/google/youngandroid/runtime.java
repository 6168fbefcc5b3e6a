/*
 * Stand-in for App Inventor's YAIL runtime: the members that Screen2 and its frames call. Globals
 * live in the active Form; primitives coerce their arguments by type; lists are 1-based.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Supplies the YAIL calls as plain Java: lists are java.util.List objects rather than App
 * Inventor's YailList, and primitives coerce their arguments by the types listed with them before
 * running.
 */
public class runtime {
    public static class YailRuntimeError extends RuntimeException {
        public final String errorType;

        YailRuntimeError(Object message, Object errorType) {
            super(String.valueOf(message));
            this.errorType = String.valueOf(errorType);
        }
    }

    public static final Object $Stthe$Mnnull$Mnvalue$St = new SimpleSymbol("*the-null-value*");

    /**
     * Builds an ArrayList, where App Inventor's make-yail-list builds a YailList, a Kawa list
     * headed by the *list* symbol.
     */
    public static final Procedure make$Mnyail$Mnlist = new Procedure(args -> new ArrayList<>(Arrays.asList(args)));
    public static final Procedure yail$Mnlist$Mnlength = new Procedure(args -> ((List<?>) args[0]).size());
    public static final Procedure yail$Mnlist$Mnget$Mnitem = new Procedure(args -> list(args).get(index(args, 0, "Select list item")));
    public static final Procedure yail$Mnlist$Mnset$Mnitem$Ex = new Procedure(args -> list(args).set(index(args, 0, "Replace list item"), args[2]));
    public static final Procedure yail$Mnlist$Mninsert$Mnitem$Ex = new Procedure(args -> {
        list(args).add(index(args, 1, "Insert list item"), args[2]);
        return Values.empty;
    });
    public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new Procedure(args -> list(args).add(args[1]));
    public static final Procedure yail$Mnequal$Qu = new Procedure(args -> {
        Object a = coerce(args[0], "number"), b = coerce(args[1], "number");
        return a != null && b != null ? ((Number) a).doubleValue() == ((Number) b).doubleValue() : args[0].equals(args[1]);
    });
    public static final Procedure string$Mncontains = new Procedure(args -> ((String) args[0]).contains((String) args[1]));
    public static final Procedure string$Mnsplit = new Procedure(args -> new ArrayList<>(Arrays.asList(((String) args[0]).split(Pattern.quote((String) args[1]), -1))));
    public static final Procedure string$Mnreplace$Mnall = new Procedure(args -> ((String) args[0]).replace((String) args[1], (String) args[2]));

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object[] args) {
        return (List<Object>) args[0];
    }

    /** The 0-based place of the 1-based index in args[1]; past the end (plus slack) is an error. */
    private static int index(Object[] args, int slack, String operation) {
        long index = ((Number) args[1]).longValue();
        int length = list(args).size();
        if (index < 1 || index > length + slack) {
            signalRuntimeError(operation + ": attempt to use item number " + index + " of a list of length " + length, "Bad list index");
        }
        return (int) index - 1;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message, errorType);
    }

    /**
     * Only a whole Double is rewritten, so 3.0 shows as 3; a list shows as Java prints it, such as
     * [a, b], where App Inventor shows (a b).
     */
    public static String getDisplayRepresentation(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    /** The value as the type names it, or null when it is not one. */
    private static Object coerce(Object value, String type) {
        switch (type) {
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                String text = String.valueOf(value).trim();
                if (text.matches("[+-]?\\d+")) {
                    return Long.parseLong(text);
                }
                return text.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)") ? Double.parseDouble(text) : null;
            case "text":
                return value instanceof String ? value : value instanceof Number ? getDisplayRepresentation(value) : null;
            case "list":
                return value instanceof List ? value : null;
            case "boolean":
                return value instanceof Boolean ? value : null;
            default:
                return value;
        }
    }

    public static Object callYailPrimitive(Procedure prim, LList args, LList types, String name) throws Throwable {
        List<Object> coerced = new ArrayList<>();
        for (LList arg = args, type = types; arg instanceof Pair; arg = (LList) ((Pair) arg).cdr, type = (LList) ((Pair) type).cdr) {
            coerced.add(coerce(((Pair) arg).car, ((Pair) type).car.toString()));
        }
        if (coerced.contains(null)) {
            List<String> shown = new ArrayList<>();
            for (LList arg = args; arg instanceof Pair; arg = (LList) ((Pair) arg).cdr) {
                shown.add(getDisplayRepresentation(((Pair) arg).car));
            }
            signalRuntimeError("The operation " + name + " cannot accept the arguments: " + shown, "Bad arguments to " + name);
        }
        return prim.applyN(coerced.toArray());
    }

    public static Object processOrDelayed$V(Object[] thunks) throws Throwable {
        for (Object thunk : thunks) {
            Object result = ((Procedure) thunk).apply0();
            if (result != Boolean.FALSE) {
                return result;
            }
        }
        return Boolean.FALSE;
    }

    public static Object yailForRange(Procedure body, Object start, Object end, Object step) throws Throwable {
        // Counts only upward and drops fractions through longValue; App Inventor's for range also
        // counts down when the step is negative and keeps fractional values.
        for (long number = ((Number) start).longValue(); number <= ((Number) end).longValue(); number += ((Number) step).longValue()) {
            body.applyN(new Object[]{number});
        }
        return Values.empty;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        Form.activeForm.globals.put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return Form.activeForm.globals.getOrDefault(name, defaultValue);
    }

    private static Object invoke(Object component, Object componentType, Object property, Object... args) throws Throwable {
        if (!component.getClass().getSimpleName().equals(componentType.toString())) {
            signalRuntimeError("Property " + property + " was expecting a " + componentType + " component but got " + getDisplayRepresentation(component) + " instead.", "Problem with property " + property);
        }
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(property.toString()) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(component, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        return signalRuntimeError(componentType + " has no property " + property, "Problem with property " + property);
    }

    public static Object getPropertyAndCheck(Object component, Object componentType, Object property) throws Throwable {
        return invoke(component, componentType, property);
    }

    public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentType, Object property, Object value, Object type) throws Throwable {
        Object coerced = coerce(value, type.toString());
        if (coerced == null) {
            signalRuntimeError("Property " + property + " cannot take the value " + getDisplayRepresentation(value), "Problem with property " + property);
        }
        invoke(component, componentType, property, coerced);
        return Values.empty;
    }
}
