/*
 * Declares SearchNames as an empty singleton object with no members.
 */
package app.providers

object SearchNames
