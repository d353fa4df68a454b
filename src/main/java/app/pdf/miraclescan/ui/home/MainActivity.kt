/*
 * Hosts four tab pages in a ViewPager that changes page only through the tab views, and adds a top
 * selection bar and a bottom action bar while selection mode is on. onCreate reuses fragments the
 * fragment manager restored, creates the missing ones and attaches the adapter. It then either
 * starts the camera at once or queues a rating prompt when the stored timestamp string differs
 * from the current one. onActivityResult turns returned intents into background loading on
 * lifecycleScope, or into tab switches through onClick. skipNextRestart links onCreate,
 * onActivityResult and onRestart so that some returns skip the rating prompt.
 */
package app.pdf.miraclescan.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseThemeActivity
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.ByteStringDecoder.decode
import com.tencent.mmkv.MMKV
import app.pdf.io.AnalyticsHolder
import app.pdf.io.ShareHelper
import dialogs.ChoiceBinding
import app.home.BarLayoutFactory
import app.home.MenuClickListener
import app.home.openPendingFilesSuspend
import app.home.PreviewOpenLambda
import app.home.RatingCallback
import app.home.ratingPromptSuspend
import app.share.ActivityIntentHandler
import app.share.ShareIntentHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import L2.PageFragmentAdapter
import app.proxy.AppHelpers
import app.pdf.ui.FilesFragment
import app.pdf.ui.HomeFragment
import app.pdf.ui.SelectionBaseFragment
import app.pdf.ui.World
import app.pdf.ui.ToolsActionListener
import app.pdf.ui.ToolsFragment
import app.ui.binding.CardBinding
import app.ui.binding.HeaderBinding
import app.ui.binding.ViewPagerBinding

class MainActivity : BaseThemeActivity(), View.OnClickListener {
    /**
     * When false, the next onRestart only resets it to true and skips ratingPromptSuspend. It is
     * set false before flows whose return should not show the prompt.
     */
    private var skipNextRestart = true
    private lateinit var pagerAdapter: PageFragmentAdapter
    lateinit var binding: ViewPagerBinding
    /**
     * Inflated on first use, which is the first setSelectionMode(true) or updateSelectedCount
     * call.
     */
    private val selectionBar by lazy { BarLayoutFactory(this, 0).invoke() as HeaderBinding }
    val bottomBar by lazy { BarLayoutFactory(this, 1).invoke() as CardBinding }
    var selectionMode = false
        private set
    var priceDialog: AlertDialog? = null
    /**
     * Slot index equals the tab index used by selectTab and the pager: 0 HomeFragment, 1
     * FilesFragment, 2 ToolsFragment, 3 World. Slots stay null until onCreate fills them.
     */
    private val fragments =
        arrayListOf<SelectionBaseFragment?>(null, null, null, null)
    val currentFragment: ToolsActionListener?
        get() {
            // Null when the visible page's fragment is not a ToolsActionListener. Needs binding to
            // be initialized.
            return fragments[binding.viewPager.currentItem] as? ToolsActionListener
        }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Both intent-carrying results need non-null data. Only this one clears
            // skipNextRestart, so returning from the second can still run the rating prompt.
            requestCode == 24091416 && resultCode == RESULT_OK && data != null -> {
                skipNextRestart = false
                showLoadingDialog()
                lifecycleScope.launch { ActivityIntentHandler(data, this@MainActivity) { openPendingFilesSuspend(this@MainActivity, it) }.handle() }
            }

            requestCode == 24091417 && resultCode == RESULT_OK && data != null -> {
                showLoadingDialog()
                val callback = PreviewOpenLambda(this, null)
                lifecycleScope.launch { ShareIntentHandler(data, this@MainActivity, callback).handle() }
            }

