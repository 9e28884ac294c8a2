package app.date2;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

/**
 * Simple interface for classes that can access a Date object.
 */
public interface DateHolder {

  /**
   * Null is accepted when storing and may be returned when reading.
   */
  void setDate(@Nullable Date date);

  @Nullable
  Date getDate();
}
