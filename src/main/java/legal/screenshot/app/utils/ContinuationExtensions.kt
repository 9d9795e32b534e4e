/*
 * Resumes a coroutine continuation only while it is still active.
 */
package legal.screenshot.app.utils

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

fun <T> CancellableContinuation<in T>.resumeIfActive(data: T) {
    if (isActive) resume(data)
}
