package dev.ixtanix.andromeda.exception

/**
 * Exception thrown when validation fails.
 *
 * @param message A descriptive error message.
 */
open class ValidationException(message: String = "Validation error.") : RuntimeException(message)
