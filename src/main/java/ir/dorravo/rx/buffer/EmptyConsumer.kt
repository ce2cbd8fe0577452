/*
 * Defines a lambda that ignores its one nullable argument and returns Unit.
 */
package ir.dorravo.rx.buffer

val EmptyConsumer = { _: Any? -> Unit }
