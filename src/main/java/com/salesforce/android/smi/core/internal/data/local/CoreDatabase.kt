/*
 * Declares the encrypted Room database for conversation data as a set of abstract DAO accessors,
 * plus a definition that hands CoreDatabaseBuilder to EncryptedDatabaseFactory. Unlike the
 * authorization builder, CoreDatabaseBuilder adds the migrations that AuthorizationStore supplies
 * for the given context, so Room applies those when it opens an older file. Both builders allow
 * main-thread queries and enable multi-instance invalidation, so these DAOs may be called on any
 * thread and observe writes made through other instances of the same file.
 */
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.RoomDatabase
import app.dao.content.AttachmentDao
import app.dao.content.CarouselDao
import app.dao.content.RichLinkDaoBase
import app.dao.content.WebViewDaoBase
import app.dao.content.InsertionBaseDao
import app.dao.content.ItemWithInteractionsDao
import app.dao.crossref.ConversationEntryParticipantCrossRefDaoBase
import app.dao.crossref.ConversationParticipantCrossRefDaoBase
import app.dao.crossref.EntriesParticipantCrossRefDaoBase
import app.dao.crossref.FormOptionItemSelectionCrossRefDaoBase
import app.dao.crossref.FormOptionItemCrossRefDaoBase
import app.dao.crossref.InteractionOptionItemCrossRefDaoBase
import app.dao.crossref.OptionItemCrossRefDaoBase
import app.data.dao.ChoiceListDao
import app.data.dao.ConversationDaoBase
import app.data.dao.ConversationEntryDao
import app.data.dao.ConversationEntryDao4
import app.data.dao.EntryDao
import app.data.dao.ParticipantAdapterBase
import app.data.dao.ParticipantMenuHandler
import app.data.dao.DorveNoFieldService
import app.data.dao.RoutingResultInsertionBase
import app.data.dao.RoutingWorkResultBase
import app.data.dao.ConversationBase
import app.data.dao.UnknownEntryAdapterBase
import app.data.dao.TokenSyncStore
import app.data.dao.EntryInsertionBase
import app.db.form.DatePickerInputAdapterBase
import app.db.form.FormRecordResultDaoBase
import app.db.form.FormResponseDaoBase
import app.db.form.SelectInputAdapterBase
import app.db.form.SingleInputSectionAdapterBase
import app.db.form.TextInputBase
import app.db.form.InputValueDao
import app.db.form.FormDao
import app.db.form.FormErrorBase
import app.database.ChoiceListCache
import app.database.encryption.EncryptedDatabaseFactory
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Room database for conversation data. Each abstract accessor returns a Room-generated DAO.
 */
abstract class CoreDatabase : RoomDatabase() {

    /**
     * Accessor names do not always follow the returned type, so find a DAO by its type: for
     * example, stateDao returns ChoiceListCache and deploymentDao returns TokenSyncStore.
     */
    abstract fun richLinkDao(): RichLinkDaoBase

    abstract fun datePickerInputDao(): DatePickerInputAdapterBase

    abstract fun accountDao(): ConversationDaoBase

    abstract fun notificationTokenDao(): EntryDao

    abstract fun selectInputDao(): SelectInputAdapterBase

    abstract fun unknownEntryDao(): UnknownEntryAdapterBase

    abstract fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDaoBase

    abstract fun formOptionItemSelectionCrossRefDao(): FormOptionItemSelectionCrossRefDaoBase

    abstract fun carouselDao(): CarouselDao

    abstract fun dorveNoFieldDao(): DorveNoFieldService

    abstract fun eventDao(): EntriesParticipantCrossRefDaoBase

    abstract fun conversationDao(): ConversationEntryDao

    abstract fun formErrorDao(): FormErrorBase

    abstract fun formInputsDao(): FormDao

    abstract fun formInputValueDao(): InputValueDao

    abstract fun formResponseDao(): FormResponseDaoBase

    abstract fun itemWithInteractionsDao(): ItemWithInteractionsDao

    abstract fun optionItemCrossRefDao(): OptionItemCrossRefDaoBase

    abstract fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDaoBase

    abstract fun participantDao(): ParticipantAdapterBase

    abstract fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDaoBase

    abstract fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDaoBase

    abstract fun routingResultDao(): RoutingResultInsertionBase

    abstract fun routingWorkResultDao(): RoutingWorkResultBase

    /**
     * conversationEntryDao returns ConversationEntryDao4 while conversationDao returns
     * ConversationEntryDao; keep the two apart when changing callers.
     */
    abstract fun conversationEntryDao(): ConversationEntryDao4

    abstract fun entriesDao(): EntryInsertionBase

    abstract fun webViewDao(): WebViewDaoBase

    abstract fun participantMenuDao(): ParticipantMenuHandler

    abstract fun attachmentDao(): AttachmentDao

    abstract fun singleInputSectionDao(): SingleInputSectionAdapterBase

    abstract fun optionItemDao(): InsertionBaseDao

    abstract fun deploymentDao(): TokenSyncStore

    abstract fun formRecordResultDao(): FormRecordResultDaoBase

    /**
     * messageDao returns ConversationBase and accountDao returns ConversationDaoBase, which are
     * distinct types.
     */
    abstract fun messageDao(): ConversationBase

    abstract fun textInputDao(): TextInputBase

    abstract fun stateDao(): ChoiceListCache

    abstract fun choiceListDao(): ChoiceListDao

    companion object {
        /**
         * name is null here, whereas the authorization definition passes "auth"; the builder
         * lambda itself takes a non-null String, so whatever invokes it must supply one.
         */
        internal val DEFINITION = DatabaseDefinition(
            name = null,
            builder = CoreDatabaseBuilder
        )
    }

    /**
     * Only fixes the element type to CoreDatabase; name and builder pass straight to
     * EncryptedDatabaseFactory.
     */
    internal class DatabaseDefinition(
        name: String?,
        builder: (Context, String, SupportOpenHelperFactory) -> CoreDatabase
    ) : EncryptedDatabaseFactory<CoreDatabase>(name, builder)
}
