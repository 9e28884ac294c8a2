/*
 * Contract that turns an InstallmentInfo into a non-null PageOptions value.
 */
package app.guarantee.jaldelin;

import com.eldarix.guarantee.api.models.InstallmentInfo;

import org.jetbrains.annotations.NotNull;

import paths.PageOptions;

public interface InstallmentViewModelFactory {
  @NotNull
  PageOptions createInstallmentCopy(@NotNull InstallmentInfo info);
}
