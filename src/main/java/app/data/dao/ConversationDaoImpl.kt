/*
 * Reads conversation data from a Room database with hand-built SQL and rebuilds nested domain
 * objects from the stored rows. It also passes writes to it. Public suspend and Flow methods hand
 * their work to CoroutinesRoom along with task or query objects that receive this DAO. The many
 * fetch methods each load one relation for a whole batch of parent keys. Each fetch method takes a
 * map from parent key to a null or empty-list placeholder, binds every key into one IN (...)
 * query, and writes its results back into that same map. Loaders for nested records first walk the
 * cursor to collect child keys, call the child fetchers, rewind, and then build parents in a
 * second walk. Together the calls form a tree that runs from conversations and entries down to
 * option items. Stored enum names are turned back into enums by the companion converters and by
 * inline when blocks, and both throw IllegalArgumentException on text they don't know.
 */
package app.data.dao

import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoFieldType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoLabels
import app.database.entity.DatabaseAttachment
import app.database.entity.DatabaseCarousel
import app.database.entity.DatabaseCarouselWithRelated
import app.database.entity.DatabaseItemWithInteractions
import app.database.entity.DatabaseItemWithInteractionsWithRelated
import app.database.entity.DatabaseOptionItem
import app.database.entity.DatabaseRichLink
import app.database.entity.DatabaseWebView
import app.database.form.DatabaseFormInputsWithRelated
import app.database.form.DatabaseSelectInput
import app.database.form.DatabaseSingleInputSectionWithRelated
import app.database.form.DatePickerInput
import app.database.form.FormBase
import app.database.form.FormInputValue
import app.database.form.FormInputValuesWithRelated
import app.database.DatabaseFormOptionItemSelectionCrossRef
import app.database.form.InputSection2
import app.database.form.TextInput
import chat.database.EntriesWithRelated
import chat.database.EntryRecord
import chat.database.ParticipantChangedEntry2
import chat.database.ParticipantMenuWithRelated
import chat.database.RoutingResult
import chat.database.RoutingWorkResult
import chat.database.UnknownEntry
import chat.format.MapJsonCodec
import chat.format.MessageFormatUtils
import choicelist.ChoiceListValueInput
import conversationinput.DatabaseConversation
import conversationinput.DatabaseConversationEntry
import conversationinput.DatabaseConversationEntryWithRelated
import conversationinput.DatabaseConversationWithRelated
import conversationinput.DatabaseNetworkError
import conversationinput.DatabaseParticipant
import conversationinput.DatabaseParticipantWithRelated
import conversationlink.ConversationLink
import dorveno.DatabaseDorveNoField
import formerror.FormErrorEntity
import formresult.FormRecordResult
import formresult.FormResponseWithRelated
import formresult.FormResultRecord
import message.AbstractMessage
import message.MessageRecord
import participant.DatabaseActiveParticipant
import update.InboundConversationUpdate
import update.OutboundConversationUpdate
import java.net.MalformedURLException
import java.net.URL
import java.nio.ByteBuffer
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Every fetch method here is public, returns Unit, and passes its results only through the map
 * argument, which it changes in place. Single-valued maps get their null placeholders replaced by
 * put. List-valued maps get rows appended to the caller's own lists. Keys that match no row keep
 * whatever the caller stored there. Each fetch closes its cursor in a finally block, so the cursor
 * is released on a normal return, on the early return when the key column is missing, and when an
 * enum conversion throws partway through the rows.
 */
