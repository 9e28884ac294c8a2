package app.pelvofen.deeplink;

import Ou.d_2;

public final class EditPlanHandlerProvider implements d_2 {

  @Override
  public final Object get() {

    // Returns a new handler on every call; the provider itself is shared through InstanceHolder.
    return new EditPlanDeepLinkHandler();
  }

  public static final class InstanceHolder {

    public static final EditPlanHandlerProvider INSTANCE = new EditPlanHandlerProvider();
  }
}
