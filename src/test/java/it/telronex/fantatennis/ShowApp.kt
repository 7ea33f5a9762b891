package it.telronex.fantatennis

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would: MainActivity, following each activity it opens (LoginActivity
 * when no one is signed in). Prints the texts on screen and saves it to target/screen.png.
 * Run: mvn -q test -Dtest=ShowApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowApp {
    @Test fun show() {
        var activity: android.app.Activity = Screens.start(MainActivity::class.java)
        // Follows each finishing activity to the one it started, so a signed-out run ends on
        // LoginActivity.
        while (activity.isFinishing) activity = Screens.next(activity)
        println("database: " + (System.getProperty("fantatennis.database") ?: System.getenv("FANTATENNIS_DATABASE") ?: "database.json"))
        println("${activity.javaClass.simpleName}: ${Screens.texts(activity)}")
        val root = activity.window.decorView
        // NATIVE graphics mode makes the canvas draw real pixels instead of an empty bitmap.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The target directory must already exist.
        File("target/screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen ${root.width}x${root.height} -> target/screen.png")
    }
}
