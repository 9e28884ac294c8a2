package app.lanes;

import Fw.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * Id is a NavigationTarget singleton, so pages compare by target type.
 */
public interface EndOfLoanPage {
  @NotNull
  public abstract l_2 getLoanState();

  @NotNull
  public abstract NavigationTarget getId();
}
