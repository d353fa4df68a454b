package app.topics

class TopicsRequest(
    val shouldRecordObservation: Boolean
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other is TopicsRequest -> {
            shouldRecordObservation == other.shouldRecordObservation
        }
        else -> false
    }

    // The SDK name is fixed, so it only adds a constant to the hash.
    override fun hashCode() = shouldRecordObservation.hashCode() + 1169068184

    override fun toString(): String = "GetTopicsRequest: " +
            "adsSdkName=com.google.android.gms.ads, " +
            "shouldRecordObservation=$shouldRecordObservation"
}
