/*
 * Holds the icon, title and subtitle text shown for one account.
 */
package app.affirm.ui

data class MicrodepositAccount(val icon: String, val title: String, val subtitle: String)
