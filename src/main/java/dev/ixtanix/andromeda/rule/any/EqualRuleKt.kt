package dev.ixtanix.andromeda.rule.any

import dev.ixtanix.andromeda.rule.RuleBuilder

fun <T> RuleBuilder<T>.equal(obj: T): EqualRule<T> {
    // The cast throws unless addRule hands back an EqualRule.
    return addRule(EqualRule(obj)) as EqualRule<T>
}
