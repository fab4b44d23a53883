package com.rensatra.brg.manager

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.rensatra.stubs.catalyst.CatalystServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.InputStreamReader

/** The app in its host: the stand-ins up, the manifest's launcher activity started, screens followed and read. */
object AppHost {

    /** Starts the Catalyst stand-in (AppModule reads its URL) and loads the Firebase stand-in's seed tree. */
    fun startStandIns(server: CatalystServer) {
        // server.start() gives the base URL. It is set as a system property before any activity
        // starts, so AppModule reads this server's URL and not an earlier one.
        System.setProperty("catalyst.base.url", server.start())
        // The !! fails at once with a NullPointerException if the seed file is not on the test
        // classpath.
        CatalystServer::class.java.getResourceAsStream("/com/rensatra/stubs/firebase/firebase-seed.json")!!
            .use { FirebaseDatabase.loadSeed(InputStreamReader(it, Charsets.UTF_8)) }
    }

    /** The Firebase stand-in's value at the path, read as a listener sees it. */
    fun valueAt(path: String): Any? {
        var value: Any? = null
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        }
        // The value is read through a listener, the same path the screens use, not taken from the
        // seed directly.
        val reference = FirebaseDatabase.getInstance().getReference(path)
        reference.addValueEventListener(listener)
        // The first onDataChange is delivered on the main looper. Without idling here, value would
        // still be null when it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        // Removing the listener stops it from firing into later reads. If onCancelled runs or no
        // data arrives, the result is null.
        reference.removeEventListener(listener)
        return value
    }

    /** Starts the activity the manifest launches (MAIN/LAUNCHER). */
    fun launch(): Activity {
        val application = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives null when the manifest declares no MAIN/LAUNCHER
        // activity, and the !! then fails.
        return start(application.packageManager.getLaunchIntentForPackage(application.packageName)!!)
    }

    /** Waits until the activity starts another one, and starts that one. */
    fun nextScreen(activity: Activity): Activity = start(waitFor { shadowOf(activity).nextStartedActivity })

    /**
     * The class is taken from the intent's explicit component. An implicit intent fails on the !!.
     * setup() takes the activity through create, start and resume.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Runs the main looper (where the stand-ins and the screens' subscriptions call back) until [value] gives non-null. */
    fun <T> waitFor(value: () -> T?): T {
        // A 10-second wall-clock limit, checked about every 10 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling runs everything already posted to the main looper before value is read. The
            // sleep after it gives background threads, such as HTTP calls, time to post their
            // results.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            // check throws IllegalStateException("timed out") after the deadline. A value that
            // never becomes non-null fails the test instead of hanging it.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The screen's name and its shown views: texts, hints, errors, progress. */
    fun describe(activity: Activity): String = buildString {
        append(activity.javaClass.simpleName)
        fun walk(view: View) {
            // Views that are not shown are skipped, and so is their whole subtree.
            if (!view.isShown) return
            val shown = when (view) {
                is TextInputLayout -> listOfNotNull(view.hint, view.error).joinToString(" / ")
                is EditText -> view.text.toString()
                is TextView -> view.text.toString()
                is ProgressBar -> "(in progress)"
                else -> ""
            }
            // getResourceEntryName would throw for NO_ID, so views without an id are named by
            // their class.
            val name = if (view.id == View.NO_ID) view.javaClass.simpleName else activity.resources.getResourceEntryName(view.id)
            if (shown.isNotEmpty()) append("\n  ").append(name).append(": ").append(shown)
            // A TextInputLayout's children are not walked, so its line holds only its hint and
            // error, never the typed text.
            if (view is ViewGroup && view !is TextInputLayout) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        // android.R.id.content is the root of the activity's own layout.
        walk(activity.findViewById(android.R.id.content))
    }
}
