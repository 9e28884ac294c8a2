package com.eldarix.network.response

import io.reactivex.rxjava3.core.Maybe

/**
 * Implementations inherit the default limit of 10 for getAll, because Kotlin overrides cannot
 * redeclare it.
 */
interface ImpressionDao {

    /**Get up to [limit] impressions as type [Maybe].
     * @param limit - Number of records to request. Default is 10*/
    fun getAll(limit: Int = 10): Maybe<List<Impression>>

    fun add(search: Impression)

    fun remove(vararg impression: Impression)

    fun removeOld(expiringDate: Long)
}
