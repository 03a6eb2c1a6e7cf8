/* Stand-in for kotlin.collections.ArrayDeque as the library copies use it, handed on to java.util.ArrayDeque. */
package app.ui;

public final class ArrayStack extends java.util.ArrayDeque<Object> {
}
