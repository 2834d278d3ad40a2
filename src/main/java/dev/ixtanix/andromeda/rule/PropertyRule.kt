package dev.ixtanix.andromeda.rule

/**
 * Validation rule for a specific property of type [T].
 *
 * @param T The type of the data being validated.
 * @param TProp The type of the property being validated.
 * @param propertyFactory Function to extract the property from the data.
 * @param rule The composite rule to apply to the property.
 */
class PropertyRule<T, TProp>(
    private val propertyFactory: (T) -> TProp,
    private val rule: CompositeRule<TProp>,
) : ValidationRule<T>(rule.errorMessage) {
    /**
     * Validates the property extracted from the data using the composite rule.
     *
     * @param data The data to validate.
     * @return The result of the validation on the property.
     */
    override fun validate(data: T): Boolean {
        // The property is extracted on every call, not cached, so each check sees the current
        // value; exceptions from the extractor reach the caller.
        return rule.validate(propertyFactory(data))
    }
}
