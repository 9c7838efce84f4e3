/*
 * A ClassCastException subclass with a fixed message about a null cast to
 * CoroutineContext.Element.
 */
package app.context

class ContextElementCastException : ClassCastException("null cannot be cast to non-null type kotlin.coroutines.CoroutineContext.Element") {
}
