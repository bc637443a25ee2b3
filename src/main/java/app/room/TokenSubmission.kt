/*
 * Emits the given name into the owner's nameFlow when invoked.
 */
package app.room

class TokenSubmission(private val owner: ProfileModel, private val name: String) {

    suspend operator fun invoke() {
        owner.nameFlow.emit(name)
    }
}
