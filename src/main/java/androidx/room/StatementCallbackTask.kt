/*
 * Wraps a call to a() on the statement's d field in a Runnable for later execution; only run reads
 * kind, and the values 0 to 3 and all others lead to that same call.
 */
package androidx.room

/**
 * Invokes the statement's callback; every kind does the same.
 */
class StatementCallbackTask(val statement: QueryInterceptorStatement, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                statement.d.a()
                return
            }
            1 -> {
                statement.d.a()
                return
            }
            2 -> {
                statement.d.a()
                return
            }
            3 -> {
                statement.d.a()
                return
            }
            else -> {
                statement.d.a()
                return
            }
        }
    }
}
