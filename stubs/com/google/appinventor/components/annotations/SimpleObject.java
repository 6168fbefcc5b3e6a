/* Stand-in for App Inventor's @SimpleObject: a component class, built in or external. */
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external() default false;
}
