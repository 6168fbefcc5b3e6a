/* Stand-in for App Inventor's AndroidNonvisibleComponent: a component with no view, bound to its form. */
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {
    protected final Form form;

    protected AndroidNonvisibleComponent(Form form) {
        this.form = form;
    }
}
