/*
 * Runs each write through Room's coroutine bridge as a write query. update and insertList wrap
 * their adapter call in a transaction, while insert hands the work to a callable that receives
 * this DAO and the item.
 */
package app.dao.content;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import app.database.entity.DatabaseItemWithInteractions;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room-backed writes of DatabaseItemWithInteractions: each operation runs its adapter in one
 * transaction on the database.
 */
public final class ItemWithInteractionsDaoImpl extends ItemWithInteractionsDao {
   public final RoomDatabase database;
   public final ItemInsertAdapter insertAdapter;
   public final ItemUpdateAdapter updateAdapter;

   public ItemWithInteractionsDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new ItemInsertAdapter(database);
      new ItemDeleteAdapter(database);
      this.updateAdapter = new ItemUpdateAdapter(database);
   }

   @Override
   public Object insert(DatabaseItemWithInteractions item, Continuation continuation) {
      return CoroutinesRoom.execute(database, true, new InsertItemCallable(this, item), continuation);
   }

   @Override
   public Object update(DatabaseItemWithInteractions item, Continuation continuation) {
      // update returns the number of rows changed, as the adapter's handle reports it.
      return CoroutinesRoom.execute(database, true,
            () -> database.runInTransaction(() -> updateAdapter.handle(item)), continuation);
   }

   @Override
   public Object insertList(List items, Continuation continuation) {
      // insertList returns the new row ids in the order of the given items, as
      // insertAndReturnIdsList gives them.
      return CoroutinesRoom.execute(database, true,
            () -> database.runInTransaction(() -> insertAdapter.insertAndReturnIdsList(items)), continuation);
   }
}
