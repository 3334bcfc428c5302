/*
 * Wraps a no-argument callback as an OnCompleteListener that runs it whenever the task completes.
 */
package com.callaria.mlscan.processors

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CompletionCallbackHolder<T>(
    private val callback: () -> Unit
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) = callback()
}
