/* Stand-in for App Inventor's ComponentContainer: what components are created in. */
package com.google.appinventor.components.runtime;

import android.content.Context;

public interface ComponentContainer {
    Form $form();

    Context $context();

    void $add(AndroidViewComponent component);
}
