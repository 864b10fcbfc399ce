// Stand-in for Play services' Task: the work is done when the Task is made, so a listener runs at once,
// whether the work succeeded or failed.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

/**
 * Unlike the real Task, it holds no result or exception.
 */
class Task<T> {
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }
}
