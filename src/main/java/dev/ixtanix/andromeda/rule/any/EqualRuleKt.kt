/*
 * Wraps the expected value in an EqualRule and hands it to addRule.
 */
package dev.ixtanix.andromeda.rule.any

import dev.ixtanix.andromeda.rule.RuleBuilder

fun <T> RuleBuilder<T>.equal(obj: T): EqualRule<T> {
    return addRule(EqualRule(obj))
}
