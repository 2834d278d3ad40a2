package dev.ixtanix.andromeda.rule

/**
 * Builder for defining validation rules.
 *
 * Allows adding and managing rules using a DSL.
 *
 * @param T The type of the data being validated.
 */
class RuleBuilder<T> {
    private val rules: MutableList<ValidationRule<T>> = mutableListOf()

    /**
     * Builds the list of configured rules.
     *
     * @return The list of validation rules.
     */
    fun build(): List<ValidationRule<T>> {
        // Returns the backing list itself, not a copy, so rules added after build() also appear in
        // it.
        return rules
    }

    /**
     * Adds a rule to the list.
     *
     * @param R The specific type of the rule.
     * @param rule The validation rule to add.
     * @return The added rule.
     */
    fun <R : ValidationRule<T>> addRule(rule: R): R {
        // Returning the same rule typed as R keeps access to that subtype's members.
        rules.add(rule)
        return rule
    }
}
