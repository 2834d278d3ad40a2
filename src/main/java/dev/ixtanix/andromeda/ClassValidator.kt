package dev.ixtanix.andromeda

import dev.ixtanix.andromeda.rule.CompositeRule
import dev.ixtanix.andromeda.rule.PropertyRule
import dev.ixtanix.andromeda.rule.RuleBuilder

/**
 * Class-based validator for data of type [T].
 *
 * @param T The type of the data to validate.
 * @property propertyRules List of default [PropertyRule]s applied to the data.
 */
open class ClassValidator<T>(
    private val propertyRules: MutableList<PropertyRule<T, *>> = mutableListOf()
) : AbstractValidator<T>(propertyRules) {
    /**
     * Adds a property rule to the validator.
     *
     * @param P The property type.
     * @param propertyFactory Function to extract the property from the data.
     * @param configure DSL for defining rules for the property.
     */
    fun <P> property(propertyFactory: (T) -> P, configure: RuleBuilder<P>.() -> Unit) {
        val rules = RuleBuilder<P>().apply(configure).build()
        // The composite gets an empty message, and PropertyRule takes its message from the
        // composite, so this rule reports an empty string.
        // This is the same list given to the base class, so rules added after construction are
        // seen by validate.
        propertyRules.add(PropertyRule(propertyFactory, CompositeRule(rules.toMutableList(), "")))
    }
}
