/* Stand-in for App Inventor's @DesignerComponent: how the designer shows a component. */
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

public @interface DesignerComponent {
    ComponentCategory category();

    String description() default "";

    String iconName() default "";

    boolean nonVisible() default false;

    int version();
}
