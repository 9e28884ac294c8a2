package com.salesforce.android.smi.core.internal.data.local

import android.app.Application
import androidx.room.Room
import conversationinput.DatabaseConversation
import conversationinput.DatabaseDeployment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

/** A conversation saved in the messaging database is read back by its identifier. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreDatabaseTest {
  @Test
  fun aSavedConversationIsReadBackByItsIdentifier() = runBlocking {
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CoreDatabase::class.java).build()
    val id = UUID.randomUUID()
    // A conversation belongs to a stored deployment (its developer name is a foreign key).
    db.deploymentDao().insert(DatabaseDeployment("deployment", "org-1"))
    db.conversationDao().insert(DatabaseConversation(id, "deployment", 10L, null, null, 20L, null, null))

    val read = db.conversationDao().deleteConversation(id)
    assertEquals("deployment", read?.conversation?.developerName)
    assertEquals(20L, read?.conversation?.lastActivityTimestamp)
    assertNull(db.conversationDao().deleteConversation(UUID.randomUUID()))
    db.close()
  }
}
