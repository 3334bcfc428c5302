package app.functions

/**
 * Implementers supply getResult, which may return null.
 */
interface ResultSource<R> : kotlin.a_2<R>, kotlin.jvm.internal.n_2<R> {
    fun getResult(): R?
}
