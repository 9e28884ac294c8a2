package app.compose.callbacks;

public final class AlwaysEnabledCheck implements EnabledCheck {
  @Override
  public final boolean isEnabled() {
    return true;
  }
}
