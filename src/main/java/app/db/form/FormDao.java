package app.db.form;

import app.data.dao.SuspendingMapper;
import app.database.form.FormBase;

/**
 * SuspendingMapper bound to FormBase rows.
 */
public abstract class FormDao extends SuspendingMapper<FormBase> {
}
