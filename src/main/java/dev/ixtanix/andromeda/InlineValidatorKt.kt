@file:JvmName("InlineValidatorKt")

package dev.ixtanix.andromeda

import dev.ixtanix.andromeda.result.ValidationResult
import dev.ixtanix.andromeda.rule.RuleBuilder

/**
 * Creates an [InlineValidator] using a DSL.
 *
 * @param T The type of the data to validate.
 * @param data The data to validate.
 * @param setRules DSL to define validation rules for the data.
 * @return [ValidationResult] indicating success or failure.
 */
fun <T> validate(data: T, setRules: RuleBuilder<T>.() -> Unit): ValidationResult {
    // A new builder and validator are made on every call, so no rules are shared between calls.
    return InlineValidator(RuleBuilder<T>().apply(setRules).build()).validate(data)
}
