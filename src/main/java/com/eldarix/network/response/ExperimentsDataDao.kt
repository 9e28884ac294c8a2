/*
 * Declares bulk storage for ExperimentsData: reading every record as a Maybe list, inserting many
 * records, and clearing all of them.
 */
package com.eldarix.network.response

import io.reactivex.rxjava3.core.Maybe

interface ExperimentsDataDao {

  fun getAll(): Maybe<List<ExperimentsData>>

  fun addAll(experimentsDataList: List<ExperimentsData>)

  fun deleteAll()
}
