package dev.ixtanix.andromeda.rule.int_

import dev.ixtanix.andromeda.rule.RuleBuilder

/**
 * Validates that the value is positive.
 *
 * @return The registered [PositiveRule].
 */
fun RuleBuilder<Int>.positive(): PositiveRule {
    return addRule(PositiveRule())
}
