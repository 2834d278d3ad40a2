package dev.ixtanix.andromeda

import dev.ixtanix.andromeda.rule.ValidationRule

/**
 * Inline validator for data of type [T].
 *
 * @param T The type of the data to validate.
 * @param rules List of [ValidationRule]s for validating the data.
 */
class InlineValidator<T>(rules: List<ValidationRule<T>>) : AbstractValidator<T>(rules)
