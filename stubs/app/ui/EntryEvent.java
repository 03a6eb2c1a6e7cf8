/* Stand-in for a lifecycle event handed down a chain of Compose nodes (compose-ui); it carries nothing else. */
package app.ui;

public class EntryEvent {
}
