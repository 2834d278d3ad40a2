/*
 * Accepts a string only when its entire text matches the regex.
 */
package dev.ixtanix.andromeda.rule.string

import dev.ixtanix.andromeda.rule.ValidationRule

import java.util.regex.Pattern

class PatternRule(regex: String) : ValidationRule<String>("") {
    /**
     * Compiled once per rule, so invalid regex syntax throws PatternSyntaxException at
     * construction.
     */
    private val pattern: Pattern = Pattern.compile(regex)

    override fun validate(data: String): Boolean {
        return pattern.matcher(data).matches()
    }
}
