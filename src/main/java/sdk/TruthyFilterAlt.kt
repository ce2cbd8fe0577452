/*
 * Predicate that lets true values through and drops false ones.
 */
package sdk

import io.reactivex.rxjava3.functions.Predicate

internal object TruthyFilterAlt : Predicate<Boolean> {
    override fun test(value: Boolean): Boolean {
        return value
    }
}
