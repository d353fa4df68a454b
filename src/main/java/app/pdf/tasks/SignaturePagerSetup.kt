/*
 * Wires the signature pager for the activity's PDF entity and the given signatures. The pager
 * starts on page 0 with swiping enabled, and the page counter is refreshed afterwards.
 */
package app.pdf.tasks

import app.callbacks.MultiPageCallback
import app.pdf.miraclescan.ui.signature.SignatureActivity

import signature.SignaturePagerAdapter

inline fun SignatureActivity.signaturePagerSetup(signatures: List<String>) {
    SignatureActivity.defaultIndex
    // The !! throws if the activity has no PDF entity yet.
    getPdfEntity()!!.let {
        pageRenderer = SignaturePagerAdapter(
            this@signaturePagerSetup,
            it,
            signatures
        )
        binding.viewPager.adapter = pageRenderer
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.registerOnPageChangeCallback(MultiPageCallback(this, 2))
        binding.viewPager.isUserInputEnabled = true
        updatePageCounter()
    }
}
