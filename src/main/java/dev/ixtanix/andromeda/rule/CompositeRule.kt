package dev.ixtanix.andromeda.rule

/**
 * Composite rule made up of multiple [ValidationRule]s.
 *
 * @param T The type of the data being validated.
 * @param rules List of individual validation rules that make up this composite rule.
 * @param errorMessage The error message of this rule.
 */
open class CompositeRule<T>(
    private val rules: List<ValidationRule<T>>,
    errorMessage: String,
) : ValidationRule<T>(errorMessage) {
    /**
     * Validates the data against all rules in the composite.
     * Returns true only if every rule returns true; stops at the first rule returning false.
     *
     * @param data The data to validate.
     * @return Whether all rules returned true.
     */
    override fun validate(data: T): Boolean {
        // Rules run in list order; after the first false, later rules are not evaluated.
        for (rule in rules) {
            if (!rule.validate(data)) {
                return false
            }
        }
        // An empty rule list returns true.
        return true
    }
}
