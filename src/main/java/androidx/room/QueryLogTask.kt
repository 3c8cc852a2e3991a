package androidx.room

/**
 * Invokes the database's query callback for the given SQL; every kind does the same.
 */
class QueryLogTask(
    val database: QueryInterceptorDatabase,
    val sql: String,
    val kind: Int
) : Runnable {
    override fun run() {
        // Both branches are identical, and sql is never read here.
        when (kind) {
            0 -> {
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
