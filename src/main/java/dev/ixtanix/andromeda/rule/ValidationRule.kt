package dev.ixtanix.andromeda.rule

/**
 * Base class for validation rules.
 *
 * @param T The type of the data being validated.
 * @property errorMessage The error message of this rule.
 */
abstract class ValidationRule<T>(
    val errorMessage: String,
) {
    /**
     * Validates the data against the current rule.
     *
     * @param data The data to validate.
     * @return The result of the check; validators report [errorMessage] for rules returning false.
     */
    abstract fun validate(data: T): Boolean
}
