/*
 * Declares Rx-based storage for impressions: adding one, reading a batch limited to ten by
 * default, deleting given records and pruning old ones.
 */
package com.eldarix.experimentation.models.v2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

interface AXPV2ImpressionDao {
    fun add(search: AXPV2Impression): Completable

    fun getAll(limit: Int = 10): Maybe<List<AXPV2Impression>>

    fun remove(vararg impression: AXPV2Impression): Completable

    fun removeOld(expiringDate: Long): Completable
}
