/* Stand-in for App Inventor's @SimpleProperty: a property that blocks can read or set. */
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {
    boolean userVisible() default true;
}
