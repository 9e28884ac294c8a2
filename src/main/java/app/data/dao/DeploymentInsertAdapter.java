/*
 * Room insertion adapter that writes DatabaseDeployment rows from each entity's developerName and
 * organizationId.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import conversationinput.DatabaseDeployment;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds the two DatabaseDeployment columns in the order the insert lists them.
 */
public final class DeploymentInsertAdapter extends EntityInsertionAdapter {
    public DeploymentInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DatabaseDeployment deployment = (DatabaseDeployment) entity;
        supportSQLiteStatement.bindString(1, deployment.developerName);
        supportSQLiteStatement.bindString(2, deployment.organizationId);
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that would violate a uniqueness or key constraint is skipped
        // without error and the stored row stays unchanged; Room's insert-and-return-id calls then
        // report -1 for it.
        return "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)";
    }
}
