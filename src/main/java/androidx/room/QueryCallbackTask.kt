/*
 * Wraps a call to the database's queryCallback in a Runnable so that it runs later, on whatever
 * thread or executor receives it; kinds 0, 1, 2 and any other value all reach the same no-argument
 * call.
 */
package androidx.room

/**
 * Invokes the database's query callback; every kind does the same.
 */
class QueryCallbackTask(val database: QueryInterceptorDatabase, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                emptyList<Any?>()
                database.queryCallback.a()
                return
            }
            1 -> {
                emptyList<Any?>()
                database.queryCallback.a()
                return
            }
            2 -> {
                emptyList<Any?>()
                database.queryCallback.a()
                return
            }
            else -> {
                emptyList<Any?>()
                database.queryCallback.a()
                return
            }
        }
    }
}
