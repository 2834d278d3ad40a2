/*
 * Registers a LengthRule with the given bounds via addRule, using LengthRule's defaults.
 */
package dev.ixtanix.andromeda.rule.string

import dev.ixtanix.andromeda.rule.RuleBuilder

fun RuleBuilder<String>.length(
    min: Int = 0,
    max: Int = Int.MAX_VALUE
): LengthRule {
    return addRule(LengthRule(min, max))
}
