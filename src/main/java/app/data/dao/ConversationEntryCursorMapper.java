/*
 * Turns one page of joined conversation-entry rows into DatabaseConversationEntryWithRelated
 * objects. convertRows reads the cursor twice. The first pass collects each row's keys into eight
 * maps, the DAO's fetch methods then load related data into those maps, and the second pass builds
 * each entry from its columns and takes its related objects from the maps by the same keys. The
 * cursor position and the maps are the only state the two passes share, so the rewind and the
 * matching key columns are what tie them together.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import app.paging.room.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.UUIDUtil;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;
import chat.database.EntriesWithRelated;
import chat.database.RoutingResult;
import chat.database.RoutingWorkResult;
import chat.database.UnknownEntry;
import conversationinput.DatabaseConversationEntry;
import conversationinput.DatabaseConversationEntryWithRelated;
import conversationinput.DatabaseNetworkError;
import conversationinput.DatabaseParticipant;
import message.AbstractMessage;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Paging source that builds one DatabaseConversationEntryWithRelated per cursor row. It gathers keys in a
 * first pass, fetches every relation once per page, then assembles rows in a second pass.
 */
public final class ConversationEntryCursorMapper extends LimitOffsetPagingSource<DatabaseConversationEntryWithRelated> {
    /**
     * The DAO whose fetch methods load related records into the key maps built by convertRows.
     */
    public final ConversationDaoImpl dao;

