/*
 * Lists the two view modes, PHONE and AROUND.
 */
package app.language;

public enum ViewMode { PHONE, AROUND }
