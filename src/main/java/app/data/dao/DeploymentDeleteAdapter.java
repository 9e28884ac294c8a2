/*
 * Room deletion adapter that removes DatabaseDeployment rows by developerName.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import conversationinput.DatabaseDeployment;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeploymentDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public DeploymentDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DatabaseDeployment deployment = (DatabaseDeployment) entity;
        // organizationId is not bound, so rows are matched on developerName alone, whatever their
        // organizationId.
        supportSQLiteStatement.bindString(1, deployment.developerName);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?";
    }
}
