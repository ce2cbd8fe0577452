/*
 * Defines a lambda that takes no arguments and returns Unit.
 */
package ir.dorravo.rx.buffer

val EmptyAction = { Unit }
