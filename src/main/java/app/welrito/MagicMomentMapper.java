package app.welrito;

import app.money.MoneyFormatter2;

import com.eldarix.savings.api.models.MagicMomentData;
import com.eldarix.savings.v2.network.direct_deposit.GetDirectDepositMagicMomentResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a direct deposit magic moment response to {@link MagicMomentData}.
 */
public interface MagicMomentMapper {
  @NotNull
  MagicMomentData toMagicMoment(@NotNull MoneyFormatter2 formatter2, @NotNull GetDirectDepositMagicMomentResponse directDepositMagicMoment);
}
