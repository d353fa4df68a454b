package interpolation;

/**
 * Interpolates over a trapezoidal velocity profile: starting from the initial
 * velocity it reaches a peak speed (capped at the max velocity), may coast at
 * that speed, and then slows to a stop at the target distance.
 *
 * <pre>
 *     v_0 + a*t < v_m  (accelerating to max velocity v_m)
 * or: v_0 - a*t > -v_m (decelerating to max velocity v_m)
 * </pre>
 */
public final class VelocityInterpolator implements Interpolator2 {
    public boolean reverse;
    public float startValue;
    public float totalDistance;
    public float lastValue;
    public float lastInput;

    // Pre-calculated stuff

    public float cruiseTime;
    public float accelTime;
    public float decelTime;

    public float startSpeed;
    public float accelDistance;
    public float peakSpeed;
    public float decelStart;
    public float cruiseSpeed;

    public int phase;

    public void configure(
            float initialVelocity,
            float distance,
            float acceleration,
            float maxVelocity,
            float duration
    ) {
        totalDistance = distance;
        // Zero is replaced by a tiny speed because g is a divisor below (a, t_c and the phase-1
        // accelTime).
        float g = (initialVelocity == 0) ? 0.0001f : initialVelocity;
        // a is the time to stop from g, and m is the distance covered while stopping. Example:
        // g=2, acceleration=1 gives a=2, m=2.
        float a = g / acceleration;
        float m = g * a / 2;

        // Initial velocity backwards.
        if (initialVelocity < 0) {
            // Speeding up and then catching up before slowing down to reach target

            float tMid = -initialVelocity / acceleration;
            // tMid is the time for the backward speed to reach zero. mMid is negative here, the
            // distance moved backwards.
            float mMid = g * tMid / 2;
            // From rest, speeding up to vMax and stopping again covers vMax²/acceleration. That
            // has to equal the target distance plus the backward overshoot.
            float vMax = (float) Math.sqrt((distance - mMid) * acceleration);
            if (vMax < maxVelocity) {
                phase = 2;
                startSpeed = initialVelocity;
                peakSpeed = vMax;
                accelTime = (vMax - initialVelocity) / acceleration;
                cruiseTime = vMax / acceleration;
                accelDistance = (initialVelocity + vMax) * accelTime / 2;
                cruiseSpeed = 0;
                decelStart = distance;
                totalDistance = distance;
                return;
            }

            // Speeding up to v_m, coasting, slowing to stop.
            phase = 3;
            startSpeed = initialVelocity;
            peakSpeed = maxVelocity;
            accelTime = (peakSpeed - g) / acceleration;
            decelTime = peakSpeed / acceleration;
            float aDist = (startSpeed + peakSpeed) * accelTime / 2;
            float dDist = peakSpeed * decelTime / 2;
            cruiseTime = (distance - aDist - dDist) / peakSpeed;

            cruiseSpeed = peakSpeed;
            accelDistance = aDist;
            decelStart = distance - dDist;
            totalDistance = distance;
            return;
        }

        // Initial velocity is more than enough to reach required distance.
        if (m >= distance) {
            // Phase 1 has only the slowing segment. Past accelTime the position holds at
            // accelDistance.
            phase = 1;

            startSpeed = g;
            peakSpeed = 0;
            accelDistance = distance;
            // A linear fall from g to 0 covers g*t/2. Example: distance 2, g 2 gives accelTime 2.
            accelTime = 2 * distance / g;
            return;
        }

        // Initial velocity is already at cruise speed and that is enough.
        float d_c = distance - m;
        float t_c = d_c / g;
        if (t_c + a < duration) {
            // The first segment runs at constant speed g (peakSpeed == startSpeed) over d_c. Then
            // the second segment stops over time a, covering m.
            phase = 2;

            startSpeed = g;
            peakSpeed = g;
            cruiseTime = a;
            cruiseSpeed = 0;
            accelDistance = d_c;
            decelStart = distance;
            accelTime = t_c;

            return;
        }

        // vMax is chosen so that speeding up from g and stopping covers the distance. Example:
        // g=2, acceleration=2, distance=7 gives vMax=4: 3 while speeding up plus 4 while stopping.
        float vMax = (float) Math.sqrt(g * g / 2 + distance * acceleration);

        // Accelerate to the peak speed, then slow to a stop.
        float t_b = (vMax - g) / acceleration;
        accelTime = t_b;
        cruiseTime = vMax / acceleration;
        if (vMax < maxVelocity) {
            phase = 2;
            startSpeed = g;
            peakSpeed = vMax;
            cruiseSpeed = 0;
            accelTime = t_b;
            accelDistance = (g + vMax) * accelTime / 2;
            decelStart = distance;
            return;
        }

        // Speeding up to v_m, coasting, slowing to stop.
        phase = 3;
        startSpeed = g;
        peakSpeed = maxVelocity;
        accelTime = (peakSpeed - g) / acceleration;
        decelTime = peakSpeed / acceleration;
        float aDist = (startSpeed + peakSpeed) * accelTime / 2;
        float dDist = peakSpeed * decelTime / 2;
        cruiseTime = (distance - aDist - dDist) / peakSpeed;

        // cruiseSpeed == peakSpeed makes the second segment constant speed. The stop happens in
        // the third segment over decelTime.
        cruiseSpeed = peakSpeed;
        accelDistance = aDist;
        decelStart = distance - dDist;
        totalDistance = distance;
    }

