/*
 * Runs carousel writes for coroutine callers. Each of update, insert and insertList wraps its
 * argument in a Callable that works inside a transaction, and passes it to CoroutinesRoom.execute
 * on the shared database. The insert and update adapters are built once in the constructor, and
 * the callables reach them through the public fields.
 */
package app.dao.content;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import androidx.room.RoomDatabase;

import app.database.entity.DatabaseCarousel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public final class CarouselDaoImpl extends CarouselDao {
   public final RoomDatabase database;
   public final CarouselInsertAdapter insertAdapter;
   public final CarouselUpdateAdapter updateAdapter;

   public CarouselDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new CarouselInsertAdapter(database);
      new CarouselDeleteAdapter(database);
      this.updateAdapter = new CarouselUpdateAdapter(database);
   }

   @Override
   public Object update(DatabaseCarousel carousel, Continuation continuation) {
      UpdateCarouselCallable callable = new UpdateCarouselCallable(this, carousel);
      RoomDatabase db = this.database;
      Object result;
      // true picks Room's transaction executor. The Object that comes back is the callable's
      // result or the suspension marker, returned as is.
      result = CoroutinesRoom.execute(db, true, callable, continuation);
      return result;
   }

   @Override
   public Object insert(DatabaseCarousel carousel, Continuation continuation) {
      InsertCarouselCallable callable = new InsertCarouselCallable(this, carousel);
      RoomDatabase db = this.database;
      Object result;
      result = CoroutinesRoom.execute(db, true, callable, continuation);
      return result;
   }

   @Override
   public Object insertList(List carousels, Continuation continuation) {
      InsertCarouselListCallable callable = new InsertCarouselListCallable(this, carousels);
      RoomDatabase db = this.database;
      Object result;
      result = CoroutinesRoom.execute(db, true, callable, continuation);
      return result;
   }
}
