/*
 * Stores the latest savings account. Each assignment also emits that account on a BehaviorSubject,
 * which keeps the last value it received.
 */
package app.savings

import app.savings.instruments.AccountHolder
import com.eldarix.savings.api.network.models.SavingsAccount
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.properties.Delegates

/**
 * Holds the current [SavingsAccount] and pushes every new value to [accountObservable]
 */
class SavingsAccountHolder : AccountHolder {
  /**
   * The observer runs after every assignment, including the same account twice. newValue is
   * non-null because setAccount, the only writer, takes a non-null account.
   */
  private var current: SavingsAccount? by Delegates.observable(null) { _, _, newValue ->
    accountObservable.onNext(newValue!!)
  }
  private val accountObservable by lazy(LazyThreadSafetyMode.NONE) { BehaviorSubject.create<SavingsAccount>() }
  override fun setAccount(savingsAccount: SavingsAccount) {
    current = savingsAccount
  }
  override fun getAccount2(): SavingsAccount? = current
}
