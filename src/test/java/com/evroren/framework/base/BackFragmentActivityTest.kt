/*
 * Robolectric tests for BackFragmentActivity, launched with a fragment class name, a title and an
 * optional flag extra. They check that the named fragment appears in activity_framelayout with the
 * extras as its arguments, that flags change the action bar and full-screen layout, and how bad
 * class names, later intents and the up arrow are handled.
 */
package com.evroren.framework.base

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.evroren.framework.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ShownFragment : Fragment()

class NextFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class BackFragmentActivityTest {

    /**
     * flag is the name of a boolean extra set to true, such as immersiveMode or hideTitle; a null
     * fragment leaves the class-name extra null.
     */
    private fun intent(fragment: String?, flag: String = "") =
        Intent(RuntimeEnvironment.getApplication(), BackFragmentActivity::class.java)
            .putExtra("fragmentClassName", fragment).putExtra("title", "Orders").putExtra(flag, true)

    /**
     * setup drives the activity through create, start and resume, so the fragment and action bar
     * exist when the assertions run.
     */
    private fun start(fragment: String?, flag: String = "") =
        Robolectric.buildActivity(BackFragmentActivity::class.java, intent(fragment, flag)).setup()

    @Test
    fun showsNamedFragmentWithExtrasAndTitle() {
        val activity = start(ShownFragment::class.java.name, "immersiveMode").get()
        val shown = activity.supportFragmentManager.findFragmentById(R.id.activity_framelayout)
        assertEquals("Orders", (shown as ShownFragment).requireArguments().getString("title"))
        assertEquals("Orders", activity.supportActionBar!!.title)
        assertTrue(activity.supportActionBar!!.isShowing)
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.error_layout).visibility)
    }

    @Test
    fun hideTitleHidesActionBar() {
        assertFalse(start(ShownFragment::class.java.name, "hideTitle").get().supportActionBar!!.isShowing)
    }

    @Test
    fun missingOrUnknownClassNameClosesScreen() {
        assertTrue(start(null).get().isFinishing)
        assertTrue(start("com.evroren.NoSuchFragment").get().isFinishing)
    }

    @Test
    fun newIntentShowsNewFragmentAndHidesOld() {
        val controller = start(ShownFragment::class.java.name)
        // An intent with no class name must leave the shown fragment and the title as they were.
        controller.newIntent(Intent().putExtra("title", "ignored"))
        assertEquals("Orders", controller.get().supportActionBar!!.title)
        controller.newIntent(intent(NextFragment::class.java.name))
        // Runs pending main-looper work so the fragment transaction is committed before the
        // manager's list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Destructuring expects the old fragment first and the new one second in the manager's
        // list.
        val (old, new) = controller.get().supportFragmentManager.fragments
        assertTrue(old is ShownFragment && old.isHidden)
        assertTrue(new is NextFragment && !new.isHidden)
        controller.newIntent(intent("com.evroren.NoSuchFragment"))
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun upArrowClosesScreen() {
        val activity = start(ShownFragment::class.java.name).get()
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }
}
