/*
 * Abstract suspending DAO fixed to FormRecordResult, adding nothing beyond SuspendingMapper.
 */
package app.db.form;

import app.data.dao.SuspendingMapper;

import formresult.FormRecordResult;

public abstract class FormRecordResultDaoBase extends SuspendingMapper<FormRecordResult> {
}
