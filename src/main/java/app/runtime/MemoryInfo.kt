/*
 * Groups total and free memory with a low-memory flag, and each field may be null.
 */
package app.runtime

data class MemoryInfo(
    val total: Long?,
    val free: Long?,
    val lowMemory: Boolean?
)
