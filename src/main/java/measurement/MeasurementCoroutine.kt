package measurement

import kotlinx.coroutines.CoroutineScope

// Scope body run by MeasurementClient.registerWebSource; it always fails.
internal class MeasurementCoroutine(
    private val client: MeasurementClient,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
