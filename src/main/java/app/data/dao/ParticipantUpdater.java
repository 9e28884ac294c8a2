/*
 * A Room update adapter that rewrites every column of a DatabaseParticipant row and finds that row
 * by its subject.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import conversationinput.DatabaseParticipant;

public final class ParticipantUpdater extends EntityDeletionOrUpdateAdapter {
    public ParticipantUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        DatabaseParticipant participant = (DatabaseParticipant) value;
        statement.bindString(1, participant.subject);
        // Fields are bound the same way as in the insert adapter: isLocal as 1 or 0, and a missing
        // app, role or context as SQL NULL.
        statement.bindLong(2, participant.isLocal ? 1L : 0L);
        String app = participant.app;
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
        // subject is bound twice: placeholder 1 sets the new value and placeholder 7 selects the
        // row, so a participant with subject "s" updates the row whose subject is already "s".
        statement.bindString(7, participant.subject);
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement and undoes its change if a constraint would be violated.
        return "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?";
    }
}
