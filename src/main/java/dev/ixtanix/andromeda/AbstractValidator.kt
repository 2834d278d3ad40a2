package dev.ixtanix.andromeda

import dev.ixtanix.andromeda.result.ValidationResult
import dev.ixtanix.andromeda.rule.ValidationRule

/**
 * Base validator for data of type [T] using a list of [ValidationRule]s.
 *
 * @param T The type of the data to validate.
 * @property rules Ordered list of [ValidationRule]s applied to the data or its properties.
 */
abstract class AbstractValidator<T>(private val rules: List<ValidationRule<T>>) : Validator<T> {
    /**
     * Validates the given data of type [T] against all provided [ValidationRule]s.
     *
     * Iterates through each rule and collects the error message of every rule that returns false.
     *
     * @param data The data to validate.
     * @return [ValidationResult.Success] if no error messages were collected; otherwise, [ValidationResult.Failure] with the error messages.
     */
    override fun validate(data: T): ValidationResult {
        // Error messages are collected in rule order, one per reporting rule.
        val errors = mutableListOf<String>()

        // Every rule runs; a rule that reports does not stop the ones after it.
        for (rule in rules) {
            if (!rule.validate(data)) {
                errors.add(rule.errorMessage)
            }
        }

        // An empty rule list yields Success.
        return if (errors.isEmpty()) {
            ValidationResult.succeed()
        } else {
            ValidationResult.fail(*errors.toTypedArray())
        }
    }
}
