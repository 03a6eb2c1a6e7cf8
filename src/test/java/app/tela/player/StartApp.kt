package app.tela.player

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.stub.server.StubServer
import app.ui.ComposeHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): starts the stand-in servers on
 * 127.0.0.1, points the app's settings at them, launches the launcher intent that the package
 * manager resolves from the manifest, follows the activities it starts and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = StubServer().start(0)
        try {
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences("tela", 0).edit().putString("api_base", server.baseUrl()).commit()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var activity: Activity? = null
            while (intent != null && intent.component != null) {
                val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(type, intent).setup().get()
                settle()
                intent = shadowOf(activity).nextStartedActivity ?: break
            }
            println("== ${activity!!.javaClass.simpleName}")
            ComposeHost.root(activity)?.texts()?.forEach(::println)
            printTexts(activity.window.decorView)
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper until the background work it waits for (panel, server) has answered. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            looper.idle()
            looper.poll(100)
        }
        looper.idle()
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.let { "[$it]" } ?: "" }
            if (text.isNotBlank()) println(text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
