/*
 * Runs a LauncherTask directly from a suspend context, as adLoad does.
 */
package launcher

internal object TaskInvokeLambda {
    suspend fun invokeTask(task: LauncherTask) {
        task.invoke()
    }
}
