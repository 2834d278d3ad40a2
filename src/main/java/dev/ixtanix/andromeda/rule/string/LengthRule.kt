/*
 * Accepts strings whose length falls in min..max; the defaults allow any length.
 */
package dev.ixtanix.andromeda.rule.string

import dev.ixtanix.andromeda.rule.ValidationRule

class LengthRule(
    private val min: Int = 0,
    private val max: Int = Int.MAX_VALUE
) : ValidationRule<String>("") {
    override fun validate(data: String): Boolean {
        // Both ends are inclusive, and a min above max rejects every string.
        return data.length in min..max
    }
}
