package session.flow

import io.reactivex.rxjava3.functions.Predicate

/**
 * Passes only events that are Boolean true; a non-Boolean event throws ClassCastException.
 */
internal class TrueFilter : Predicate<Any> {
    companion object {
        val instance = TrueFilter()
    }

    override fun test(anyEvent: Any): Boolean {
        return anyEvent as Boolean
    }
}
