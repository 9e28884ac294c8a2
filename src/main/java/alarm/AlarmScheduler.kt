/*
 * Schedules and cancels exact RTC_WAKEUP alarms that start SystemAlarmService with
 * ACTION_DELAY_MET for a work spec. scheduleAlarm looks up the stored system id for the work spec.
 * If one exists, it cancels any alarm already armed under that id and re-arms it. Otherwise it
 * obtains a new id inside a database transaction, stores it, and arms the alarm with it. The
 * system id is also the PendingIntent request code, so cancelAlarm must rebuild an intent with the
 * same action, extras and code for the match to succeed.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import work.db.HomeBackAction
import work.db.SystemIdInfo
import work.util.AtmLocationViewModel
import work.util.TransactionCallable
import androidx.work.Logger

/**
 * Helper that can schedule exact alarms.
 */
internal object AlarmScheduler {

    const val defaultRequestCode = 0

    init {
        androidx.work.Logger.tagWithPrefix("Alarms")
    }

    object AlarmManagerHelper {

        fun setExactAlarm(alarmManager: AlarmManager, type: Int, triggerAtMillis: Long, operation: PendingIntent) {
            alarmManager.setExact(type, triggerAtMillis, operation)
        }
    }

    /**
     * alarmTimeMillis is wall-clock time in epoch milliseconds, because the alarm type is
     * RTC_WAKEUP.
     */
    fun scheduleAlarm(context: Context, workManagerDatabase: WorkDatabase, workSpecId: HomeBackAction, alarmTimeMillis: Long) {
        val systemIdInfoDao = workManagerDatabase.z2()
        val systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId)

        if (systemIdInfo != null) {
            val alarmId = systemIdInfo.systemId
            // Clears any alarm already armed under this id before the new trigger time is set.
            cancelAlarm(context, workSpecId, alarmId)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val alarmIntent = Intent(context, SystemAlarmService::class.java)
            alarmIntent.action = "ACTION_DELAY_MET"
            ExposureLimitPresenter.putWorkSpecId(alarmIntent, workSpecId)
            // FLAG_UPDATE_CURRENT updates the extras of an existing matching PendingIntent instead
            // of creating a second one.
            val pendingIntent = PendingIntent.getService(
                context, alarmId, alarmIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            if (alarmManager != null) {
                AlarmManagerHelper.setExactAlarm(alarmManager, AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent)
            }
        } else {
            val idGenerator = AtmLocationViewModel(workManagerDatabase)
            // The id comes back from the transaction as a Number and is narrowed to Int, because
            // PendingIntent request codes are Int.
            val nextAlarmId = (workManagerDatabase.runInTransaction(TransactionCallable(idGenerator)) as Number).toInt()
            systemIdInfoDao.insertSystemIdInfo(
                SystemIdInfo(
                    workSpecId = workSpecId.workSpecId,
                    generation = workSpecId.generation,
                    systemId = nextAlarmId
                )
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val alarmIntent = Intent(context, SystemAlarmService::class.java)
            alarmIntent.action = "ACTION_DELAY_MET"
            ExposureLimitPresenter.putWorkSpecId(alarmIntent, workSpecId)
            val pendingIntent = PendingIntent.getService(
                context, nextAlarmId, alarmIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Without an alarm service nothing is armed, but the new id has already been stored.
            if (alarmManager != null) {
                AlarmManagerHelper.setExactAlarm(alarmManager, AlarmManager.RTC_WAKEUP, alarmTimeMillis, pendingIntent)
            }
        }
    }

    fun cancelAlarm(context: Context, workSpecId: HomeBackAction, alarmId: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val alarmIntent = Intent(context, SystemAlarmService::class.java)
        alarmIntent.action = "ACTION_DELAY_MET"
        ExposureLimitPresenter.putWorkSpecId(alarmIntent, workSpecId)
        // FLAG_NO_CREATE yields null when no matching PendingIntent exists, so cancelling an id
        // without an alarm does nothing.
        val pendingIntent = PendingIntent.getService(
            context, alarmId, alarmIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
        )
        if (pendingIntent != null && alarmManager != null) {
            // Logger lookup left over from stripped debug logging.
            androidx.work.Logger.get()
            workSpecId.toString()
            alarmManager.cancel(pendingIntent)
        }
    }
}
