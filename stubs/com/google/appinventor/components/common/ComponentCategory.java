/* Stand-in for App Inventor's ComponentCategory: where the designer lists a component. */
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
