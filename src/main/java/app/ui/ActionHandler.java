package app.ui;

/**
 * Receives an action event together with the context it was raised in.
 */
public interface ActionHandler {
    void handle(ActionEvent actionEvent, ActionContext actionContext);
}
