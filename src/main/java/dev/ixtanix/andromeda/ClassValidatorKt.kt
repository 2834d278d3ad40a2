@file:JvmName("ClassValidatorKt")

package dev.ixtanix.andromeda

/**
 * Creates an instance of [ClassValidator] using a DSL.
 *
 * @param T The type of the data to validate.
 * @param configure DSL for configuring validation rules on the validator.
 * @return A [ClassValidator] with the specified rules.
 */
fun <T> validator(configure: ClassValidator<T>.() -> Unit): ClassValidator<T> {
    // configure runs once, here; more property rules can still be added to the returned validator
    // later.
    return ClassValidator<T>().apply(configure)
}
