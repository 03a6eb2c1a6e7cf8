/* Stand-in for androidx.lifecycle's DefaultLifecycleObserver, taking the owner under the code's name (LifecycleHost). */
package app.ui;

public interface LifecycleCallbacks {
    void onCreate(LifecycleHost owner);

    void onStart(LifecycleHost owner);

    void onResume(LifecycleHost owner);

    void onPause(LifecycleHost owner);

    void onStop(LifecycleHost owner);

    void onDestroy(LifecycleHost owner);
}
