/*
 * Runs the messaging SDK's token DAO against an in-memory Room database. A second save with the
 * same authenticated flag updates the stored token, and a conversation insert sets the token's
 * last event id. A lookup by the other flag finds nothing.
 */
package app.data.dao

import androidx.room.Room
import auth.AuthRequest
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import conversationinput.DatabaseAuthorizationToken
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The messaging SDK's token store, through Room's generated database and DAO. */
@RunWith(RobolectricTestRunner::class)
class AuthorizationDaoTest {
    /**
     * Kept in memory, so each test instance starts empty and nothing stays on disk; close() after
     * each test releases it.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), AuthorizationDatabase::class.java
    ).build()
    private val dao = database.tokenDao()

    @After
    fun close() = database.close()

    @Test
    fun aSecondTokenOfTheSameKindReplacesTheFirstAndKeepsTheOtherKindApart() = runBlocking {
        dao.save(DatabaseAuthorizationToken("jwt-1", "refresh-1", "0", true))
        // The insert is ignored on the key, so the saved token is updated in place.
        assertEquals(0L, dao.save(DatabaseAuthorizationToken("jwt-2", "refresh-2", "0", true)))
        // Its lastEventId shows up in the token read below, replacing the "0" that was saved.
        dao.insertConversation(AuthRequest(isAuthenticated = true, lastEventId = "event-7"))

        assertEquals(
            DatabaseAuthorizationToken("jwt-2", "refresh-2", "event-7", true),
            dao.getCurrentAuthToken(true)
        )
        assertNull(dao.getCurrentAuthToken(false))
    }
}
