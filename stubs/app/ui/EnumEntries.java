/* Stand-in: the library copies' name for kotlin.enums.EnumEntries, handed on to it. */
package app.ui;

@SuppressWarnings("rawtypes")
public interface EnumEntries extends kotlin.enums.EnumEntries {
}
