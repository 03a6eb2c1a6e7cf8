package app.ui;

/** Something the player screen lets go of when it is closed: a player, its listeners and observers. */
public interface Releasable {
    void release();
}
