/*
 * A Room insertion adapter that writes DatabaseParticipant rows, binding each field to the
 * matching placeholder of an insert that ignores conflicting rows.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import conversationinput.DatabaseParticipant;

public final class ParticipantInserter extends EntityInsertionAdapter {
    public ParticipantInserter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        DatabaseParticipant participant = (DatabaseParticipant) value;
        statement.bindString(1, participant.subject);
        // The boolean isLocal is stored as an integer: 1 for true and 0 for false.
        statement.bindLong(2, participant.isLocal ? 1L : 0L);
        String app = participant.app;
        // app, role and context are nullable and are bound as SQL NULL when absent; subject and
        // displayName are always bound as strings.
        if (app == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, app);
        }
        String role = participant.role;
        if (role == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, role);
        }
        String context = participant.context;
        if (context == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, context);
        }
        statement.bindString(6, participant.displayName);
    }

    @Override
    public final String createQuery() {
        // Placeholders 1 to 6 follow the column list, and bind must fill them in that order; OR
        // IGNORE skips a row that would break a constraint instead of failing.
        return "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)";
    }
}
