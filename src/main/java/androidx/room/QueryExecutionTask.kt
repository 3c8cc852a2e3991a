package androidx.room

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Calls [SupportSQLiteQuery.b] on the query, reads the program's bound arguments and then
 * invokes the database's query callback; every kind does the same.
 */
class QueryExecutionTask(
    val database: QueryInterceptorDatabase,
    val query: SupportSQLiteQuery,
    val program: QueryInterceptorProgram,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The callback is read before query.b() runs, so it is the one invoked even if it
                // is replaced during that call.
                val callback = database.queryCallback
                query.b()
                // The value of program.b is read but never used.
                program.b
                callback.a()
                return
            }
            else -> {
                val callback = database.queryCallback
                query.b()
                program.b
                callback.a()
                return
            }
        }
    }
}
