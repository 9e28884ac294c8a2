/*
 * Implements the Room database CoreDatabase: it creates the SQLite schema, checks an existing file
 * against that schema, wires table change tracking, wipes all rows on request and hands out one
 * instance of each DAO. Room first calls createOpenHelper. Its delegate creates the tables on a
 * fresh file and drops them on a destructive migration. On every open it turns on foreign keys and
 * starts the invalidation tracker before registered callbacks run. The DAO accessors all lock on
 * the database object itself, and each one caches its instance in a volatile field for the life of
 * the database.
 */
package com.salesforce.android.smi.core.internal.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.dao.ChoiceListDao
import app.data.dao.ChoiceListDao_Impl
import app.dao.content.ItemWithInteractionsDao
import app.dao.content.ItemWithInteractionsDaoImpl
import app.dao.content.InsertionBaseDao
import app.dao.content.OptionItemDao_Impl
import app.dao.crossref.EntriesParticipantCrossRefDaoBase
import app.dao.crossref.EntriesParticipantCrossRefDaoImpl
import app.dao.crossref.FormOptionItemCrossRefDaoBase
import app.dao.crossref.FormOptionItemCrossRefDaoImpl
import app.database.ChoiceListCache
import app.database.ChoiceListCacheImpl
import app.data.dao.ConversationEntryDao
import app.data.dao.ConversationEntryDao4
import app.data.dao.ConversationEntryDao_Impl
import app.data.dao.EntryDao
import app.data.dao.NotificationTokenDao_Impl
import app.db.form.FormInputValueDao
import app.db.form.InputValueDao
import app.db.form.FormDao
import app.db.form.FormInputsDao_Impl
import java.util.Collections
import app.dao.content.AttachmentDao
import app.dao.content.AttachmentDaoImpl
import app.dao.content.CarouselDao
import app.dao.content.CarouselDaoImpl
import app.dao.content.ComponentDaoImpl
import app.dao.content.RichLinkDaoBase
import app.dao.content.RichLinkDao_Impl
import app.dao.content.WebViewDaoBase
import app.dao.crossref.ConversationEntryParticipantCrossRefDaoBase
import app.dao.crossref.ConversationEntryParticipantCrossRefDaoImpl
import app.dao.crossref.ConversationParticipantCrossRefDaoBase
import app.dao.crossref.ConversationParticipantCrossRefDaoImpl
import app.dao.crossref.FormOptionItemSelectionCrossRefDaoBase
import app.dao.crossref.FormOptionItemSelectionCrossRefDaoImpl
import app.dao.crossref.InteractionOptionItemCrossRefDaoBase
import app.dao.crossref.InteractionOptionItemCrossRefDaoImpl
import app.dao.crossref.OptionItemCrossRefDaoBase
import app.dao.crossref.OptionItemCrossRefDaoImpl
import app.data.dao.ClientMenuDao
import app.data.dao.ConversationBase
import app.data.dao.AccountDaoImpl
import app.data.dao.ConversationDaoBase
import app.data.dao.ConversationDaoImpl
import app.data.dao.ConversationEntryDao3
import app.data.dao.DeploymentDaoImpl
import app.data.dao.DorveNoFieldDaoImpl
import app.data.dao.DorveNoFieldService
import app.data.dao.EntriesDaoImpl
import app.data.dao.EntryInsertionBase
import app.data.dao.ParticipantAdapterBase
import app.data.dao.ParticipantDao
import app.data.dao.ParticipantMenuHandler
import app.data.dao.RoutingResultDaoImpl
import app.data.dao.RoutingResultInsertionBase
import app.data.dao.RoutingWorkDaoImpl
import app.data.dao.RoutingWorkResultBase
import app.data.dao.TokenSyncStore
import app.data.dao.UnknownEntryAdapterBase
import app.data.dao.UnknownEntryDao
import app.db.form.DatePickerInputAdapterBase
import app.db.form.FormErrorBase
import app.db.form.FormErrorDao
import app.db.form.FormRecordResultDaoBase
import app.db.form.FormRecordResultDao_Impl
import app.db.form.FormResponseDaoBase
import app.db.form.FormResultDao
import app.db.form.InputDao
import app.db.form.SelectInputAdapterBase
import app.db.form.SelectInputDao
import app.db.form.SingleInputSectionAdapterBase
import app.db.form.SingleInputSectionDao
import app.db.form.TextInputBase
import app.db.form.TextInputDao

/**
 * Room finds this class by its name from CoreDatabase. Five places here must describe one and the
 * same schema: the table list in createAllTables, dropAllTables, clearAllTables,
 * createInvalidationTracker and onValidateSchema. Adding, renaming or reshaping a table therefore
 * means editing all of them together. The identity hash written into room_master_table must change
 * with them.
 */
class CoreDatabase_Impl : CoreDatabase() {
    @Volatile @JvmField var _datePickerInputDao: InputDao? = null
    @Volatile @JvmField var _textInputDao: TextInputDao? = null
    @Volatile @JvmField var _formResponseDao: FormResultDao? = null
    @Volatile @JvmField var _formErrorDao: FormErrorDao? = null
    @Volatile @JvmField var _formRecordResultDao: FormRecordResultDao_Impl? = null
    @Volatile @JvmField var _formInputValueDao: FormInputValueDao? = null
    @Volatile @JvmField var _conversationParticipantCrossRefDao: ConversationParticipantCrossRefDaoImpl? = null
    @Volatile @JvmField var _conversationEntryParticipantCrossRefDao: ConversationEntryParticipantCrossRefDaoImpl? = null
    /**
     * The field name suggests events, but it holds an EntriesParticipantCrossRefDaoImpl, which
     * eventDao() returns typed as EntriesParticipantCrossRefDaoBase.
     */
    @Volatile @JvmField var _eventDao: EntriesParticipantCrossRefDaoImpl? = null
    @Volatile @JvmField var _optionItemCrossRefDao: OptionItemCrossRefDaoImpl? = null
    @Volatile @JvmField var _formOptionItemCrossRefDao: FormOptionItemCrossRefDaoImpl? = null
    @Volatile @JvmField var _formOptionItemSelectionCrossRefDao: FormOptionItemSelectionCrossRefDaoImpl? = null
    @Volatile @JvmField var _choiceListDao: ChoiceListDao_Impl? = null
    @Volatile @JvmField var _itemWithInteractionsCrossRefDao: InteractionOptionItemCrossRefDaoImpl? = null
    @Volatile @JvmField var _deploymentDao: DeploymentDaoImpl? = null
    @Volatile @JvmField var _participantDao: ParticipantDao? = null
    @Volatile @JvmField var _participantMenuDao: ClientMenuDao? = null
    /**
     * This field holds ConversationDaoImpl for conversationDao(). It is separate from
     * _conversationEntryDao, which holds a different class for conversationEntryDao().
     */
    @Volatile @JvmField var _conversationDao: ConversationDaoImpl? = null
    @Volatile @JvmField var _dorveNoFieldDao: DorveNoFieldDaoImpl? = null
    /**
     * This field holds a ChoiceListCacheImpl, which stateDao() returns as ChoiceListCache. It is
     * unrelated to _choiceListDao, which holds ChoiceListDao_Impl.
     */
    @Volatile @JvmField var _stateDao: ChoiceListCacheImpl? = null
    @Volatile @JvmField var _conversationEntryDao: ConversationEntryDao_Impl? = null
    @Volatile @JvmField var _entriesDao: EntriesDaoImpl? = null
    @Volatile @JvmField var _notificationTokenDao: NotificationTokenDao_Impl? = null
    /**
     * This field holds a ConversationEntryDao3, which messageDao() returns typed as
     * ConversationBase.
     */
    @Volatile @JvmField var _messageDao: ConversationEntryDao3? = null
    @Volatile @JvmField var _routingResultDao: RoutingResultDaoImpl? = null
    @Volatile @JvmField var _routingWorkResultDao: RoutingWorkDaoImpl? = null
    @Volatile @JvmField var _attachmentDao: AttachmentDaoImpl? = null
    @Volatile @JvmField var _richLinkDao: RichLinkDao_Impl? = null
    @Volatile @JvmField var _optionItemDao: OptionItemDao_Impl? = null
    @Volatile @JvmField var _carouselDao: CarouselDaoImpl? = null
    @Volatile @JvmField var _itemWithInteractionsDao: ItemWithInteractionsDaoImpl? = null
    /**
     * This field holds a ComponentDaoImpl, which webViewDao() hands out as WebViewDaoBase.
     */
    @Volatile @JvmField var _webViewDao: ComponentDaoImpl? = null
    @Volatile @JvmField var _unknownEntryDao: UnknownEntryDao? = null
    @Volatile @JvmField var _formInputsDao: FormInputsDao_Impl? = null
    @Volatile @JvmField var _singleInputSectionDao: SingleInputSectionDao? = null
    @Volatile @JvmField var _selectInputDao: SelectInputDao? = null
    /**
     * This field holds an AccountDaoImpl, which accountDao() returns typed as ConversationDaoBase.
     */
    @Volatile @JvmField var _accountDao: AccountDaoImpl? = null

    // Each DAO is created lazily once, using double-checked locking on this database.
    override fun stateDao(): ChoiceListCache {
        // This is the unlocked fast path: once the field is set, later calls return without
        // touching the monitor. The monitor is this database object, shared by every accessor. A
        // constructor that runs while holding it therefore delays the first call of any other
        // accessor, but not calls whose field is already set.
        if (_stateDao != null) {
            return _stateDao!!
        }
        synchronized(this) {
            if (_stateDao == null) {
                _stateDao = ChoiceListCacheImpl(this)
            }
            return _stateDao!!
        }
    }

    /**
     * This returns the ConversationDaoImpl cached in _conversationDao, typed as
     * ConversationEntryDao. conversationEntryDao() below has its own field and class, so the two
     * accessors never return the same object.
     */
    override fun conversationDao(): ConversationEntryDao {
        if (_conversationDao != null) {
            return _conversationDao!!
        }
        synchronized(this) {
            if (_conversationDao == null) {
                _conversationDao = ConversationDaoImpl(this)
            }
            return _conversationDao!!
        }
    }

    /**
     * This caches a ConversationEntryDao_Impl in _conversationEntryDao and exposes it as
     * ConversationEntryDao4. Callers that ask for the ConversationEntryDao interface go through
     * conversationDao() instead and get a different instance.
     */
    override fun conversationEntryDao(): ConversationEntryDao4 {
        if (_conversationEntryDao != null) {
            return _conversationEntryDao!!
        }
        synchronized(this) {
            if (_conversationEntryDao == null) {
                _conversationEntryDao = ConversationEntryDao_Impl(this)
            }
            return _conversationEntryDao!!
        }
    }

    /**
     * This builds EntriesDaoImpl once and returns it as EntryInsertionBase. The constructor
     * receives this database, so the DAO reaches the same open helper as every other DAO handed
     * out here.
     */
    override fun entriesDao(): EntryInsertionBase {
        if (_entriesDao != null) {
            return _entriesDao!!
        }
        synchronized(this) {
            if (_entriesDao == null) {
                _entriesDao = EntriesDaoImpl(this)
            }
            return _entriesDao!!
        }
    }

    /**
     * The second null test inside the lock covers two threads that both saw null on the unlocked
     * read. The first thread to enter builds ConversationEntryParticipantCrossRefDaoImpl. The
     * second finds the field set and returns that same object.
     */
    override fun conversationEntryParticipantCrossRefDao(): ConversationEntryParticipantCrossRefDaoBase {
        if (_conversationEntryParticipantCrossRefDao != null) {
            return _conversationEntryParticipantCrossRefDao!!
        }
        synchronized(this) {
            if (_conversationEntryParticipantCrossRefDao == null) {
                _conversationEntryParticipantCrossRefDao = ConversationEntryParticipantCrossRefDaoImpl(this)
            }
            return _conversationEntryParticipantCrossRefDao!!
        }
    }

    /**
     * This returns ConversationParticipantCrossRefDaoImpl as
     * ConversationParticipantCrossRefDaoBase. The !! after the locked block cannot throw, because
     * the field was assigned under the same lock and nothing in this class resets it.
     */
    override fun conversationParticipantCrossRefDao(): ConversationParticipantCrossRefDaoBase {
        if (_conversationParticipantCrossRefDao != null) {
            return _conversationParticipantCrossRefDao!!
        }
        synchronized(this) {
            if (_conversationParticipantCrossRefDao == null) {
                _conversationParticipantCrossRefDao = ConversationParticipantCrossRefDaoImpl(this)
            }
            return _conversationParticipantCrossRefDao!!
        }
    }

