/*
 * Writes one ChoiceListValueInput as a DatabaseChoiceListValue row through a Room insertion
 * adapter, binding its seven fields by position in the same order as the column list in the query.
 * A row that conflicts with an existing key or unique constraint is skipped instead of raising an
 * error.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import choicelist.ChoiceListValueInput;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.UUIDUtil;

public final class ChoiceListValueInsert extends EntityInsertionAdapter<ChoiceListValueInput> {
  public ChoiceListValueInsert(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR IGNORE INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, ChoiceListValueInput value) {
    statement.bindLong(1, value.order);
    statement.bindString(2, value.choiceListValueName);
    statement.bindString(3, value.choiceListValueId);
    // SQLite has no boolean type, so the flag is stored as the integer 1 or 0.
    statement.bindLong(4, value.isDefaultValue ? 1L : 0L);
    statement.bindString(5, value.label);
    statement.bindString(6, value.choiceListId);
    final byte[] _tmp;
    // conversationId is stored as a byte blob made by UUIDUtil. The same conversion must be
    // used wherever this column is matched.
    _tmp = UUIDUtil.convertUUIDToByte(value.conversationId);
    statement.bindBlob(7, _tmp);
  }
}
