/*
 * Runs attachment writes for coroutine callers. Each of insert, update and insertList wraps its
 * argument in a Callable, and the Callable does the statement inside its own transaction. That
 * Callable goes to Room's CoroutinesRoom.execute along with the shared database. The constructor
 * builds the insert and update adapters once, and the callables read them through the public
 * fields.
 */
package app.dao.content;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import androidx.room.RoomDatabase;
import app.database.entity.DatabaseAttachment;


import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public final class AttachmentDaoImpl extends AttachmentDao {
   public final RoomDatabase database;
   public final AttachmentInsertAdapter insertAdapter;
   public final AttachmentUpdateAdapter updateAdapter;

   public AttachmentDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new AttachmentInsertAdapter(database);
      new AttachmentDeleteAdapter(database);
      this.updateAdapter = new AttachmentUpdateAdapter(database);
   }

   @Override
   public Object insert(DatabaseAttachment attachment, Continuation continuation) {
      InsertAttachmentCallable callable = new InsertAttachmentCallable(this, attachment);
      RoomDatabase db = this.database;
      Object result;
      // Passing true sends the callable to Room's transaction executor. The returned Object is
      // either the callable's result or the coroutine suspension marker, so it is handed back
      // untouched.
      result = CoroutinesRoom.execute(db, true, callable, continuation);
      return result;
   }

   @Override
   public Object update(DatabaseAttachment attachment, Continuation continuation) {
      UpdateAttachmentCallable callable = new UpdateAttachmentCallable(this, attachment);
      RoomDatabase db = this.database;
      Object result;
      result = CoroutinesRoom.execute(db, true, callable, continuation);
      return result;
   }

   @Override
   public Object insertList(List attachments, Continuation continuation) {
      InsertAttachmentListCallable callable = new InsertAttachmentListCallable(this, attachments);
      RoomDatabase db = this.database;
      Object result;
      result = CoroutinesRoom.execute(db, true, callable, continuation);
      return result;
   }
}
