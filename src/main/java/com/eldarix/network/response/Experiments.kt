/*
 * Declares the file-private table name for stored experiment rows.
 */
package com.eldarix.network.response

private const val EXPERIMENT_TABLE_NAME = "experiment"