class ConversationDaoImpl(
    @JvmField val database: RoomDatabase,
) : ConversationEntryDao() {

    @JvmField val __insertAdapterOfConversation =
        ConversationInsertAdapter(database)

    init {
        ConversationDeletionAdapter(database)
    }

    @JvmField val __updateAdapterOfConversation =
        ConversationUpdateAdapter(database)

    @JvmField val __deleteAdapterOfConversation =
        ParticipantWriteAdapter(database, 0)

    @JvmField val handleAdapter =
        ConversationOutboundUpdateAdapter(database, 0)

    init {
        ConversationDeleteQuery(database)
        ConversationByDeveloperNameDeleteQuery(database)
    }

    @JvmField val conversationStatement =
        ConversationActivityUpdateQuery(database)

    /**
     * Fills, for each entryId key, the list of ParticipantChangedEntry2 rows, each with its participant
     * looked up by unitId and its participant menu by entryId. Keys with no rows keep the list the
     * caller supplied.
     */
    fun fetchDatabaseEntries(map: ArrayMap<String, ArrayList<EntriesWithRelated>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Above 999 keys, Room's recursiveFetchArrayMap splits the map into batches that each call
        // this method again. This keeps every statement under SQLite's long-standing default cap
        // of 999 bound parameters. The true flag marks values that are lists filled in place.
        // Loaders whose values are single objects pass false, so each batch's results get copied
        // back into the full map. Example: 2,500 keys run as batches of 999, 999 and 502.
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchDatabaseEntries(it) }
            return
        }
        // One placeholder per key, then the closing parenthesis. The key count sizes the query's
        // binding slots.
        val builder = androidx.room.util.newStringBuilder().append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (")
        // The key count decides both how many question marks appendPlaceholders writes and how
        // many bind slots the statement gets, so the two always agree. With three keys the SQL
        // ends in IN (?,?,?).
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        // RoomSQLiteQuery.acquire takes a pooled statement sized to count bind slots. Binding
        // starts at index 1 because SQLite parameters are 1-based, so the loop fills slots 1
        // through count in the order the map's keys iterate.
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        // The true argument lets Room copy the result into memory when it doesn't fit one cursor
        // window. This loader needs that because it walks the cursor twice and rewinds with
        // moveToPosition(-1) between the two passes.
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "entryId")
            // If the result somehow lacks the key column, the method returns and leaves the
            // caller's map unchanged. The finally block below still closes the cursor on this
            // path.
            if (keyIndex == -1) {
                return
            }
            // Participants are keyed by the numeric unitId in column 3, and menus by entryId in
            // column 0. The first pass only seeds keys with null, so duplicates collapse. For
            // example, three rows that share unitId 7 produce a single lookup key 7.
            val participants = LongSparseArray<DatabaseParticipant?>()
            val menus = ArrayMap<String, ParticipantMenuWithRelated?>()
            while (cursor.moveToNext()) {
                participants.put(cursor.getLong(3), null)
                menus.put(cursor.getString(0), null)
            }
            // Rewinding to -1 places the cursor before the first row, so the second loop's first
            // moveToNext lands on row 0. Without the rewind the second loop would see no rows,
            // because the first pass left the cursor past the end.
            cursor.moveToPosition(-1)
            // Both child lookups must finish before the second pass, which reads the participants
            // and menus they put into these two maps.
            fetchEntriesParticipants(participants)
            fetchParticipantMenus(menus)
            while (cursor.moveToNext()) {
                // A row is used only when its entryId maps to a list the caller supplied. The row
                // is then appended to that list. Several rows with the same entryId all go into
                // one list, in cursor order.
                val list = map[cursor.getString(keyIndex)]
                if (list != null) {
                    val entryId = cursor.getString(0)
                    val operationValue = cursor.getString(1)
                    // The stored operation text must exactly match one of the three enum names.
                    // Any other text, such as a lowercase "add", throws IllegalArgumentException.
                    // That exception escapes after finally closes the cursor, and it leaves the
                    // caller's lists holding whatever rows were appended before the bad one.
                    val operation = when (operationValue) {
                        "Remove" -> ParticipantChangedOperation.Remove
                        "Add" -> ParticipantChangedOperation.Add
                        "Unknown" -> ParticipantChangedOperation.Unknown
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + operationValue,
                        )
                    }
                    val displayName = cursor.getString(2)
                    val unitId = cursor.getLong(3)
                    val entries = ParticipantChangedEntry2(entryId, operation, displayName, unitId)
                    val participant = participants.get(cursor.getLong(3))
                    val menu = menus[cursor.getString(0)]
                    // participant!! requires the cross-ref lookup to have found a participant for
                    // this row's unitId. If none was stored, the seeded null stays in place and
                    // this line throws NullPointerException. A missing menu is allowed and reaches
                    // the constructor as null.
                    list.add(EntriesWithRelated(entries, participant!!, menu))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Appends one FormErrorEntity per DatabaseFormError row to the list stored under that row's
     * parentEntryId. It has no child relations, so the cursor is read once and needs no copy or
     * rewind. Keys with no error rows keep their lists exactly as the caller passed them, which
     * fetchFormResponses makes empty.
     */
    fun fetchFormErrors(map: ArrayMap<String, ArrayList<FormErrorEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            // These values are lists, so each batch appends straight into the caller's lists and
            // nothing has to be merged back afterwards.
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchFormErrors(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        // false here and in the other single-pass loaders, because this cursor is read from start
        // to end only once.
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // The lookup goes through the column found by name. It returns null for a
                // parentEntryId that has no list, and such rows are skipped rather than creating a
                // new entry.
                val list = map[cursor.getString(keyIndex)]
                if (list != null) {
                    val parentEntryId = cursor.getString(0)
                    val errorTypeValue = cursor.getString(1)
                    // errorType must be stored as one of the four exact names listed. Anything
                    // else throws before the entity is built.
                    val errorType = when (errorTypeValue) {
                        "InternalServerError" -> FormError.ErrorType.InternalServerError
                        "InvalidFormResponse" -> FormError.ErrorType.InvalidFormResponse
                        "ApiResultErrorCode" -> FormError.ErrorType.ApiResultErrorCode
                        "FormRequestExpired" -> FormError.ErrorType.FormRequestExpired
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + errorTypeValue,
                        )
                    }
                    val errorMessage = cursor.getString(2)
                    // errorCode is nullable, while errorMessage is read with no null check. The
                    // constructor takes errorCode before errorMessage and takes errorType last, so
                    // its argument positions differ from the column order.
                    val errorCode = if (cursor.isNull(3)) null else cursor.getString(3)
                    list.add(FormErrorEntity(parentEntryId, errorCode, errorMessage, errorType))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Replaces each parentEntryId's null placeholder with the form header from DatabaseFormInputs
     * plus that form's single-input sections. The sections are gathered by parentEntryId in the
     * first pass and loaded by fetchSingleInputSections before the second pass builds the results.
     * A key with no form row keeps its null.
     */
    fun fetchFormInputs(map: ArrayMap<String, DatabaseFormInputsWithRelated?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            // false because each key holds one value. Room copies each batch's filled values back
            // into this map, so callers see them after the call returns.
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchFormInputs(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            val sections = ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>>()
            // Each parent gets one empty section list. containsKey stops a second row for the same
            // parent from replacing a list that already exists.
            while (cursor.moveToNext()) {
                val sectionKey = cursor.getString(0)
                if (!sections.containsKey(sectionKey)) {
                    sections.put(sectionKey, ArrayList())
                }
            }
            cursor.moveToPosition(-1)
            fetchSingleInputSections(sections)
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                // Unlike the list loaders, this checks containsKey and then uses put. The caller's
                // null placeholder is replaced rather than appended to.
                if (map.containsKey(key)) {
                    val parentEntryId = cursor.getString(0)
                    val formTitle = cursor.getString(1)
                    val message = cursor.getString(2)
                    val formInputs = FormBase(parentEntryId, formTitle, message)
                    val list = sections[cursor.getString(0)]
                    // list!! holds because every parentEntryId read in this pass was seeded in the
                    // first one, so an empty list is the minimum. If two rows share a
                    // parentEntryId, the later row replaces the earlier one through put.
                    map.put(key, DatabaseFormInputsWithRelated(formInputs, list!!))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Builds one FormResponseWithRelated per parentEntryId from DatabaseFormResponse. It attaches
     * the input values, record results and form errors that share that parentEntryId. All three
     * child maps are seeded from column 0 in one pass, filled by three separate fetch calls, and
     * read back in the second pass.
     */
    fun fetchFormResponses(map: ArrayMap<String, FormResponseWithRelated?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchFormResponses(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            val inputValues = ArrayMap<String, ArrayList<FormInputValuesWithRelated>>()
            val recordResults = ArrayMap<String, ArrayList<FormRecordResult>>()
            val formErrors = ArrayMap<String, ArrayList<FormErrorEntity>>()
            // Each child map gets one empty list per distinct parentEntryId. A parent "e1" with
            // two response rows still gets only one list in each of the three maps.
            while (cursor.moveToNext()) {
                val inputValueKey = cursor.getString(0)
                if (!inputValues.containsKey(inputValueKey)) {
                    inputValues.put(inputValueKey, ArrayList())
                }
                val recordResultKey = cursor.getString(0)
                if (!recordResults.containsKey(recordResultKey)) {
                    recordResults.put(recordResultKey, ArrayList())
                }
                val formErrorKey = cursor.getString(0)
                if (!formErrors.containsKey(formErrorKey)) {
                    formErrors.put(formErrorKey, ArrayList())
                }
            }
            // The three child fetches below must run before the second pass, since it reads their
            // lists with !!.
            cursor.moveToPosition(-1)
            fetchInputValues(inputValues)
            fetchRecordResults(recordResults)
            fetchFormErrors(formErrors)
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                if (map.containsKey(key)) {
                    val parentEntryId = cursor.getString(0)
                    val resultTypeValue = cursor.getString(1)
                    val resultType = when (resultTypeValue) {
                        "FormRecordsResult" -> FormResult.FormResultType.FormRecordsResult
                        "FormInputsResponse" -> FormResult.FormResultType.FormInputsResponse
                        "FormErrorResult" -> FormResult.FormResultType.FormErrorResult
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + resultTypeValue,
                        )
                    }
                    // formTitle may be NULL and then stays null. resultType must match one of the
                    // three names, or the whole call throws.
                    val formTitle = if (cursor.isNull(2)) null else cursor.getString(2)
                    val response = FormResultRecord(parentEntryId, resultType, formTitle)
                    val valueList = inputValues[cursor.getString(0)]
                    val recordList = recordResults[cursor.getString(0)]
                    val errorList = formErrors[cursor.getString(0)]
                    // The constructor takes values, then errors, then records, which is not the
                    // order of the fetch calls above. The three !! checks hold because each key
                    // was seeded in the first pass.
                    map.put(key, FormResponseWithRelated(response, valueList!!, errorList!!, recordList!!))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Appends form input values to the list under each value's parentEntryId. Each row's id in
     * column 6 serves two purposes: it becomes the value's position, and it is the key for the
     * value's selected options. Those options are loaded from the selection cross-ref table before
     * the second pass.
     */
    fun fetchInputValues(map: ArrayMap<String, ArrayList<FormInputValuesWithRelated>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchInputValues(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            val selectedOptions = LongSparseArray<ArrayList<DatabaseOptionItem>>()
            while (cursor.moveToNext()) {
                // Seeds one empty option list per distinct value id, so that fetchSelectedOptions
                // can append the options joined to that id.
                val id = cursor.getLong(6)
                if (!selectedOptions.containsKey(id)) {
                    selectedOptions.put(id, ArrayList())
                }
            }
            // The rewind puts the cursor back before row 0 after seeding, so the next loop can
            // build the values from the start.
            cursor.moveToPosition(-1)
            fetchSelectedOptions(selectedOptions)
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(keyIndex)]
                if (list != null) {
                    val parentEntryId = cursor.getString(0)
                    val inputValueTypeValue = cursor.getString(1)
                    val inputValueType = when (inputValueTypeValue) {
                        "SelectedOptionsInputValue" -> InputValue.InputValueType.SelectedOptionsInputValue
                        "SingleInputValue" -> InputValue.InputValueType.SingleInputValue
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + inputValueTypeValue,
                        )
                    }
                    val inputValueId = cursor.getString(2)
                    val inputValueLabel = if (cursor.isNull(3)) null else cursor.getString(3)
                    // valueType is optional. A NULL column stays null; otherwise the text must
                    // name one of the six Value.ValueType entries or the call throws.
                    val valueType: Value.ValueType?
                    if (cursor.isNull(4)) {
                        valueType = null
                    } else {
                        val valueTypeValue = cursor.getString(4)
                        valueType = when (valueTypeValue) {
                            "DateTimeValue" -> Value.ValueType.DateTimeValue
                            "UrlValue" -> Value.ValueType.UrlValue
                            "IntegerValue" -> Value.ValueType.IntegerValue
                            "DoubleValue" -> Value.ValueType.DoubleValue
                            "TextValue" -> Value.ValueType.TextValue
                            "DateValue" -> Value.ValueType.DateValue
                            else -> throw IllegalArgumentException(
                                "Can't convert value to enum, unknown value: " + valueTypeValue,
                            )
                        }
                    }
                    val value = if (cursor.isNull(5)) null else cursor.getString(5)
                    val id = cursor.getLong(6)
                    // inputValueLabel becomes displayText and the row id becomes position. Named
                    // arguments tie each value to the right parameter, whatever order the
                    // constructor declares them in.
                    val inputValue = FormInputValue(
                        parentEntryId = parentEntryId,
                        inputValueType = inputValueType,
                        inputValueId = inputValueId,
                        value = value,
                        valueType = valueType,
                        displayText = inputValueLabel,
                        position = id,
                    )
                    val options = selectedOptions.get(cursor.getLong(6))
                    // The selected option items are not kept themselves. Each one becomes a
                    // DatabaseFormOptionItemSelectionCrossRef that pairs this value's id with the
                    // option's optionId. Example: value id 5 with options "a" and "b" gives the
                    // pairs (5, "a") and (5, "b"). options!! holds because id was seeded in the
                    // first pass.
                    list.add(FormInputValuesWithRelated(inputValue, ArrayList(options!!.map { DatabaseFormOptionItemSelectionCrossRef(id, it.optionId) })))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Appends carousel items from DatabaseItemWithInteractions to the list of their parentEntryId.
     * Each item comes with the option items found for its itemId by fetchItemOptions. The cursor
     * is read twice: once to seed the itemId keys, and once to build the items.
     */
    fun fetchItemsWithInteractions(map: ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchItemsWithInteractions(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `parentEntryId`,`title`,`subTitle`,`imageId`,`itemId` FROM `DatabaseItemWithInteractions` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            // The option lists are keyed by the numeric itemId, so a LongSparseArray is used
            // instead of a string-keyed map.
            val itemOptions = LongSparseArray<ArrayList<DatabaseOptionItem>>()
            while (cursor.moveToNext()) {
                val itemId = cursor.getLong(4)
                if (!itemOptions.containsKey(itemId)) {
                    itemOptions.put(itemId, ArrayList())
                }
            }
            cursor.moveToPosition(-1)
            fetchItemOptions(itemOptions)
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(keyIndex)]
                if (list != null) {
                    val parentEntryId = cursor.getString(0)
                    val title = cursor.getString(1)
                    // subTitle is the only column here with a null check. title and imageId are
                    // read as they are.
                    val subTitle = if (cursor.isNull(2)) null else cursor.getString(2)
                    val imageId = cursor.getString(3)
                    val itemId = cursor.getLong(4)
                    val item = DatabaseItemWithInteractions(parentEntryId, title, subTitle, imageId, itemId)
                    val options = itemOptions.get(cursor.getLong(4))
                    // options!! relies on itemId in column 4 having been seeded in the first pass.
                    // An item with no joined options gets an empty list, not null.
                    list.add(DatabaseItemWithInteractionsWithRelated(item, options!!))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Fills each entryId with the message stored under it in DatabaseMessage. The message is
     * joined with up to eight related parts: attachment, option items, choice responses, carousel,
     * rich link, web view, form inputs and form response. The first pass seeds every child map
     * with the message's entryId, the eight fetch calls fill those maps, and the second pass
     * combines them into one AbstractMessage.
     */
    fun fetchMessagesByEntryId(map: ArrayMap<String, AbstractMessage?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchMessagesByEntryId(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        // Copy allowed because the cursor is walked twice, around the eight child fetches.
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "entryId")
            if (keyIndex == -1) {
                return
            }
            val attachments = ArrayMap<String, DatabaseAttachment?>()
            val optionItems = ArrayMap<String, ArrayList<DatabaseOptionItem>>()
            val choicesResponses = ArrayMap<String, ArrayList<DatabaseOptionItem>>()
            val carousels = ArrayMap<String, DatabaseCarouselWithRelated?>()
            val richLinks = ArrayMap<String, DatabaseRichLink?>()
            val webViews = ArrayMap<String, DatabaseWebView?>()
            val formInputs = ArrayMap<String, DatabaseFormInputsWithRelated?>()
            val formResponses = ArrayMap<String, FormResponseWithRelated?>()
            while (cursor.moveToNext()) {
                // Single-valued children are seeded with null, and list children with one empty
                // list. In all eight maps the key is the message's entryId from column 0.
                attachments.put(cursor.getString(0), null)
                val optionKey = cursor.getString(0)
                if (!optionItems.containsKey(optionKey)) {
                    optionItems.put(optionKey, ArrayList())
                }
                val choicesKey = cursor.getString(0)
                if (!choicesResponses.containsKey(choicesKey)) {
                    choicesResponses.put(choicesKey, ArrayList())
                }
                carousels.put(cursor.getString(0), null)
                richLinks.put(cursor.getString(0), null)
                webViews.put(cursor.getString(0), null)
                formInputs.put(cursor.getString(0), null)
                formResponses.put(cursor.getString(0), null)
            }
            // The order of these eight calls does not matter among themselves, since each fills
            // only its own map. All of them must finish before the second loop.
            cursor.moveToPosition(-1)
            fetchAttachment(attachments)
            fetchOptionItemsByParent(optionItems)
            fetchChoicesResponseOptions(choicesResponses)
            fetchCarousels(carousels)
            fetchRichLinks(richLinks)
            fetchWebViews(webViews)
            fetchFormInputs(formInputs)
            fetchFormResponses(formResponses)
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                if (map.containsKey(key)) {
                    val entryId = cursor.getString(0)
                    // messageType goes through the companion converter, and formatType through
                    // MessageFormatUtils.parseFormatType. text, inReplyToMessageId and
                    // messageReason may each be NULL.
                    val messageType = toMessageType(cursor.getString(1))
                    val formatType = MessageFormatUtils.parseFormatType(cursor.getString(2))
                    val text = if (cursor.isNull(3)) null else cursor.getString(3)
                    val inReplyToMessageId = if (cursor.isNull(4)) null else cursor.getString(4)
                    val messageReason: MessageReason?
                    if (cursor.isNull(5)) {
                        messageReason = null
                    } else {
                        val reasonValue = cursor.getString(5)
                        // A stored reason must be Consent, Unknown or AutomatedResponse. Any other
                        // text throws.
                        messageReason = when (reasonValue) {
                            "Consent" -> MessageReason.Consent
                            "Unknown" -> MessageReason.Unknown
                            "AutomatedResponse" -> MessageReason.AutomatedResponse
                            else -> throw IllegalArgumentException(
                                "Can't convert value to enum, unknown value: " + reasonValue,
                            )
                        }
                    }
                    val message = MessageRecord(entryId, messageType, formatType, text, inReplyToMessageId, messageReason)
                    // These lookups pass possibly-null children straight to AbstractMessage with
                    // no !!. A message with no attachment, carousel or form simply carries null
                    // for that part.
                    val attachment = attachments[cursor.getString(0)]
                    val options = optionItems[cursor.getString(0)]
                    val choices = choicesResponses[cursor.getString(0)]
                    val carousel = carousels[cursor.getString(0)]
                    val richLink = richLinks[cursor.getString(0)]
                    val webView = webViews[cursor.getString(0)]
                    val inputs = formInputs[cursor.getString(0)]
                    val response = formResponses[cursor.getString(0)]
                    map.put(
                        key,
                        AbstractMessage(message, attachment, options, choices, carousel, richLink, webView, inputs, response),
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Builds messages the same way as fetchMessagesByEntryId, but matches the caller's keys
     * against inReplyToMessageId, so each key receives a message that replies to it. Child parts
     * are still keyed by the reply message's own entryId in column 0.
     */
    fun fetchMessagesByReplyId(map: ArrayMap<String, AbstractMessage?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchMessagesByReplyId(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            // Only the match against the caller's keys uses this column. Everything attached below
            // is found through column 0.
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "inReplyToMessageId")
            if (keyIndex == -1) {
                return
            }
            val attachments = ArrayMap<String, DatabaseAttachment?>()
            val optionItems = ArrayMap<String, ArrayList<DatabaseOptionItem>>()
            val choicesResponses = ArrayMap<String, ArrayList<DatabaseOptionItem>>()
            val carousels = ArrayMap<String, DatabaseCarouselWithRelated?>()
            val richLinks = ArrayMap<String, DatabaseRichLink?>()
            val webViews = ArrayMap<String, DatabaseWebView?>()
            val formInputs = ArrayMap<String, DatabaseFormInputsWithRelated?>()
            val formResponses = ArrayMap<String, FormResponseWithRelated?>()
            while (cursor.moveToNext()) {
                attachments.put(cursor.getString(0), null)
                val optionKey = cursor.getString(0)
                if (!optionItems.containsKey(optionKey)) {
                    optionItems.put(optionKey, ArrayList())
                }
                val choicesKey = cursor.getString(0)
                if (!choicesResponses.containsKey(choicesKey)) {
                    choicesResponses.put(choicesKey, ArrayList())
                }
                carousels.put(cursor.getString(0), null)
                richLinks.put(cursor.getString(0), null)
                webViews.put(cursor.getString(0), null)
                formInputs.put(cursor.getString(0), null)
                formResponses.put(cursor.getString(0), null)
            }
            // All eight child maps are filled before the cursor is read again to combine them.
            cursor.moveToPosition(-1)
            fetchAttachment(attachments)
            fetchOptionItemsByParent(optionItems)
            fetchChoicesResponseOptions(choicesResponses)
            fetchCarousels(carousels)
            fetchRichLinks(richLinks)
            fetchWebViews(webViews)
            fetchFormInputs(formInputs)
            fetchFormResponses(formResponses)
            while (cursor.moveToNext()) {
                // inReplyToMessageId can be NULL, and such rows are skipped. If several messages
                // reply to the same key, each put replaces the previous one, so the map ends up
                // holding the reply read last. Example: replies r1 and then r2 to m1 leave m1
                // mapped to r2.
                val replyKey = if (cursor.isNull(keyIndex)) null else cursor.getString(keyIndex)
                if (replyKey != null && map.containsKey(replyKey)) {
                    val entryId = cursor.getString(0)
                    val messageType = toMessageType(cursor.getString(1))
                    val formatType = MessageFormatUtils.parseFormatType(cursor.getString(2))
                    val text = if (cursor.isNull(3)) null else cursor.getString(3)
                    val inReplyToMessageId = if (cursor.isNull(4)) null else cursor.getString(4)
                    val messageReason: MessageReason?
                    if (cursor.isNull(5)) {
                        messageReason = null
                    } else {
                        val reasonValue = cursor.getString(5)
                        messageReason = when (reasonValue) {
                            "Consent" -> MessageReason.Consent
                            "Unknown" -> MessageReason.Unknown
                            "AutomatedResponse" -> MessageReason.AutomatedResponse
                            else -> throw IllegalArgumentException(
                                "Can't convert value to enum, unknown value: " + reasonValue,
                            )
                        }
                    }
                    val message = MessageRecord(entryId, messageType, formatType, text, inReplyToMessageId, messageReason)
                    val attachment = attachments[cursor.getString(0)]
                    val options = optionItems[cursor.getString(0)]
                    val choices = choicesResponses[cursor.getString(0)]
                    val carousel = carousels[cursor.getString(0)]
                    val richLink = richLinks[cursor.getString(0)]
                    val webView = webViews[cursor.getString(0)]
                    val inputs = formInputs[cursor.getString(0)]
                    val response = formResponses[cursor.getString(0)]
                    map.put(
                        replyKey,
                        AbstractMessage(message, attachment, options, choices, carousel, richLink, webView, inputs, response),
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Appends DatabaseOptionItem rows to the list under their parentId. Message loading uses it
     * for choice options, and fetchParticipantMenus uses it for menu options. In both cases the
     * key is an entryId.
     */
    fun fetchOptionItemsByParent(map: ArrayMap<String, ArrayList<DatabaseOptionItem>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchOptionItemsByParent(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `optionId`,`title`,`type`,`sortId`,`optionValue`,`parentId` FROM `DatabaseOptionItem` WHERE `parentId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        // One pass and no child relations, so the cursor is not copied.
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(keyIndex)]
                if (list != null) {
                    val optionId = cursor.getString(0)
                    val title = if (cursor.isNull(1)) null else cursor.getString(1)
                    // type is parsed with the same format parser that messages use. sortId is read
                    // as an int, and rows are appended in cursor order rather than sorted by it.
                    val type = MessageFormatUtils.parseFormatType(cursor.getString(2))
                    val sortId = cursor.getInt(3)
                    val optionValue = if (cursor.isNull(4)) null else cursor.getString(4)
                    val parentId = cursor.getString(5)
                    list.add(DatabaseOptionItem(optionId, title, type, sortId, optionValue, parentId))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Collects the option items that a choices response picked. It joins DatabaseChoicesResponse
     * to DatabaseOptionItem on optionId and groups the results by the junction's entryId.
     */
    fun fetchChoicesResponseOptions(map: ArrayMap<String, ArrayList<DatabaseOptionItem>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchChoicesResponseOptions(it) }
            return
        }
        // The junction's entryId is selected without an alias as the seventh column. The loop
        // reads it by position instead of by name.
        val builder = androidx.room.util.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`entryId` FROM `DatabaseChoicesResponse` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            // There is no getColumnIndex guard here. The key is always read from position 6, so
            // any change to the SELECT list must keep the junction column last.
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(6)]
                if (list != null) {
                    val optionId = cursor.getString(0)
                    val title = if (cursor.isNull(1)) null else cursor.getString(1)
                    val type = MessageFormatUtils.parseFormatType(cursor.getString(2))
                    val sortId = cursor.getInt(3)
                    val optionValue = if (cursor.isNull(4)) null else cursor.getString(4)
                    val parentId = cursor.getString(5)
                    list.add(DatabaseOptionItem(optionId, title, type, sortId, optionValue, parentId))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Long-keyed form of the option fetch. The keys are carousel item ids, matched through
     * DatabaseItemWithInteractionsCrossRef, whose parentId joins to the option items' parentId.
     */
    fun fetchItemOptions(map: LongSparseArray<ArrayList<DatabaseOptionItem>>) {
        if (map.isEmpty()) {
            return
        }
        // LongSparseArray keys use Room's recursiveFetchLongSparseArray for the same batching of
        // 999 keys at a time.
        if (map.size() > 999) {
            androidx.room.util.recursiveFetchLongSparseArray(map, true) { fetchItemOptions(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`itemId` FROM `DatabaseItemWithInteractionsCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`itemId` IN (")
        val count = map.size()
        androidx.room.util.appendPlaceholders(builder, count)
        val sql = builder.append(")").toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        // keyAt(i) walks the keys in ascending order, which is how LongSparseArray stores them.
        // Each key is bound with bindLong into slot i + 1.
        for (i in 0 until map.size()) {
            query.bindLong(index, map.keyAt(i))
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            while (cursor.moveToNext()) {
                // Rows are grouped by the junction itemId in column 6. One option can appear under
                // several items when several cross-ref rows share its parentId.
                val list = map.get(cursor.getLong(6))
                if (list != null) {
                    val optionId = cursor.getString(0)
                    val title = if (cursor.isNull(1)) null else cursor.getString(1)
                    val type = MessageFormatUtils.parseFormatType(cursor.getString(2))
                    val sortId = cursor.getInt(3)
                    val optionValue = if (cursor.isNull(4)) null else cursor.getString(4)
                    val parentId = cursor.getString(5)
                    list.add(DatabaseOptionItem(optionId, title, type, sortId, optionValue, parentId))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Appends the option items of form select sections, keyed by parentSectionId through
     * DatabaseFormOptionItemCrossRef, which joins on parentId. fetchSelectInputs seeds these keys
     * and reads the results.
     */
    fun fetchSectionOptions(map: LongSparseArray<ArrayList<DatabaseOptionItem>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            androidx.room.util.recursiveFetchLongSparseArray(map, true) { fetchSectionOptions(it) }
            return
        }
        // The join is on parentId, not optionId. Every option whose parentId matches a cross-ref
        // row of the section is included.
        val builder = androidx.room.util.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`parentId` = `DatabaseOptionItem`.`parentId`) WHERE _junction.`parentSectionId` IN (")
        val count = map.size()
        androidx.room.util.appendPlaceholders(builder, count)
        val sql = builder.append(")").toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (i in 0 until map.size()) {
            query.bindLong(index, map.keyAt(i))
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            while (cursor.moveToNext()) {
                val list = map.get(cursor.getLong(6))
                if (list != null) {
                    val optionId = cursor.getString(0)
                    val title = if (cursor.isNull(1)) null else cursor.getString(1)
                    val type = MessageFormatUtils.parseFormatType(cursor.getString(2))
                    val sortId = cursor.getInt(3)
                    val optionValue = if (cursor.isNull(4)) null else cursor.getString(4)
                    val parentId = cursor.getString(5)
                    list.add(DatabaseOptionItem(optionId, title, type, sortId, optionValue, parentId))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Loads the options that a form input value selected. It is keyed by the value's numeric id
     * through DatabaseFormOptionItemSelectionCrossRef, which joins on optionId. fetchInputValues
     * turns the result into cross-ref pairs.
     */
    fun fetchSelectedOptions(map: LongSparseArray<ArrayList<DatabaseOptionItem>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            androidx.room.util.recursiveFetchLongSparseArray(map, true) { fetchSelectedOptions(it) }
            return
        }
        // Here the join is on optionId, so each cross-ref row names exactly one option.
        val builder = androidx.room.util.newStringBuilder().append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,`DatabaseOptionItem`.`optionValue` AS `optionValue`,`DatabaseOptionItem`.`parentId` AS `parentId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (")
        val count = map.size()
        androidx.room.util.appendPlaceholders(builder, count)
        val sql = builder.append(")").toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (i in 0 until map.size()) {
            query.bindLong(index, map.keyAt(i))
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            while (cursor.moveToNext()) {
                val list = map.get(cursor.getLong(6))
                if (list != null) {
                    val optionId = cursor.getString(0)
                    val title = if (cursor.isNull(1)) null else cursor.getString(1)
                    val type = MessageFormatUtils.parseFormatType(cursor.getString(2))
                    val sortId = cursor.getInt(3)
                    val optionValue = if (cursor.isNull(4)) null else cursor.getString(4)
                    val parentId = cursor.getString(5)
                    list.add(DatabaseOptionItem(optionId, title, type, sortId, optionValue, parentId))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Maps each entryId to its participant through DatabaseConversationEntryParticipantCrossRef.
     * The value is a single participant, so if several participants link to one entryId, the row
     * read last is kept.
     */
    fun fetchEntryParticipants(map: ArrayMap<String, DatabaseParticipant?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchEntryParticipants(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        // The junction entryId sits at position 6 with no alias, so the loop reads it by position
        // without a column lookup.
        val cursor = androidx.room.util.query(database, query, false)
        try {
            while (cursor.moveToNext()) {
                val key = cursor.getString(6)
                if (map.containsKey(key)) {
                    val subject = cursor.getString(0)
                    // isLocal is stored as an integer, and any non-zero value reads as true.
                    val isLocal = cursor.getInt(1) != 0
                    val app = if (cursor.isNull(2)) null else cursor.getString(2)
                    val role = if (cursor.isNull(3)) null else cursor.getString(3)
                    val context = if (cursor.isNull(4)) null else cursor.getString(4)
                    val displayName = cursor.getString(5)
                    // DatabaseParticipant takes isLocal second, unlike the column order. Keep the
                    // argument positions in step with the constructor when editing.
                    map.put(key, DatabaseParticipant(subject, isLocal, app, role, context, displayName))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Appends every participant linked to a conversation, each wrapped in
     * DatabaseParticipantWithRelated. The keys are conversation identifiers held as ByteBuffer.
     * ByteBuffer equality and hash codes compare byte content, whereas plain byte arrays compare
     * by identity and could never be found again with a freshly read blob.
     */
    fun fetchConversationParticipants(map: ArrayMap<ByteBuffer, ArrayList<DatabaseParticipantWithRelated>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchConversationParticipants(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`identifier` FROM `DatabaseConversationParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`identifier` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (buffer in keys) {
            // array() binds the buffer's whole backing array regardless of its position or limit.
            // Key buffers therefore need to wrap exactly the identifier bytes, as ByteBuffer.wrap
            // does in the loaders here.
            query.bindBlob(index, buffer.array())
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            while (cursor.moveToNext()) {
                // A new buffer wrapping the returned blob equals the key buffer that holds the
                // same bytes. That equality is how each row finds the caller's list.
                val list = map[ByteBuffer.wrap(cursor.getBlob(6))]
                if (list != null) {
                    val subject = cursor.getString(0)
                    val isLocal = cursor.getInt(1) != 0
                    val app = if (cursor.isNull(2)) null else cursor.getString(2)
                    val role = if (cursor.isNull(3)) null else cursor.getString(3)
                    val context = if (cursor.isNull(4)) null else cursor.getString(4)
                    val displayName = cursor.getString(5)
                    val participant = DatabaseParticipant(subject, isLocal, app, role, context, displayName)
                    list.add(DatabaseParticipantWithRelated(participant))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Resolves participants for participant-changed entries, keyed by their numeric unitId through
     * DatabaseEntriesParticipantCrossRef. fetchDatabaseEntries seeds these keys and requires each
     * one to resolve.
     */
    fun fetchEntriesParticipants(map: LongSparseArray<DatabaseParticipant?>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            androidx.room.util.recursiveFetchLongSparseArray(map, false) { fetchEntriesParticipants(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (")
        val count = map.size()
        androidx.room.util.appendPlaceholders(builder, count)
        val sql = builder.append(")").toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (i in 0 until map.size()) {
            query.bindLong(index, map.keyAt(i))
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            while (cursor.moveToNext()) {
                val unitId = cursor.getLong(6)
                // containsKey limits the results to the requested unitIds. A unitId linked to two
                // participants keeps the one read last.
                if (map.containsKey(unitId)) {
                    val subject = cursor.getString(0)
                    val isLocal = cursor.getInt(1) != 0
                    val app = if (cursor.isNull(2)) null else cursor.getString(2)
                    val role = if (cursor.isNull(3)) null else cursor.getString(3)
                    val context = if (cursor.isNull(4)) null else cursor.getString(4)
                    val displayName = cursor.getString(5)
                    map.put(unitId, DatabaseParticipant(subject, isLocal, app, role, context, displayName))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Turns each DatabaseParticipantMenu row into a menu record with the option items whose
     * parentId equals the menu's entryId. Keys with no menu row keep null, which
     * fetchDatabaseEntries accepts.
     */
    fun fetchParticipantMenus(map: ArrayMap<String, ParticipantMenuWithRelated?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchParticipantMenus(it) }
            return
        }
        // The menu table gives only entryId. Everything else in a menu comes from the option items
        // fetched below.
        val builder = androidx.room.util.newStringBuilder().append("SELECT `entryId` FROM `DatabaseParticipantMenu` WHERE `entryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "entryId")
            if (keyIndex == -1) {
                return
            }
            val optionItems = ArrayMap<String, ArrayList<DatabaseOptionItem>>()
            while (cursor.moveToNext()) {
                val optionKey = cursor.getString(0)
                if (!optionItems.containsKey(optionKey)) {
                    optionItems.put(optionKey, ArrayList())
                }
            }
            cursor.moveToPosition(-1)
            fetchOptionItemsByParent(optionItems)
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                if (map.containsKey(key)) {
                    val entryId = cursor.getString(0)
                    val menu = EntryRecord(entryId)
                    val options = optionItems[cursor.getString(0)]
                    // options!! holds because column 0 seeded the list. The menu record itself
                    // holds nothing but entryId.
                    map.put(key, ParticipantMenuWithRelated(menu, options!!))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Appends the fields stored for each conversation, keyed by the conversationId blob, to that
     * conversation's list. Each field is paired with the choice-list values loaded for the same
     * conversation.
     */
    fun fetchDorveNoFields(map: ArrayMap<ByteBuffer, ArrayList<ConversationLink>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchDorveNoFields(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display` FROM `DatabaseDorveNoField` WHERE `conversationId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (buffer in keys) {
            query.bindBlob(index, buffer.array())
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "conversationId")
            if (keyIndex == -1) {
                return
            }
            val choiceValues = ArrayMap<ByteBuffer, ArrayList<ChoiceListValueInput>>()
            while (cursor.moveToNext()) {
                // Choice values are seeded by conversationId in column 8, which is the same value
                // as the map key. They are not seeded by the field's own choiceListId.
                val buffer = ByteBuffer.wrap(cursor.getBlob(8))
                if (!choiceValues.containsKey(buffer)) {
                    choiceValues.put(buffer, ArrayList())
                }
            }
            cursor.moveToPosition(-1)
            fetchChoiceListValues(choiceValues)
            while (cursor.moveToNext()) {
                // keyIndex points at conversationId, which is the same column as position 8, so
                // both lookups use identical bytes.
                val list = map[ByteBuffer.wrap(cursor.getBlob(keyIndex))]
                if (list != null) {
                    val name = cursor.getString(0)
                    val order = cursor.getInt(1)
                    val typeValue = cursor.getString(2)
                    // Six field types and, below, seven error types are accepted by exact name.
                    // Both columns are read as text with no null branch.
                    val type = when (typeValue) {
                        "Number" -> DorveNoFieldType.Number
                        "ChoiceList" -> DorveNoFieldType.ChoiceList
                        "Text" -> DorveNoFieldType.Text
                        "Email" -> DorveNoFieldType.Email
                        "Phone" -> DorveNoFieldType.Phone
                        "Checkbox" -> DorveNoFieldType.Checkbox
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + typeValue,
                        )
                    }
                    val required = cursor.getInt(3) != 0
                    val maxLength = cursor.getInt(4)
                    val userInput = cursor.getString(5)
                    val errorTypeValue = cursor.getString(6)
                    val errorType = when (errorTypeValue) {
                        "EmailFormat" -> DorveNoErrorType.EmailFormat
                        "None" -> DorveNoErrorType.None
                        "PhoneFormat" -> DorveNoErrorType.PhoneFormat
                        "NumberFormat" -> DorveNoErrorType.NumberFormat
                        "RequiresTermsAccepted" -> DorveNoErrorType.RequiresTermsAccepted
                        "MaxLength" -> DorveNoErrorType.MaxLength
                        "RequiredField" -> DorveNoErrorType.RequiredField
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + errorTypeValue,
                        )
                    }
                    val isHidden = cursor.getInt(7) != 0
                    // convertByteToUUID turns the stored blob back into a UUID. It is the inverse
                    // of the convertUUIDToByte calls used to bind identifiers further down.
                    val conversationId = androidx.room.util.convertByteToUUID(cursor.getBlob(8))
                    val choiceListId = if (cursor.isNull(9)) null else cursor.getString(9)
                    val display = cursor.getString(10)
                    // DorveNoLabels is built from the display column alone.
                    val labels = DorveNoLabels(display)
                    val field = DatabaseDorveNoField(
                        name,
                        order,
                        labels,
                        type,
                        required,
                        maxLength,
                        userInput,
                        errorType,
                        isHidden,
                        conversationId,
                        choiceListId,
                    )
                    val choices = choiceValues[ByteBuffer.wrap(cursor.getBlob(8))]
                    // All fields of one conversation receive the same list instance from
                    // choiceValues, so every field sees every choice value of its conversation.
                    // choices!! holds because column 8 was seeded in the first pass.
                    list.add(ConversationLink(field, choices!!))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Appends record results for form responses under their parentEntryId. It reads the cursor
     * once and has no child relations.
     */
    fun fetchRecordResults(map: ArrayMap<String, ArrayList<FormRecordResult>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchRecordResults(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // Rows whose parentEntryId has no list in the map are skipped.
                val list = map[cursor.getString(keyIndex)]
                if (list != null) {
                    val parentEntryId = cursor.getString(0)
                    val recordReferenceId = cursor.getString(1)
                    val isCreated = cursor.getInt(2) != 0
                    val resultMessage = if (cursor.isNull(3)) null else cursor.getString(3)
                    // FormRecordResult keeps the record's reference id as its id; it has no
                    // field for isCreated or resultMessage, and no column holds its type or values.
                    list.add(FormRecordResult(parentEntryId, recordReferenceId, null, null))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Sets each parentEntryId to the single DatabaseRichLink row stored under it. A second row for
     * the same parent replaces the first.
     */
    fun fetchRichLinks(map: ArrayMap<String, DatabaseRichLink?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchRichLinks(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                if (map.containsKey(key)) {
                    val imageId = cursor.getString(0)
                    val title = cursor.getString(1)
                    val url = cursor.getString(2)
                    val assetUrl = cursor.getString(3)
                    val mimeType = cursor.getString(4)
                    val description = if (cursor.isNull(5)) null else cursor.getString(5)
                    val name = cursor.getString(6)
                    val parentEntryId = cursor.getString(7)
                    // Only description is nullable. The other text columns, including url and
                    // assetUrl, are read directly and kept as strings.
                    map.put(
                        key,
                        DatabaseRichLink(imageId, title, url, assetUrl, mimeType, description, name, parentEntryId),
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Sets each parentEntryId to its routing result. failureType and routingType are converted
     * from text, and the optional estimated wait time is rebuilt from two nullable columns.
     */
    fun fetchRoutingResults(map: ArrayMap<String, RoutingResult?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchRoutingResults(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                if (map.containsKey(key)) {
                    val id = cursor.getString(0)
                    val recordId = cursor.getString(1)
                    val failureTypeValue = cursor.getString(2)
                    // Five failure types are accepted by exact name, including None and Unknown.
                    // Other text throws.
                    val failureType = when (failureTypeValue) {
                        "Cancelled" -> RoutingFailureType.Cancelled
                        "SubmissionError" -> RoutingFailureType.SubmissionError
                        "RoutingError" -> RoutingFailureType.RoutingError
                        "None" -> RoutingFailureType.None
                        "Unknown" -> RoutingFailureType.Unknown
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + failureTypeValue,
                        )
                    }
                    val routingTypeValue = cursor.getString(3)
                    // routingType accepts only Initial or Transfer.
                    val routingType = when (routingTypeValue) {
                        "Initial" -> RoutingType.Initial
                        "Transfer" -> RoutingType.Transfer
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + routingTypeValue,
                        )
                    }
                    val failureReason = cursor.getString(4)
                    val parentEntryId = cursor.getString(5)
                    val ewtRequestedIsNull = cursor.isNull(6)
                    var waitTimeInSeconds: Int? = null
                    val estimatedWaitTime: EstimatedWaitTime?
                    // Both wait-time columns empty means no estimated wait time was stored
                    if (ewtRequestedIsNull && cursor.isNull(7)) {
                        estimatedWaitTime = null
                    } else {
                        // Either column alone is enough to build the object. Examples:
                        // isEWTRequested 1 with a NULL wait gives EstimatedWaitTime(true, null). A
                        // NULL flag with a wait of 90 gives EstimatedWaitTime(null, 90). Flag 0
                        // with a wait of 30 gives (false, 30).
                        val ewtRequestedValue = if (cursor.isNull(6)) null else cursor.getInt(6)
                        val isEwtRequested = if (ewtRequestedValue == null) null else ewtRequestedValue != 0
                        if (!cursor.isNull(7)) {
                            waitTimeInSeconds = cursor.getInt(7)
                        }
                        estimatedWaitTime = EstimatedWaitTime(isEwtRequested, waitTimeInSeconds)
                    }
                    map.put(
                        key,
                        RoutingResult(id, recordId, failureType, routingType, failureReason, estimatedWaitTime, parentEntryId),
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Sets each parentEntryId to its routing work result. workType must be exactly Accepted,
     * Assigned, Declined or Closed.
     */
    fun fetchRoutingWorkResults(map: ArrayMap<String, RoutingWorkResult?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchRoutingWorkResults(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `id`,`workType`,`parentEntryId` FROM `DatabaseRoutingWorkResult` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                if (map.containsKey(key)) {
                    val id = cursor.getString(0)
                    val workTypeValue = cursor.getString(1)
                    // Any other stored workType throws IllegalArgumentException and stops the
                    // whole load.
                    val workType = when (workTypeValue) {
                        "Accepted" -> RoutingWorkType.Accepted
                        "Assigned" -> RoutingWorkType.Assigned
                        "Declined" -> RoutingWorkType.Declined
                        "Closed" -> RoutingWorkType.Closed
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + workTypeValue,
                        )
                    }
                    val parentEntryId = cursor.getString(2)
                    map.put(key, RoutingWorkResult(id, workType, parentEntryId))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Sets each section id to its DatabaseSelectInput plus that section's option items from
     * fetchSectionOptions. The cursor is rewound between seeding the section ids and building the
     * inputs.
     */
    fun fetchSelectInputs(map: LongSparseArray<DatabaseSelectInput.DatabaseSelectInputWithRelated?>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            androidx.room.util.recursiveFetchLongSparseArray(map, false) { fetchSelectInputs(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (")
        val count = map.size()
        androidx.room.util.appendPlaceholders(builder, count)
        val sql = builder.append(")").toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (i in 0 until map.size()) {
            query.bindLong(index, map.keyAt(i))
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentSectionId")
            if (keyIndex == -1) {
                return
            }
            // The option lists are keyed by parentSectionId in column 0, the same value as the
            // lookup key. Each select input therefore gets all options of its section.
            val sectionOptions = LongSparseArray<ArrayList<DatabaseOptionItem>>()
            while (cursor.moveToNext()) {
                val sectionId = cursor.getLong(0)
                if (!sectionOptions.containsKey(sectionId)) {
                    sectionOptions.put(sectionId, ArrayList())
                }
            }
            cursor.moveToPosition(-1)
            fetchSectionOptions(sectionOptions)
            while (cursor.moveToNext()) {
                val key = cursor.getLong(keyIndex)
                if (map.containsKey(key)) {
                    val parentSectionId = cursor.getLong(0)
                    val id = cursor.getString(1)
                    val label = cursor.getString(2)
                    val hintText = if (cursor.isNull(3)) null else cursor.getString(3)
                    // required has three states: NULL stays null, 0 is false, and anything else is
                    // true. multipleSelection has no null branch.
                    val requiredValue = if (cursor.isNull(4)) null else cursor.getInt(4)
                    val required = if (requiredValue == null) null else requiredValue != 0
                    val multipleSelection = cursor.getInt(5) != 0
                    val selectedOptionIndex = if (cursor.isNull(6)) null else cursor.getInt(6)
                    // inputType must name an Input.InputType entry, or toInputType throws.
                    val inputType = toInputType(cursor.getString(7))
                    val selectInput = DatabaseSelectInput(
                        parentSectionId,
                        id,
                        label,
                        hintText,
                        required,
                        multipleSelection,
                        selectedOptionIndex,
                        inputType,
                    )
                    val options = sectionOptions.get(cursor.getLong(0))
                    // options!! holds because column 0 was seeded in the first pass. If a section
                    // has two select rows, the later one replaces the earlier.
                    map.put(key, DatabaseSelectInput.DatabaseSelectInputWithRelated(selectInput, options!!))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Appends each form section to its parentEntryId's list, attaching the select, date-picker and
     * text inputs stored for the section's numeric id. The three input lookups share the same
     * section-id keys and are all filled before the second pass.
     */
    fun fetchSingleInputSections(map: ArrayMap<String, ArrayList<DatabaseSingleInputSectionWithRelated>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchSingleInputSections(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            val selectInputs = LongSparseArray<DatabaseSelectInput.DatabaseSelectInputWithRelated?>()
            val datePickerInputs = LongSparseArray<DatePickerInput?>()
            val textInputs = LongSparseArray<TextInput?>()
            while (cursor.moveToNext()) {
                // Column 4 is the section id. All three maps get the same keys, so a section can
                // have any mix of the three inputs, and any it lacks stay null.
                selectInputs.put(cursor.getLong(4), null)
                datePickerInputs.put(cursor.getLong(4), null)
                textInputs.put(cursor.getLong(4), null)
            }
            cursor.moveToPosition(-1)
            fetchSelectInputs(selectInputs)
            fetchDatePickerInputs(datePickerInputs)
            fetchTextInputs(textInputs)
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(keyIndex)]
                if (list != null) {
                    val parentEntryId = cursor.getString(0)
                    val nextSectionInputId = if (cursor.isNull(1)) null else cursor.getString(1)
                    val submitFormValue = if (cursor.isNull(2)) null else cursor.getInt(2)
                    val submitForm = if (submitFormValue == null) null else submitFormValue != 0
                    val sectionTypeValue = cursor.getString(3)
                    // Only the single-input section type is accepted. Any other stored text throws
                    // before a section is built.
                    if (sectionTypeValue != "SingleInputSection") {
                        throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + sectionTypeValue,
                        )
                    }
                    val sectionType = InputSection.SectionType.SingleInputSection
                    val id = cursor.getLong(4)
                    // The row id is passed last, matching the column order. It is also the key
                    // that links the section to its inputs.
                    val section = InputSection2(parentEntryId, nextSectionInputId, submitForm, sectionType, id)
                    val selectInput = selectInputs.get(cursor.getLong(4))
                    val datePickerInput = datePickerInputs.get(cursor.getLong(4))
                    val textInput = textInputs.get(cursor.getLong(4))
                    list.add(DatabaseSingleInputSectionWithRelated(section, selectInput, datePickerInput, textInput))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Sets each section id to its TextInput row, converting four enum columns. textInputType,
     * textContentType and keyboardType may be NULL, but inputType may not.
     */
    fun fetchTextInputs(map: LongSparseArray<TextInput?>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            androidx.room.util.recursiveFetchLongSparseArray(map, false) { fetchTextInputs(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (")
        val count = map.size()
        androidx.room.util.appendPlaceholders(builder, count)
        val sql = builder.append(")").toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (i in 0 until map.size()) {
            query.bindLong(index, map.keyAt(i))
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentSectionId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getLong(keyIndex)
                if (map.containsKey(key)) {
                    val parentSectionId = cursor.getLong(0)
                    val id = cursor.getString(1)
                    val label = cursor.getString(2)
                    val hintText = if (cursor.isNull(3)) null else cursor.getString(3)
                    val requiredValue = if (cursor.isNull(4)) null else cursor.getInt(4)
                    val required = if (requiredValue == null) null else requiredValue != 0
                    val textInputType: Input.TextInput.TextInputType?
                    if (cursor.isNull(5)) {
                        textInputType = null
                    } else {
                        val textInputTypeValue = cursor.getString(5)
                        // textInputType is either Singleline or Multiline, and other text throws.
                        textInputType = when (textInputTypeValue) {
                            "Singleline" -> Input.TextInput.TextInputType.Singleline
                            "Multiline" -> Input.TextInput.TextInputType.Multiline
                            else -> throw IllegalArgumentException(
                                "Can't convert value to enum, unknown value: " + textInputTypeValue,
                            )
                        }
                    }
                    val placeholder = if (cursor.isNull(6)) null else cursor.getString(6)
                    val prefixText = if (cursor.isNull(7)) null else cursor.getString(7)
                    val maximumCharacterCount = if (cursor.isNull(8)) null else cursor.getInt(8)
                    // The null checks come before the converters, because the converters take
                    // non-null text and throw on names they don't know.
                    val textContentType = if (cursor.isNull(9)) null else toTextContentType(cursor.getString(9))
                    val keyboardType = if (cursor.isNull(10)) null else toTextKeyboardType(cursor.getString(10))
                    val inputType = toInputType(cursor.getString(11))
                    // put replaces the caller's null. When two text inputs share a section id, the
                    // one read last is kept.
                    map.put(
                        key,
                        TextInput(
                            parentSectionId,
                            id,
                            label,
                            hintText,
                            required,
                            textInputType,
                            placeholder,
                            prefixText,
                            maximumCharacterCount,
                            textContentType,
                            keyboardType,
                            inputType,
                        ),
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Sets each parentEntryId to the DatabaseUnknownEntry row that points at it, keeping only id
     * and parentEntryId.
     */
    fun fetchUnknownEntries(map: ArrayMap<String, UnknownEntry?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchUnknownEntries(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `id`,`parentEntryId` FROM `DatabaseUnknownEntry` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                if (map.containsKey(key)) {
                    val id = cursor.getString(0)
                    val parentEntryId = cursor.getString(1)
                    // A second unknown row for the same parent replaces the first.
                    map.put(key, UnknownEntry(id, parentEntryId))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Runs ConversationInsertTask through CoroutinesRoom.execute with inTransaction set to true.
     * The insert therefore runs inside a Room transaction on Room's dispatcher rather than the
     * caller's thread, and the task's Long result is returned.
     */
    override suspend fun insert(item: DatabaseConversation): Long =
        CoroutinesRoom.execute(database, true, ConversationInsertTask(this, item))

    /**
     * Sets each parentEntryId to its DatabaseWebView. The two URL columns are parsed into
     * java.net.URL, and the two parameter columns go through MapJsonCodec.fromJson.
     */
    fun fetchWebViews(map: ArrayMap<String, DatabaseWebView?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchWebViews(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                if (map.containsKey(key)) {
                    val id = cursor.getString(0)
                    val title = cursor.getString(1)
                    val urlValue = if (cursor.isNull(2)) null else cursor.getString(2)
                    var url: URL? = null
                    // A MalformedURLException is swallowed, so a bad stored url leaves url null
                    // instead of failing the whole load. formattedUrl below follows the same rule.
                    try {
                        url = URL(urlValue)
                    } catch (e: MalformedURLException) {
                    }
                    // queryParams and pathParams are read with no null check and handed to the
                    // codec as stored.
                    val queryParams = MapJsonCodec.fromJson(cursor.getString(3))
                    val pathParams = MapJsonCodec.fromJson(cursor.getString(4))
                    val parentEntryId = cursor.getString(5)
                    val formattedUrlValue = if (cursor.isNull(6)) null else cursor.getString(6)
                    var formattedUrl: URL? = null
                    try {
                        formattedUrl = URL(formattedUrlValue)
                    } catch (e: MalformedURLException) {
                    }
                    map.put(key, DatabaseWebView(id, title, url, queryParams, pathParams, parentEntryId, formattedUrl))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Runs ConversationUpdateTask inside a Room transaction and returns nothing to the caller.
     */
    override suspend fun update(item: DatabaseConversation) {
        CoroutinesRoom.execute(database, true, ConversationUpdateTask(this, item))
    }

    /**
     * The callable's result is cast to List<Long>. What the list holds is up to the task.
     */
    override suspend fun insertList(items: List<DatabaseConversation>): List<Long> =
        CoroutinesRoom.execute(database, true, ConversationInsertListTask(this, items)) as List<Long>

    /**
     * Builds a one-parameter query that selects at most one DatabaseConversation whose identifier
     * equals the UUID's bytes. It then runs ConversationWithDetailsQuery in a transaction with a
     * CancellationSignal, so cancelling the coroutine can also cancel the running query. The
     * result may be null.
     */
    override suspend fun deleteConversation(identifier: UUID): DatabaseConversationWithRelated? = run {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1", 1)
        // The identifier is compared as a blob, byte for byte, so it must be encoded the same way
        // as the stored value, which convertUUIDToByte provides.
        query.bindBlob(1, androidx.room.util.convertUUIDToByte(identifier))
        val signal = CancellationSignal()
        // The SQL is bound here, before execute, so the task object receives a query that is ready
        // to run.
        CoroutinesRoom.execute(database, true, signal, ConversationWithDetailsQuery(this, query))
    }

    /**
     * Selects up to limit conversations created before timestamp, optionally only the one with the
     * given identifier, with the newest createdAt first. ConversationListLoader runs the query
     * inside a transaction.
     */
    override suspend fun updateHighWatermark(limit: Int, identifier: UUID?, timestamp: Long): List<DatabaseConversationWithRelated> = run {
        val query = RoomSQLiteQuery.acquire(
            "\n            \n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        \n            LIMIT ?\n        ",
            7,
        )
        // Slot 1 is bound to 1, so the first CASE always takes the IFNULL(createdAt, 0) < ?
        // branch, and slot 3's ELSE branch never decides the result. A NULL createdAt counts as 0.
        // Example: timestamp 5000 keeps rows created at 4999 and rows with no createdAt, and drops
        // rows at 5000 or later.
        query.bindLong(1, 1)
        query.bindLong(2, timestamp)
        query.bindLong(3, timestamp)
        // Slots 4 and 5 carry the same identifier. NULL in slot 4 makes the CASE fall back to
        // identifier = identifier, which matches every row whose identifier isn't NULL. A UUID
        // limits the result to that one conversation.
        if (identifier == null) {
            query.bindNull(4)
        } else {
            query.bindBlob(4, androidx.room.util.convertUUIDToByte(identifier))
        }
        if (identifier == null) {
            query.bindNull(5)
        } else {
            query.bindBlob(5, androidx.room.util.convertUUIDToByte(identifier))
        }
        // With slot 6 bound to 0, the lastActivityTimestamp CASE yields NULL for every row, so the
        // order comes from createdAt descending alone.
        query.bindLong(6, 0)
        // A negative limit removes the cap, since SQLite treats a negative LIMIT as unbounded. A
        // limit of 0 returns no rows.
        query.bindLong(7, limit.toLong())
        val signal = CancellationSignal()
        CoroutinesRoom.execute(database, true, signal, ConversationListLoader(this, query))
    }

    /**
     * Uses the same query text, but slot 6 follows sortByActivity and LIMIT is bound to 1, so each
     * emitted list holds at most one conversation. The Flow queries again whenever any table in
     * the list below changes.
     */
    override fun observeEntries(identifier: UUID?, timestamp: Long, sortByActivity: Boolean): Flow<List<DatabaseConversationWithRelated>> = run {
        val query = RoomSQLiteQuery.acquire(
            "\n            \n            SELECT * FROM DatabaseConversation\n            WHERE\n                CASE WHEN ? THEN IFNULL(createdAt, 0) < ?\n                    ELSE IFNULL(createdAt, 0) > ? END\n                AND CASE WHEN ? IS NOT NULL THEN identifier = ?\n                    ELSE identifier = identifier END\n            ORDER BY\n                CASE WHEN ? THEN lastActivityTimestamp END DESC,\n                createdAt DESC\n        \n            LIMIT ?\n        ",
            7,
        )
        query.bindLong(1, 1)
        query.bindLong(2, timestamp)
        query.bindLong(3, timestamp)
        if (identifier == null) {
            query.bindNull(4)
        } else {
            query.bindBlob(4, androidx.room.util.convertUUIDToByte(identifier))
        }
        if (identifier == null) {
            query.bindNull(5)
        } else {
            query.bindBlob(5, androidx.room.util.convertUUIDToByte(identifier))
        }
        // With sortByActivity true, rows sort by lastActivityTimestamp descending and createdAt
        // breaks ties. SQLite sorts NULL lowest, so rows with no activity time come last.
        query.bindLong(6, if (sortByActivity) 1L else 0L)
        // LIMIT 1 here, unlike the caller-chosen limit in updateHighWatermark.
        query.bindLong(7, 1)
        // Room invalidates the Flow only for the tables named here. Each table queried by the
        // fetch methods in this class appears in this list, so a change to any related row
        // triggers a new emission.
        val tables = arrayOf(
            "DatabaseConversationParticipantCrossRef", "DatabaseParticipant", "DatabaseChoiceListCrossRef",
            "DatabaseChoiceListValue", "DatabaseDorveNoField", "DatabaseConversationEntryParticipantCrossRef",
            "DatabaseAttachment", "DatabaseOptionItem", "DatabaseChoicesResponse",
            "DatabaseItemWithInteractionsCrossRef", "DatabaseItemWithInteractions", "DatabaseCarousel",
            "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput",
            "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs",
            "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult",
            "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef",
            "DatabaseParticipantMenu", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult",
            "DatabaseUnknownEntry", "DatabaseConversationEntry", "DatabaseActiveParticipant",
            "DatabaseConversation",
        )
        // With inTransaction true, createFlow runs ConversationListFetcher inside a transaction,
        // once for the first emission and again after each change to the listed tables.
        CoroutinesRoom.createFlow(database, true, tables, ConversationListFetcher(this, query))
    }

    /**
     * Hands timestamp and identifier to ConversationDeleteCallable inside a transaction and casts
     * its result to Int.
     */
    override suspend fun updateEntryStatus(identifier: UUID, timestamp: Long): Int =
        CoroutinesRoom.execute(database, true, ConversationDeleteCallable(this, timestamp, identifier)) as Int

    /**
     * Runs ConversationDeleteTask with the inbound update inside a transaction. The returned Int
     * comes from that task.
     */
    override suspend fun upsert(request: InboundConversationUpdate): Int =
        CoroutinesRoom.execute(database, true, ConversationDeleteTask(this, request)) as Int

    /**
     * The outbound update goes to ConversationSaveCallable, again inside a transaction, and its
     * result is cast to Int.
     */
    override suspend fun update(request: OutboundConversationUpdate): Int =
        CoroutinesRoom.execute(database, true, ConversationSaveCallable(this, request)) as Int

    /**
     * Appends the DatabaseActiveParticipant rows of each conversation to the list under its
     * conversationId blob. It reads the cursor once.
     */
    fun fetchActiveParticipants(map: ArrayMap<ByteBuffer, ArrayList<DatabaseActiveParticipant>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchActiveParticipants(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `conversationId`,`subject`,`entryId` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (buffer in keys) {
            query.bindBlob(index, buffer.array())
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "conversationId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val list = map[ByteBuffer.wrap(cursor.getBlob(keyIndex))]
                if (list != null) {
                    // The stored conversationId blob is turned back into a UUID for the entity,
                    // while grouping uses the raw bytes.
                    val conversationId = androidx.room.util.convertByteToUUID(cursor.getBlob(0))
                    val subject = cursor.getString(1)
                    val entryId = cursor.getString(2)
                    // DatabaseActiveParticipant takes conversationId, subject, then entryId,
                    // unlike the SELECT order.
                    list.add(DatabaseActiveParticipant(conversationId, subject, entryId))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Single-valued attachment lookup used in message loading. Each parentEntryId gets one
     * DatabaseAttachment, and when several are stored the row read last wins. fetchAttachments
     * runs the same query but keeps every row, for carousels.
     */
    fun fetchAttachment(map: ArrayMap<String, DatabaseAttachment?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchAttachment(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                // put replaces the seeded null, so a parent with no attachment row keeps null.
                if (map.containsKey(key)) {
                    val id = cursor.getString(0)
                    val name = cursor.getString(1)
                    val mimeType = cursor.getString(2)
                    val url = if (cursor.isNull(3)) null else cursor.getString(3)
                    val parentEntryId = cursor.getString(4)
                    map.put(key, DatabaseAttachment(id, name, mimeType, url, parentEntryId))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * List form of fetchAttachment. Every attachment row is appended under its parentEntryId in
     * cursor order.
     */
    fun fetchAttachments(map: ArrayMap<String, ArrayList<DatabaseAttachment>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchAttachments(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val list = map[cursor.getString(keyIndex)]
                if (list != null) {
                    val id = cursor.getString(0)
                    val name = cursor.getString(1)
                    val mimeType = cursor.getString(2)
                    val url = if (cursor.isNull(3)) null else cursor.getString(3)
                    val parentEntryId = cursor.getString(4)
                    list.add(DatabaseAttachment(id, name, mimeType, url, parentEntryId))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Builds one carousel per parentEntryId from DatabaseCarousel, which holds only that id. It
     * attaches the carousel's items, with their options, and its attachments, both looked up by
     * the same parentEntryId.
     */
    fun fetchCarousels(map: ArrayMap<String, DatabaseCarouselWithRelated?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchCarousels(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `parentEntryId` FROM `DatabaseCarousel` WHERE `parentEntryId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentEntryId")
            if (keyIndex == -1) {
                return
            }
            // Items and attachments both use the carousel's parentEntryId as their key, so one
            // seeding pass fills both maps.
            val items = ArrayMap<String, ArrayList<DatabaseItemWithInteractionsWithRelated>>()
            val attachments = ArrayMap<String, ArrayList<DatabaseAttachment>>()
            while (cursor.moveToNext()) {
                val itemKey = cursor.getString(0)
                if (!items.containsKey(itemKey)) {
                    items.put(itemKey, ArrayList())
                }
                val attachmentKey = cursor.getString(0)
                if (!attachments.containsKey(attachmentKey)) {
                    attachments.put(attachmentKey, ArrayList())
                }
            }
            cursor.moveToPosition(-1)
            fetchItemsWithInteractions(items)
            fetchAttachments(attachments)
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                if (map.containsKey(key)) {
                    val parentEntryId = cursor.getString(0)
                    val carousel = DatabaseCarousel(parentEntryId)
                    val itemList = items[cursor.getString(0)]
                    val attachmentList = attachments[cursor.getString(0)]
                    // Both lists are non-null here because the first pass seeded them. A carousel
                    // with no items or attachments gets empty lists.
                    map.put(key, DatabaseCarouselWithRelated(carousel, itemList!!, attachmentList!!))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Appends choice-list values to each conversation's list by joining DatabaseChoiceListCrossRef
     * to DatabaseChoiceListValue on choiceListId.
     */
    fun fetchChoiceListValues(map: ArrayMap<ByteBuffer, ArrayList<ChoiceListValueInput>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchChoiceListValues(it) }
            return
        }
        // The join is on choiceListId only, so every value row with a matching choiceListId is
        // returned for each cross-ref row of the conversation.
        val builder = androidx.room.util.newStringBuilder().append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (buffer in keys) {
            query.bindBlob(index, buffer.array())
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            while (cursor.moveToNext()) {
                // Two conversationId columns come back: column 6 is the value's own and column 7
                // is the junction's. Grouping uses column 7, so a value reached through another
                // conversation's cross-ref goes into that conversation's list while keeping its
                // own conversationId.
                val list = map[ByteBuffer.wrap(cursor.getBlob(7))]
                if (list != null) {
                    val order = cursor.getInt(0)
                    val choiceListValueName = cursor.getString(1)
                    val choiceListValueId = cursor.getString(2)
                    val isDefaultValue = cursor.getInt(3) != 0
                    val label = cursor.getString(4)
                    val choiceListId = cursor.getString(5)
                    val conversationId = androidx.room.util.convertByteToUUID(cursor.getBlob(6))
                    list.add(
                        ChoiceListValueInput(
                            order,
                            choiceListValueName,
                            choiceListValueId,
                            isDefaultValue,
                            label,
                            choiceListId,
                            conversationId,
                        ),
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Rebuilds each conversation entry whose identifier is a key, together with its participant,
     * message, participant-changed entries, replies, routing results and unknown entry. Eight
     * child maps are seeded in one pass, filled by eight fetch calls, and combined row by row in
     * the second pass.
     */
    fun fetchConversationEntriesByIdentifier(map: ArrayMap<String, DatabaseConversationEntryWithRelated?>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, false) { fetchConversationEntriesByIdentifier(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `identifier` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (key in keys) {
            query.bindString(index, key)
            index++
        }
        // Copy allowed because the cursor is rewound after the eight child fetches.
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "identifier")
            if (keyIndex == -1) {
                return
            }
            val participants = ArrayMap<String, DatabaseParticipant?>()
            val messages = ArrayMap<String, AbstractMessage?>()
            val entries = ArrayMap<String, ArrayList<EntriesWithRelated>>()
            val replies = ArrayMap<String, AbstractMessage?>()
            val repliedMessages = ArrayMap<String, AbstractMessage?>()
            val routingResults = ArrayMap<String, RoutingResult?>()
            val routingWorkResults = ArrayMap<String, RoutingWorkResult?>()
            val unknownEntries = ArrayMap<String, UnknownEntry?>()
            while (cursor.moveToNext()) {
                // Most children are keyed by entryId in column 7. repliedMessages alone is keyed
                // by identifier in column 2.
                participants.put(cursor.getString(7), null)
                messages.put(cursor.getString(7), null)
                val entriesKey = cursor.getString(7)
                if (!entries.containsKey(entriesKey)) {
                    entries.put(entriesKey, ArrayList())
                }
                replies.put(cursor.getString(7), null)
                repliedMessages.put(cursor.getString(2), null)
                routingResults.put(cursor.getString(7), null)
                routingWorkResults.put(cursor.getString(7), null)
                unknownEntries.put(cursor.getString(7), null)
            }
            cursor.moveToPosition(-1)
            fetchEntryParticipants(participants)
            fetchMessagesByEntryId(messages)
            fetchDatabaseEntries(entries)
            // Both reply lookups use fetchMessagesByReplyId. One finds messages whose
            // inReplyToMessageId equals the entry's entryId, and the other finds messages replying
            // to the entry's identifier.
            fetchMessagesByReplyId(replies)
            fetchMessagesByReplyId(repliedMessages)
            fetchRoutingResults(routingResults)
            fetchRoutingWorkResults(routingWorkResults)
            fetchUnknownEntries(unknownEntries)
            while (cursor.moveToNext()) {
                val key = cursor.getString(keyIndex)
                if (map.containsKey(key)) {
                    val senderDisplayName = cursor.getString(0)
                    val conversationId = androidx.room.util.convertByteToUUID(cursor.getBlob(1))
                    val identifier = cursor.getString(2)
                    val entryType = toConversationEntryType(cursor.getString(3))
                    val transcriptedTimestamp = if (cursor.isNull(4)) null else cursor.getLong(4)
                    val timestamp = cursor.getLong(5)
                    // status is stored as an int and mapped through
                    // ConversationEntryStatus.fromValue, not by name like the other enums.
                    val statusValue = cursor.getInt(6)
                    val status = ConversationEntryStatus.Companion.fromValue(statusValue)
                    val entryId = cursor.getString(7)
                    val isDirty = cursor.getInt(8) != 0
                    // A network error is built when either errorMessage or errorCode is stored.
                    // Example: message "timeout" with a NULL code gives
                    // DatabaseNetworkError("timeout", null). If both are NULL there is no error.
                    val error: DatabaseNetworkError?
                    if (cursor.isNull(9) && cursor.isNull(10)) {
                        error = null
                    } else {
                        val errorMessage = if (cursor.isNull(9)) null else cursor.getString(9)
                        val errorCode = if (cursor.isNull(10)) null else cursor.getInt(10)
                        error = DatabaseNetworkError(errorMessage, errorCode)
                    }
                    // The constructor takes error before entryId and isDirty, so its positions
                    // differ from the SELECT order.
                    val entry = DatabaseConversationEntry(
                        senderDisplayName,
                        conversationId,
                        identifier,
                        entryType,
                        transcriptedTimestamp,
                        timestamp,
                        status,
                        error,
                        entryId,
                        isDirty,
                    )
                    val participant = participants[cursor.getString(7)]
                    val message = messages[cursor.getString(7)]
                    val entryList = entries[cursor.getString(7)]
                    val reply = replies[cursor.getString(7)]
                    val repliedMessage = repliedMessages[cursor.getString(2)]
                    val routingResult = routingResults[cursor.getString(7)]
                    val routingWorkResult = routingWorkResults[cursor.getString(7)]
                    val unknownEntry = unknownEntries[cursor.getString(7)]
                    // participant!! requires every entry to have a participant through the
                    // cross-ref, and an entry without one throws NullPointerException. Every other
                    // related part may be null.
                    map.put(
                        key,
                        DatabaseConversationEntryWithRelated(
                            entry,
                            participant!!,
                            message,
                            entryList,
                            reply,
                            repliedMessage,
                            routingResult,
                            routingWorkResult,
                            unknownEntry,
                        ),
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Builds entries the same way, but the keys are transcriptedTimestamp values. The map holds
     * one entry per timestamp, so when two entries share a timestamp the one read last is kept.
     */
    fun fetchConversationEntriesByTimestamp(map: LongSparseArray<DatabaseConversationEntryWithRelated?>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            androidx.room.util.recursiveFetchLongSparseArray(map, false) { fetchConversationEntriesByTimestamp(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode` FROM `DatabaseConversationEntry` WHERE `transcriptedTimestamp` IN (")
        val count = map.size()
        androidx.room.util.appendPlaceholders(builder, count)
        val sql = builder.append(")").toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (i in 0 until map.size()) {
            query.bindLong(index, map.keyAt(i))
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "transcriptedTimestamp")
            if (keyIndex == -1) {
                return
            }
            val participants = ArrayMap<String, DatabaseParticipant?>()
            val messages = ArrayMap<String, AbstractMessage?>()
            val entries = ArrayMap<String, ArrayList<EntriesWithRelated>>()
            val replies = ArrayMap<String, AbstractMessage?>()
            val repliedMessages = ArrayMap<String, AbstractMessage?>()
            val routingResults = ArrayMap<String, RoutingResult?>()
            val routingWorkResults = ArrayMap<String, RoutingWorkResult?>()
            val unknownEntries = ArrayMap<String, UnknownEntry?>()
            while (cursor.moveToNext()) {
                participants.put(cursor.getString(7), null)
                messages.put(cursor.getString(7), null)
                val entriesKey = cursor.getString(7)
                if (!entries.containsKey(entriesKey)) {
                    entries.put(entriesKey, ArrayList())
                }
                replies.put(cursor.getString(7), null)
                repliedMessages.put(cursor.getString(2), null)
                routingResults.put(cursor.getString(7), null)
                routingWorkResults.put(cursor.getString(7), null)
                unknownEntries.put(cursor.getString(7), null)
            }
            cursor.moveToPosition(-1)
            fetchEntryParticipants(participants)
            fetchMessagesByEntryId(messages)
            fetchDatabaseEntries(entries)
            fetchMessagesByReplyId(replies)
            fetchMessagesByReplyId(repliedMessages)
            fetchRoutingResults(routingResults)
            fetchRoutingWorkResults(routingWorkResults)
            fetchUnknownEntries(unknownEntries)
            while (cursor.moveToNext()) {
                // Rows with a NULL transcriptedTimestamp never match a key and are skipped.
                val key = if (cursor.isNull(keyIndex)) null else cursor.getLong(keyIndex)
                if (key != null && map.containsKey(key)) {
                    val senderDisplayName = cursor.getString(0)
                    val conversationId = androidx.room.util.convertByteToUUID(cursor.getBlob(1))
                    val identifier = cursor.getString(2)
                    val entryType = toConversationEntryType(cursor.getString(3))
                    val transcriptedTimestamp = if (cursor.isNull(4)) null else cursor.getLong(4)
                    val timestamp = cursor.getLong(5)
                    val statusValue = cursor.getInt(6)
                    val status = ConversationEntryStatus.Companion.fromValue(statusValue)
                    val entryId = cursor.getString(7)
                    val isDirty = cursor.getInt(8) != 0
                    val error: DatabaseNetworkError?
                    if (cursor.isNull(9) && cursor.isNull(10)) {
                        error = null
                    } else {
                        val errorMessage = if (cursor.isNull(9)) null else cursor.getString(9)
                        val errorCode = if (cursor.isNull(10)) null else cursor.getInt(10)
                        error = DatabaseNetworkError(errorMessage, errorCode)
                    }
                    val entry = DatabaseConversationEntry(
                        senderDisplayName,
                        conversationId,
                        identifier,
                        entryType,
                        transcriptedTimestamp,
                        timestamp,
                        status,
                        error,
                        entryId,
                        isDirty,
                    )
                    val participant = participants[cursor.getString(7)]
                    val message = messages[cursor.getString(7)]
                    val entryList = entries[cursor.getString(7)]
                    val reply = replies[cursor.getString(7)]
                    val repliedMessage = repliedMessages[cursor.getString(2)]
                    val routingResult = routingResults[cursor.getString(7)]
                    val routingWorkResult = routingWorkResults[cursor.getString(7)]
                    val unknownEntry = unknownEntries[cursor.getString(7)]
                    val entryWithRelations = DatabaseConversationEntryWithRelated(
                        entry,
                        participant!!,
                        message,
                        entryList,
                        reply,
                        repliedMessage,
                        routingResult,
                        routingWorkResult,
                        unknownEntry,
                    )
                    // put replaces the caller's placeholder for this timestamp, including any
                    // entry stored by an earlier row with the same value.
                    map.put(key, entryWithRelations)
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Appends, under each conversationId blob, the full entries linked through
     * DatabaseActiveParticipant, joined on entryId. Each entry carries the same related parts as
     * in the other entry loaders.
     */
    fun fetchActiveParticipantEntries(map: ArrayMap<ByteBuffer, ArrayList<DatabaseConversationEntryWithRelated>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            androidx.room.util.recursiveFetchArrayMap(map, true) { fetchActiveParticipantEntries(it) }
            return
        }
        // The junction's conversationId is added as the unaliased twelfth column, after the eleven
        // entry columns.
        val builder = androidx.room.util.newStringBuilder().append("SELECT `DatabaseConversationEntry`.`senderDisplayName` AS `senderDisplayName`,`DatabaseConversationEntry`.`conversationId` AS `conversationId`,`DatabaseConversationEntry`.`identifier` AS `identifier`,`DatabaseConversationEntry`.`entryType` AS `entryType`,`DatabaseConversationEntry`.`transcriptedTimestamp` AS `transcriptedTimestamp`,`DatabaseConversationEntry`.`timestamp` AS `timestamp`,`DatabaseConversationEntry`.`status` AS `status`,`DatabaseConversationEntry`.`entryId` AS `entryId`,`DatabaseConversationEntry`.`isDirty` AS `isDirty`,`DatabaseConversationEntry`.`errorMessage` AS `errorMessage`,`DatabaseConversationEntry`.`errorCode` AS `errorCode`,_junction.`conversationId` FROM `DatabaseActiveParticipant` AS _junction INNER JOIN `DatabaseConversationEntry` ON (_junction.`entryId` = `DatabaseConversationEntry`.`entryId`) WHERE _junction.`conversationId` IN (")
        val count = keys.size
        androidx.room.util.appendPlaceholders(builder, count)
        builder.append(")")
        val sql = builder.toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (buffer in keys) {
            query.bindBlob(index, buffer.array())
            index++
        }
        val cursor = androidx.room.util.query(database, query, true)
        try {
            val participants = ArrayMap<String, DatabaseParticipant?>()
            val messages = ArrayMap<String, AbstractMessage?>()
            val entries = ArrayMap<String, ArrayList<EntriesWithRelated>>()
            val replies = ArrayMap<String, AbstractMessage?>()
            val repliedMessages = ArrayMap<String, AbstractMessage?>()
            val routingResults = ArrayMap<String, RoutingResult?>()
            val routingWorkResults = ArrayMap<String, RoutingWorkResult?>()
            val unknownEntries = ArrayMap<String, UnknownEntry?>()
            while (cursor.moveToNext()) {
                participants.put(cursor.getString(7), null)
                messages.put(cursor.getString(7), null)
                val entriesKey = cursor.getString(7)
                if (!entries.containsKey(entriesKey)) {
                    entries.put(entriesKey, ArrayList())
                }
                replies.put(cursor.getString(7), null)
                repliedMessages.put(cursor.getString(2), null)
                routingResults.put(cursor.getString(7), null)
                routingWorkResults.put(cursor.getString(7), null)
                unknownEntries.put(cursor.getString(7), null)
            }
            cursor.moveToPosition(-1)
            fetchEntryParticipants(participants)
            fetchMessagesByEntryId(messages)
            fetchDatabaseEntries(entries)
            fetchMessagesByReplyId(replies)
            fetchMessagesByReplyId(repliedMessages)
            fetchRoutingResults(routingResults)
            fetchRoutingWorkResults(routingWorkResults)
            fetchUnknownEntries(unknownEntries)
            while (cursor.moveToNext()) {
                // Grouping reads position 11 directly with no getColumnIndex guard, so the
                // junction column must stay last in the SELECT.
                val list = map[ByteBuffer.wrap(cursor.getBlob(11))]
                if (list != null) {
                    val senderDisplayName = cursor.getString(0)
                    val conversationId = androidx.room.util.convertByteToUUID(cursor.getBlob(1))
                    val identifier = cursor.getString(2)
                    val entryType = toConversationEntryType(cursor.getString(3))
                    val transcriptedTimestamp = if (cursor.isNull(4)) null else cursor.getLong(4)
                    val timestamp = cursor.getLong(5)
                    val statusValue = cursor.getInt(6)
                    val status = ConversationEntryStatus.Companion.fromValue(statusValue)
                    val entryId = cursor.getString(7)
                    val isDirty = cursor.getInt(8) != 0
                    val error: DatabaseNetworkError?
                    if (cursor.isNull(9) && cursor.isNull(10)) {
                        error = null
                    } else {
                        val errorMessage = if (cursor.isNull(9)) null else cursor.getString(9)
                        val errorCode = if (cursor.isNull(10)) null else cursor.getInt(10)
                        error = DatabaseNetworkError(errorMessage, errorCode)
                    }
                    val entry = DatabaseConversationEntry(
                        senderDisplayName,
                        conversationId,
                        identifier,
                        entryType,
                        transcriptedTimestamp,
                        timestamp,
                        status,
                        error,
                        entryId,
                        isDirty,
                    )
                    val participant = participants[cursor.getString(7)]
                    val message = messages[cursor.getString(7)]
                    val entryList = entries[cursor.getString(7)]
                    val reply = replies[cursor.getString(7)]
                    val repliedMessage = repliedMessages[cursor.getString(2)]
                    val routingResult = routingResults[cursor.getString(7)]
                    val routingWorkResult = routingWorkResults[cursor.getString(7)]
                    val unknownEntry = unknownEntries[cursor.getString(7)]
                    // List form: each matching row is appended, so one conversation collects every
                    // entry its active-participant rows point at.
                    list.add(
                        DatabaseConversationEntryWithRelated(
                            entry,
                            participant!!,
                            message,
                            entryList,
                            reply,
                            repliedMessage,
                            routingResult,
                            routingWorkResult,
                            unknownEntry,
                        ),
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Sets each section id to its DatePickerInput. All four date fields are kept as stored text or
     * null, with no date parsing here.
     */
    fun fetchDatePickerInputs(map: LongSparseArray<DatePickerInput?>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            androidx.room.util.recursiveFetchLongSparseArray(map, false) { fetchDatePickerInputs(it) }
            return
        }
        val builder = androidx.room.util.newStringBuilder().append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (")
        val count = map.size()
        androidx.room.util.appendPlaceholders(builder, count)
        val sql = builder.append(")").toString()
        val query = RoomSQLiteQuery.acquire(sql, count)
        var index = 1
        for (i in 0 until map.size()) {
            query.bindLong(index, map.keyAt(i))
            index++
        }
        val cursor = androidx.room.util.query(database, query, false)
        try {
            val keyIndex = androidx.room.util.getColumnIndex(cursor, "parentSectionId")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getLong(keyIndex)
                if (map.containsKey(key)) {
                    val parentSectionId = cursor.getLong(0)
                    val id = cursor.getString(1)
                    val label = cursor.getString(2)
                    val hintText = if (cursor.isNull(3)) null else cursor.getString(3)
                    val requiredValue = if (cursor.isNull(4)) null else cursor.getInt(4)
                    val required = if (requiredValue == null) null else requiredValue != 0
                    // dateFormat and the three date columns are optional and passed through
                    // unchanged.
                    val dateFormat = if (cursor.isNull(5)) null else cursor.getString(5)
                    val startDate = if (cursor.isNull(6)) null else cursor.getString(6)
                    val minimumDate = if (cursor.isNull(7)) null else cursor.getString(7)
                    val maximumDate = if (cursor.isNull(8)) null else cursor.getString(8)
                    val inputType = toInputType(cursor.getString(9))
                    val datePickerInput = DatePickerInput(
                        parentSectionId,
                        id,
                        label,
                        hintText,
                        required,
                        dateFormat,
                        startDate,
                        minimumDate,
                        maximumDate,
                        inputType,
                    )
                    map.put(key, datePickerInput)
                }
            }
        } finally {
            cursor.close()
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        /**
         * Maps a stored message type name to its enum by exact, case-sensitive match. Anything
         * else throws IllegalArgumentException that includes the value.
         */
        @JvmStatic
        fun toMessageType(_value: String): Message.ConversationEntryMessageType = when (_value) {
            "FormResponseMessage" -> Message.ConversationEntryMessageType.FormResponseMessage
            "ChoicesMessage" -> Message.ConversationEntryMessageType.ChoicesMessage
            "StaticContentMessage" -> Message.ConversationEntryMessageType.StaticContentMessage
            "ChoicesResponseMessage" -> Message.ConversationEntryMessageType.ChoicesResponseMessage
            "FormMessage" -> Message.ConversationEntryMessageType.FormMessage
            else -> {
                throw java.lang.IllegalArgumentException(
                    "Can't convert value to enum, unknown value: " + _value,
                )
            }
        }

        /**
         * Entry type converter with ten accepted names. An entry stored with any other name makes
         * every entry loader throw.
         */
        @JvmStatic
        fun toConversationEntryType(_value: String): ConversationEntryType = when (_value) {
            "Message" -> ConversationEntryType.Message
            "TypingStoppedIndicator" -> ConversationEntryType.TypingStoppedIndicator
            "UnknownEntry" -> ConversationEntryType.UnknownEntry
            "RoutingResult" -> ConversationEntryType.RoutingResult
            "DeliveryAcknowledgement" -> ConversationEntryType.DeliveryAcknowledgement
            "ParticipantChanged" -> ConversationEntryType.ParticipantChanged
            "ReadAcknowledgement" -> ConversationEntryType.ReadAcknowledgement
            "TypingStartedIndicator" -> ConversationEntryType.TypingStartedIndicator
            "TypingIndicator" -> ConversationEntryType.TypingIndicator
            "RoutingWorkResult" -> ConversationEntryType.RoutingWorkResult
            else -> {
                throw java.lang.IllegalArgumentException(
                    "Can't convert value to enum, unknown value: " + _value,
                )
            }
        }

        /**
         * Input type converter used by the select, text and date-picker loaders. It accepts four
         * names.
         */
        @JvmStatic
        fun toInputType(_value: String): Input.InputType = when (_value) {
            "DatePickerInput" -> Input.InputType.DatePickerInput
            "OptionPickerInput" -> Input.InputType.OptionPickerInput
            "TextInput" -> Input.InputType.TextInput
            "SelectInput" -> Input.InputType.SelectInput
            else -> {
                throw java.lang.IllegalArgumentException(
                    "Can't convert value to enum, unknown value: " + _value,
                )
            }
        }

        /**
         * Text content type converter. "EmailAddress" and "URL" also appear in the keyboard
         * converter, but here they map to this enum's own entries.
         */
        @JvmStatic
        fun toTextContentType(_value: String): Input.TextInput.TextContentType = when (_value) {
            "FullStreetAddress" -> Input.TextInput.TextContentType.FullStreetAddress
            "CreditCardNumber" -> Input.TextInput.TextContentType.CreditCardNumber
            "JobTitle" -> Input.TextInput.TextContentType.JobTitle
            "FamilyName" -> Input.TextInput.TextContentType.FamilyName
            "AddressCityAndState" -> Input.TextInput.TextContentType.AddressCityAndState
            "EmailAddress" -> Input.TextInput.TextContentType.EmailAddress
            "GivenName" -> Input.TextInput.TextContentType.GivenName
            "PostalCode" -> Input.TextInput.TextContentType.PostalCode
            "OneTimeCode" -> Input.TextInput.TextContentType.OneTimeCode
            "Username" -> Input.TextInput.TextContentType.Username
            "NewPassword" -> Input.TextInput.TextContentType.NewPassword
            "TelephoneNumber" -> Input.TextInput.TextContentType.TelephoneNumber
            "URL" -> Input.TextInput.TextContentType.URL
            "Name" -> Input.TextInput.TextContentType.Name
            "Nickname" -> Input.TextInput.TextContentType.Nickname
            "CountryName" -> Input.TextInput.TextContentType.CountryName
            "AddressCity" -> Input.TextInput.TextContentType.AddressCity
            "AddressState" -> Input.TextInput.TextContentType.AddressState
            "Sublocality" -> Input.TextInput.TextContentType.Sublocality
            "NamePrefix" -> Input.TextInput.TextContentType.NamePrefix
            "MiddleName" -> Input.TextInput.TextContentType.MiddleName
            "NameSuffix" -> Input.TextInput.TextContentType.NameSuffix
            "Password" -> Input.TextInput.TextContentType.Password
            "OrganizationName" -> Input.TextInput.TextContentType.OrganizationName
            "Location" -> Input.TextInput.TextContentType.Location
            "StreetAddressLine1" -> Input.TextInput.TextContentType.StreetAddressLine1
            "StreetAddressLine2" -> Input.TextInput.TextContentType.StreetAddressLine2
            else -> {
                throw java.lang.IllegalArgumentException(
                    "Can't convert value to enum, unknown value: " + _value,
                )
            }
        }

        /**
         * Keyboard type converter. fetchTextInputs calls it only when the column isn't NULL.
         */
        @JvmStatic
        fun toTextKeyboardType(_value: String): Input.TextInput.TextKeyboardType = when (_value) {
            "PhonePad" -> Input.TextInput.TextKeyboardType.PhonePad
            "Default" -> Input.TextInput.TextKeyboardType.Default
            "EmailAddress" -> Input.TextInput.TextKeyboardType.EmailAddress
            "NumbersAndPunctuation" -> Input.TextInput.TextKeyboardType.NumbersAndPunctuation
            "NumberPad" -> Input.TextInput.TextKeyboardType.NumberPad
            "NamePhonePad" -> Input.TextInput.TextKeyboardType.NamePhonePad
            "URL" -> Input.TextInput.TextKeyboardType.URL
            "DecimalPad" -> Input.TextInput.TextKeyboardType.DecimalPad
            "Twitter" -> Input.TextInput.TextKeyboardType.Twitter
            "WebSearch" -> Input.TextInput.TextKeyboardType.WebSearch
            "AsciiCapable" -> Input.TextInput.TextKeyboardType.AsciiCapable
            else -> {
                throw java.lang.IllegalArgumentException(
                    "Can't convert value to enum, unknown value: " + _value,
                )
            }
        }
    }
}
