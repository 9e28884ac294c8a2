/*
 * Adapts the DAO's setBundle to a Kotlin one-argument function and returns Unit. The argument is
 * cast to an androidx.collection.LongSparseArray, so any other type throws.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConversationSetFunction implements Function1 {
  public final ConversationDaoImpl dao;

  public ConversationSetFunction(ConversationDaoImpl dao) {
    this.dao = dao;
  }

  public final Object invoke(Object value) {
    androidx.collection.LongSparseArray bundle = (androidx.collection.LongSparseArray)value;
    this.dao.setBundle(bundle);
    return Unit.INSTANCE;
  }
}
