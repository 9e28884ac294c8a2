/*
 * Updates a DatabaseChoiceListValue row from a ChoiceListValueInput, finding it by conversationId
 * and choiceListValueId. Parameters 1 to 7 fill the SET list in column order and 8 to 9 fill the
 * WHERE clause, so both key columns are rewritten with the same values they are matched on.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import choicelist.ChoiceListValueInput;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.UUIDUtil;

public final class ChoiceListValueUpdate extends EntityDeletionOrUpdateAdapter<ChoiceListValueInput> {
  public ChoiceListValueUpdate(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation fail this statement and undo its changes, rather than
    // replacing or skipping rows.
    return "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `conversationId` = ? AND `choiceListValueId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, ChoiceListValueInput value) {
    statement.bindLong(1, value.order);
    statement.bindString(2, value.choiceListValueName);
    statement.bindString(3, value.choiceListValueId);
    statement.bindLong(4, value.isDefaultValue ? 1L : 0L);
    statement.bindString(5, value.label);
    statement.bindString(6, value.choiceListId);
    final byte[] _tmp;
    _tmp = UUIDUtil.convertUUIDToByte(value.conversationId);
    statement.bindBlob(7, _tmp);
    // The WHERE copy goes through the same UUIDUtil conversion, so it matches the blob stored on
    // insert.
    final byte[] _tmp_1;
    _tmp_1 = UUIDUtil.convertUUIDToByte(value.conversationId);
    statement.bindBlob(8, _tmp_1);
    statement.bindString(9, value.choiceListValueId);
  }
}
