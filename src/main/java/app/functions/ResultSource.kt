/*
 * Joins Function and FunctionBase with a getResult that may return null.
 */
package app.functions

interface ResultSource<R> : Function<R>, kotlin.jvm.internal.FunctionBase<R> {
    fun getResult(): R?
}
