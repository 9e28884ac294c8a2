/*
 * Common sealed type for the element kinds a section can hold.
 */
package com.eldarix.superapp.network.copy

sealed interface MileZaEduSectionElement
