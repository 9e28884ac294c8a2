/*
 * Saves a name returned by the name-change flow into the stored user: first the two parts joined
 * by one space as the full name, then each part separately.
 */
package settings.ui

import com.eldarix.settings.envelope.NameChangeExperience
import user.StoredUser

class NameChangeHandler(private val receiver: EnvelopeDependencies) : Function1<NameChangeExperience.NameChangeData, Unit> {
    override fun invoke(data: NameChangeExperience.NameChangeData) {
        // Example: "Ana" and "Lee" give "Ana Lee".
        val fullName = "${data.firstName} ${data.lastName}"
        val storedUser: StoredUser = receiver.storedUser
        storedUser.setFullName(fullName)
        storedUser.setFirstName(data.firstName)
        storedUser.setLastName(data.lastName)
    }
}
