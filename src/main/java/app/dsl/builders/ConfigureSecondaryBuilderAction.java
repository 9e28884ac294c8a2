/*
 * Defers lane section setup the same way as ConfigureBuilderAction, except that invoke wraps the
 * stored section data in a SecondaryLaneAction before calling the configure callback.
 */
package app.dsl.builders;

import app.evtanix.EvtaNixLaneSectionData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfigureSecondaryBuilderAction implements Function0 {
   public final EvtaNixLaneSectionData $this_evtaNixLaneSectionBuilder;
   public final Function1 configure;

   public ConfigureSecondaryBuilderAction(Function1 configure, EvtaNixLaneSectionData sectionData) {
      this.configure = configure;
      this.$this_evtaNixLaneSectionBuilder = sectionData;
   }

   @Override
   public final Object invoke() {
      // Each invoke builds a new wrapper over the same section data.
      SecondaryLaneAction action = new SecondaryLaneAction(this.$this_evtaNixLaneSectionBuilder);
      this.configure.invoke(action);
      return Unit.INSTANCE;
   }
}
