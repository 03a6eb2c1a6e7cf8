/* Stand-in for the failure that TrackingException's library wraps as its cause (an obfuscated library exception; no file holds it). */
package app.ui;

public class c8 extends Exception {
}
