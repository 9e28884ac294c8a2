/*
 * Defers lane section setup: invoke wraps the stored section data in a PrimaryLaneAction, hands it
 * to the configure callback and returns Unit.
 */
package app.dsl.builders;

import app.evtanix.EvtaNixLaneSectionData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfigureBuilderAction implements Function0 {
   public final EvtaNixLaneSectionData $this_evtaNixLaneSectionBuilder;
   public final Function1 configure;

   public ConfigureBuilderAction(Function1 configure, EvtaNixLaneSectionData sectionData) {
      this.configure = configure;
      this.$this_evtaNixLaneSectionBuilder = sectionData;
   }

   @Override
   public final Object invoke() {
      // Each invoke builds a new wrapper over the same section data.
      PrimaryLaneAction action = new PrimaryLaneAction(this.$this_evtaNixLaneSectionBuilder);
      this.configure.invoke(action);
      return Unit.INSTANCE;
   }
}
