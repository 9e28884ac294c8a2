package app.savings.instruments;

import app.card.FormFactoryCallback;
import app.card.PageActionHandler;

import com.eldarix.envelope.page.EnvelopePath;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * chartWorkspaceData is a raw Map; all three arguments must be non-null.
 */
public interface FormPathFactory {
  @NotNull
  EnvelopePath create(
      @NotNull FormFactoryCallback factory,
      @NotNull PageActionHandler actionHandler,
      @NotNull Map chartWorkspaceData);
}
