/*
 * Contract for building three passcode navigation paths: create takes a NavTab that may be null,
 * edit takes a non-null EditType, and confirm takes a non-null passcode string and NavTab.
 */
package actions;

import com.eldarix.passcode.ConfirmPasscodePath;
import com.eldarix.passcode.CreatePasscodePath;
import com.eldarix.passcode.EditPasscodePath;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.auth.contracts.EditType;
import app.tabs.NavTab;

public interface PasscodePathFactory {

  @NotNull
  CreatePasscodePath createPasscodePath(@Nullable NavTab navTab);

  @NotNull
  EditPasscodePath editPasscodePath(@NotNull EditType editType);

  @NotNull
  ConfirmPasscodePath confirmPasscodePath(@NotNull String passcode, @NotNull NavTab navTab);
}
