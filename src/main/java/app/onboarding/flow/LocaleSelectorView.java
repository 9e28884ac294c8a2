package app.onboarding.flow;

import app.ui.FlowHost;

/**
 * A flow host that can set up its locale selector, either enabled or disabled.
 */
public interface LocaleSelectorView extends FlowHost {
  void setupLocaleSelector(boolean enabled);
}
