/*
 * Declares an empty class whose constructor takes a nullable DefaultConstructorMarker.
 */
package kotlin.text

import kotlin.jvm.internal.DefaultConstructorMarker

class volatile__2(marker: DefaultConstructorMarker?)
