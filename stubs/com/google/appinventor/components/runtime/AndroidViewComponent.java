/* Stand-in for App Inventor's AndroidViewComponent: a component that shows an Android view. */
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent {
    public abstract View getView();
}
