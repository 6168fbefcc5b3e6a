/* Stand-in for App Inventor's ReplForm: the form of the companion app, a Form and no more. */
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
