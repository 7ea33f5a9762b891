package it.telronex.fantatennis

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** Test helpers: a database file per test, the app's activities, and what their screens show. */
object Screens {
    /** Points the database at a new file holding [json]; returns the file. */
    fun database(json: String): File {
        // deleteOnExit keeps the file until the JVM ends, so tests can still read it after the app
        // writes.
        val file = File.createTempFile("database", ".json").apply { writeText(json); deleteOnExit() }
        // The same property ShowApp prints as the database in use.
        System.setProperty("fantatennis.database", file.path)
        return file
    }

    /** Signs in [email], creating the account on first use. */
    fun signIn(email: String, password: String = "secret1") {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        // Creating fails for an existing email, and then the same password signs in.
        auth.createUserWithEmailAndPassword(email, password)
        settle()
        if (auth.currentUser == null) auth.signInWithEmailAndPassword(email, password)
        settle()
    }

    /** Runs the main looper through a few frames; spinners never let it go idle on its own. */
    fun settle() {
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        // With the choreographer paused, frames advance only as settle() idles the looper.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** The activity the given one started, created as Android would. */
    fun next(activity: Activity): Activity {
        // The intent is consumed: a later call returns the activity started after it.
        val intent = shadowOf(activity).nextStartedActivity ?: error("no activity started")
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /**
     * Only the first Compose root is searched.
     */
    private fun root(activity: Activity): SemanticsNode =
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().first().semanticsOwner.unmergedRootSemanticsNode

    private fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequence { yield(n); n.children.forEach { yieldAll(nodes(it)) } }

    /** Every text on screen: Compose texts, or the text views of an XML layout. */
    fun texts(activity: Activity): List<String> {
        // An empty text view reports its hint, so an empty EditText still shows up.
        val compose = views(activity.window.decorView).any { it is ViewRootForTest }
        return if (compose) nodes(root(activity)).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }.toList()
        else views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString().ifEmpty { it.hint?.toString() ?: "" } }.toList()
    }

    /** Scrolls the first scrollable Compose node by [y] pixels. */
    fun scroll(activity: Activity, y: Float) {
        // Only the first scrollable node moves; a screen with two lists scrolls the outer one.
        nodes(root(activity)).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, y)
        settle()
    }

    /** Clicks the (nth) Compose node whose text or description is [text], else contains it. */
    fun click(activity: Activity, text: String, nth: Int = 0) {
        fun shown(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val exact = nodes(root(activity)).filter { n -> shown(n).any { it == text } }
        // Exact matches win over substring matches; nth counts within whichever set is used.
        var node: SemanticsNode? = (exact.takeIf { it.any() } ?: nodes(root(activity)).filter { n -> shown(n).any { it.contains(text) } })
            .elementAtOrNull(nth) ?: error("\"$text\" not on screen: ${texts(activity)}")
        // Text inside a button has no click action itself, so the tap goes to the nearest
        // clickable ancestor.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // A disabled control takes no tap, as on a device.
        if (node == null) error("\"$text\" is not clickable")
        if (node.config.getOrNull(SemanticsProperties.Disabled) == null) node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
