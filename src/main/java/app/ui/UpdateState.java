package app.ui;

/** A step of the in-app update that the update card shows (downloading, failed, waiting for the install permission, ready). */
public interface UpdateState {
}
