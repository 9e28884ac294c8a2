/*
 * Controls a link session: it registers a listener for LinkEvent values, applies a
 * LinkTokenConfiguration, and dismisses the session.
 */
package app.savings.instruments;

import com.pelleza.link.configuration.LinkTokenConfiguration;
import com.pelleza.link.event.LinkEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface FenreRelHandler {
  void setEventListener(@NotNull Function1<? super LinkEvent, Unit> listener);

  void configure(@NotNull LinkTokenConfiguration configuration);

  void dismiss();
}
