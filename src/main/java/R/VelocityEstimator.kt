/*
 * Turns pointer changes into per-axis sample histories and fits polynomials to sampled values.
 * updateSamples clears the x and y estimators when needed and appends the past positions and then
 * the current position, each with its time. It records each event's time in lastTime for the next
 * call's gap check. solvePolynomialFit fits a polynomial of degree at most 2 by least squares. It
 * builds a power basis, orthonormalizes it into Q and R, and back-substitutes, with dotProduct as
 * the shared helper.
 */
package R

import androidx.compose.ui.input.pointer.class__2
import androidx.compose.ui.input.pointer.default__2
import geometry.VelocityComponents
import support.ImageFactory
import kotlin.math.sqrt

/**
 * Updates the internal state of the estimators with new movement data.
 * Reset Logic: Clears history when class__2.native__3 holds for the change, or when
 * class__2.return__3 holds and more than 40 ms passed since the last recorded event.
 */
fun updateSamples(estimator: PdfStructure, data: default__2) {
    // This reset runs before any sampling, so this change's positions begin a fresh history in
    // both estimators.
    if (class__2.native__3(data)) {
        estimator.xEstimator.samples.fill(null)
        estimator.xEstimator.index = 0
        estimator.yEstimator.samples.fill(null)
        estimator.yEstimator.index = 0
        estimator.lastTime = 0L
    }

    // Historical and current positions are only recorded while class__2.return__3 does not hold
    if (!class__2.return__3(data)) {
        // A null history counts as empty; past entries go in list order, before the current
        // position.
        val history = data.volatile__3 ?: emptyList()
        val historySize = history.size
        val currentTime = data.public__3
        for (i in 0 until historySize) {
            val past = history[i]
            val pastTime = past.native__3
            val pastPosition = past.return__3
            estimator.xEstimator.addSample(VelocityComponents.x(pastPosition), pastTime)
            estimator.yEstimator.addSample(VelocityComponents.y(pastPosition), pastTime)
        }
        val currentPos = data.new__3
        estimator.xEstimator.addSample(VelocityComponents.x(currentPos), currentTime)
        estimator.yEstimator.addSample(VelocityComponents.y(currentPos), currentTime)
    }

    // The sampling step above is skipped in this case. With lastTime 100 and public__3 145, the
    // gap is 45 > 40 and both histories clear.
    if (class__2.return__3(data)) {
        if (data.public__3 - estimator.lastTime > 40L) {
            estimator.xEstimator.samples.fill(null)
            estimator.xEstimator.index = 0
            estimator.yEstimator.samples.fill(null)
            estimator.yEstimator.index = 0
            estimator.lastTime = 0L
        }
    }

    // This is set even after a reset zeroed it, so the next gap is measured from this event.
    estimator.lastTime = data.public__3
}

/**
 * Iterates over x's length, so y must be at least that long.
 */
fun dotProduct(x: FloatArray, y: FloatArray): Float {
    var result = 0.0f
    val size = x.size
    for (i in 0 until size) {
        val xVal = x[i]
        val yVal = y[i]
        result += xVal * yVal
    }
    return result
}

fun solvePolynomialFit(points: FloatArray, values: FloatArray, count: Int, coefficients: FloatArray) {
    if (count == 0) {
        ImageFactory.fail("At least one point must be provided")
        throw NullPointerException()
    }
    // count 1 gives a constant, count 2 a line, and count 3 or more a quadratic.
    val degree = if (2 >= count) count - 1 else 2
    val terms = degree + 1
    val bases = Array(terms) { FloatArray(count) }

    // Generate polynomial basis (1, x, x^2, ...)
    for (i in 0 until count) {
        bases[0][i] = 1.0f
        for (j in 1 until terms) {
            // Each row multiplies the previous one by the point, so bases[j][i] equals points[i]
            // to the power j.
            bases[j][i] = points[i] * bases[j - 1][i]
        }
    }

    val qVectors = Array(terms) { FloatArray(count) }
    val rMatrix = Array(terms) { FloatArray(terms) }

    // Apply Gram-Schmidt Orthonormalization process
    for (j in 0 until terms) {
        val currentVector = qVectors[j]
        val sourceBasis = bases[j]
        System.arraycopy(sourceBasis, 0, currentVector, 0, count)

        for (k in 0 until j) {
            val qK = qVectors[k]
            // The projection uses the partly reduced vector, which is the modified Gram-Schmidt
            // form.
            val dot = dotProduct(currentVector, qK)
            for (i in 0 until count) {
                currentVector[i] = currentVector[i] - (qK[i] * dot)
            }
        }

        // The 1e-6 floor keeps a dependent basis, such as one from repeated points, from dividing
        // by zero.
        val magnitude = sqrt(dotProduct(currentVector, currentVector).toDouble()).toFloat().coerceAtLeast(1.0E-6f)
        for (i in 0 until count) {
            val factor = 1.0f / magnitude
            currentVector[i] = currentVector[i] * factor
        }

        val rRow = rMatrix[j]
        for (k in 0 until terms) {
            if (k < j) {
                rRow[k] = 0.0f
            } else {
                // Entries with k ≥ j hold q_j·basis_k, which makes R upper triangular.
                rRow[k] = dotProduct(currentVector, bases[k])
            }
        }
    }

    // Back-substitution to find polynomial coefficients
    for (j in degree downTo 0) {
        // This solves R·c = Qᵀ·values from the highest degree down, so higher coefficients are
        // already stored; coefficients needs degree+1 slots.
        val projection = dotProduct(qVectors[j], values)
        val rRow = rMatrix[j]
        var coefficient = projection
        if (j + 1 <= degree) {
            for (k in degree downTo j + 1) {
                coefficient -= rRow[k] * coefficients[k]
            }
        }
        coefficients[j] = coefficient / rRow[j]
    }
}
