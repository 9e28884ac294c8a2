/*
 * A Room deletion adapter that removes a DatabaseParticipant row by its subject.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import conversationinput.DatabaseParticipant;

public final class ParticipantDeleter extends EntityDeletionOrUpdateAdapter {
    public ParticipantDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Only subject is bound, so the participant's other fields play no part in the delete; a
        // value that is not a DatabaseParticipant fails the cast.
        statement.bindString(1, ((DatabaseParticipant) value).subject);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?";
    }
}
