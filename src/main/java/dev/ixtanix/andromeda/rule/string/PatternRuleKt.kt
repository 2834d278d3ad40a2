/*
 * Builds a PatternRule from the regex and registers it through addRule.
 */
package dev.ixtanix.andromeda.rule.string

import dev.ixtanix.andromeda.rule.RuleBuilder

fun RuleBuilder<String>.pattern(regex: String): PatternRule {
    return addRule(PatternRule(regex))
}
