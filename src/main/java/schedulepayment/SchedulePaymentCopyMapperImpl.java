/*
 * Converts schedule-payment responses into UI state by pulling each copy item out of the nested
 * response copy and converting it with AffirmCopyMapperKt.toUserV1Copy. mapSuccess flattens the
 * success copy into one ConfirmTransferState.DataAvailable. mapDetails builds a StartTransferData
 * from the start-transfer copy, pending total and activity list, then a ConfirmTransferData from
 * the confirm-transfer copy, and pairs them in a TransferState.DataAvailable. Absent copy sections
 * or items become null fields rather than errors; only a null response yields a null result.
 */
package schedulepayment;

import app.copy.mapping.AffirmCopyMapperKt;
import app.copy.mapping.MoneyFormatKtKt;
import app.pelvofen.content.Amount;
import app.transfer.state.ConfirmTransferData;
import app.transfer.state.ConfirmTransferState;
import app.transfer.state.StartTransferData;
import app.transfer.state.TransferState;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.pelvofen.network.userv1.AffirmarkCopyItem;
import com.eldarix.pelvofen.network.userv1.ConfirmTransferCopy;
import com.eldarix.pelvofen.network.userv1.NSFAssociatedActivity;
import com.eldarix.pelvofen.network.userv1.NSFFlowCopy;
import com.eldarix.pelvofen.network.userv1.NSFPaymentSuccessCopy;
import com.eldarix.pelvofen.network.userv1.SchedulePaymentDetailsResponse;
import com.eldarix.pelvofen.network.userv1.SchedulePaymentSuccessResponse;
import com.eldarix.pelvofen.network.userv1.StartTransferCopy;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public final class SchedulePaymentCopyMapperImpl implements SchedulePaymentCopyMapper {
  @Override
  @Nullable
  public ConfirmTransferState.DataAvailable mapSuccess(@Nullable SchedulePaymentSuccessResponse schedulePaymentSuccessResponse) {
    // Stays null unless the copy has a cta, whose value string is passed through without
    // conversion.
    String value = null;
    AffirmarkCopyItem description;
    AffirmarkCopyItem processBullet_1;
    AffirmarkCopyItem processBullet_2;
    AffirmarkCopyItem cta;
    // A null response yields null; a non-null response always yields a state object, even if every
    // field inside it is null.
    if (schedulePaymentSuccessResponse != null) {
      NSFPaymentSuccessCopy copy = schedulePaymentSuccessResponse.getCopy();
      AffirmarkCopyItem header = copy == null ? null : copy.getHeader();
      // Each item is null-checked before conversion, so a missing header gives a null first
      // argument and toUserV1Copy is never called with null.
      AffirmCopy userV1Copy = header == null ? null : AffirmCopyMapperKt.toUserV1Copy(header);
      AffirmarkCopyItem processTitle = copy == null ? null : copy.getProcessTitle();
      AffirmCopy userV1Copy2 = processTitle == null ? null : AffirmCopyMapperKt.toUserV1Copy(processTitle);
      // The assignment inside the condition runs only when copy is non-null; the short-circuit of
      // || keeps getProcessBullet_1 from being called on a null copy.
      AffirmCopy userV1Copy3 = (copy == null || (processBullet_1 = copy.getProcessBullet_1()) == null) ? null : AffirmCopyMapperKt.toUserV1Copy(processBullet_1);
      AffirmCopy userV1Copy4 = (copy == null || (processBullet_2 = copy.getProcessBullet_2()) == null) ? null : AffirmCopyMapperKt.toUserV1Copy(processBullet_2);
      AffirmCopy userV1Copy5 = (copy == null || (description = copy.getDescription()) == null) ? null : AffirmCopyMapperKt.toUserV1Copy(description);
      if (copy != null) {
        cta = copy.getCta();
        if (cta != null) {
          value = cta.getValue();
        }
      }
      // The constructor receives header, process title, first bullet, second bullet, description
      // and cta value, in that order.
      return new ConfirmTransferState.DataAvailable(userV1Copy, userV1Copy2, userV1Copy3, userV1Copy4, userV1Copy5, value);
    }
    return null;
  }

  @Override
  public TransferState.DataAvailable mapDetails(SchedulePaymentDetailsResponse schedulePaymentDetailsResponse) {
    StartTransferCopy startTransferCopy;
    AffirmarkCopyItem pendingDescription;
    AffirmarkCopyItem cta;
    // Guard first, so nothing below touches a null response.
    if (schedulePaymentDetailsResponse == null) {
      return null;
    }
    // A missing copy section leaves startTransferCopy null, which in turn makes every
    // start-transfer text field null.
    NSFFlowCopy copy = schedulePaymentDetailsResponse.getCopy();
    if (copy == null) {
      startTransferCopy = null;
    } else {
      startTransferCopy = copy.getStartTransfer();
    }
    AffirmarkCopyItem header = startTransferCopy == null ? null : startTransferCopy.getHeader();
    // Filled only from the confirm-transfer cta further down and left null when that section or
    // its cta is absent.
    String confirmCtaValue = null;
    AffirmCopy userV1Copy = header == null ? null : AffirmCopyMapperKt.toUserV1Copy(header);
    AffirmarkCopyItem description = startTransferCopy == null ? null : startTransferCopy.getDescription();
    AffirmCopy userV1Copy2 = description == null ? null : AffirmCopyMapperKt.toUserV1Copy(description);
    AffirmarkCopyItem outstandingBalanceTitle = startTransferCopy == null ? null : startTransferCopy.getOutstandingBalanceTitle();
    AffirmCopy userV1Copy3 = outstandingBalanceTitle == null ? null : AffirmCopyMapperKt.toUserV1Copy(outstandingBalanceTitle);
    // The pending total is built from the response's own amount and currency, whether or not any
    // copy is present.
    Amount createMoneyAmount = MoneyFormatKtKt.createMoneyAmount(schedulePaymentDetailsResponse.getTotalPendingAmount(), schedulePaymentDetailsResponse.getCurrency());
    AffirmarkCopyItem activitiesTitle = startTransferCopy == null ? null : startTransferCopy.getActivitiesTitle();
    AffirmCopy userV1Copy4 = activitiesTitle == null ? null : AffirmCopyMapperKt.toUserV1Copy(activitiesTitle);
    // The list is used without a null check, so a response must carry one; an empty list gives an
    // empty activity list.
    List<NSFAssociatedActivity> associatedActivities = schedulePaymentDetailsResponse.getAssociatedActivities();
    // Presized to the source count, since each activity maps to exactly one item; for example two
    // activities give two items in the same order.
    ArrayList<StartTransferData.ActivityItem> arrayList = new ArrayList<>(associatedActivities.size());
    for (NSFAssociatedActivity nSFAssociatedActivity : associatedActivities) {
      // Each item keeps the activity title and date as given and formats its amount with the
      // activity's own currency code, so an item's currency can differ from the pending total's.
      arrayList.add(new StartTransferData.ActivityItem(nSFAssociatedActivity.getActivityTitle(), MoneyFormatKtKt.createMoneyAmount(nSFAssociatedActivity.getAmount(), nSFAssociatedActivity.getCurrencyCode()), nSFAssociatedActivity.getActivityDate()));
    }
    // Arguments in order: header, description, outstanding-balance title, pending total,
    // activities title, activity items, pending description and cta value; the last two are
    // derived inline with the same null guards as the others.
    StartTransferData startTransferData = new StartTransferData(userV1Copy, userV1Copy2, userV1Copy3, createMoneyAmount, userV1Copy4, CollectionsKt.toList(arrayList), (startTransferCopy == null || (pendingDescription = startTransferCopy.getPendingDescription()) == null) ? null : AffirmCopyMapperKt.toUserV1Copy(pendingDescription), (startTransferCopy == null || (cta = startTransferCopy.getCta()) == null) ? null : cta.getValue());
    // The copy section is read again here; a null copy makes confirmTransfer null and so every
    // confirm-transfer field null.
    NSFFlowCopy copy2 = schedulePaymentDetailsResponse.getCopy();
    ConfirmTransferCopy confirmTransfer = copy2 == null ? null : copy2.getConfirmTransfer();
    AffirmarkCopyItem header2 = confirmTransfer == null ? null : confirmTransfer.getHeader();
    AffirmCopy userV1Copy5 = header2 == null ? null : AffirmCopyMapperKt.toUserV1Copy(header2);
    AffirmarkCopyItem linkedAccountTitle = confirmTransfer == null ? null : confirmTransfer.getLinkedAccountTitle();
    AffirmCopy userV1Copy6 = linkedAccountTitle == null ? null : AffirmCopyMapperKt.toUserV1Copy(linkedAccountTitle);
    AffirmarkCopyItem linkedAccountOption = confirmTransfer == null ? null : confirmTransfer.getLinkedAccountOption();
    AffirmCopy userV1Copy7 = linkedAccountOption == null ? null : AffirmCopyMapperKt.toUserV1Copy(linkedAccountOption);
    AffirmarkCopyItem description2 = confirmTransfer == null ? null : confirmTransfer.getDescription();
    AffirmCopy userV1Copy8 = description2 == null ? null : AffirmCopyMapperKt.toUserV1Copy(description2);
    // The cta is taken as its plain value string, not passed through toUserV1Copy like the other
    // items.
    if (confirmTransfer != null) {
      AffirmarkCopyItem confirmCta = confirmTransfer.getCta();
      if (confirmCta != null) {
        confirmCtaValue = confirmCta.getValue();
      }
    }
    ConfirmTransferData confirmTransferData = new ConfirmTransferData(userV1Copy5, userV1Copy6, userV1Copy7, userV1Copy8, confirmCtaValue);
    // Both halves are always built, so a response with no copy still gives a state whose text
    // fields are null but whose pending total and activities are set.
    return new TransferState.DataAvailable(startTransferData, confirmTransferData);
  }
}
