package app.locationsearch.mapping;

import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.locationsearch.implementation.LocationSearchPath;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps the given installment info to a {@link LocationSearchPath}.
 */
public interface LocationSearchPathMapper {
  @NotNull
  LocationSearchPath toLocationSearchPath(@Nullable InstallmentInfo installmentInfo);
}
