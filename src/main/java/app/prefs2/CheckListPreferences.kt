/*
 * Implements a preference store with four boolean flags in shared preferences, plus the user's
 * completed-checklist identifiers. Most writers only ever set one flag to true, and a matching
 * query reads it back. The pairs are clear/isLoaded, save/isEnabled, reset/isActive and
 * flush/isSet. setEnabled is the one writer that can store false, and isReady reads that value.
 */
package app.prefs2

import alerts.PreferenceStore
import android.content.SharedPreferences
import app.prefs.booleanPref
import app.user2.User2

class CheckListPreferences(
  private val storedUser: User2,
  sharedPreferences: SharedPreferences,
) : PreferenceStore {

  private val checkListCompleted = sharedPreferences.booleanPref(false, "checklist-completed")
  private val checkListViewed = sharedPreferences.booleanPref(false, "checklist-viewed")
  private val checkListStored = sharedPreferences.booleanPref(false, "checklist-stored")

  // record whether the user has seen the prepurchase education.
  private val prepurchaseEduViewed =
    sharedPreferences.booleanPref(false, "checklist-prepurchase-edu")

  /**
   * Unlike the other three flags, no key string is passed here. The stored value stays false until
   * setEnabled writes it.
   */
  private val forceShowBnplChecklist = sharedPreferences.booleanPref(false)
  private var allowForceShowBNPLChecklist by forceShowBnplChecklist

  private var isCheckListComplete by checkListCompleted

  private var isCheckListViewed by checkListViewed

  private var isCheckListStored by checkListStored

  private var isPrepurchaseEduViewed by prepurchaseEduViewed

  override fun clear() {
    isCheckListStored = true
  }

  override fun save() {
    isCheckListViewed = true
  }

  /**
   * Hands the user a one-element set holding only this identifier. getKeys reads the identifiers
   * back through the same user.
   */
  override fun remove(completedCheckListIdentifier: String) {
    storedUser.saveCompletedCheckListIdentifiers(mutableSetOf(completedCheckListIdentifier))
  }

  override fun setEnabled(enabled: Boolean) {
    allowForceShowBNPLChecklist = enabled
  }

  override fun reset() {
    isPrepurchaseEduViewed = true
  }

  override fun getKeys(): Set<String> = storedUser.completedCheckListIdentifiers()

  /**
   * This stays false until flush runs, because no method here sets it back to false.
   */
  override fun isSet(): Boolean = isCheckListComplete

  override fun flush() {
    isCheckListComplete = true
  }

  override fun isEnabled(): Boolean = isCheckListViewed

  override fun isLoaded(): Boolean = isCheckListStored

  override fun isActive(): Boolean = isPrepurchaseEduViewed

  override fun isReady(): Boolean = allowForceShowBNPLChecklist
}