    /**
     * The field and accessor are named for date pickers, but the cached object is an InputDao,
     * handed out as DatePickerInputAdapterBase.
     */
    override fun datePickerInputDao(): DatePickerInputAdapterBase {
        if (_datePickerInputDao != null) {
            return _datePickerInputDao!!
        }
        synchronized(this) {
            if (_datePickerInputDao == null) {
                _datePickerInputDao = InputDao(this)
            }
            return _datePickerInputDao!!
        }
    }

    /**
     * deploymentDao() hands out DeploymentDaoImpl through the TokenSyncStore interface. The
     * accessor name and the interface name differ, so tracing calls into it is easiest by the
     * concrete class.
     */
    override fun deploymentDao(): TokenSyncStore {
        if (_deploymentDao != null) {
            return _deploymentDao!!
        }
        synchronized(this) {
            if (_deploymentDao == null) {
                _deploymentDao = DeploymentDaoImpl(this)
            }
            return _deploymentDao!!
        }
    }

    /**
     * eventDao() returns the EntriesParticipantCrossRefDaoImpl stored in _eventDao, typed as
     * EntriesParticipantCrossRefDaoBase. That interface is also one of the keys in
     * getRequiredTypeConverters.
     */
    override fun eventDao(): EntriesParticipantCrossRefDaoBase {
        if (_eventDao != null) {
            return _eventDao!!
        }
        synchronized(this) {
            if (_eventDao == null) {
                _eventDao = EntriesParticipantCrossRefDaoImpl(this)
            }
            return _eventDao!!
        }
    }

    /**
     * accountDao() returns AccountDaoImpl typed as ConversationDaoBase. The object is created on
     * the first call and reused on every later one.
     */
    override fun accountDao(): ConversationDaoBase {
        if (_accountDao != null) {
            return _accountDao!!
        }
        synchronized(this) {
            if (_accountDao == null) {
                _accountDao = AccountDaoImpl(this)
            }
            return _accountDao!!
        }
    }

    /**
     * messageDao() builds a ConversationEntryDao3 once and returns it typed as ConversationBase.
     */
    override fun messageDao(): ConversationBase {
        if (_messageDao != null) {
            return _messageDao!!
        }
        synchronized(this) {
            if (_messageDao == null) {
                _messageDao = ConversationEntryDao3(this)
            }
            return _messageDao!!
        }
    }

    /**
     * This returns the FormErrorDao cached in _formErrorDao through the FormErrorBase interface.
     * It follows the same create-once path as the other accessors.
     */
    override fun formErrorDao(): FormErrorBase {
        if (_formErrorDao != null) {
            return _formErrorDao!!
        }
        synchronized(this) {
            if (_formErrorDao == null) {
                _formErrorDao = FormErrorDao(this)
            }
            return _formErrorDao!!
        }
    }

    /**
     * The cached FormInputValueDao is handed out as InputValueDao. Callers see only that
     * interface.
     */
    override fun formInputValueDao(): InputValueDao {
        if (_formInputValueDao != null) {
            return _formInputValueDao!!
        }
        synchronized(this) {
            if (_formInputValueDao == null) {
                _formInputValueDao = FormInputValueDao(this)
            }
            return _formInputValueDao!!
        }
    }

    /**
     * formInputsDao() caches FormInputsDao_Impl and returns it as FormDao.
     */
    override fun formInputsDao(): FormDao {
        if (_formInputsDao != null) {
            return _formInputsDao!!
        }
        synchronized(this) {
            if (_formInputsDao == null) {
                _formInputsDao = FormInputsDao_Impl(this)
            }
            return _formInputsDao!!
        }
    }

    /**
     * This returns FormOptionItemCrossRefDaoImpl as FormOptionItemCrossRefDaoBase. The instance is
     * built with this database as its only argument.
     */
    override fun formOptionItemCrossRefDao(): FormOptionItemCrossRefDaoBase {
        if (_formOptionItemCrossRefDao != null) {
            return _formOptionItemCrossRefDao!!
        }
        synchronized(this) {
            if (_formOptionItemCrossRefDao == null) {
                _formOptionItemCrossRefDao = FormOptionItemCrossRefDaoImpl(this)
            }
            return _formOptionItemCrossRefDao!!
        }
    }

    /**
     * This returns FormOptionItemSelectionCrossRefDaoImpl as
     * FormOptionItemSelectionCrossRefDaoBase, created under the shared lock on first use.
     */
    override fun formOptionItemSelectionCrossRefDao(): FormOptionItemSelectionCrossRefDaoBase {
        if (_formOptionItemSelectionCrossRefDao != null) {
            return _formOptionItemSelectionCrossRefDao!!
        }
        synchronized(this) {
            if (_formOptionItemSelectionCrossRefDao == null) {
                _formOptionItemSelectionCrossRefDao = FormOptionItemSelectionCrossRefDaoImpl(this)
            }
            return _formOptionItemSelectionCrossRefDao!!
        }
    }

    /**
     * This returns FormRecordResultDao_Impl typed as FormRecordResultDaoBase. The field is typed
     * with the concrete class, and the interface is applied only at the return.
     */
    override fun formRecordResultDao(): FormRecordResultDaoBase {
        if (_formRecordResultDao != null) {
            return _formRecordResultDao!!
        }
        synchronized(this) {
            if (_formRecordResultDao == null) {
                _formRecordResultDao = FormRecordResultDao_Impl(this)
            }
            return _formRecordResultDao!!
        }
    }

    /**
     * formResponseDao() caches a FormResultDao, stored in _formResponseDao, and returns it as
     * FormResponseDaoBase.
     */
    override fun formResponseDao(): FormResponseDaoBase {
        if (_formResponseDao != null) {
            return _formResponseDao!!
        }
        synchronized(this) {
            if (_formResponseDao == null) {
                _formResponseDao = FormResultDao(this)
            }
            return _formResponseDao!!
        }
    }

    /**
     * This returns InteractionOptionItemCrossRefDaoImpl, kept in _itemWithInteractionsCrossRefDao,
     * as InteractionOptionItemCrossRefDaoBase.
     */
    override fun itemWithInteractionsCrossRefDao(): InteractionOptionItemCrossRefDaoBase {
        if (_itemWithInteractionsCrossRefDao != null) {
            return _itemWithInteractionsCrossRefDao!!
        }
        synchronized(this) {
            if (_itemWithInteractionsCrossRefDao == null) {
                _itemWithInteractionsCrossRefDao = InteractionOptionItemCrossRefDaoImpl(this)
            }
            return _itemWithInteractionsCrossRefDao!!
        }
    }

    /**
     * This returns the ItemWithInteractionsDaoImpl held in _itemWithInteractionsDao, typed as
     * ItemWithInteractionsDao.
     */
    override fun itemWithInteractionsDao(): ItemWithInteractionsDao {
        if (_itemWithInteractionsDao != null) {
            return _itemWithInteractionsDao!!
        }
        synchronized(this) {
            if (_itemWithInteractionsDao == null) {
                _itemWithInteractionsDao = ItemWithInteractionsDaoImpl(this)
            }
            return _itemWithInteractionsDao!!
        }
    }

    /**
     * notificationTokenDao() returns NotificationTokenDao_Impl typed as EntryDao. The interface
     * name and accessor name differ, so look for the concrete class when tracing.
     */
    override fun notificationTokenDao(): EntryDao {
        if (_notificationTokenDao != null) {
            return _notificationTokenDao!!
        }
        synchronized(this) {
            if (_notificationTokenDao == null) {
                _notificationTokenDao = NotificationTokenDao_Impl(this)
            }
            return _notificationTokenDao!!
        }
    }

    /**
     * participantDao() returns a ParticipantDao object typed as ParticipantAdapterBase. Here the
     * concrete class carries the DAO name, not the interface.
     */
    override fun participantDao(): ParticipantAdapterBase {
        if (_participantDao != null) {
            return _participantDao!!
        }
        synchronized(this) {
            if (_participantDao == null) {
                _participantDao = ParticipantDao(this)
            }
            return _participantDao!!
        }
    }

    /**
     * This returns OptionItemCrossRefDaoImpl as OptionItemCrossRefDaoBase, built on the first call
     * with this database.
     */
    override fun optionItemCrossRefDao(): OptionItemCrossRefDaoBase {
        if (_optionItemCrossRefDao != null) {
            return _optionItemCrossRefDao!!
        }
        synchronized(this) {
            if (_optionItemCrossRefDao == null) {
                _optionItemCrossRefDao = OptionItemCrossRefDaoImpl(this)
            }
            return _optionItemCrossRefDao!!
        }
    }

    /**
     * optionItemDao() caches OptionItemDao_Impl and returns it typed as InsertionBaseDao.
     */
    override fun optionItemDao(): InsertionBaseDao {
        if (_optionItemDao != null) {
            return _optionItemDao!!
        }
        synchronized(this) {
            if (_optionItemDao == null) {
                _optionItemDao = OptionItemDao_Impl(this)
            }
            return _optionItemDao!!
        }
    }

    /**
     * participantMenuDao() returns a ClientMenuDao, held in _participantMenuDao, typed as
     * ParticipantMenuHandler.
     */
    override fun participantMenuDao(): ParticipantMenuHandler {
        if (_participantMenuDao != null) {
            return _participantMenuDao!!
        }
        synchronized(this) {
            if (_participantMenuDao == null) {
                _participantMenuDao = ClientMenuDao(this)
            }
            return _participantMenuDao!!
        }
    }

    /**
     * dorveNoFieldDao() returns DorveNoFieldDaoImpl typed as DorveNoFieldService, created once
     * under the database lock.
     */
    override fun dorveNoFieldDao(): DorveNoFieldService {
        if (_dorveNoFieldDao != null) {
            return _dorveNoFieldDao!!
        }
        synchronized(this) {
            if (_dorveNoFieldDao == null) {
                _dorveNoFieldDao = DorveNoFieldDaoImpl(this)
            }
            return _dorveNoFieldDao!!
        }
    }

    /**
     * This returns RichLinkDao_Impl as RichLinkDaoBase. As with every accessor, repeated calls
     * yield the same object for the life of this database.
     */
    override fun richLinkDao(): RichLinkDaoBase {
        if (_richLinkDao != null) {
            return _richLinkDao!!
        }
        synchronized(this) {
            if (_richLinkDao == null) {
                _richLinkDao = RichLinkDao_Impl(this)
            }
            return _richLinkDao!!
        }
    }

    /**
     * routingResultDao() returns RoutingResultDaoImpl typed as RoutingResultInsertionBase.
     */
    override fun routingResultDao(): RoutingResultInsertionBase {
        if (_routingResultDao != null) {
            return _routingResultDao!!
        }
        synchronized(this) {
            if (_routingResultDao == null) {
                _routingResultDao = RoutingResultDaoImpl(this)
            }
            return _routingResultDao!!
        }
    }

    /**
     * routingWorkResultDao() returns RoutingWorkDaoImpl, stored in _routingWorkResultDao, typed as
     * RoutingWorkResultBase.
     */
    override fun routingWorkResultDao(): RoutingWorkResultBase {
        if (_routingWorkResultDao != null) {
            return _routingWorkResultDao!!
        }
        synchronized(this) {
            if (_routingWorkResultDao == null) {
                _routingWorkResultDao = RoutingWorkDaoImpl(this)
            }
            return _routingWorkResultDao!!
        }
    }

    /**
     * selectInputDao() caches a SelectInputDao and returns it as SelectInputAdapterBase.
     */
    override fun selectInputDao(): SelectInputAdapterBase {
        if (_selectInputDao != null) {
            return _selectInputDao!!
        }
        synchronized(this) {
            if (_selectInputDao == null) {
                _selectInputDao = SelectInputDao(this)
            }
            return _selectInputDao!!
        }
    }

