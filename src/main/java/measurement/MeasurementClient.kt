package measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import callback.CallbackWrapper
import java.util.concurrent.Executor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** The main API offered by the AdServices measurement SDK. */
abstract class MeasurementClient(
    private val mMeasurementManager: MeasurementManager,
) {
    /**
     * Register the web source.
     *
     * @param request input resgistration request.
     */
    open suspend fun registerWebSource(request: WebSourceRequest) = doRegisterWebSource(request)

    /**
     * Register the web trigger.
     *
     * @param request input trigger request.
     */
    open suspend fun registerWebTrigger(request: WebTriggerRequest) = doRegisterWebTrigger(request)

    /**
     * Register the app source.
     *
     * @param attributionSource the reporting origin.
     * @param inputEvent is input event.
     */
    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) =
        doRegisterSource(attributionSource, inputEvent)

    /**
     * Register the app trigger.
     *
     * @param trigger the trigger URI for registration.
     */
    open suspend fun registerTrigger(trigger: Uri) = doRegisterTrigger(trigger)

    /**
     * Return the measurement API status.
     */
    open suspend fun getMeasurementApiStatus(): Int = doGetMeasurementApiStatus()

    /**
     * Update the registration.
     *
     * @param request to update registration.
     */
    open suspend fun updateRegistration(request: UpdateRequest) = doUpdateRegistration(request)

    /**
     * Delete the previously registered registrations.
     *
     * @param request to delete registration.
     */
    open suspend fun deleteRegistrations(request: DeletionRequest) = doDeleteRegistrations(request)

    private suspend fun doRegisterWebSource(request: WebSourceRequest) {
        coroutineScope(MeasurementCoroutine(this))
    }

    private suspend fun doRegisterWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Unit> {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    private suspend fun doRegisterSource(attributionSource: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any?> { cont ->
            mMeasurementManager.registerSource(
                attributionSource,
                inputEvent,
                Executor { it.run() },
                CallbackWrapper(cont),
            )
        }
    }

    private suspend fun doRegisterTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any?> { cont ->
            mMeasurementManager.registerTrigger(
                trigger,
                Executor { it.run() },
                CallbackWrapper(cont),
            )
        }
    }

    private suspend fun doGetMeasurementApiStatus(): Int {
        return suspendCancellableCoroutine<Int> { cont ->
            mMeasurementManager.getMeasurementApiStatus(
                Executor { it.run() },
                CallbackWrapper(cont),
            )
        }
    }

    private suspend fun doUpdateRegistration(request: UpdateRequest) {
        suspendCancellableCoroutine<Unit> {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }

    private suspend fun doDeleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }
    }
}