    @Override
    public float getInterpolation(float input) {
        float distance;
        // Segment 1 is a linear speed change from startSpeed to peakSpeed over accelTime. The
        // position is its integral.
        if (input <= accelTime) {
            float delta = peakSpeed - startSpeed;
            distance = delta * input * input / (2 * accelTime) + startSpeed * input;
        } else if (phase == 1) {
            distance = accelDistance;
        } else {
            float t = input - accelTime;

            if (t < cruiseTime) {
                // Segment 2 is a linear speed change from peakSpeed to cruiseSpeed over
                // cruiseTime. With cruiseSpeed 0 it is the final stop.
                distance = (cruiseSpeed - peakSpeed) * t * t / (2 * cruiseTime) + (peakSpeed * t + accelDistance);
            } else if (phase == 2) {
                distance = decelStart;
            } else {
                t -= cruiseTime;

                if (t <= decelTime) {
                    distance = decelStart + t * cruiseSpeed - cruiseSpeed * t * t / (2 * decelTime);
                } else {
                    distance = totalDistance;
                }
            }
        }

        // Recorded for getVelocity and isFinished, which read this state and not their own input.
        lastValue = distance;
        lastInput = input;
        if (reverse)
            return startValue - distance;
        return startValue + distance;
    }

    @Override
    public boolean isFinished() {
        // Compares against the position from the last getInterpolation call. Before any call
        // lastValue is 0.
        return getVelocity() < 0.00001f && Math.abs(totalDistance - lastValue) < 0.00001f;
    }

    @Override
    public float getVelocity() {
        return reverse ? -velocityAt(lastInput) : velocityAt(lastInput);
    }

    /**
     * Derivative of getInterpolation's segments. The phase and time boundaries must stay in step
     * with it.
     */
    public float velocityAt(float input) {
        if (input <= accelTime)
            return startSpeed + (peakSpeed - startSpeed) * input / accelTime;

        if (phase == 1)
            return 0;
        input -= accelTime;

        if (input < cruiseTime)
            return peakSpeed + (cruiseSpeed - peakSpeed) * input / cruiseTime;

        if (phase == 2)
            return 0;
        input -= cruiseTime;

        if (input < decelTime)
            return cruiseSpeed - cruiseSpeed * input / decelTime;

        return 0;
    }
}
