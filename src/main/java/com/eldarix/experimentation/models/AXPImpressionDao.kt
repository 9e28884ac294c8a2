/*
 * Declares Rx-based storage for AXPImpression: add one, remove given items, removeOld by a Long
 * date, and getAll defaulting to 10.
 */
package com.eldarix.experimentation.models

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

interface AXPImpressionDao {
    fun add(search: AXPImpression): Completable

    fun removeOld(expiringDate: Long): Completable

    fun getAll(limit: Int = 10): Maybe<List<AXPImpression>>

    fun remove(vararg impression: AXPImpression): Completable
}
