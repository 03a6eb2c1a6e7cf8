/* Stand-in for Compose's PointerEventPass (compose-ui input pointer): the pass in which a pointer event is read. */
package app.ui;

public enum PointerPass {
    Initial,
    Main,
    Final
}
