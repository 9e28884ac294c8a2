/*
 * Empty marker interface, used as the element type of list_items.
 */
package com.eldarix.pelvofen.network.loansv2

public interface ActivitiesList
