/*
 * Lets App Inventor blocks load one custom font and then switch text components between that font
 * and the default sans serif family. CustomFont resolves a file name to a Typeface and keeps it in
 * a field; SetFont reads that field, so it applies whatever CustomFont last loaded successfully.
 * Both SetFont and ResetFont keep the view's current style and change only the family.
 */
package com.calsanix.kennicholsandroid.YourFont;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.ReplForm;

import java.io.File;

@DesignerComponent(category=ComponentCategory.EXTENSION, description="This Extension was created with the CalsaNix Code Editor.<br>Create your own here:<br><a href='https://editor.calsanix.com' target='_blank'>https://editor.calsanix.com</a><br>", iconName="http://calsaNix.com/extensions/icons/extension.png", nonVisible = true, version=1)
@SimpleObject(external=true)
@UsesPermissions(permissionNames="android.permission.READ_EXTERNAL_STORAGE")
public class YourFont
  extends AndroidNonvisibleComponent
{
  /**
   * Last font that loaded; a later failed or empty CustomFont call leaves it unchanged.
   */
  private Typeface fontTypeface;
  /**
   * Set once in the constructor and read by CustomFont to choose between a file on shared storage
   * and a packaged asset.
   */
  private boolean isRepl = false;
  private ComponentContainer container;
  private Context context;
  
  public YourFont(ComponentContainer container)
  {
    super(container.$form());
    this.container = container;
    this.context = container.$context();
    // The companion app runs the screen as a ReplForm, which is how this mode is detected.
    if ((this.form instanceof ReplForm)) {
      this.isRepl = true;
    }
  }
  
  @SimpleFunction(description="Sets Component's Font to CustomFont")
  public void SetFont(AndroidViewComponent component)
  {
    // The cast throws ClassCastException if the component's view is not a TextView.
    TextView textView = (TextView)component.getView();
    // Reusing the current style means a bold label stays bold when only its family changes.
    int style = textView.getTypeface().getStyle();
    textView.setTypeface(Typeface.create(this.fontTypeface, style));
  }
  
  @SimpleFunction(description="Resets Component's Font to default Sans Serif Font")
  public void ResetFont(AndroidViewComponent component)
  {
    TextView textView = (TextView)component.getView();
    int style = textView.getTypeface().getStyle();
    textView.setTypeface(Typeface.create(Typeface.SANS_SERIF, style));
  }
  
  @DesignerProperty(defaultValue="", editorType="asset")
  @SimpleProperty(userVisible=true)
  public void CustomFont(String fontFileName)
  {
    // Null or empty names return at once, so the stored font is kept.
    if ((fontFileName == null) || (fontFileName.isEmpty()) || (fontFileName == "")) {
      return;
    }
    Typeface typeface = null;
    try {
      // A name with no slash, such as "a.ttf", is taken as an asset name; one with a slash, such
      // as "/sdcard/fonts/a.ttf", is opened as a file path as given.
      if (!fontFileName.contains("/")) {
        // The companion app cannot read packaged assets, so it loads them from the shared assets folder
        if (this.isRepl)
        {
          File file = new File("/storage/emulated/0/AppInventor/assets/" + fontFileName);
          typeface = Typeface.createFromFile(file);
        }
        else
        {
          // Reads the font from the app's own packaged assets.
          typeface = Typeface.createFromAsset(this.context.getAssets(), fontFileName);
        }
      }
      else
      {
        File file = new File(fontFileName);
        typeface = Typeface.createFromFile(file);
      }
    } catch (RuntimeException e) {
      // Android signals a missing or unreadable font by throwing; it counts as a failed load.
    }
    // The field is replaced only when a Typeface was created, so the previous font survives a
    // failed load.
    if (typeface != null) {
      this.fontTypeface = typeface;
    }
  }
}
