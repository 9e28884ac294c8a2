/*
 * An RxJava function that reduces stored rows to their state strings, keeping the row order.
 */
package app.mivevan

import io.reactivex.rxjava3.functions.Function

internal object AlveVioStatesMapper : Function<List<AlveVioDbModel>, List<String>> {
  override fun apply(statesInDatabase: List<AlveVioDbModel>): List<String> {
    return statesInDatabase.map(AlveVioDbModel::state)
  }
}