    public ConversationEntryCursorMapper(ConversationDaoImpl dao, RoomSQLiteQuery query, RoomDatabase database, String ... tables) {
        // The query, database and table names go straight to the superclass; this class adds only
        // the row conversion.
        super(query, database, tables);
        this.dao = dao;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Column positions are resolved by name once, before any row is read; a missing column
        // makes getColumnIndexOrThrow throw IllegalArgumentException, so the page fails before any
        // relation query runs.
        int senderDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderDisplayName");
        int conversationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
        int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
        int entryTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryType");
        int transcriptedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcriptedTimestamp");
        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int entryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
        int isDirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDirty");
        int errorMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
        int errorCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorCode");
        // Seven of these maps are keyed by entryId; only the reply-to map is keyed by the
        // identifier column instead.
        final ArrayMap<String, DatabaseParticipant> tmpMapFromParticipant = new ArrayMap<>();
        final ArrayMap<String, AbstractMessage> tmpMapFromAbstractMessage = new ArrayMap<>();
        final ArrayMap<String, ArrayList<EntriesWithRelated>> tmpMapFromEntries = new ArrayMap<>();
        final ArrayMap<String, AbstractMessage> tmpMapFromPendingReply = new ArrayMap<>();
        final ArrayMap<String, AbstractMessage> tmpMapFromReplyToMessage = new ArrayMap<>();
        final ArrayMap<String, RoutingResult> tmpMapFromRoutingResult = new ArrayMap<>();
        final ArrayMap<String, RoutingWorkResult> tmpMapFromRoutingWorkResult = new ArrayMap<>();
        final ArrayMap<String, UnknownEntry> tmpMapFromUnknownEntry = new ArrayMap<>();

        while (cursor.moveToNext()) {
            final String tmpKey = cursor.getString(entryIdIndex);
            // Putting null only registers the key; a repeated entryId lands in the same slot, so
            // each related record is queried once per distinct key rather than once per row.
            tmpMapFromParticipant.put(tmpKey, null);

            final String tmpKey_1 = cursor.getString(entryIdIndex);
            tmpMapFromAbstractMessage.put(tmpKey_1, null);

            final String tmpKey_2 = cursor.getString(entryIdIndex);
            // The containsKey check keeps a single list per entryId, so a repeated id does not
            // replace its list with a fresh empty one.
            if (!tmpMapFromEntries.containsKey(tmpKey_2)) {
                tmpMapFromEntries.put(tmpKey_2, new ArrayList<EntriesWithRelated>());
            }
            final String tmpKey_3 = cursor.getString(entryIdIndex);
            tmpMapFromPendingReply.put(tmpKey_3, null);

            // The reply-to key comes from the identifier column, so rows that share an identifier
            // share one slot.
            final String tmpKey_4 = cursor.getString(identifierIndex);
            tmpMapFromReplyToMessage.put(tmpKey_4, null);

            final String tmpKey_5 = cursor.getString(entryIdIndex);
            tmpMapFromRoutingResult.put(tmpKey_5, null);

            final String tmpKey_6 = cursor.getString(entryIdIndex);
            tmpMapFromRoutingWorkResult.put(tmpKey_6, null);

            final String tmpKey_7 = cursor.getString(entryIdIndex);
            tmpMapFromUnknownEntry.put(tmpKey_7, null);
        }

        // The first loop leaves the cursor past the last row; moving back to -1 lets the second
        // loop's first moveToNext land on row 0, and without it the second loop would build
        // nothing.
        cursor.moveToPosition(-1);

        // Each fetch runs only after every key is gathered, so one call per relation covers the
        // whole page.
        dao.fetchEntryParticipants(tmpMapFromParticipant);
        dao.fetchMessagesByEntryId(tmpMapFromAbstractMessage);
        dao.fetchDatabaseEntries(tmpMapFromEntries);
        // The same fetch serves both message maps, but it receives different keys: entryIds for
        // the pending-reply map and identifiers for the reply-to map.
        dao.fetchMessagesByReplyId(tmpMapFromPendingReply);
        dao.fetchMessagesByReplyId(tmpMapFromReplyToMessage);
        dao.fetchRoutingResults(tmpMapFromRoutingResult);
        dao.fetchRoutingWorkResults(tmpMapFromRoutingWorkResult);
        dao.fetchUnknownEntries(tmpMapFromUnknownEntry);

        // The capacity comes from the cursor's row count, since one result is built per row.
        final ArrayList results = new ArrayList<>(cursor.getCount());

        while (cursor.moveToNext()) {

            final String participantDisplayName = cursor.getString(senderDisplayNameIndex);
            // The conversation id is stored as a blob and converted back to a UUID.
            final UUID conversationId = UUIDUtil.convertByteToUUID(cursor.getBlob(conversationIdIndex));
            final String conversationIdentifier = cursor.getString(identifierIndex);
            final String entryTypeString = cursor.getString(entryTypeIndex);

            final ConversationEntryType entryType;

            // The stored text must match a constant name exactly. A null value makes the String
            // switch throw NullPointerException, and any unlisted text throws
            // IllegalArgumentException, which aborts conversion of the whole page. For example,
            // "RoutingResult" maps to ConversationEntryType.RoutingResult, while "routingresult"
            // throws.
            switch (entryTypeString) {
                case "Message":
                    entryType = ConversationEntryType.Message;
                    break;
                case "TypingStoppedIndicator":
                    entryType = ConversationEntryType.TypingStoppedIndicator;
                    break;
                case "UnknownEntry":
                    entryType = ConversationEntryType.UnknownEntry;
                    break;
                case "RoutingResult":
                    entryType = ConversationEntryType.RoutingResult;
                    break;
                case "DeliveryAcknowledgement":
                    entryType = ConversationEntryType.DeliveryAcknowledgement;
                    break;
                case "ParticipantChanged":
                    entryType = ConversationEntryType.ParticipantChanged;
                    break;
                case "ReadAcknowledgement":
                    entryType = ConversationEntryType.ReadAcknowledgement;
                    break;
                case "TypingStartedIndicator":
                    entryType = ConversationEntryType.TypingStartedIndicator;
                    break;
                case "TypingIndicator":
                    entryType = ConversationEntryType.TypingIndicator;
                    break;
                case "RoutingWorkResult":
                    entryType = ConversationEntryType.RoutingWorkResult;
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + entryTypeString);
            }

            final Long transcriptedTimestamp_1;

            // isNull is checked first so that a NULL column stays null instead of being read as a
            // number through getLong.
            if (cursor.isNull(transcriptedTimestampIndex)) {
                transcriptedTimestamp_1 = null;
            } else {
                transcriptedTimestamp_1 = cursor.getLong(transcriptedTimestampIndex);
            }

            final long constructedTimestamp = cursor.getLong(timestampIndex);
            final int statusVal = cursor.getInt(statusIndex);
            final ConversationEntryStatus constructedStatus = ConversationEntryStatus.Companion.fromValue(statusVal);
            final String constructedEntryId = cursor.getString(entryIdIndex);

            final boolean constructedIsDirty;

            // Any nonzero integer counts as dirty, so stored values 1 and 2 both give true and
            // only 0 gives false.
            if (cursor.getInt(isDirtyIndex) != 0) {
                constructedIsDirty = true;
            } else {
                constructedIsDirty = false;
            }

            final DatabaseNetworkError constructedNetworkError;

            // A DatabaseNetworkError is built only when at least one of errorMessage and errorCode is
            // non-null. For example, a NULL message with code 500 gives DatabaseNetworkError(null, 500).
            if (cursor.isNull(errorMessageIndex) && cursor.isNull(errorCodeIndex)) {
                constructedNetworkError = null;
            } else {
                final String errorMsg;

                // Each part is null-checked on its own, because only one of the two may be
                // present.
                if (cursor.isNull(errorMessageIndex)) {
                    errorMsg = null;
                } else {
                    errorMsg = cursor.getString(errorMessageIndex);
                }

                final Integer errorCd;

                if (cursor.isNull(errorCodeIndex)) {
                    errorCd = null;
                } else {
                    errorCd = cursor.getInt(errorCodeIndex);
                }

                constructedNetworkError = new DatabaseNetworkError(errorMsg, errorCd);
            }

            // Arguments are positional, so the network error goes before entryId and the dirty
            // flag goes last; reordering them would silently swap same-typed values such as the
            // display name, identifier and entryId strings.
            final DatabaseConversationEntry entry = new DatabaseConversationEntry(
                    participantDisplayName,
                    conversationId,
                    conversationIdentifier,
                    entryType,
                    transcriptedTimestamp_1,
                    constructedTimestamp,
                    constructedStatus,
                    constructedNetworkError,
                    constructedEntryId,
                    constructedIsDirty
            );

            // These lookups reread the same columns used as keys in the first pass; changing a key
            // column in one pass but not the other makes get miss and yield null.
            final DatabaseParticipant tmpParticipantResponse = tmpMapFromParticipant.get(cursor.getString(entryIdIndex));
            final AbstractMessage tmpAbstractMessageResponse = tmpMapFromAbstractMessage.get(cursor.getString(entryIdIndex));
            // get yields whatever list the map holds for this entryId after the fetch, or null if
            // it holds none.
            final ArrayList<EntriesWithRelated> tmpArrayListAttachmentResponse = tmpMapFromEntries.get(cursor.getString(entryIdIndex));
            final AbstractMessage tmpAbstractMessageResponse_1 = tmpMapFromPendingReply.get(cursor.getString(entryIdIndex));
            final AbstractMessage tmpAbstractMessageResponse_2 = tmpMapFromReplyToMessage.get(cursor.getString(identifierIndex));
            final RoutingResult tmpRoutingResultResponse = tmpMapFromRoutingResult.get(cursor.getString(entryIdIndex));
            final RoutingWorkResult tmpRoutingWorkResultResponse = tmpMapFromRoutingWorkResult.get(cursor.getString(entryIdIndex));
            final UnknownEntry tmpUnknownEntryResponse = tmpMapFromUnknownEntry.get(cursor.getString(entryIdIndex));

            results.add(new DatabaseConversationEntryWithRelated(
                    entry,
                    tmpParticipantResponse,
                    tmpAbstractMessageResponse,
                    tmpArrayListAttachmentResponse,
                    tmpAbstractMessageResponse_1,
                    tmpAbstractMessageResponse_2,
                    tmpRoutingResultResponse,
                    tmpRoutingWorkResultResponse,
                    tmpUnknownEntryResponse
            ));
        }

        // The list holds exactly one element per cursor row, in cursor order, including rows that
        // repeat an entryId.
        return results;
    }
}
