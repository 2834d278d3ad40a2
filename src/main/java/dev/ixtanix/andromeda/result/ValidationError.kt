package dev.ixtanix.andromeda.result

/**
 * Data class representing a validation error.
 *
 * @param message The error message.
 */
data class ValidationError(val message: String) {
    /**
     * Returns the bare message, so an exception built from an error carries just this text.
     */
    override fun toString(): String = message
}
