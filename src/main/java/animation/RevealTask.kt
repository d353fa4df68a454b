package animation

import app.pdf.miraclescan.widget.beforeAndAfter.BeforeAndAfterView

/** Posted when the before/after images finished loading: [view] shows them if [loaded], else keeps its place holder. */
class RevealTask(val loaded: Boolean, val view: BeforeAndAfterView) : Runnable {
    override fun run() {
        view.reveal(loaded)
    }
}
