package app.db.form;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database.form.InputSection2;
import androidx.room.RoomDatabase;

/**
 * Placeholders bind in column-list order, with id last, so the query and bind must change
 * together.
 */
public final class SingleInputSectionInsertAdapter extends EntityInsertionAdapter<InputSection2> {
    public final SingleInputSectionDao dao;

    public SingleInputSectionInsertAdapter(SingleInputSectionDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, while any other id is stored as given. OR IGNORE
        // skips a row whose key already exists.
        return "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, InputSection2 entity) {
        stmt.bindString(1, entity.parentEntryId);
        // Columns 2, 3 and 5 hold title, required and sortOrder, as the update adapter and the
        // conversation DAO's reader have them.
        if (entity.title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.title);
        }
        Boolean submitForm = entity.required;
        // submitForm has three states: null stays NULL, true is stored as 1 and false as 0.
        Integer valueOf = submitForm == null ? null : Integer.valueOf(submitForm ? 1 : 0);
        if (valueOf == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, (long) valueOf.intValue());
        }
        // The conversion still rejects unknown types; this table always stores the same section type.
        SingleInputSectionDao.sectionTypeToString(this.dao, entity.sectionType);
        stmt.bindString(4, "SingleInputSection");
        // Bound fifth because `id` is last in the column list.
        stmt.bindLong(5, entity.sortOrder);
    }
}
