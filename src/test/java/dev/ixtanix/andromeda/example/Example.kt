/*
 * Prints the outcome of a few validations as a runnable demonstration: inline checks on single
 * values, an `Account` validator with one rule per property, and converting a failure into a
 * thrown `ValidationException`. `describe` renders each result as "Success" or as "Failure"
 * followed by the quoted messages.
 */
package dev.ixtanix.andromeda.example

import dev.ixtanix.andromeda.exception.ValidationException
import dev.ixtanix.andromeda.result.ValidationResult
import dev.ixtanix.andromeda.rule.int_.positive
import dev.ixtanix.andromeda.rule.string.length
import dev.ixtanix.andromeda.rule.string.pattern
import dev.ixtanix.andromeda.validate
import dev.ixtanix.andromeda.validator

data class Account(val name: String, val age: Int)

/**
 * The `when` has no `else` branch, so it compiles only because `Success` and `Failure` are the
 * only possible results.
 */
fun describe(result: ValidationResult): String = when (result) {
    is ValidationResult.Success -> "Success"
    is ValidationResult.Failure -> "Failure ${result.errors.map { "\"${it.message}\"" }}"
}

fun main() {
    println("validate(42) { positive() }: " + describe(validate(42) { positive() }))
    println("validate(-7) { positive() }: " + describe(validate(-7) { positive() }))
    // `"ab1"` has length 3, which passes `length(2, 4)`. The digit breaks `[a-z]+`, so only the
    // pattern rule fails.
    println("validate(\"ab1\") { length(2, 4); pattern(\"[a-z]+\") }: " +
        describe(validate("ab1") { length(2, 4); pattern("[a-z]+") }))

    val accountValidator = validator<Account> {
        property({ it.name }) { length(min = 1) }
        property({ it.age }) { positive() }
    }
    println("Account(\"Ada\", 31): " + describe(accountValidator.validate(Account("Ada", 31))))
    // The name passes, but age 0 fails `positive`, so one error is printed.
    println("Account(\"Bob\", 0): " + describe(accountValidator.validate(Account("Bob", 0))))

    try {
        // The failure becomes a `ValidationException` whose message is the first error's message.
        validate(0) { positive() }.throwOnFailure()
    } catch (e: ValidationException) {
        println("throwOnFailure() threw ValidationException: ${e.message}")
    }
}
