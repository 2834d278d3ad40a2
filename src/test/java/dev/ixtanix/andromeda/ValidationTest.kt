/*
 * Exercises the validation library through kotlin.test in five areas: inline `validate` blocks,
 * class validators built with `validator<T>` or by subclassing `ClassValidator`, the built-in
 * rules, caller-defined rules, and handling a result. `Check` wraps a lambda so that a test can
 * supply rules that always pass, always fail or record that they ran. `messages` turns a result
 * into its list of error messages. Passing cases use `assertSame` against `Success`, so every
 * successful validation must return that one shared instance.
 */
package dev.ixtanix.andromeda

import dev.ixtanix.andromeda.exception.ValidationException
import dev.ixtanix.andromeda.result.ValidationError
import dev.ixtanix.andromeda.result.ValidationResult
import dev.ixtanix.andromeda.result.ValidationResult.Failure
import dev.ixtanix.andromeda.result.ValidationResult.Success
import dev.ixtanix.andromeda.rule.CompositeRule
import dev.ixtanix.andromeda.rule.ValidationRule
import dev.ixtanix.andromeda.rule.any.equal
import dev.ixtanix.andromeda.rule.int_.positive
import dev.ixtanix.andromeda.rule.string.length
import dev.ixtanix.andromeda.rule.string.pattern
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertSame

/** A caller's own rule: passes when [check] returns true, else reports [message]. */
class Check<T>(message: String, private val check: (T) -> Boolean) : ValidationRule<T>(message) {
    override fun validate(data: T): Boolean = check(data)
}

data class Account(val name: String, val age: Int)

/**
 * The `assertIs` cast comes first, so giving this a `Success` fails the test instead of returning
 * an empty list. Messages keep the order of the errors.
 */
fun messages(result: ValidationResult): List<String> = assertIs<Failure>(result).errors.map { it.message }

class ValidationTest {
    // Inline validation

    @Test
    fun inlineValidationReportsEveryFailingRuleInOrder() {
        assertSame(Success, validate(42) { positive() })
        // Every rule runs in the order it was added, even after one fails. The passing `Check`
        // adds nothing, so -1 yields three messages, with the built-in text of `positive` between
        // the two custom ones.
        val result = validate(-1) {
            addRule(Check("first") { false })
            positive()
            addRule(Check("passes") { true })
            addRule(Check("last") { false })
        }
        assertEquals(listOf("first", "Value must be positive.", "last"), messages(result))
    }

    // Class validation

    @Test
    fun classValidatorChecksEachProperty() {
        val accounts = validator<Account> {
            property({ it.name }) { length(min = 1) }
            property({ it.age }) { positive() }
        }
        assertSame(Success, accounts.validate(Account("Ada", 31)))
        // `Account("", 0)` fails both properties: the name's length is 0, below `min = 1`, and the
        // age is not positive. Each property failure here carries an empty message, giving two ""
        // entries in property order.
        assertEquals(listOf("", ""), messages(accounts.validate(Account("", 0))))
    }

    @Test
    fun subclassOfClassValidatorWorksTheSame() {
        // Registering properties in `init` of a subclass should behave exactly like the builder
        // block.
        class AccountValidator : ClassValidator<Account>() {
            init {
                property({ it.age }) { positive() }
            }
        }
        assertSame(Success, AccountValidator().validate(Account("Ada", 31)))
        assertIs<Failure>(AccountValidator().validate(Account("Ada", 0)))
    }

    @Test
    fun propertyAddedAfterBuildIsUsed() {
        val accounts = validator<Account> { property({ it.age }) { positive() } }
        // `property` is still callable on the built validator, and the new rule takes part in
        // later `validate` calls.
        accounts.property({ it.name }) { equal("Ada") }
        assertSame(Success, accounts.validate(Account("Ada", 31)))
        assertEquals(listOf(""), messages(accounts.validate(Account("Bob", 31))))
    }

    // Built-in rules

    @Test
    fun positiveRejectsZero() {
        assertSame(Success, validate(1) { positive() })
        // Zero fails, so `positive` means strictly greater than zero.
        assertIs<Failure>(validate(0) { positive() })
    }

    @Test
    fun lengthBoundsAreInclusive() {
        // Lengths 2 and 4 pass while 1 and 5 fail, so both bounds are inclusive.
        for (ok in listOf("ab", "abcd")) assertSame(Success, validate(ok) { length(2, 4) })
        for (bad in listOf("a", "abcde")) assertIs<Failure>(validate(bad) { length(2, 4) })
    }

    @Test
    fun patternMatchesTheWholeString() {
        assertSame(Success, validate("abc") { pattern("[a-z]+") })
        // `"abc1"` fails even though its prefix `"abc"` matches, so the pattern must cover the
        // whole string.
        assertIs<Failure>(validate("abc1") { pattern("[a-z]+") })
    }

    @Test
    fun equalComparesContentsAndNull() {
        // A separate list with the same elements passes, so `equal` compares by contents rather
        // than identity. Null is accepted as an expected value.
        assertSame(Success, validate(listOf(1, 2)) { equal(listOf(1, 2)) })
        assertSame(Success, validate<String?>(null) { equal(null) })
        assertIs<Failure>(validate<String?>("a") { equal(null) })
    }

    // A caller's own rules

    @Test
    fun compositeRuleStopsAtItsFirstFailingRule() {
        val ran = mutableListOf<String>()
        val composite = CompositeRule(
            listOf(Check<Int>("a") { ran += "a"; false }, Check<Int>("b") { ran += "b"; true }),
            "composite",
        )
        // Only the composite's own message appears, not the inner `"a"`. `ran` shows that `"b"`
        // never ran, so the inner rules stop at the first failure.
        assertEquals(listOf("composite"), messages(validate(1) { addRule(composite) }))
        assertEquals(listOf("a"), ran)
    }

    @Test
    fun inlineValidatorWorksThroughTheValidatorInterface() {
        val shortText: Validator<String> = InlineValidator(listOf(Check("too long") { it.length <= 3 }))
        assertSame(Success, shortText.validate("abc"))
        assertEquals(listOf("too long"), messages(shortText.validate("abcd")))
    }

    // Acting on a result

    @Test
    fun throwOnFailureCarriesTheFirstMessage() {
        ValidationResult.succeed().throwOnFailure()
        // With two messages, the exception carries only the first one.
        val e = assertFailsWith<ValidationException> { ValidationResult.fail("first", "second").throwOnFailure() }
        assertEquals("first", e.message)
    }

    @Test
    fun onFailureRunsOnlyOnFailure() {
        var handled: List<ValidationError>? = null
        ValidationResult.succeed().onFailure { handled = it.errors }
        // `handled` is still null, which shows the callback was skipped on success.
        assertNull(handled)
        ValidationResult.fail(ValidationError("bad")).onFailure { handled = it.errors }
        // This passes only if two `ValidationError` instances with the same message compare equal.
        assertEquals(listOf(ValidationError("bad")), handled)
    }
}
