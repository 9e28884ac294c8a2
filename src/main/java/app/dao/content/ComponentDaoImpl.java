/*
 * Runs web-view record writes for coroutine callers in the same shape as the attachment and
 * carousel DAOs. Each of insert, update and insertList wraps its argument in a callable that
 * receives this instance, then passes it to CoroutinesRoom.execute on the shared database. The
 * insert adapter is held in insertCallback and the update adapter in itemDao, both built once in
 * the constructor.
 */
package app.dao.content;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import androidx.room.RoomDatabase;
import app.database.entity.DatabaseWebView;


import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public final class ComponentDaoImpl extends WebViewDaoBase {
   public final RoomDatabase database;
   public final WebViewInsertAdapter insertCallback;
   public final WebViewUpdateAdapter itemDao;

   public ComponentDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertCallback = new WebViewInsertAdapter(database);
      new WebViewDeleteAdapter(database);
      this.itemDao = new WebViewUpdateAdapter(database);
   }

   @Override
   public Object update(DatabaseWebView webView, Continuation continuation) {
      UpdateWebViewCallable callable = new UpdateWebViewCallable(this, webView);
      RoomDatabase db = this.database;
      Object result;
      // true routes the callable to Room's transaction executor. The result is either the
      // callable's value or the suspension marker, passed straight back.
      result = CoroutinesRoom.execute(db, true, callable, continuation);
      return result;
   }

   @Override
   public Object insert(DatabaseWebView webView, Continuation continuation) {
      InsertWebViewCallable callable = new InsertWebViewCallable(this, webView);
      RoomDatabase db = this.database;
      Object result;
      result = CoroutinesRoom.execute(db, true, callable, continuation);
      return result;
   }

   @Override
   public Object insertList(List webViews, Continuation continuation) {
      InsertWebViewsCallable callable = new InsertWebViewsCallable(this, webViews);
      RoomDatabase db = this.database;
      Object result;
      result = CoroutinesRoom.execute(db, true, callable, continuation);
      return result;
   }
}
