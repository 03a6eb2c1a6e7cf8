package app.ui;

/**
 * A piece of content known by its id; MultiSelector case 11 is its id selector.
 */
public class ContentItem {
    public final String id;

    public ContentItem(String id) {
        this.id = id;
    }
}
