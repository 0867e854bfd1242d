package com.ralmevio.reduceweight

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.ralmevio.reduceweight.ui.intro.AddUserInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * "Run the app": starts the manifest's launcher activity under Robolectric with the server
 * replacement running, goes through the first start as a user would, and writes a PNG of each
 * screen it passes to target/screenshots (or -Dapp.screenshots=DIR).
 *   mvn -B test -Dtest=LaunchAppTest
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchAppTest {

    @get:Rule
    val serverRule = AppServerRule()
    private val shots = File(System.getProperty("app.screenshots") ?: "target/screenshots")

    private fun shot(view: View, name: String) {
        val bitmap = view.saveScreenshot(File(shots, "$name.png"))
        println("LaunchAppTest: $name ${bitmap.width}x${bitmap.height} -> ${File(shots, "$name.png").absolutePath}")
        assertTrue("$name looks blank", bitmap.distinctColors() > 5)
    }

    @Test
    fun firstStartAsksConsentThenOpensHomeAskingForTheFirstMember() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LogoActivity::class.java.name, intent.component!!.className)
        val logo = Robolectric.buildActivity(LogoActivity::class.java, intent).setup().get()
        shot(logo.window.decorView, "1-splash")

        val privacy = ShadowDialog.getLatestDialog()
        assertNotNull("the first start asks for privacy consent", privacy)
        shot(privacy.window!!.decorView, "2-privacy-dialog")
        privacy.findViewById<View>(R.id.confirm_button).performClick()

        // the ad switch is asked off the main thread; the stand-in answers with no ad
        var next: android.content.Intent? = null
        idleMainUntil { next = next ?: shadowOf(logo).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(logo.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(R.id.navigation_home, main.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // an empty database: Home asks for the first member's profile
        var profile: DialogFragment? = null
        idleMainUntil {
            profile = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it.childFragmentManager.fragments.any { f -> f is AddUserInfoFragment } }
                ?.childFragmentManager?.fragments?.filterIsInstance<AddUserInfoFragment>()?.firstOrNull()
            profile != null
        }
        shot(main.window.decorView, "3-home")
        shot(profile!!.dialog!!.window!!.decorView, "4-first-member-profile")
    }

}
