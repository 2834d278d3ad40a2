/*
 * Passes only data equal to the stored object by ==; two nulls match.
 */
package dev.ixtanix.andromeda.rule.any

import dev.ixtanix.andromeda.rule.ValidationRule

class EqualRule<T>(private val obj: T) : ValidationRule<T>("") {
    override fun validate(data: T): Boolean {
        return data == obj
    }
}
