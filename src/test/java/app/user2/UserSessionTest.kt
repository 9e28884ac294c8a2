/*
 * Checks that each new UserSessionDelegate reads the signed-in state from the shared preferences,
 * and that AppDataCleaner removes a folder under filesDir together with the user's files in it.
 */
package app.user2

import android.app.Application
import android.content.Context
import app.rx.subjects.ValueRelay
import app.storage2.UserPreferences2
import datacleanup.AppDataCleaner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The signed-in user is kept on the device across starts, and signing out forgets it, with the
 * files that the app keeps for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSessionTest {
  private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)

  @Test
  fun aStoredUserStaysSignedInUntilTheSessionIsCleared() {
    val session = UserSessionDelegate(UserPreferences2(prefs))
    assertFalse(session.isLoggedIn())

    // A new delegate over the same "user" preferences sees an id written through another
    // UserPreferences2 instance.
    UserPreferences2(prefs).setId("user-1")
    val afterRestart = UserSessionDelegate(UserPreferences2(prefs))
    assertTrue(afterRestart.isLoggedIn())
    assertEquals("user-1", afterRestart.getId())

    afterRestart.clearSession()
    // Cleared in the preferences too, since a fresh delegate reads the user as signed out.
    assertFalse(UserSessionDelegate(UserPreferences2(prefs)).isLoggedIn())
  }

  @Test
  fun signingOutDeletesTheFilesThatTheUserLeftInFolders() {
    val filesDir = RuntimeEnvironment.getApplication().filesDir
    val folder = File(filesDir, "smi").apply { mkdirs() }
    File(folder, "conversation.json").writeText("{}")

    // An empty set and a fresh relay are passed; the folder must still go, along with the file
    // inside it.
    AppDataCleaner(emptySet(), filesDir, ValueRelay()).clear().blockingAwait()

    assertFalse(folder.exists())
  }
}