    /**
     * Empties every entity table in one transaction. It leaves the schema, both views and
     * room_master_table in place. The views hold no rows of their own, so they come back empty
     * along with their tables. After the transaction it forces a full WAL checkpoint and, when no
     * transaction is left open, runs VACUUM so the file shrinks instead of keeping free pages.
     */
    override fun clearAllTables() {
        // This throws when called on the main thread, unless the builder allowed main-thread
        // queries. The deletes and the VACUUM below can block for a noticeable time.
        super.assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            // The transaction starts through RoomDatabase, not directly on _db, so the
            // invalidation tracker takes part. When the transaction ends, observers of any emptied
            // table, and of the two views built on them, are told to re-query.
            super.beginTransaction()
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            // This list must name every table created in createAllTables. A table left out keeps
            // its rows, unless a cascade from a listed parent removes them. The tables with no
            // foreign key, such as DatabaseOptionItem, would keep all their rows.
            _db.execSQL("DELETE FROM `DatabaseDeployment`")
            _db.execSQL("DELETE FROM `DatabaseParticipant`")
            _db.execSQL("DELETE FROM `DatabaseParticipantMenu`")
            _db.execSQL("DELETE FROM `DatabaseConversation`")
            _db.execSQL("DELETE FROM `DatabaseConversationParticipantCrossRef`")
            _db.execSQL("DELETE FROM `DatabaseConversationEntryParticipantCrossRef`")
            _db.execSQL("DELETE FROM `DatabaseEntriesParticipantCrossRef`")
            _db.execSQL("DELETE FROM `DatabaseNotificationToken`")
            _db.execSQL("DELETE FROM `DatabaseConversationEntry`")
            _db.execSQL("DELETE FROM `DatabaseMessage`")
            _db.execSQL("DELETE FROM `DatabaseEntries`")
            _db.execSQL("DELETE FROM `DatabaseRoutingResult`")
            _db.execSQL("DELETE FROM `DatabaseRoutingWorkResult`")
            _db.execSQL("DELETE FROM `DatabaseOptionItem`")
            _db.execSQL("DELETE FROM `DatabaseOptionItemCrossRef`")
            _db.execSQL("DELETE FROM `DatabaseAttachment`")
            _db.execSQL("DELETE FROM `DatabaseRichLink`")
            _db.execSQL("DELETE FROM `DatabaseWebView`")
            _db.execSQL("DELETE FROM `DatabaseDorveNoField`")
            _db.execSQL("DELETE FROM `DatabaseChoiceListValue`")
            _db.execSQL("DELETE FROM `DatabaseChoiceListCrossRef`")
            _db.execSQL("DELETE FROM `DatabaseUnknownEntry`")
            _db.execSQL("DELETE FROM `DatabaseFormInputs`")
            _db.execSQL("DELETE FROM `DatabaseSingleInputSection`")
            _db.execSQL("DELETE FROM `DatabaseSelectInput`")
            _db.execSQL("DELETE FROM `DatabaseDatePickerInput`")
            _db.execSQL("DELETE FROM `DatabaseTextInput`")
            _db.execSQL("DELETE FROM `DatabaseFormOptionItemCrossRef`")
            _db.execSQL("DELETE FROM `DatabaseFormOptionItemSelectionCrossRef`")
            _db.execSQL("DELETE FROM `DatabaseFormResponse`")
            _db.execSQL("DELETE FROM `DatabaseFormError`")
            _db.execSQL("DELETE FROM `DatabaseRecordResult`")
            _db.execSQL("DELETE FROM `DatabaseInputValue`")
            _db.execSQL("DELETE FROM `DatabaseCarousel`")
            _db.execSQL("DELETE FROM `DatabaseItemWithInteractions`")
            _db.execSQL("DELETE FROM `DatabaseItemWithInteractionsCrossRef`")
            // Without this call, endTransaction rolls back every DELETE. Reaching it means all
            // statements ran without throwing.
            super.setTransactionSuccessful()
        } finally {
            // This finally block also runs when a DELETE throws. In that case the transaction
            // rolls back, and the checkpoint and the VACUUM check below still run against the
            // unchanged data.
            super.endTransaction()
            // Checkpoint the WAL; vacuum only when no transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction. When clearAllTables is called within an
            // outer transaction on this connection, the rows are gone but the file keeps its size
            // until a later VACUUM.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Builds the tracker that tells Room observers which tables changed. The trailing names are
     * the tables it watches. They match clearAllTables name for name and in the same order. No
     * table has an FTS shadow table, so shadowTablesMap stays empty.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        // Maps each view to the tables it reads, so an observer of a view is notified when any of
        // those tables changes. Keys are the lower-case view names. The sets must follow the joins
        // in the CREATE VIEW statements in createAllTables.
        val viewTables = HashMap<String, Set<String>>(2)
        val activeParticipant = HashSet<String>(3)
        // DatabaseActiveParticipant joins these three tables. A write to any of them can change
        // which participants the view reports.
        activeParticipant.add("DatabaseEntriesParticipantCrossRef")
        activeParticipant.add("DatabaseEntries")
        activeParticipant.add("DatabaseConversationEntry")
        viewTables.put("databaseactiveparticipant", activeParticipant)
        val choicesResponse = HashSet<String>(3)
        // DatabaseChoicesResponse joins DatabaseConversationEntry twice and DatabaseMessage once
        // on top of DatabaseOptionItemCrossRef. A set holds each table once, however often the
        // view joins it.
        choicesResponse.add("DatabaseOptionItemCrossRef")
        choicesResponse.add("DatabaseConversationEntry")
        choicesResponse.add("DatabaseMessage")
        viewTables.put("databasechoicesresponse", choicesResponse)
        // A table missing from this list gets no change tracking. Observers reading it would not
        // refresh after writes. A new entity table therefore belongs here as well as in
        // clearAllTables and createAllTables.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "DatabaseDeployment", "DatabaseParticipant",
                "DatabaseParticipantMenu", "DatabaseConversation", "DatabaseConversationParticipantCrossRef",
                "DatabaseConversationEntryParticipantCrossRef", "DatabaseEntriesParticipantCrossRef",
                "DatabaseNotificationToken", "DatabaseConversationEntry", "DatabaseMessage", "DatabaseEntries",
                "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseOptionItem",
                "DatabaseOptionItemCrossRef", "DatabaseAttachment", "DatabaseRichLink", "DatabaseWebView",
                "DatabaseDorveNoField", "DatabaseChoiceListValue", "DatabaseChoiceListCrossRef", "DatabaseUnknownEntry",
                "DatabaseFormInputs", "DatabaseSingleInputSection", "DatabaseSelectInput", "DatabaseDatePickerInput",
                "DatabaseTextInput", "DatabaseFormOptionItemCrossRef", "DatabaseFormOptionItemSelectionCrossRef",
                "DatabaseFormResponse", "DatabaseFormError", "DatabaseRecordResult", "DatabaseInputValue",
                "DatabaseCarousel", "DatabaseItemWithInteractions", "DatabaseItemWithInteractionsCrossRef")
    }

    /**
     * Room calls this while building the database. It wraps the schema delegate in a
     * RoomOpenHelper and asks the configured factory for the real SQLite helper. The delegate's
     * methods run later, when the file is first opened, not during this call.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 15, the version the identity hash was computed for.
        val _openHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(15) {
            // Runs only when the file has no schema yet; an existing file goes through migration
            // and onValidateSchema instead. SQLite accepts a foreign key that names a table
            // created later, so the statement order is free. DatabaseParticipantMenu, for example,
            // refers to DatabaseConversationEntry before that table exists. IF NOT EXISTS makes a
            // rerun skip existing tables and indexes. The two CREATE VIEW statements have no such
            // clause and would fail if the views already existed.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // developerName is the parent key that DatabaseConversation points at. Deleting or
                // renaming a deployment row cascades to its conversations and, through them, to
                // their entries and everything below those.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))")
                // displayName falls back to 'User' when an insert leaves it out. The quoted
                // literal reappears as the default text in onValidateSchema, and the two must stay
                // equal.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))")
                // entryId is both primary key and foreign key, so an entry has at most one row
                // here. That row disappears when its DatabaseConversationEntry row is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipantMenu` (`entryId` TEXT NOT NULL, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `dorveNoSubmissionTimestamp` INTEGER, `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // This indexes the child side of the deployment foreign key. A deployment delete
                // or rename can then find its conversations without scanning the whole table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)")
                // The pair identifier and subject is the key, so a participant appears once per
                // conversation. With no foreign keys, these rows survive a deleted conversation or
                // participant until removed explicitly or by clearAllTables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))")
                // A lookup by subject alone cannot use the primary key, whose first column is
                // identifier. This index serves queries that start from the participant side.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)")
                // This links entries to participants by entryId and subject. Like the conversation
                // cross-reference, it declares no foreign keys, so deleting an entry does not
                // remove its rows here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)")
                // The key is unitId, the AUTOINCREMENT key of DatabaseEntries, plus subject, and
                // DatabaseActiveParticipant joins through unitId. No foreign key ties unitId to
                // DatabaseEntries, so rows leave only by explicit deletes or clearAllTables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)")
                // id is an INTEGER primary key without AUTOINCREMENT, so the value a caller
                // supplies decides which row is written or replaced. The DEFAULT text of
                // capabilitiesVersion must match the default checked in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // entryId is the parent key that six payload tables point at: DatabaseMessage,
                // DatabaseEntries, DatabaseRoutingResult, DatabaseRoutingWorkResult,
                // DatabaseUnknownEntry and DatabaseParticipantMenu. All of them cascade from it.
                // The DEFAULT of isDirty is written as the bare word true, and onValidateSchema
                // expects that same text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Within one conversation, no two entries may share a transcriptedTimestamp. The
                // column is nullable, and a SQLite unique index treats NULLs as distinct. Two rows
                // (c, NULL) are both accepted, but a second (c, 100) next to an existing (c, 100)
                // fails the insert.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)")
                // identifier is unique per conversation, not across the whole table. The same
                // identifier is accepted in conversations c1 and c2, but twice in c1 the second
                // insert fails.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)")
                // Each message row shares the entryId of its conversation entry. Attachments, rich
                // links, web views, form inputs, input sections, form responses and carousels all
                // hang off this entryId. They cascade when the message, or the entry above it, is
                // deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)")
                // unitId uses AUTOINCREMENT, so SQLite records the highest id handed out in
                // sqlite_sequence and never reuses it. After clearAllTables removes every row, the
                // next insert continues from the old maximum rather than starting again at 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Several DatabaseEntries rows may share one entryId. This index on the foreign
                // key column lets a cascade from a deleted or renamed entry find them quickly.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)")
                // Many routing results may point at one entry through parentEntryId.
                // isEWTRequested and estimatedWaitTimeInSeconds are nullable with no default, so
                // an omitted value reads back as NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)")
                // This table has the same shape of link as DatabaseRoutingResult: its rows cascade
                // from their parent entry, and the index below serves that foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)")
                // The key (optionId, parentId) lets the same optionId appear under several
                // parents. No foreign key links parentId to any table, so no cascade removes these
                // rows. The explicit DEFAULT NULL on optionValue is recorded as the text NULL in
                // onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, `optionValue` TEXT DEFAULT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`optionId`, `parentId`))")
                // This pairs entryId with optionId, and the DatabaseChoicesResponse view starts
                // from this table. The index on optionId serves lookups from the option side,
                // which the entryId-led primary key cannot.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)")
                // The key is (id, parentEntryId), so one attachment id may belong to several
                // messages. The cascade comes from DatabaseMessage, so deleting an entry reaches
                // attachments through its message row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)")
                // imageId alone is the primary key, so an imageId can belong to one message only.
                // Inserting the same imageId for a second message conflicts with the existing row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)")
                // id alone is the primary key. queryParams and pathParams are NOT NULL with no
                // default, so every insert must supply them. url and formattedUrl may be left
                // NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)")
                // The key is name and conversationId, so each field name appears once per
                // conversation. The column order is an SQL keyword, so it is backtick-quoted
                // wherever used. conversationId has no foreign key to DatabaseConversation, so
                // deleting a conversation leaves these rows until they are removed explicitly or
                // by clearAllTables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDorveNoField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `choiceListId` TEXT, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_conversationId` ON `DatabaseDorveNoField` (`conversationId`)")
                // choiceListId is nullable here but NOT NULL in DatabaseChoiceListCrossRef. A
                // field whose choiceListId is NULL therefore can never have a matching
                // cross-reference row.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseDorveNoField_name_conversationId_choiceListId` ON `DatabaseDorveNoField` (`name`, `conversationId`, `choiceListId`)")
                // The key (conversationId, choiceListValueId) makes a value id unique within a
                // conversation across all of its choice lists. Two lists in conversation c cannot
                // both hold value v1. The two-column foreign key targets the primary key of
                // DatabaseChoiceListCrossRef. Deleting that row, or the DorveNoField row above it,
                // removes these values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListValue` (`order` INTEGER NOT NULL, `choiceListValueName` TEXT NOT NULL, `choiceListValueId` TEXT NOT NULL, `isDefaultValue` INTEGER NOT NULL, `label` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`conversationId`, `choiceListValueId`), FOREIGN KEY(`choiceListId`, `conversationId`) REFERENCES `DatabaseChoiceListCrossRef`(`choiceListId`, `conversationId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // This indexes the child side of the two-column foreign key, so a cascade from
                // DatabaseChoiceListCrossRef finds its values without a full scan.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListValue_choiceListId_conversationId` ON `DatabaseChoiceListValue` (`choiceListId`, `conversationId`)")
                // A foreign key must target a primary key or unique index. The unique index
                // index_DatabaseDorveNoField_name_conversationId_choiceListId provides one.
                // Dropping that index would make writes here fail with a foreign key mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseChoiceListCrossRef` (`name` TEXT NOT NULL, `choiceListId` TEXT NOT NULL, `conversationId` BLOB NOT NULL, PRIMARY KEY(`choiceListId`, `conversationId`), FOREIGN KEY(`name`, `conversationId`, `choiceListId`) REFERENCES `DatabaseDorveNoField`(`name`, `conversationId`, `choiceListId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // This serves queries by conversationId alone, which the primary key cannot,
                // because choiceListId leads it.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_conversationId` ON `DatabaseChoiceListCrossRef` (`conversationId`)")
                // With this unique index and the primary key (choiceListId, conversationId), a
                // choice list is tied to one field name per conversation. Example: list L in
                // conversation c referenced by fields f1 and f2 collides on the primary key.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId` ON `DatabaseChoiceListCrossRef` (`name`, `conversationId`, `choiceListId`)")
                // An entry's unknown payload rows cascade from DatabaseConversationEntry, like the
                // routing tables, with an index on parentEntryId for that foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)")
                // parentEntryId is both key and foreign key to DatabaseMessage, so a message
                // carries at most one form header row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // id is AUTOINCREMENT and is the parent key for the select, date picker and text
                // input tables. Many sections may share one message. submitForm is a nullable
                // INTEGER, so it can be true, false or unset.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)")
                // The key is (id, parentSectionId), and every input cascades from its
                // DatabaseSingleInputSection row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // This unique index allows at most one select input per section; the date picker
                // and text input tables allow several. The uniqueness also lets
                // DatabaseFormOptionItemCrossRef use parentSectionId as its foreign key target.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)")
                // Several date picker inputs may share one section, since only the pair (id,
                // parentSectionId) must be unique. The date columns are plain nullable TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)")
                // Several text inputs may share one section. Apart from the key columns, label and
                // inputType, every column is nullable, including maximumCharacterCount.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)")
                // The foreign key targets DatabaseSelectInput.parentSectionId, not that table's
                // primary key. SQLite accepts it only because
                // index_DatabaseSelectInput_parentSectionId is unique. Making that index
                // non-unique would make writes here fail with a foreign key mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `parentId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_parentId` ON `DatabaseFormOptionItemCrossRef` (`parentId`)")
                // id points at the AUTOINCREMENT id of DatabaseInputValue, which is created later
                // in this method. Deleting an input value removes its selected options.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)")
                // parentEntryId is both key and foreign key to DatabaseMessage, so a message has
                // at most one form response. DatabaseFormError, DatabaseRecordResult and
                // DatabaseInputValue hang off this key in turn.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT NOT NULL, `formTitle` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // At most one error per form response, keyed by its parentEntryId. errorCode is
                // TEXT here, whereas DatabaseConversationEntry stores its errorCode as INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // At most one record result per form response. isCreated is a NOT NULL INTEGER, so
                // every row states it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // A form response may have many input values. Each value gets its own
                // AUTOINCREMENT id, which DatabaseFormOptionItemSelectionCrossRef references.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)")
                // A message has at most one carousel row, since parentEntryId is both key and
                // foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseCarousel` (`parentEntryId` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // A carousel holds many items. itemId is AUTOINCREMENT, so ids are never reused,
                // even after the rows are cleared.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractions` (`parentEntryId` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `imageId` TEXT NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseCarousel`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractions_parentEntryId` ON `DatabaseItemWithInteractions` (`parentEntryId`)")
                // Each item's links cascade away with the item. The index on parentId serves
                // lookups from that side.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseItemWithInteractionsCrossRef` (`itemId` INTEGER NOT NULL, `parentId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `parentId`), FOREIGN KEY(`itemId`) REFERENCES `DatabaseItemWithInteractions`(`itemId`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseItemWithInteractionsCrossRef_parentId` ON `DatabaseItemWithInteractionsCrossRef` (`parentId`)")
                // For each conversation and subject, this view keeps the ParticipantChanged entry
                // with the greatest transcriptedTimestamp. SQLite fills the bare columns of a
                // MAX() aggregate from that row. HAVING then keeps the pair only when that latest
                // operation is 'Add'. Example: subject s in conversation c has Add at 10 and
                // Remove at 20. The row at 20 wins and s is dropped. A later Add at 30 brings s
                // back.
                db.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
                // This view gives one row per option cross-reference whose entry is a message
                // replying to another entry. originalEntryId is the entryId of the entry whose
                // identifier equals inReplyToMessageId. Because the joins are inner joins, an
                // option whose message has no inReplyToMessageId, or no matching entry, yields no
                // row.
                db.execSQL("CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
                // This is Room's bookkeeping table. It holds the schema identity hash, which Room
                // checks each time it opens the file.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The literal must equal the first hash passed to RoomOpenHelper below. If the
                // version is unchanged but the stored hash differs on a later open, Room stops
                // with an integrity error instead of using the file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a6572ff312b41aacfa494f216a78be4')")
            }

            // Runs on a destructive migration, when no migration path exists and the builder
            // allows data loss. It removes both views and every table, and Room then rebuilds them
            // through createAllTables. The IF EXISTS clauses let it handle a file that lacks some
            // tables or views.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `DatabaseDeployment`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseParticipant`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseParticipantMenu`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseConversation`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseNotificationToken`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntry`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseMessage`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseEntries`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingResult`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItem`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseAttachment`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseRichLink`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseWebView`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseDorveNoField`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListValue`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseChoiceListCrossRef`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseUnknownEntry`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseFormInputs`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseSingleInputSection`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseSelectInput`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseDatePickerInput`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseTextInput`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemCrossRef`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemSelectionCrossRef`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseFormResponse`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseFormError`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseRecordResult`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseInputValue`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseCarousel`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractions`")
                db.execSQL("DROP TABLE IF EXISTS `DatabaseItemWithInteractionsCrossRef`")
                db.execSQL("DROP VIEW IF EXISTS `DatabaseActiveParticipant`")
                db.execSQL("DROP VIEW IF EXISTS `DatabaseChoicesResponse`")
                // mCallbacks holds the callbacks given to the builder and is null when none were
                // added. Each callback gets onDestructiveMigration after the drops.
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (callback in callbacks) {
                        callback.onDestructiveMigration(db)
                    }
                }
            }

            // Runs after createAllTables on a brand-new file. Only builder callbacks act here, so
            // any seeding they do sees the full schema.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (callback in callbacks) {
                        callback.onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                db.execSQL("PRAGMA foreign_keys = ON")
                this@CoreDatabase_Impl.internalInitInvalidationTracker(db)
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (callback in callbacks) {
                        callback.onOpen(db)
                    }
                }
            }

            // Left empty; the migrated schema is checked by onValidateSchema.
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Before migrations run, Room removes any FTS content-sync triggers it created.
            // shadowTablesMap is empty, so this schema declares no FTS tables of its own.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Runs to check a migrated file against this schema. For each table it builds the
            // expected TableInfo, reads the stored one and returns a failing result at the first
            // difference, naming the entity with both shapes. Room then stops opening with that
            // message. Only the first mismatch is reported, so fixing one may reveal the next. The
            // views are compared last.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsDeployment = HashMap<String, TableInfo.Column>(2)
                // The TableInfo.Column arguments are: name, declared type, NOT NULL, position in
                // the primary key counted from 1 (0 means not part of it), default value text, and
                // where the definition came from. developerName has position 1, matching PRIMARY
                // KEY(developerName).
                _columnsDeployment.put("developerName", TableInfo.Column("developerName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDeployment.put("organizationId", TableInfo.Column("organizationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDeployment = HashSet<TableInfo.ForeignKey>(0)
                val _indicesDeployment = HashSet<TableInfo.Index>(0)
                val _infoDeployment = TableInfo("DatabaseDeployment", _columnsDeployment, _foreignKeysDeployment, _indicesDeployment)
                // TableInfo.read asks SQLite for the columns, foreign keys and indexes of the
                // named table as stored in the file. The equals below compares those with the
                // expectation built above.
                val _existingDeployment = TableInfo.read(db, "DatabaseDeployment")
                if (!_infoDeployment.equals(_existingDeployment)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseDeployment(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment).\n Expected:\n" + _infoDeployment + "\n Found:\n" + _existingDeployment)
                }
                val _columnsParticipant = HashMap<String, TableInfo.Column>(6)
                _columnsParticipant.put("subject", TableInfo.Column("subject", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsParticipant.put("isLocal", TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsParticipant.put("app", TableInfo.Column("app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsParticipant.put("role", TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsParticipant.put("context", TableInfo.Column("context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The default is kept with its SQL quotes, 'User', exactly as written in the
                // CREATE TABLE statement.
                _columnsParticipant.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, "'User'", TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysParticipant = HashSet<TableInfo.ForeignKey>(0)
                val _indicesParticipant = HashSet<TableInfo.Index>(0)
                val _infoParticipant = TableInfo("DatabaseParticipant", _columnsParticipant, _foreignKeysParticipant, _indicesParticipant)
                val _existingParticipant = TableInfo.read(db, "DatabaseParticipant")
                if (!_infoParticipant.equals(_existingParticipant)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseParticipant(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant).\n Expected:\n" + _infoParticipant + "\n Found:\n" + _existingParticipant)
                }
                val _columnsParticipantMenu = HashMap<String, TableInfo.Column>(1)
                _columnsParticipantMenu.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysParticipantMenu = HashSet<TableInfo.ForeignKey>(1)
                // The TableInfo.ForeignKey arguments are: referenced table, ON DELETE action, ON
                // UPDATE action, local columns and referenced columns. Both actions are CASCADE
                // for every foreign key in this schema.
                _foreignKeysParticipantMenu.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"),
                        listOf("entryId")))
                val _indicesParticipantMenu = HashSet<TableInfo.Index>(0)
                val _infoParticipantMenu = TableInfo("DatabaseParticipantMenu", _columnsParticipantMenu, _foreignKeysParticipantMenu,
                        _indicesParticipantMenu)
                val _existingParticipantMenu = TableInfo.read(db, "DatabaseParticipantMenu")
                if (!_infoParticipantMenu.equals(_existingParticipantMenu)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseParticipantMenu(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseParticipantMenu).\n Expected:\n" + _infoParticipantMenu + "\n Found:\n" + _existingParticipantMenu)
                }
                val _columnsConversation = HashMap<String, TableInfo.Column>(12)
                _columnsConversation.put("identifier", TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversation.put("developerName", TableInfo.Column("developerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversation.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversation.put("inboundHighWatermarkEntryId",
                        TableInfo.Column("inboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversation.put("outboundHighWatermarkEntryId",
                        TableInfo.Column("outboundHighWatermarkEntryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversation.put("lastActivityTimestamp", TableInfo.Column("lastActivityTimestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsConversation.put("dorveNoSubmissionTimestamp",
                        TableInfo.Column("dorveNoSubmissionTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversation.put("isTermsAndConditionsEnabled",
                        TableInfo.Column("isTermsAndConditionsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversation.put("isTermsAndConditionsRequired",
                        TableInfo.Column("isTermsAndConditionsRequired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversation.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversation.put("isChecked", TableInfo.Column("isChecked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversation.put("errorType", TableInfo.Column("errorType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysConversation = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysConversation.add(TableInfo.ForeignKey("DatabaseDeployment", "CASCADE", "CASCADE", listOf("developerName"),
                        listOf("developerName")))
                val _indicesConversation = HashSet<TableInfo.Index>(1)
                // The TableInfo.Index arguments are: index name, whether it is unique, its
                // columns, and one sort order per column. ASC matches a CREATE INDEX that states
                // no order.
                _indicesConversation.add(TableInfo.Index("index_DatabaseConversation_developerName", false, listOf("developerName"),
                        listOf("ASC")))
                val _infoConversation = TableInfo("DatabaseConversation", _columnsConversation, _foreignKeysConversation,
                        _indicesConversation)
                val _existingConversation = TableInfo.read(db, "DatabaseConversation")
                if (!_infoConversation.equals(_existingConversation)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseConversation(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation).\n Expected:\n" + _infoConversation + "\n Found:\n" + _existingConversation)
                }
                val _columnsConversationParticipantCrossRef = HashMap<String, TableInfo.Column>(2)
                // Positions 1 and 2 for identifier and subject reflect PRIMARY KEY(identifier,
                // subject). Swapping them in the table definition would fail this check.
                _columnsConversationParticipantCrossRef.put("identifier", TableInfo.Column("identifier", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversationParticipantCrossRef.put("subject", TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysConversationParticipantCrossRef = HashSet<TableInfo.ForeignKey>(0)
                val _indicesConversationParticipantCrossRef = HashSet<TableInfo.Index>(2)
                _indicesConversationParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationParticipantCrossRef_subject", false,
                        listOf("subject"), listOf("ASC")))
                _indicesConversationParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationParticipantCrossRef_identifier",
                        false, listOf("identifier"), listOf("ASC")))
                val _infoConversationParticipantCrossRef = TableInfo("DatabaseConversationParticipantCrossRef",
                        _columnsConversationParticipantCrossRef, _foreignKeysConversationParticipantCrossRef,
                        _indicesConversationParticipantCrossRef)
                val _existingConversationParticipantCrossRef = TableInfo.read(db, "DatabaseConversationParticipantCrossRef")
                if (!_infoConversationParticipantCrossRef.equals(_existingConversationParticipantCrossRef)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseConversationParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef).\n Expected:\n" + _infoConversationParticipantCrossRef + "\n Found:\n" + _existingConversationParticipantCrossRef)
                }
                val _columnsConversationEntryParticipantCrossRef = HashMap<String, TableInfo.Column>(2)
                _columnsConversationEntryParticipantCrossRef.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversationEntryParticipantCrossRef.put("subject", TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysConversationEntryParticipantCrossRef = HashSet<TableInfo.ForeignKey>(0)
                val _indicesConversationEntryParticipantCrossRef = HashSet<TableInfo.Index>(2)
                _indicesConversationEntryParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_subject",
                        false, listOf("subject"), listOf("ASC")))
                _indicesConversationEntryParticipantCrossRef.add(TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_entryId",
                        false, listOf("entryId"), listOf("ASC")))
                val _infoConversationEntryParticipantCrossRef = TableInfo("DatabaseConversationEntryParticipantCrossRef",
                        _columnsConversationEntryParticipantCrossRef, _foreignKeysConversationEntryParticipantCrossRef,
                        _indicesConversationEntryParticipantCrossRef)
                val _existingConversationEntryParticipantCrossRef = TableInfo.read(db, "DatabaseConversationEntryParticipantCrossRef")
                if (!_infoConversationEntryParticipantCrossRef.equals(_existingConversationEntryParticipantCrossRef)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseConversationEntryParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef).\n Expected:\n" + _infoConversationEntryParticipantCrossRef + "\n Found:\n" + _existingConversationEntryParticipantCrossRef)
                }
                val _columnsEntriesParticipantCrossRef = HashMap<String, TableInfo.Column>(2)
                _columnsEntriesParticipantCrossRef.put("unitId", TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEntriesParticipantCrossRef.put("subject", TableInfo.Column("subject", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEntriesParticipantCrossRef = HashSet<TableInfo.ForeignKey>(0)
                val _indicesEntriesParticipantCrossRef = HashSet<TableInfo.Index>(1)
                _indicesEntriesParticipantCrossRef.add(TableInfo.Index("index_DatabaseEntriesParticipantCrossRef_subject", false,
                        listOf("subject"), listOf("ASC")))
                val _infoEntriesParticipantCrossRef = TableInfo("DatabaseEntriesParticipantCrossRef",
                        _columnsEntriesParticipantCrossRef, _foreignKeysEntriesParticipantCrossRef,
                        _indicesEntriesParticipantCrossRef)
                val _existingEntriesParticipantCrossRef = TableInfo.read(db, "DatabaseEntriesParticipantCrossRef")
                if (!_infoEntriesParticipantCrossRef.equals(_existingEntriesParticipantCrossRef)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseEntriesParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef).\n Expected:\n" + _infoEntriesParticipantCrossRef + "\n Found:\n" + _existingEntriesParticipantCrossRef)
                }
                val _columnsNotificationToken = HashMap<String, TableInfo.Column>(6)
                _columnsNotificationToken.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationToken.put("deviceToken", TableInfo.Column("deviceToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationToken.put("appVersion", TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationToken.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationToken.put("capabilitiesVersion", TableInfo.Column("capabilitiesVersion", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationToken.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNotificationToken = HashSet<TableInfo.ForeignKey>(0)
                val _indicesNotificationToken = HashSet<TableInfo.Index>(0)
                val _infoNotificationToken = TableInfo("DatabaseNotificationToken", _columnsNotificationToken,
                        _foreignKeysNotificationToken, _indicesNotificationToken)
                val _existingNotificationToken = TableInfo.read(db, "DatabaseNotificationToken")
                if (!_infoNotificationToken.equals(_existingNotificationToken)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseNotificationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken).\n Expected:\n" + _infoNotificationToken + "\n Found:\n" + _existingNotificationToken)
                }
                val _columnsConversationEntry = HashMap<String, TableInfo.Column>(11)
                _columnsConversationEntry.put("senderDisplayName", TableInfo.Column("senderDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversationEntry.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversationEntry.put("identifier", TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversationEntry.put("entryType", TableInfo.Column("entryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversationEntry.put("transcriptedTimestamp", TableInfo.Column("transcriptedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversationEntry.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversationEntry.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversationEntry.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // The default text "true" must match the bare true in the CREATE TABLE statement
                // for DatabaseConversationEntry.
                _columnsConversationEntry.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY))
                _columnsConversationEntry.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsConversationEntry.put("errorCode", TableInfo.Column("errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysConversationEntry = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysConversationEntry.add(TableInfo.ForeignKey("DatabaseConversation", "CASCADE", "CASCADE", listOf("conversationId"),
                        listOf("identifier")))
                val _indicesConversationEntry = HashSet<TableInfo.Index>(2)
                // The true flag marks the index unique. A stored non-unique index of the same name
                // and columns would fail the comparison.
                _indicesConversationEntry.add(TableInfo.Index("index_DatabaseConversationEntry_conversationId_transcriptedTimestamp", true,
                        listOf("conversationId", "transcriptedTimestamp"), listOf("ASC", "ASC")))
                _indicesConversationEntry.add(TableInfo.Index("index_DatabaseConversationEntry_conversationId_identifier", true,
                        listOf("conversationId", "identifier"), listOf("ASC", "ASC")))
                val _infoConversationEntry = TableInfo("DatabaseConversationEntry", _columnsConversationEntry,
                        _foreignKeysConversationEntry, _indicesConversationEntry)
                val _existingConversationEntry = TableInfo.read(db, "DatabaseConversationEntry")
                if (!_infoConversationEntry.equals(_existingConversationEntry)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseConversationEntry(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry).\n Expected:\n" + _infoConversationEntry + "\n Found:\n" + _existingConversationEntry)
                }
                val _columnsMessage = HashMap<String, TableInfo.Column>(6)
                _columnsMessage.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("messageType", TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("formatType", TableInfo.Column("formatType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("inReplyToMessageId", TableInfo.Column("inReplyToMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("messageReason", TableInfo.Column("messageReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMessage = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysMessage.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"),
                        listOf("entryId")))
                val _indicesMessage = HashSet<TableInfo.Index>(1)
                _indicesMessage.add(TableInfo.Index("index_DatabaseMessage_entryId_inReplyToMessageId", true,
                        listOf("entryId", "inReplyToMessageId"), listOf("ASC", "ASC")))
                val _infoMessage = TableInfo("DatabaseMessage", _columnsMessage, _foreignKeysMessage, _indicesMessage)
                val _existingMessage = TableInfo.read(db, "DatabaseMessage")
                if (!_infoMessage.equals(_existingMessage)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseMessage(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage).\n Expected:\n" + _infoMessage + "\n Found:\n" + _existingMessage)
                }
                val _columnsEntries = HashMap<String, TableInfo.Column>(4)
                _columnsEntries.put("entryId", TableInfo.Column("entryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEntries.put("operation", TableInfo.Column("operation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEntries.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // unitId is position 1 of the key. TableInfo records no AUTOINCREMENT flag, so
                // this check cannot tell whether the stored table declares it.
                _columnsEntries.put("unitId", TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEntries = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysEntries.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("entryId"),
                        listOf("entryId")))
                val _indicesEntries = HashSet<TableInfo.Index>(1)
                _indicesEntries.add(TableInfo.Index("index_DatabaseEntries_entryId", false, listOf("entryId"),
                        listOf("ASC")))
                val _infoEntries = TableInfo("DatabaseEntries", _columnsEntries, _foreignKeysEntries, _indicesEntries)
                val _existingEntries = TableInfo.read(db, "DatabaseEntries")
                if (!_infoEntries.equals(_existingEntries)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseEntries(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries).\n Expected:\n" + _infoEntries + "\n Found:\n" + _existingEntries)
                }
                val _columnsRoutingResult = HashMap<String, TableInfo.Column>(8)
                _columnsRoutingResult.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutingResult.put("recordId", TableInfo.Column("recordId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutingResult.put("failureType", TableInfo.Column("failureType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutingResult.put("routingType", TableInfo.Column("routingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutingResult.put("failureReason", TableInfo.Column("failureReason", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutingResult.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutingResult.put("isEWTRequested", TableInfo.Column("isEWTRequested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutingResult.put("estimatedWaitTimeInSeconds",
                        TableInfo.Column("estimatedWaitTimeInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRoutingResult = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysRoutingResult.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("entryId")))
                val _indicesRoutingResult = HashSet<TableInfo.Index>(1)
                _indicesRoutingResult.add(TableInfo.Index("index_DatabaseRoutingResult_parentEntryId", false, listOf("parentEntryId"),
                        listOf("ASC")))
                val _infoRoutingResult = TableInfo("DatabaseRoutingResult", _columnsRoutingResult,
                        _foreignKeysRoutingResult, _indicesRoutingResult)
                val _existingRoutingResult = TableInfo.read(db, "DatabaseRoutingResult")
                if (!_infoRoutingResult.equals(_existingRoutingResult)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseRoutingResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult).\n Expected:\n" + _infoRoutingResult + "\n Found:\n" + _existingRoutingResult)
                }
                val _columnsRoutingWorkResult = HashMap<String, TableInfo.Column>(3)
                _columnsRoutingWorkResult.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutingWorkResult.put("workType", TableInfo.Column("workType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRoutingWorkResult.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRoutingWorkResult = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysRoutingWorkResult.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE",
                        listOf("parentEntryId"), listOf("entryId")))
                val _indicesRoutingWorkResult = HashSet<TableInfo.Index>(1)
                _indicesRoutingWorkResult.add(TableInfo.Index("index_DatabaseRoutingWorkResult_parentEntryId", false,
                        listOf("parentEntryId"), listOf("ASC")))
                val _infoRoutingWorkResult = TableInfo("DatabaseRoutingWorkResult", _columnsRoutingWorkResult,
                        _foreignKeysRoutingWorkResult, _indicesRoutingWorkResult)
                val _existingRoutingWorkResult = TableInfo.read(db, "DatabaseRoutingWorkResult")
                if (!_infoRoutingWorkResult.equals(_existingRoutingWorkResult)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseRoutingWorkResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult).\n Expected:\n" + _infoRoutingWorkResult + "\n Found:\n" + _existingRoutingWorkResult)
                }
                val _columnsOptionItem = HashMap<String, TableInfo.Column>(6)
                _columnsOptionItem.put("optionId", TableInfo.Column("optionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOptionItem.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOptionItem.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOptionItem.put("sortId", TableInfo.Column("sortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The explicit DEFAULT NULL in the table definition is recorded as the text NULL,
                // not as an absent default.
                _columnsOptionItem.put("optionValue", TableInfo.Column("optionValue", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
                _columnsOptionItem.put("parentId", TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOptionItem = HashSet<TableInfo.ForeignKey>(0)
                val _indicesOptionItem = HashSet<TableInfo.Index>(0)
                val _infoOptionItem = TableInfo("DatabaseOptionItem", _columnsOptionItem, _foreignKeysOptionItem,
                        _indicesOptionItem)
                val _existingOptionItem = TableInfo.read(db, "DatabaseOptionItem")
                if (!_infoOptionItem.equals(_existingOptionItem)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseOptionItem(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem).\n Expected:\n" + _infoOptionItem + "\n Found:\n" + _existingOptionItem)
                }
                val _columnsOptionItemCrossRef = HashMap<String, TableInfo.Column>(2)
                _columnsOptionItemCrossRef.put("entryId", TableInfo.Column("entryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOptionItemCrossRef.put("optionId", TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOptionItemCrossRef = HashSet<TableInfo.ForeignKey>(0)
                val _indicesOptionItemCrossRef = HashSet<TableInfo.Index>(1)
                _indicesOptionItemCrossRef.add(TableInfo.Index("index_DatabaseOptionItemCrossRef_optionId", false, listOf("optionId"),
                        listOf("ASC")))
                val _infoOptionItemCrossRef = TableInfo("DatabaseOptionItemCrossRef", _columnsOptionItemCrossRef,
                        _foreignKeysOptionItemCrossRef, _indicesOptionItemCrossRef)
                val _existingOptionItemCrossRef = TableInfo.read(db, "DatabaseOptionItemCrossRef")
                if (!_infoOptionItemCrossRef.equals(_existingOptionItemCrossRef)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef).\n Expected:\n" + _infoOptionItemCrossRef + "\n Found:\n" + _existingOptionItemCrossRef)
                }
                val _columnsAttachment = HashMap<String, TableInfo.Column>(5)
                _columnsAttachment.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAttachment.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAttachment.put("mimeType", TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAttachment.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAttachment.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAttachment = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysAttachment.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("entryId")))
                val _indicesAttachment = HashSet<TableInfo.Index>(1)
                _indicesAttachment.add(TableInfo.Index("index_DatabaseAttachment_parentEntryId", false, listOf("parentEntryId"),
                        listOf("ASC")))
                val _infoAttachment = TableInfo("DatabaseAttachment", _columnsAttachment, _foreignKeysAttachment,
                        _indicesAttachment)
                val _existingAttachment = TableInfo.read(db, "DatabaseAttachment")
                if (!_infoAttachment.equals(_existingAttachment)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseAttachment(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment).\n Expected:\n" + _infoAttachment + "\n Found:\n" + _existingAttachment)
                }
                val _columnsRichLink = HashMap<String, TableInfo.Column>(8)
                _columnsRichLink.put("imageId", TableInfo.Column("imageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRichLink.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRichLink.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRichLink.put("assetUrl", TableInfo.Column("assetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRichLink.put("mimeType", TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRichLink.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRichLink.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRichLink.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRichLink = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysRichLink.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("entryId")))
                val _indicesRichLink = HashSet<TableInfo.Index>(2)
                _indicesRichLink.add(TableInfo.Index("index_DatabaseRichLink_parentEntryId", false, listOf("parentEntryId"),
                        listOf("ASC")))
                _indicesRichLink.add(TableInfo.Index("index_DatabaseRichLink_parentEntryId_imageId", true,
                        listOf("parentEntryId", "imageId"), listOf("ASC", "ASC")))
                val _infoRichLink = TableInfo("DatabaseRichLink", _columnsRichLink, _foreignKeysRichLink, _indicesRichLink)
                val _existingRichLink = TableInfo.read(db, "DatabaseRichLink")
                if (!_infoRichLink.equals(_existingRichLink)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseRichLink(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink).\n Expected:\n" + _infoRichLink + "\n Found:\n" + _existingRichLink)
                }
                val _columnsWebView = HashMap<String, TableInfo.Column>(7)
                _columnsWebView.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebView.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebView.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebView.put("queryParams", TableInfo.Column("queryParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebView.put("pathParams", TableInfo.Column("pathParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebView.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebView.put("formattedUrl", TableInfo.Column("formattedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWebView = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysWebView.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("entryId")))
                val _indicesWebView = HashSet<TableInfo.Index>(2)
                _indicesWebView.add(TableInfo.Index("index_DatabaseWebView_parentEntryId", false, listOf("parentEntryId"), listOf("ASC")))
                _indicesWebView.add(TableInfo.Index("index_DatabaseWebView_parentEntryId_id", true,
                        listOf("parentEntryId", "id"), listOf("ASC", "ASC")))
                val _infoWebView = TableInfo("DatabaseWebView", _columnsWebView, _foreignKeysWebView, _indicesWebView)
                val _existingWebView = TableInfo.read(db, "DatabaseWebView")
                if (!_infoWebView.equals(_existingWebView)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseWebView(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView).\n Expected:\n" + _infoWebView + "\n Found:\n" + _existingWebView)
                }
                val _columnsDorveNoField = HashMap<String, TableInfo.Column>(11)
                _columnsDorveNoField.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDorveNoField.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDorveNoField.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDorveNoField.put("required", TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDorveNoField.put("maxLength", TableInfo.Column("maxLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDorveNoField.put("userInput", TableInfo.Column("userInput", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDorveNoField.put("errorType", TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The default text "false" mirrors the bare false in the DEFAULT clause of
                // DatabaseDorveNoField.
                _columnsDorveNoField.put("isHidden", TableInfo.Column("isHidden", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
                // conversationId has position 2 and name has position 1, following PRIMARY
                // KEY(name, conversationId) rather than column order.
                _columnsDorveNoField.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDorveNoField.put("choiceListId", TableInfo.Column("choiceListId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDorveNoField.put("display", TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDorveNoField = HashSet<TableInfo.ForeignKey>(0)
                val _indicesDorveNoField = HashSet<TableInfo.Index>(2)
                _indicesDorveNoField.add(TableInfo.Index("index_DatabaseDorveNoField_conversationId", false, listOf("conversationId"),
                        listOf("ASC")))
                _indicesDorveNoField.add(TableInfo.Index("index_DatabaseDorveNoField_name_conversationId_choiceListId", true,
                        listOf("name", "conversationId", "choiceListId"), listOf("ASC", "ASC", "ASC")))
                val _infoDorveNoField = TableInfo("DatabaseDorveNoField", _columnsDorveNoField,
                        _foreignKeysDorveNoField, _indicesDorveNoField)
                val _existingDorveNoField = TableInfo.read(db, "DatabaseDorveNoField")
                if (!_infoDorveNoField.equals(_existingDorveNoField)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseDorveNoField(com.salesforce.android.smi.core.internal.data.local.dto.dorveno.DatabaseDorveNoField).\n Expected:\n" + _infoDorveNoField + "\n Found:\n" + _existingDorveNoField)
                }
                val _columnsChoiceListValue = HashMap<String, TableInfo.Column>(7)
                _columnsChoiceListValue.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoiceListValue.put("choiceListValueName", TableInfo.Column("choiceListValueName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // choiceListValueId has position 2 and conversationId, further down, has position
                // 1. The order comes from PRIMARY KEY(conversationId, choiceListValueId), not from
                // column order.
                _columnsChoiceListValue.put("choiceListValueId", TableInfo.Column("choiceListValueId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoiceListValue.put("isDefaultValue", TableInfo.Column("isDefaultValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoiceListValue.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoiceListValue.put("choiceListId", TableInfo.Column("choiceListId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoiceListValue.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysChoiceListValue = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysChoiceListValue.add(TableInfo.ForeignKey("DatabaseChoiceListCrossRef", "CASCADE", "CASCADE",
                        listOf("choiceListId", "conversationId"), listOf("choiceListId", "conversationId")))
                val _indicesChoiceListValue = HashSet<TableInfo.Index>(1)
                _indicesChoiceListValue.add(TableInfo.Index("index_DatabaseChoiceListValue_choiceListId_conversationId", false,
                        listOf("choiceListId", "conversationId"), listOf("ASC", "ASC")))
                val _infoChoiceListValue = TableInfo("DatabaseChoiceListValue", _columnsChoiceListValue,
                        _foreignKeysChoiceListValue, _indicesChoiceListValue)
                val _existingChoiceListValue = TableInfo.read(db, "DatabaseChoiceListValue")
                if (!_infoChoiceListValue.equals(_existingChoiceListValue)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseChoiceListValue(com.salesforce.android.smi.core.internal.data.local.dto.dorveno.choicelist.DatabaseChoiceListValue).\n Expected:\n" + _infoChoiceListValue + "\n Found:\n" + _existingChoiceListValue)
                }
                val _columnsChoiceListCrossRef = HashMap<String, TableInfo.Column>(3)
                _columnsChoiceListCrossRef.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoiceListCrossRef.put("choiceListId", TableInfo.Column("choiceListId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoiceListCrossRef.put("conversationId", TableInfo.Column("conversationId", "BLOB", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysChoiceListCrossRef = HashSet<TableInfo.ForeignKey>(1)
                // The local and referenced column lists pair up by position: name to name,
                // conversationId to conversationId, choiceListId to choiceListId.
                _foreignKeysChoiceListCrossRef.add(TableInfo.ForeignKey("DatabaseDorveNoField", "CASCADE", "CASCADE",
                        listOf("name", "conversationId", "choiceListId"), listOf("name", "conversationId", "choiceListId")))
                val _indicesChoiceListCrossRef = HashSet<TableInfo.Index>(2)
                _indicesChoiceListCrossRef.add(TableInfo.Index("index_DatabaseChoiceListCrossRef_conversationId", false,
                        listOf("conversationId"), listOf("ASC")))
                _indicesChoiceListCrossRef.add(TableInfo.Index("index_DatabaseChoiceListCrossRef_name_conversationId_choiceListId", true,
                        listOf("name", "conversationId", "choiceListId"), listOf("ASC", "ASC", "ASC")))
                val _infoChoiceListCrossRef = TableInfo("DatabaseChoiceListCrossRef", _columnsChoiceListCrossRef,
                        _foreignKeysChoiceListCrossRef, _indicesChoiceListCrossRef)
                val _existingChoiceListCrossRef = TableInfo.read(db, "DatabaseChoiceListCrossRef")
                if (!_infoChoiceListCrossRef.equals(_existingChoiceListCrossRef)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseChoiceListCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseChoiceListCrossRef).\n Expected:\n" + _infoChoiceListCrossRef + "\n Found:\n" + _existingChoiceListCrossRef)
                }
                val _columnsUnknownEntry = HashMap<String, TableInfo.Column>(2)
                _columnsUnknownEntry.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUnknownEntry.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUnknownEntry = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysUnknownEntry.add(TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("entryId")))
                val _indicesUnknownEntry = HashSet<TableInfo.Index>(1)
                _indicesUnknownEntry.add(TableInfo.Index("index_DatabaseUnknownEntry_parentEntryId", false, listOf("parentEntryId"),
                        listOf("ASC")))
                val _infoUnknownEntry = TableInfo("DatabaseUnknownEntry", _columnsUnknownEntry,
                        _foreignKeysUnknownEntry, _indicesUnknownEntry)
                val _existingUnknownEntry = TableInfo.read(db, "DatabaseUnknownEntry")
                if (!_infoUnknownEntry.equals(_existingUnknownEntry)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseUnknownEntry(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry).\n Expected:\n" + _infoUnknownEntry + "\n Found:\n" + _existingUnknownEntry)
                }
                val _columnsFormInputs = HashMap<String, TableInfo.Column>(3)
                _columnsFormInputs.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFormInputs.put("formTitle", TableInfo.Column("formTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFormInputs.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFormInputs = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysFormInputs.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("entryId")))
                val _indicesFormInputs = HashSet<TableInfo.Index>(0)
                val _infoFormInputs = TableInfo("DatabaseFormInputs", _columnsFormInputs, _foreignKeysFormInputs,
                        _indicesFormInputs)
                val _existingFormInputs = TableInfo.read(db, "DatabaseFormInputs")
                if (!_infoFormInputs.equals(_existingFormInputs)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseFormInputs(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs).\n Expected:\n" + _infoFormInputs + "\n Found:\n" + _existingFormInputs)
                }
                val _columnsSingleInputSection = HashMap<String, TableInfo.Column>(5)
                _columnsSingleInputSection.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSingleInputSection.put("nextSectionInputId", TableInfo.Column("nextSectionInputId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSingleInputSection.put("submitForm", TableInfo.Column("submitForm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSingleInputSection.put("sectionType", TableInfo.Column("sectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSingleInputSection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSingleInputSection = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysSingleInputSection.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("entryId")))
                val _indicesSingleInputSection = HashSet<TableInfo.Index>(1)
                _indicesSingleInputSection.add(TableInfo.Index("index_DatabaseSingleInputSection_parentEntryId", false,
                        listOf("parentEntryId"), listOf("ASC")))
                val _infoSingleInputSection = TableInfo("DatabaseSingleInputSection", _columnsSingleInputSection,
                        _foreignKeysSingleInputSection, _indicesSingleInputSection)
                val _existingSingleInputSection = TableInfo.read(db, "DatabaseSingleInputSection")
                if (!_infoSingleInputSection.equals(_existingSingleInputSection)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseSingleInputSection(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection).\n Expected:\n" + _infoSingleInputSection + "\n Found:\n" + _existingSingleInputSection)
                }
                val _columnsSelectInput = HashMap<String, TableInfo.Column>(8)
                // parentSectionId has position 2 and id has position 1, matching PRIMARY KEY(id,
                // parentSectionId).
                _columnsSelectInput.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSelectInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSelectInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSelectInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSelectInput.put("required", TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSelectInput.put("multipleSelection", TableInfo.Column("multipleSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSelectInput.put("selectedOptionIndex", TableInfo.Column("selectedOptionIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSelectInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSelectInput = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysSelectInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE",
                        listOf("parentSectionId"), listOf("id")))
                val _indicesSelectInput = HashSet<TableInfo.Index>(1)
                // This is the unique index that DatabaseFormOptionItemCrossRef's foreign key
                // relies on. Its uniqueness is checked here too.
                _indicesSelectInput.add(TableInfo.Index("index_DatabaseSelectInput_parentSectionId", true, listOf("parentSectionId"),
                        listOf("ASC")))
                val _infoSelectInput = TableInfo("DatabaseSelectInput", _columnsSelectInput, _foreignKeysSelectInput,
                        _indicesSelectInput)
                val _existingSelectInput = TableInfo.read(db, "DatabaseSelectInput")
                if (!_infoSelectInput.equals(_existingSelectInput)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseSelectInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput).\n Expected:\n" + _infoSelectInput + "\n Found:\n" + _existingSelectInput)
                }
                val _columnsDatePickerInput = HashMap<String, TableInfo.Column>(10)
                _columnsDatePickerInput.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDatePickerInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDatePickerInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDatePickerInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDatePickerInput.put("required", TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDatePickerInput.put("dateFormat", TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDatePickerInput.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDatePickerInput.put("minimumDate", TableInfo.Column("minimumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDatePickerInput.put("maximumDate", TableInfo.Column("maximumDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDatePickerInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDatePickerInput = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysDatePickerInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE",
                        listOf("parentSectionId"), listOf("id")))
                val _indicesDatePickerInput = HashSet<TableInfo.Index>(1)
                _indicesDatePickerInput.add(TableInfo.Index("index_DatabaseDatePickerInput_parentSectionId", false,
                        listOf("parentSectionId"), listOf("ASC")))
                val _infoDatePickerInput = TableInfo("DatabaseDatePickerInput", _columnsDatePickerInput,
                        _foreignKeysDatePickerInput, _indicesDatePickerInput)
                val _existingDatePickerInput = TableInfo.read(db, "DatabaseDatePickerInput")
                if (!_infoDatePickerInput.equals(_existingDatePickerInput)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseDatePickerInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput).\n Expected:\n" + _infoDatePickerInput + "\n Found:\n" + _existingDatePickerInput)
                }
                val _columnsTextInput = HashMap<String, TableInfo.Column>(12)
                _columnsTextInput.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTextInput.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTextInput.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTextInput.put("hintText", TableInfo.Column("hintText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTextInput.put("required", TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTextInput.put("textInputType", TableInfo.Column("textInputType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTextInput.put("placeholder", TableInfo.Column("placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTextInput.put("prefixText", TableInfo.Column("prefixText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTextInput.put("maximumCharacterCount", TableInfo.Column("maximumCharacterCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTextInput.put("textContentType", TableInfo.Column("textContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTextInput.put("keyboardType", TableInfo.Column("keyboardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTextInput.put("inputType", TableInfo.Column("inputType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTextInput = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysTextInput.add(TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", listOf("parentSectionId"),
                        listOf("id")))
                val _indicesTextInput = HashSet<TableInfo.Index>(1)
                _indicesTextInput.add(TableInfo.Index("index_DatabaseTextInput_parentSectionId", false, listOf("parentSectionId"),
                        listOf("ASC")))
                val _infoTextInput = TableInfo("DatabaseTextInput", _columnsTextInput, _foreignKeysTextInput,
                        _indicesTextInput)
                val _existingTextInput = TableInfo.read(db, "DatabaseTextInput")
                if (!_infoTextInput.equals(_existingTextInput)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseTextInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput).\n Expected:\n" + _infoTextInput + "\n Found:\n" + _existingTextInput)
                }
                val _columnsFormOptionItemCrossRef = HashMap<String, TableInfo.Column>(2)
                _columnsFormOptionItemCrossRef.put("parentSectionId", TableInfo.Column("parentSectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFormOptionItemCrossRef.put("parentId", TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFormOptionItemCrossRef = HashSet<TableInfo.ForeignKey>(1)
                // The referenced column is parentSectionId of DatabaseSelectInput, not its primary
                // key, as in the CREATE TABLE statement.
                _foreignKeysFormOptionItemCrossRef.add(TableInfo.ForeignKey("DatabaseSelectInput", "CASCADE", "CASCADE",
                        listOf("parentSectionId"), listOf("parentSectionId")))
                val _indicesFormOptionItemCrossRef = HashSet<TableInfo.Index>(1)
                _indicesFormOptionItemCrossRef.add(TableInfo.Index("index_DatabaseFormOptionItemCrossRef_parentId", false,
                        listOf("parentId"), listOf("ASC")))
                val _infoFormOptionItemCrossRef = TableInfo("DatabaseFormOptionItemCrossRef",
                        _columnsFormOptionItemCrossRef, _foreignKeysFormOptionItemCrossRef, _indicesFormOptionItemCrossRef)
                val _existingFormOptionItemCrossRef = TableInfo.read(db, "DatabaseFormOptionItemCrossRef")
                if (!_infoFormOptionItemCrossRef.equals(_existingFormOptionItemCrossRef)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseFormOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef).\n Expected:\n" + _infoFormOptionItemCrossRef + "\n Found:\n" + _existingFormOptionItemCrossRef)
                }
                val _columnsFormOptionItemSelectionCrossRef = HashMap<String, TableInfo.Column>(2)
                _columnsFormOptionItemSelectionCrossRef.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFormOptionItemSelectionCrossRef.put("optionId", TableInfo.Column("optionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFormOptionItemSelectionCrossRef = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysFormOptionItemSelectionCrossRef.add(TableInfo.ForeignKey("DatabaseInputValue", "CASCADE", "CASCADE",
                        listOf("id"), listOf("id")))
                val _indicesFormOptionItemSelectionCrossRef = HashSet<TableInfo.Index>(1)
                _indicesFormOptionItemSelectionCrossRef.add(TableInfo.Index("index_DatabaseFormOptionItemSelectionCrossRef_optionId", false,
                        listOf("optionId"), listOf("ASC")))
                val _infoFormOptionItemSelectionCrossRef = TableInfo("DatabaseFormOptionItemSelectionCrossRef",
                        _columnsFormOptionItemSelectionCrossRef, _foreignKeysFormOptionItemSelectionCrossRef,
                        _indicesFormOptionItemSelectionCrossRef)
                val _existingFormOptionItemSelectionCrossRef = TableInfo.read(db, "DatabaseFormOptionItemSelectionCrossRef")
                if (!_infoFormOptionItemSelectionCrossRef.equals(_existingFormOptionItemSelectionCrossRef)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseFormOptionItemSelectionCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef).\n Expected:\n" + _infoFormOptionItemSelectionCrossRef + "\n Found:\n" + _existingFormOptionItemSelectionCrossRef)
                }
                val _columnsFormResponse = HashMap<String, TableInfo.Column>(3)
                _columnsFormResponse.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFormResponse.put("resultType", TableInfo.Column("resultType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFormResponse.put("formTitle", TableInfo.Column("formTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFormResponse = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysFormResponse.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("entryId")))
                val _indicesFormResponse = HashSet<TableInfo.Index>(0)
                val _infoFormResponse = TableInfo("DatabaseFormResponse", _columnsFormResponse, _foreignKeysFormResponse,
                        _indicesFormResponse)
                val _existingFormResponse = TableInfo.read(db, "DatabaseFormResponse")
                if (!_infoFormResponse.equals(_existingFormResponse)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseFormResponse(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse).\n Expected:\n" + _infoFormResponse + "\n Found:\n" + _existingFormResponse)
                }
                val _columnsFormError = HashMap<String, TableInfo.Column>(4)
                _columnsFormError.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFormError.put("errorType", TableInfo.Column("errorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFormError.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFormError.put("errorCode", TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFormError = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysFormError.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("parentEntryId")))
                val _indicesFormError = HashSet<TableInfo.Index>(0)
                val _infoFormError = TableInfo("DatabaseFormError", _columnsFormError, _foreignKeysFormError,
                        _indicesFormError)
                val _existingFormError = TableInfo.read(db, "DatabaseFormError")
                if (!_infoFormError.equals(_existingFormError)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseFormError(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError).\n Expected:\n" + _infoFormError + "\n Found:\n" + _existingFormError)
                }
                val _columnsRecordResult = HashMap<String, TableInfo.Column>(4)
                _columnsRecordResult.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecordResult.put("recordReferenceId", TableInfo.Column("recordReferenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecordResult.put("isCreated", TableInfo.Column("isCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecordResult.put("resultMessage", TableInfo.Column("resultMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecordResult = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysRecordResult.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("parentEntryId")))
                val _indicesRecordResult = HashSet<TableInfo.Index>(0)
                val _infoRecordResult = TableInfo("DatabaseRecordResult", _columnsRecordResult,
                        _foreignKeysRecordResult, _indicesRecordResult)
                val _existingRecordResult = TableInfo.read(db, "DatabaseRecordResult")
                if (!_infoRecordResult.equals(_existingRecordResult)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseRecordResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult).\n Expected:\n" + _infoRecordResult + "\n Found:\n" + _existingRecordResult)
                }
                val _columnsInputValue = HashMap<String, TableInfo.Column>(7)
                _columnsInputValue.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInputValue.put("inputValueType", TableInfo.Column("inputValueType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInputValue.put("inputValueId", TableInfo.Column("inputValueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInputValue.put("inputValueLabel", TableInfo.Column("inputValueLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInputValue.put("valueType", TableInfo.Column("valueType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInputValue.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInputValue.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysInputValue = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysInputValue.add(TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("parentEntryId")))
                val _indicesInputValue = HashSet<TableInfo.Index>(1)
                _indicesInputValue.add(TableInfo.Index("index_DatabaseInputValue_parentEntryId", false, listOf("parentEntryId"),
                        listOf("ASC")))
                val _infoInputValue = TableInfo("DatabaseInputValue", _columnsInputValue, _foreignKeysInputValue,
                        _indicesInputValue)
                val _existingInputValue = TableInfo.read(db, "DatabaseInputValue")
                if (!_infoInputValue.equals(_existingInputValue)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseInputValue(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue).\n Expected:\n" + _infoInputValue + "\n Found:\n" + _existingInputValue)
                }
                val _columnsCarousel = HashMap<String, TableInfo.Column>(1)
                _columnsCarousel.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCarousel = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysCarousel.add(TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("entryId")))
                val _indicesCarousel = HashSet<TableInfo.Index>(0)
                val _infoCarousel = TableInfo("DatabaseCarousel", _columnsCarousel, _foreignKeysCarousel,
                        _indicesCarousel)
                val _existingCarousel = TableInfo.read(db, "DatabaseCarousel")
                if (!_infoCarousel.equals(_existingCarousel)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseCarousel(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarousel).\n Expected:\n" + _infoCarousel + "\n Found:\n" + _existingCarousel)
                }
                val _columnsItemWithInteractions = HashMap<String, TableInfo.Column>(5)
                _columnsItemWithInteractions.put("parentEntryId", TableInfo.Column("parentEntryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemWithInteractions.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemWithInteractions.put("subTitle", TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemWithInteractions.put("imageId", TableInfo.Column("imageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemWithInteractions.put("itemId", TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysItemWithInteractions = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysItemWithInteractions.add(TableInfo.ForeignKey("DatabaseCarousel", "CASCADE", "CASCADE", listOf("parentEntryId"),
                        listOf("parentEntryId")))
                val _indicesItemWithInteractions = HashSet<TableInfo.Index>(1)
                _indicesItemWithInteractions.add(TableInfo.Index("index_DatabaseItemWithInteractions_parentEntryId", false,
                        listOf("parentEntryId"), listOf("ASC")))
                val _infoItemWithInteractions = TableInfo("DatabaseItemWithInteractions", _columnsItemWithInteractions,
                        _foreignKeysItemWithInteractions, _indicesItemWithInteractions)
                val _existingItemWithInteractions = TableInfo.read(db, "DatabaseItemWithInteractions")
                if (!_infoItemWithInteractions.equals(_existingItemWithInteractions)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseItemWithInteractions(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseItemWithInteractions).\n Expected:\n" + _infoItemWithInteractions + "\n Found:\n" + _existingItemWithInteractions)
                }
                val _columnsItemWithInteractionsCrossRef = HashMap<String, TableInfo.Column>(2)
                _columnsItemWithInteractionsCrossRef.put("itemId", TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsItemWithInteractionsCrossRef.put("parentId", TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysItemWithInteractionsCrossRef = HashSet<TableInfo.ForeignKey>(1)
                _foreignKeysItemWithInteractionsCrossRef.add(TableInfo.ForeignKey("DatabaseItemWithInteractions", "CASCADE", "CASCADE",
                        listOf("itemId"), listOf("itemId")))
                val _indicesItemWithInteractionsCrossRef = HashSet<TableInfo.Index>(1)
                _indicesItemWithInteractionsCrossRef.add(TableInfo.Index("index_DatabaseItemWithInteractionsCrossRef_parentId", false,
                        listOf("parentId"), listOf("ASC")))
                val _infoItemWithInteractionsCrossRef = TableInfo("DatabaseItemWithInteractionsCrossRef",
                        _columnsItemWithInteractionsCrossRef, _foreignKeysItemWithInteractionsCrossRef,
                        _indicesItemWithInteractionsCrossRef)
                val _existingItemWithInteractionsCrossRef = TableInfo.read(db, "DatabaseItemWithInteractionsCrossRef")
                if (!_infoItemWithInteractionsCrossRef.equals(_existingItemWithInteractionsCrossRef)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseItemWithInteractionsCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseItemWithInteractionsCrossRef).\n Expected:\n" + _infoItemWithInteractionsCrossRef + "\n Found:\n" + _existingItemWithInteractionsCrossRef)
                }
                // ViewInfo compares the view name and its stored CREATE VIEW text. This string
                // must therefore match createAllTables character for character, whitespace and
                // line breaks included.
                val _viewActiveParticipant = ViewInfo("DatabaseActiveParticipant",
                        "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = 'ParticipantChanged'\n\n        GROUP BY conversationId, subject\n        HAVING operation = 'Add'\n        ORDER BY transcriptedTimestamp ASC")
                val _existingViewActiveParticipant = ViewInfo.read(db, "DatabaseActiveParticipant")
                if (!_viewActiveParticipant.equals(_existingViewActiveParticipant)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseActiveParticipant(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant).\n Expected:\n" + _viewActiveParticipant + "\n Found:\n" + _existingViewActiveParticipant)
                }
                val _viewChoicesResponse = ViewInfo("DatabaseChoicesResponse",
                        "CREATE VIEW `DatabaseChoicesResponse` AS SELECT DatabaseOptionItemCrossRef.entryId as entryId, DatabaseOptionItemCrossRef.optionId as optionId, originalEntryId FROM DatabaseOptionItemCrossRef \n        INNER JOIN(SELECT entryId as parentEntryId FROM DatabaseConversationEntry) ON entryId = parentEntryId\n            INNER JOIN(SELECT entryId as messageEntryId, inReplyToMessageId FROM DatabaseMessage) ON parentEntryId = messageEntryId\n            \n                INNER JOIN(SELECT entryId as originalEntryId, identifier FROM DatabaseConversationEntry) ON inReplyToMessageId = identifier")
                val _existingViewChoicesResponse = ViewInfo.read(db, "DatabaseChoicesResponse")
                if (!_viewChoicesResponse.equals(_existingViewChoicesResponse)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "DatabaseChoicesResponse(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseChoicesResponse).\n Expected:\n" + _viewChoicesResponse + "\n Found:\n" + _existingViewChoicesResponse)
                }
                // Every table and both views matched, so Room goes on to open the file.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "0a6572ff312b41aacfa494f216a78be4", "368ffb0d5b99dd00ebb8148ea76d52d6")
        // The two false flags turn off the no-backup directory and data-loss-on-recovery options.
        // The file name comes from the builder configuration.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name,
                _openHelper, false, false)
        // The factory comes from the builder, so the kind of SQLite helper is chosen there and not
        // in this class.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * singleInputSectionDao() returns a SingleInputSectionDao typed as
     * SingleInputSectionAdapterBase, created once under the shared lock.
     */
    override fun singleInputSectionDao(): SingleInputSectionAdapterBase {
        if (_singleInputSectionDao != null) {
            return _singleInputSectionDao!!
        }
        synchronized(this) {
            if (_singleInputSectionDao == null) {
                _singleInputSectionDao = SingleInputSectionDao(this)
            }
            return _singleInputSectionDao!!
        }
    }

    /**
     * textInputDao() returns TextInputDao typed as TextInputBase, reusing the instance after the
     * first call.
     */
    override fun textInputDao(): TextInputBase {
        if (_textInputDao != null) {
            return _textInputDao!!
        }
        synchronized(this) {
            if (_textInputDao == null) {
                _textInputDao = TextInputDao(this)
            }
            return _textInputDao!!
        }
    }

    /**
     * unknownEntryDao() caches an UnknownEntryDao and returns it as UnknownEntryAdapterBase.
     */
    override fun unknownEntryDao(): UnknownEntryAdapterBase {
        if (_unknownEntryDao != null) {
            return _unknownEntryDao!!
        }
        synchronized(this) {
            if (_unknownEntryDao == null) {
                _unknownEntryDao = UnknownEntryDao(this)
            }
            return _unknownEntryDao!!
        }
    }

    /**
     * webViewDao() returns ComponentDaoImpl typed as WebViewDaoBase. The concrete class name does
     * not mention web views.
     */
    override fun webViewDao(): WebViewDaoBase {
        if (_webViewDao != null) {
            return _webViewDao!!
        }
        synchronized(this) {
            if (_webViewDao == null) {
                _webViewDao = ComponentDaoImpl(this)
            }
            return _webViewDao!!
        }
    }

    /**
     * Empty: CoreDatabase declares no automatic migrations, so a file at an older version has no
     * upgrade path here and only the migrations added through the builder apply.
     */
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>,
    ): List<Migration> {
        val list = ArrayList<Migration>()
        return list
    }

    /**
     * No automatic migration needs a spec class, so Room asks the builder for none.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * Room uses this map to learn, for each DAO interface the accessors return, which type
     * converter classes it needs. Every list here is empty, so no converter instance must be
     * passed to the builder for any of them.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map.put(TokenSyncStore::class.java, Collections.emptyList())
        map.put(ParticipantAdapterBase::class.java, Collections.emptyList())
        map.put(ParticipantMenuHandler::class.java, Collections.emptyList())
        map.put(ConversationEntryDao::class.java, Collections.emptyList())
        map.put(DorveNoFieldService::class.java, Collections.emptyList())
        map.put(ChoiceListCache::class.java, Collections.emptyList())
        map.put(ConversationEntryDao4::class.java, Collections.emptyList())
        map.put(ConversationDaoBase::class.java, Collections.emptyList())
        map.put(EntryInsertionBase::class.java, Collections.emptyList())
        map.put(EntryDao::class.java, Collections.emptyList())
        map.put(ConversationBase::class.java, Collections.emptyList())
        map.put(RoutingResultInsertionBase::class.java, Collections.emptyList())
        map.put(RoutingWorkResultBase::class.java, Collections.emptyList())
        map.put(AttachmentDao::class.java, Collections.emptyList())
        map.put(RichLinkDaoBase::class.java, Collections.emptyList())
        map.put(InsertionBaseDao::class.java, Collections.emptyList())
        map.put(CarouselDao::class.java, Collections.emptyList())
        map.put(ItemWithInteractionsDao::class.java, Collections.emptyList())
        map.put(WebViewDaoBase::class.java, Collections.emptyList())
        map.put(UnknownEntryAdapterBase::class.java, Collections.emptyList())
        map.put(FormDao::class.java, Collections.emptyList())
        map.put(SingleInputSectionAdapterBase::class.java, Collections.emptyList())
        map.put(SelectInputAdapterBase::class.java, Collections.emptyList())
        map.put(DatePickerInputAdapterBase::class.java, Collections.emptyList())
        map.put(TextInputBase::class.java, Collections.emptyList())
        map.put(FormResponseDaoBase::class.java, Collections.emptyList())
        map.put(FormErrorBase::class.java, Collections.emptyList())
        map.put(FormRecordResultDaoBase::class.java, Collections.emptyList())
        map.put(InputValueDao::class.java, Collections.emptyList())
        map.put(ConversationParticipantCrossRefDaoBase::class.java, Collections.emptyList())
        map.put(ConversationEntryParticipantCrossRefDaoBase::class.java, Collections.emptyList())
        map.put(EntriesParticipantCrossRefDaoBase::class.java, Collections.emptyList())
        map.put(OptionItemCrossRefDaoBase::class.java, Collections.emptyList())
        map.put(FormOptionItemCrossRefDaoBase::class.java, Collections.emptyList())
        map.put(FormOptionItemSelectionCrossRefDaoBase::class.java, Collections.emptyList())
        map.put(ChoiceListDao::class.java, Collections.emptyList())
        map.put(InteractionOptionItemCrossRefDaoBase::class.java, Collections.emptyList())
        return map
    }

    /**
     * attachmentDao() returns AttachmentDaoImpl typed as AttachmentDao, created on first use.
     */
    override fun attachmentDao(): AttachmentDao {
        if (_attachmentDao != null) {
            return _attachmentDao!!
        }
        synchronized(this) {
            if (_attachmentDao == null) {
                _attachmentDao = AttachmentDaoImpl(this)
            }
            return _attachmentDao!!
        }
    }

    /**
     * carouselDao() caches CarouselDaoImpl and returns it as CarouselDao.
     */
    override fun carouselDao(): CarouselDao {
        if (_carouselDao != null) {
            return _carouselDao!!
        }
        synchronized(this) {
            if (_carouselDao == null) {
                _carouselDao = CarouselDaoImpl(this)
            }
            return _carouselDao!!
        }
    }

    /**
     * choiceListDao() returns ChoiceListDao_Impl as ChoiceListDao. It is a different object from
     * the ChoiceListCacheImpl handed out by stateDao().
     */
    override fun choiceListDao(): ChoiceListDao {
        if (_choiceListDao != null) {
            return _choiceListDao!!
        }
        synchronized(this) {
            if (_choiceListDao == null) {
                _choiceListDao = ChoiceListDao_Impl(this)
            }
            return _choiceListDao!!
        }
    }
}
