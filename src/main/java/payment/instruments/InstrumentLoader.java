/*
 * Declares one asynchronous lookup that takes a DeepLinkAction and a function turning such an
 * action into a Single of PageOptions lists, and returns such a Single.
 */
package payment.instruments;

import app.data.providers.DeepLinkAction;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import paths.PageOptions;

public interface InstrumentLoader {
  @NotNull
  Single<List<PageOptions>> fetchInstruments(@NotNull DeepLinkAction deepLinkAction, @NotNull Function1<? super DeepLinkAction, ? extends Single<List<PageOptions>>> function1);
}
