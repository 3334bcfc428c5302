package com.callaria.mlscan.processors

import j5.d_2
import j5.h_2
import okhttp3.l_2

class CompletionCallbackHolder(
    private val callback: () -> Unit
) : d_2, l_2.b {

    /**
     * Ignores the finished task and runs the callback whether it succeeded, failed or was
     * cancelled.
     */
    override fun b(task: h_2) = callback()
}
