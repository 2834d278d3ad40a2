package dev.ixtanix.andromeda

import dev.ixtanix.andromeda.result.ValidationResult

/**
 * Interface for data validation.
 *
 * @param T The type of the data to validate.
 */
interface Validator<T> {
    /**
     * Validates the provided data.
     *
     * @param data The data to validate.
     * @return A [ValidationResult] indicating success or failure.
     */
    fun validate(data: T): ValidationResult
}
