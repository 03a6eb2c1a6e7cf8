package app.ui;

/**
 * Options of one navigation; MultiSelector case 0 is the navigation that sets none.
 */
public interface NavigationOptions {
}
