/*
 * Room update adapter that rewrites a DatabaseDeployment row found by its developerName.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import conversationinput.DatabaseDeployment;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeploymentUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public DeploymentUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        DatabaseDeployment deployment = (DatabaseDeployment) entity;
        supportSQLiteStatement.bindString(1, deployment.developerName);
        supportSQLiteStatement.bindString(2, deployment.organizationId);
        // The WHERE key comes from the same field as the new developerName, so this statement can
        // change organizationId but can never rename a deployment.
        supportSQLiteStatement.bindString(3, deployment.developerName);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint conflict raises an error and undoes this statement's
        // changes.
        return "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?";
    }
}
