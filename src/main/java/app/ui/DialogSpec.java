package app.ui;

/** A message the home screen shows in a dialog (HomeViewModel.activeDialog): its title and text. */
public final class DialogSpec {
    public final String title;
    public final String message;

    public DialogSpec(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
