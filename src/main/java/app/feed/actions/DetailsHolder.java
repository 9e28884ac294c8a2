/*
 * Holds one PasscodePathFactoryProvider in a public final field for later use.
 */
package app.feed.actions;

import actions.PasscodePathFactoryProvider;

public final class DetailsHolder {
  public final PasscodePathFactoryProvider dataSource;

  public DetailsHolder(PasscodePathFactoryProvider passcodePathFactoryProvider) {
    this.dataSource = passcodePathFactoryProvider;
  }
}
