/*
 * Abstract suspending DAO fixed to FormResultRecord, adding nothing beyond SuspendingMapper.
 */
package app.db.form;

import app.data.dao.SuspendingMapper;

import formresult.FormResultRecord;

public abstract class FormResponseDaoBase extends SuspendingMapper<FormResultRecord> {

}