            // These results only switch tabs, routed through onClick so that hideTipView runs as
            // well. The footer goes to tab 0 and the header to tab 1.
            requestCode == 24091411 && resultCode == RESULT_OK -> onClick(binding.header)
            requestCode == 25031701 && resultCode == RESULT_OK -> onClick(binding.footer)
            requestCode == 24091402 && resultCode == RESULT_OK -> {
                onClick(binding.header)
            }
            requestCode == 24091418 && resultCode == RESULT_OK -> onClick(binding.header)
        }
    }

    override fun onBackPressed() {
        if (!selectionMode) {
            super.onBackPressed()
            return
        }
        // In selection mode, back asks the current page to leave selection. The default back
        // action runs only when the page has no ToolsActionListener.
        currentFragment?.onSelectionChanged(false) ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            footer.setOnClickListener(this@MainActivity)
            header.setOnClickListener(this@MainActivity)
            bottomBar.setOnClickListener(this@MainActivity)
            drawer.setOnClickListener(this@MainActivity)
            sidebar.setOnClickListener(this@MainActivity)
        }
        MMKV.defaultMMKV().apply {
            // The scan guide is shown once while the flag is still set
            if (decodeBool(decode(byteArrayOf(), byteArrayOf()))) {
                encode(
                    decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), false
                )
                // pageTitle serves as the tip view that hideTipView later hides.
                binding.pageTitle.visibility = View.VISIBLE
            }
        }
        // After recreation the fragment manager already holds restored fragments. Placing them in
        // their slots makes the list refer to the shown instances rather than new ones.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is HomeFragment -> fragments[0] = it
                is FilesFragment -> fragments[1] = it
                is ToolsFragment -> fragments[2] = it
                is World -> fragments[3] = it
            }
        }

        // Fills only the slots no restored fragment took. The else branch cannot be reached for
        // the four indices.
        fragments.forEachIndexed { index, fragment ->
            if (fragment == null) {
                fragments[index] = when (index) {
                    0 -> HomeFragment()
                    1 -> FilesFragment()
                    2 -> ToolsFragment()
                    3 -> World()
                    else -> null
                }
            }
        }

        pagerAdapter = PageFragmentAdapter(this, fragments)
        // A limit of 4 keeps every page alive on each side, so every entry in fragments stays
        // attached.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.currentItem = INITIAL_TAB
        // Swiping is off, so page changes come only from selectTab.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        // Marks tab 0 selected to match INITIAL_TAB.
        onClick(binding.footer)
        if (AppPreferences.isRatingDisabled()) {
            // Cleared so that returning from the camera does not trigger ratingPromptSuspend in
            // onRestart.
            skipNextRestart = false
            AnalyticsHolder.pdfFileCache.logAction(
                decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            AppHelpers.startCameraActivity(this, ToolsEnum.CREATE_PDF)
        } else {
            val current = ShareHelper.formatTimestamp(System.currentTimeMillis())
            val stored = MMKV.defaultMMKV().decodeString(
                decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // Example: on first launch the stored value is null, so the current string is saved
            // and the prompt is queued. A later launch whose formatted value equals the stored one
            // skips both steps.
            if (stored.isNullOrBlank() || current != stored) {
                MMKV.defaultMMKV().encode(
                    decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), ShareHelper.formatTimestamp(System.currentTimeMillis())
                )
                // runWhenAppReady comes from BaseThemeActivity and receives the callback that
                // shows the rating prompt.
                runWhenAppReady(RatingCallback(this, 0))
            }
        }
    }

    /**
     * Maps tab views to pages: footer 0, header 1, drawer 2, sidebar 3. Only tab 0 leaves the tip
     * visible. binding.bottomBar is the layout's view, not the lazily inflated bottomBar property.
     */
    override fun onClick(v: View) {
        when {
            v == binding.footer -> selectTab(0)
            v == binding.header -> {
                hideTipView()
                selectTab(1)
            }

            v == binding.drawer -> {
                hideTipView()
                selectTab(2)
            }

            v == binding.sidebar -> {
                hideTipView()
                selectTab(3)
            }

            v == binding.bottomBar -> {
                hideTipView()
                AnalyticsHolder.pdfFileCache.logAction(
                    decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                AppHelpers.startCameraActivity(this, ToolsEnum.CREATE_PDF)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (!skipNextRestart) {
            skipNextRestart = true
        } else {
            // Runs on every restart not preceded by a flow that cleared skipNextRestart.
            CoroutineScope(Dispatchers.Main).launch { ratingPromptSuspend(this@MainActivity) }
        }
    }

    fun hideTipView() {
        binding.pageTitle.visibility = View.GONE
    }

    fun selectTab(index: Int) {
        // With INITIAL_TAB at 0, exactly one tab view ends up selected for indices 0 to 3. Any
        // other index deselects all four.
        binding.footer.isSelected = index == INITIAL_TAB
        binding.header.isSelected = index == 1
        binding.drawer.isSelected = index == 2
        binding.sidebar.isSelected = index == 3
        binding.viewPager.currentItem = index
    }

    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        if (enabled) {
            // The childCount checks make repeated enable calls add each bar and its listeners only
            // once. Disabling removes the bars, so the next enable adds them again.
            if (binding.contentContainer.childCount <= 0) {
                binding.contentContainer.addView(selectionBar.root)
                selectionBar.closeButton.setOnClickListener(
                    MenuClickListener(
                        this,
                        0
                    )
                )
                selectionBar.selectAllButton.setOnClickListener(
                    MenuClickListener(
                        this,
                        1
                    )
                )
            }

            // Runs on every enable, even when the bars were already present.
            hideTipView()

            // Returning here skips only the bottom-bar setup, which is the last step.
            if (binding.tabContainer.childCount > 0) return
            binding.tabContainer.addView(bottomBar.root)
            bottomBar.bottomBar.setOnClickListener(MenuClickListener(this, 2))
            bottomBar.topBar.setOnClickListener(MenuClickListener(this, 3))
            bottomBar.header.setOnClickListener(MenuClickListener(this, 4))
            bottomBar.contentLayout.setOnClickListener(MenuClickListener(this, 5))
        } else {
            binding.contentContainer.removeAllViews()
            binding.tabContainer.removeAllViews()
        }
    }

    /**
     * Expects the string resource to take the count as a string format argument.
     */
    fun updateSelectedCount(count: Int) {
        val singleText = getString(R.string.selected_count).format(count.toString())
        selectionBar.countText.text = singleText
        val isSingle = count == 1
        // Single-item actions in the first group are enabled only on page 1.
        val isHome = binding.viewPager.currentItem == 1
        bottomBar.bottomBar.isEnabled = isSingle && isHome
        bottomBar.badge.isEnabled = isSingle && isHome
        bottomBar.subtitleText.isEnabled = isSingle && isHome
        // Example: count 1 on page 1 enables everything. With count 3, bottomBar is gone, topBar
        // shows, the single-only views are disabled and the header group stays enabled. With count
        // 0, bottomBar shows but disabled and the header group is disabled.
        bottomBar.bottomBar.visibility = if (count <= 1) View.VISIBLE else View.GONE
        bottomBar.topBar.visibility = if (count > 1) View.VISIBLE else View.GONE
        bottomBar.contentLayout.isEnabled = isSingle
        bottomBar.arrow.isEnabled = isSingle
        bottomBar.actionText.isEnabled = isSingle
        val hasSelection = count > 0
        bottomBar.header.isEnabled = hasSelection
        bottomBar.thumbnail.isEnabled = hasSelection
        bottomBar.titleText.isEnabled = hasSelection
    }

    fun setSelectionBarChecked(checked: Boolean) {
        selectionBar.selectAllButton.isSelected = checked
    }

    companion object {
        const val INITIAL_TAB = 0

        @JvmStatic
        fun clearContainer(activity: MainActivity) {
            // Clears only indicatorContainer and leaves the selection bars alone.
            activity.binding.indicatorContainer.removeAllViews()
        }

        // Marks the chosen option and, when the stored mode changes, saves it and refreshes every tab
        @JvmStatic
        fun selectDisplayMode(mode: Int, activity: MainActivity, choiceBinding: ChoiceBinding) {
            // Both choices are marked even when the mode is unchanged. The save and refresh below
            // run only on a change.
            choiceBinding.firstChoice.isSelected = mode == 0
            choiceBinding.secondChoice.isSelected = mode == 1
            if (AppPreferences.getDisplayMode() != mode) {
                MMKV.defaultMMKV().encode(decode(byteArrayOf(), byteArrayOf()), mode)
                // Reaches the private list from the companion. Null slots are skipped.
                for (fragment in activity.fragments) {
                    fragment?.refreshSelection()
                }
            }
        }
    }
}
