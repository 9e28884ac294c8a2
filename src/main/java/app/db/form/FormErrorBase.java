/*
 * Abstract SuspendingMapper specialised to FormErrorEntity, with no members of its own.
 */
package app.db.form;

import app.data.dao.SuspendingMapper;
import formerror.FormErrorEntity;

public abstract class FormErrorBase extends SuspendingMapper<FormErrorEntity> {
}
