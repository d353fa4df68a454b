/*
 * Decides whether a fragment reuse is acted on and what penalty follows. reportFragmentReuse
 * builds the violation and looks up the policy through getPolicy. Only when that policy's flags
 * include DETECT_FRAGMENT_REUSE and shouldDetect does not exempt the pair is the violation passed
 * to handlePolicyViolation. getPolicy always returns the shared policy field, which starts as
 * DEFAULT; its empty flag set means no violation is handled.
 */
package app.fragment.strictmode

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.FragmentStrictMode.Flag
import androidx.fragment.app.strictmode.Violation
import app.runnable.TaskRunner

object FragmentStrictModeHelper {

    @JvmField
    val policy: StrictModePolicy = StrictModePolicy.DEFAULT

    @JvmStatic
    fun reportFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation = FragmentReuseViolation(fragment, previousFragmentId)
        logIfEnabled(violation)
        val fragmentPolicy = getPolicy(fragment)
        if (fragmentPolicy.flags.contains(Flag.DETECT_FRAGMENT_REUSE) &&
            shouldDetect(
                fragmentPolicy,
                fragment.javaClass,
                violation.javaClass
            )
        ) {
            handlePolicyViolation(fragmentPolicy, violation)
        }
    }

    /**
     * Returns true when the policy has no entry for the fragment's class name. Otherwise the
     * violation is skipped if its own class is in that entry's set, or its direct superclass is,
     * when that superclass is not Violation itself. For example, an entry holding
     * FragmentReuseViolation makes a reuse violation return false.
     */
    @JvmStatic
    fun shouldDetect(
        policy: StrictModePolicy,
        c1: Class<out Fragment>,
        c2: Class<out Violation>
    ):Boolean {
        var disallowedClasses: Set<Class<out Violation>>?
        return if (((policy.violations[c1.getName()].also {disallowedClasses = it }) == null)) {
            true
        } else if ((c2.superclass != Violation::class.java) &&
            (
                    disallowedClasses?.contains(c2.superclass) == true
                    )
        ) {
            false
        } else !disallowedClasses!!.contains(c2)
    }

    /**
     * Climbs the parent-fragment chain of the given fragment, then returns the shared policy for
     * any argument, null included.
     */
    @JvmStatic
    fun getPolicy(fragment: Fragment?): StrictModePolicy {
        var f = fragment
        var f1:Fragment? = null
        while (f != null) {
            if (f.isAdded) {
                f.getParentFragmentManager()
            }
            f1 = f.getParentFragment()
            f = f1
        }
        return policy
    }

    /**
     * Only PENALTY_DEATH leads to an action, a TaskRunner built from the fragment's class name and
     * the violation.
     */
    @JvmStatic
    fun handlePolicyViolation(
        policy: StrictModePolicy,
        violation: Violation
    ) {
        val fragment = violation.getFragment()
        val name = fragment.javaClass.getName()
        policy.flags.contains(Flag.PENALTY_LOG)
        if (policy.flags.contains(Flag.PENALTY_DEATH)) {
            val runnable = TaskRunner(name, violation)
            // A fragment that isn't added has no parent manager to reach a host handler through,
            // so the runner executes at once.
            if (!fragment.isAdded) {
                runnable.run()
                return
            }
            val handler = fragment.getParentFragmentManager().host.handler
            // Already on the host's looper, the runner executes directly; from any other thread it
            // is posted to that handler.
            if (handler.looper == Looper.myLooper()) {
                runnable.run()
                return
            }
            handler.post(runnable)
        }
    }

    @JvmStatic
    fun logIfEnabled(violation: Violation) {
        if (FragmentManager.isLoggingEnabled(3)) {
            violation.getFragment().javaClass
        }
    }
}
