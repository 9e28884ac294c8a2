/*
 * Contract for turning schedule-payment network responses into transfer screen states: mapSuccess
 * builds the confirmation state and mapDetails the transfer state, and both accept null and may
 * return null.
 */
package schedulepayment;

import app.transfer.state.ConfirmTransferState;
import app.transfer.state.TransferState;

import com.eldarix.pelvofen.network.userv1.SchedulePaymentDetailsResponse;
import com.eldarix.pelvofen.network.userv1.SchedulePaymentSuccessResponse;

import org.jetbrains.annotations.Nullable;

public interface SchedulePaymentCopyMapper {
  @Nullable
  ConfirmTransferState.DataAvailable mapSuccess(@Nullable SchedulePaymentSuccessResponse schedulePaymentSuccessResponse);

  @Nullable
  TransferState.DataAvailable mapDetails(@Nullable SchedulePaymentDetailsResponse schedulePaymentDetailsResponse);
}
