package sdk

import io.reactivex.rxjava3.functions.Predicate

/**
 * Lets only true values through, so the initial false never completes the pre-init wait.
 */
internal object PreInitFilter : Predicate<Boolean> {
    override fun test(value: Boolean): Boolean {
        return value
    }
}
