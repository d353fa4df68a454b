/*
 * Drives a timed progress sequence for a converting dialog on the IO dispatcher and posts each
 * step to the main thread. When the sequence ends, it marks the task ready and asks it to finish.
 */
package task

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FinishLambda(private val task: ConvertingDialog) {

    suspend fun run() {
        val adManager = task.activity.store

        withContext(Dispatchers.IO) {
            val maxIterations = 233
            var progress = 0

            delay(30)

            withContext(Dispatchers.Main) {
                ProgressReporter(task, progress, maxIterations).run()
            }

            // Ticks every 30 ms, reporting progress and marking the task ready once the ad is loaded
            while (true) {
                if (adManager.isLoaded(task.adUnitKey)) {
                    task.ready = true
                }

                // Reports run from 0 through 232, one after each 30 ms delay, so the loop lasts
                // about 233 × 30 ms ≈ 7 s.
                progress++
                if (progress >= maxIterations) break

                delay(30)

                withContext(Dispatchers.Main) {
                    ProgressReporter(task, progress, maxIterations).run()
                }
            }
        }

        // Set regardless of the loop's outcome, so the task can finish even if isLoaded never
        // returned true.
        task.ready = true
        task.finishIfPossible()
    }

}
