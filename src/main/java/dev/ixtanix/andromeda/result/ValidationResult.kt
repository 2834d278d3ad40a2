package dev.ixtanix.andromeda.result

import dev.ixtanix.andromeda.exception.ValidationException

/**
 * Represents the result of a validation process.
 *
 * Can either be [Success] or [Failure].
 */
sealed class ValidationResult {
    /**
     * Represents a successful validation.
     */
    object Success : ValidationResult()

    /**
     * Represents a failed validation with a list of [ValidationError].
     *
     * @property errors The list of validation errors.
     */
    class Failure(val errors: List<ValidationError>) : ValidationResult()

    /**
     * Factory methods live here so callers write ValidationResult.fail or
     * ValidationResult.succeed.
     */
    companion object {
        /**
         * Creates a [Failure] with the given [ValidationError]s.
         *
         * @param errors The validation errors.
         * @return A [Failure].
         */
        fun fail(vararg errors: ValidationError): Failure {
            // With no arguments this still returns a Failure, holding an empty error list.
            return Failure(errors.toList())
        }

        /**
         * Creates a [Failure] from the given error messages.
         *
         * @param messages The error messages.
         * @return A [Failure].
         */
        fun fail(vararg messages: String): Failure {
            // Wraps each message in order, then spreads the array into the ValidationError
            // overload.
            return fail(*messages.map { ValidationError(it) }.toTypedArray())
        }

        /**
         * Creates a [Success].
         *
         * @return A [Success].
         */
        fun succeed(): Success {
            // Success is a single object, so every success is the same instance.
            return Success
        }
    }

    /**
     * Throws a [ValidationException] if the validation failed.
     * Does nothing if the validation succeeded.
     *
     * @throws ValidationException If the result is a [Failure].
     */
    fun throwOnFailure() {
        if (this is Failure) {
            // Only the first error becomes the exception message; the remaining errors are not
            // carried.
            throw ValidationException(this.errors.first().toString())
        }
    }

    /**
     * Invokes the provided handler if the validation failed.
     *
     * @param handler The handler to invoke.
     */
    fun onFailure(handler: (Failure) -> Unit) {
        // The handler gets the whole Failure, so it can read every error; on Success nothing runs.
        if (this is Failure) {
            handler(this)
        }
    }
}
