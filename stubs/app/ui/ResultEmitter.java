/* Stand-in: the emitter ResultDispatcher delivers a finished outcome to. */
package app.ui;

public interface ResultEmitter extends Emitter {
}
