package app.ui;

public final class StoreHolder {
    public final Job store;

    public StoreHolder(Job store) {
        this.store = store;
    }
}
