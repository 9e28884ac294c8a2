/*
 * Top-level minute limit, reached from Java through the named JVM class.
 */
@file:JvmName("IAHomeFeedDataStateCacheKt")

package com.eldarix.superapp.api.models

const val MAX_AGE_MINUTES = 5
