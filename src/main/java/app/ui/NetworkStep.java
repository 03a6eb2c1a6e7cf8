package app.ui;

/**
 * One row of the network check: its title, a line on what it checks and its latest result, which
 * starts as pending with no message.
 */
public final class NetworkStep {
    public final String title;
    public final String about;
    public final StepResult result;

    public NetworkStep(String title, String about, StepResult result) {
        this.title = title;
        this.about = about;
        this.result = result;
    }

    public NetworkStep(String title, String about) {
        this(title, about, new StepResult(ResultStatus.Pending, "", ""));
    }
}
