package affirm.state

/**
 * Result of an account closure check: the closure flags (AccountClosureInfo), or the network or
 * server error that kept them from being read. Open to the Java subclass AccountClosureInfo.
 */
abstract class AccountClosureState
