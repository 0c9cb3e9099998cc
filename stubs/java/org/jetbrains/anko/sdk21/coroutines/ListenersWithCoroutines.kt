// Stand-in for Anko's sdk21-coroutines listener helpers: set a click or focus listener that runs
// a suspend lambda. kotlinx.coroutines is not available, so the lambda is started with
// kotlin.coroutines' startCoroutine in an EmptyCoroutineContext: it runs at once on the calling
// (main) thread, and an exception it throws is thrown from the listener.
package org.jetbrains.anko.sdk21.coroutines

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

private fun runHandler(block: suspend () -> Unit) {
    block.startCoroutine(Continuation(EmptyCoroutineContext) { result -> result.getOrThrow() })
}

fun View.onClick(handler: suspend (v: View?) -> Unit) {
    setOnClickListener { v -> runHandler { handler(v) } }
}

fun View.onFocusChange(handler: suspend (v: View, hasFocus: Boolean) -> Unit) {
    setOnFocusChangeListener { v, hasFocus -> runHandler { handler(v, hasFocus) } }
}
