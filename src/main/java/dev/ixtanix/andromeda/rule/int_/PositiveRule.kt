/*
 * Accepts integers strictly above zero, so zero and negatives fail.
 */
package dev.ixtanix.andromeda.rule.int_

import dev.ixtanix.andromeda.rule.ValidationRule

class PositiveRule : ValidationRule<Int>("Value must be positive.") {
    override fun validate(data: Int): Boolean {
        return data > 0
    }
}
