/*
 * Shows the user's PDF entities in a RecyclerView, as a list or a 4-column grid picked by the
 * stored display mode, with a multi-select mode and a native ad above the files. onCreateView
 * builds the binding by hand, and onViewCreated must run after it: it stores this fragment in the
 * application object, attaches forever observers to the view model's pagesState and loadingState,
 * wires the title buttons, builds the adapter and launches the load task. The entities list and
 * selectedCount are shared with the adapters and with MainActivity's selection bar. Tool callbacks
 * run coroutine tasks in lifecycleScope. onDestroyView undoes each registration that onViewCreated
 * makes.
 */
package app.pdf.ui

import androidx.viewbinding.ViewBindings
import bindings.ActivityLanguageBinding
import L2.FileGridAdapter
import L2.FileListAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.NativeAdListener
import app.ads2.NativeAdManager
import app.dialog.DialogFactory
import app.home.ImportClickListener
import app.home.MenuClickListener
import app.pdf.io.AnalyticsHolder
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ads.native_ad.DefaultNativeAdView
import app.pdf.miraclescan.data.room.pdf.PDFEntity
import app.pdf.miraclescan.ui.home.MainActivity
import app.pdf.miraclescan.ui.pdfsearch.SearchActivity
import app.pdf.recent.PdfViewModel
import app.ui.reader.PaywallResultBinding
import dialogs.ChoiceBinding
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.return__2
import com.google.android.gms.ads.nativead.NativeAd
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

class FilesFragment : SelectionBaseFragment(), View.OnClickListener,
    AdapterView.OnItemClickListener, ToolsActionListener, NativeAdListener {

    lateinit var binding: ActivityLanguageBinding

    /**
     * Built lazily so the view model is only resolved on first read of viewModel, which casts the
     * result to PdfViewModel.
     */
    private val viewModelLazy = lazy(ActivityViewModelInit(this, 0))
    /**
     * The one list instance handed to both adapter types; replacing it instead of mutating it
     * would leave the adapter showing the old list.
     */
    val entities = ArrayList<PDFEntity>()
    /**
     * Counts entities whose isSelected is true. It is kept in step by onItemClick and compared
     * with entities.size to decide whether the selection bar shows as checked.
     */
    var selectedCount = 0

    /**
     * Time of the last accepted native ad. It starts at 0, so the first onResume always requests
     * an ad.
     */
    private var lastLoadTime = 0L
    private val adPlacementId = return__2.instanceof__3(byteArrayOf(), byteArrayOf())

    /**
     * Holds either a FileListAdapter or a FileGridAdapter, whichever refreshSelection built last.
     * It is null until the first refreshSelection call.
     */
    var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Attached to pagesState with observeForever in onViewCreated and removed in onDestroyView.
     */
    private val entityObserver = ListUpdateObserver(this, 0)

    /**
     * Attached to loadingState the same way as entityObserver.
     */
    private val stateObserver = ListUpdateObserver(this, 1)

    /**
     * Throws ClassCastException if the host is not MainActivity, and IllegalStateException if the
     * fragment is not attached.
     */
    fun getActivityFromHome() = requireActivity() as MainActivity

    override fun onCreatePdfClick() {
        // Runs in the fragment's lifecycleScope, so the task is cancelled when the fragment itself
        // is destroyed, not merely its view.
        lifecycleScope.launch { MergeListLauncher(this@FilesFragment).run() }
    }

    /**
     * Called at the end of onViewCreated, after the adapter exists.
     */
    fun loadPdfEntities() {
        lifecycleScope.launch { ClearCacheTask(this@FilesFragment).run() }
    }

    val viewModel: PdfViewModel get() = viewModelLazy.value as PdfViewModel

    override fun onImportImageClick() {
        // Closes any dialog already open before starting new work.
        dismissDialog()
        lifecycleScope.launch { LoadAndProcessPdfLambda(this@FilesFragment) }
    }

    override fun onSignatureClick() {
        lifecycleScope.launch { ApplySelectionTask(this@FilesFragment).run() }
    }

    override fun onImportFilesClick() {
        // The dialog field is replaced below, so the previous dialog is dismissed first so it
        // isn't lost while still showing.
        dismissDialog()
        val context = requireContext()
        // The confirm callback runs ActivityViewModelInit with mode 1.
        dialog = DialogFactory.showDeleteDialog(
            context, R.string.delete_describe
        ) { ActivityViewModelInit(this, 1).invoke() }
    }

    override fun onMergePdfClick() {
        lifecycleScope.launch { OpenPdfLauncher(this@FilesFragment).run() }
    }

    /**
     * Toggles selection mode on whichever adapter is current and then syncs MainActivity's bar. It
     * does nothing if refreshSelection has not built an adapter yet.
     */
    override fun onSelectionChanged(isSelectionMode: Boolean) {
        if (adapter == null) return

        // The second argument is true here but false in refreshSelection.
        if (adapter is FileListAdapter) {
            (adapter as FileListAdapter).setSelectionMode(isSelectionMode, true)
        } else if (adapter is FileGridAdapter) {
            (adapter as FileGridAdapter).setSelectionMode(isSelectionMode, true)
        }

        val mainActivity = getActivityFromHome()
        mainActivity.setSelectionMode(isSelectionMode)
        mainActivity.updateSelectedCount(selectedCount)
        // For example, 3 selected out of 3 entities gives a checked bar, and 2 out of 3 gives an
        // unchecked one. With 0 entities and 0 selected the comparison is also true.
        mainActivity.setSelectionBarChecked(selectedCount == entities.size)
    }

    /**
     * Rebuilds the adapter from scratch for the current display mode, carrying over MainActivity's
     * selection mode, and swaps both the layout manager and the adapter on the same RecyclerView.
     */
    override fun refreshSelection() {
        val context = requireContext()
        val viewMode = AppPreferences.getDisplayMode()
        // The local entities shadows the field but refers to the same list.
        val entities = this.entities

        // A display mode of 0 selects the vertical list; any other value falls through to the
        // grid.
        if (viewMode == 0) {

            val fileListAdapter = FileListAdapter(context, entities)
            fileListAdapter.setSelectionMode(getActivityFromHome().selectionMode, false)
            fileListAdapter.setOnItemClickListener(this)
            adapter = fileListAdapter

            val recyclerView = binding.recyclerView as RecyclerView
            recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            recyclerView.setAdapter(adapter)
        } else {

            val fileGridAdapter = FileGridAdapter(context, entities)
            fileGridAdapter.setSelectionMode(getActivityFromHome().selectionMode, false)
            fileGridAdapter.setOnItemClickListener(this)
            adapter = fileGridAdapter

            val recyclerView = binding.recyclerView as RecyclerView
            // Four columns per row in grid mode.
            recyclerView.setLayoutManager(GridLayoutManager(requireContext(), 4))
            recyclerView.setAdapter(adapter)
        }
    }

    /**
     * Dispatches on which of the three title buttons was tapped; views other than these are
     * ignored.
     */
    override fun onClick(view: View?) {
        if (view == binding.searchButton as AppCompatImageView) {

            // Logs an analytics event before opening search.
            AnalyticsHolder.pdfFileCache.logEventName(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )

            val intent = Intent()

            val context = requireContext()
            val viewMode = AppPreferences.getDisplayMode()

            intent.setClass(context, app.pdf.miraclescan.ui.pdfsearch.SearchActivity::class.java)
            // Passes the current display mode to SearchActivity under the key built by return__2.
            intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), viewMode)
            context.startActivity(intent)
        } else if (view == binding.editButton as AppCompatImageView) {
            // The edit button only enters selection mode; leaving it is handled elsewhere.
            onSelectionChanged(true)
        } else if (view == binding.moreButton as AppCompatImageView) {
            val activity = getActivityFromHome()

            // Empties MainActivity's indicator container first, so repeated taps don't stack
            // menus.
            MainActivity.clearContainer(activity)
            // Inflated with no parent, so the root gets its layout params only when addView
            // attaches it below.
            val inflate: View = LayoutInflater.from(activity)
                .inflate(R.layout.window_main, null, false)

            // Each lookup below throws NullPointerException whose message ends with the missing
            // id's resource name. A layout lacking any of these ids fails here rather than later.
            val gridLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.grid) ?: throw NullPointerException(
                return__2.instanceof__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) + inflate.resources.getResourceName(R.id.grid)
            )

            val imageView = ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.grid_icon) ?: throw NullPointerException(
                return__2.instanceof__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) + inflate.resources.getResourceName(R.id.grid_icon)
            )

            val textView = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.grid_name) ?: throw NullPointerException(
                return__2.instanceof__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) + inflate.resources.getResourceName(R.id.grid_name)
            )

            val view1 = ViewBindings.findChildViewById<View>(inflate, R.id.line)
                ?: throw NullPointerException(
                    return__2.instanceof__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + inflate.resources.getResourceName(R.id.line)
                )

            val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.list) ?: throw NullPointerException(
                return__2.instanceof__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) + inflate.resources.getResourceName(R.id.list)
            )

            val imageView2 = ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.list_icon) ?: throw NullPointerException(
                return__2.instanceof__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) + inflate.resources.getResourceName(R.id.list_icon)
            )

            val textView2 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.list_name) ?: throw NullPointerException(
                return__2.instanceof__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) + inflate.resources.getResourceName(R.id.list_name)
            )

            // Looked up only to check that the id exists; the result is not kept.
            ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.title) ?: throw NullPointerException(
                return__2.instanceof__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) + inflate.resources.getResourceName(R.id.title)
            )

            val view2 = ViewBindings.findChildViewById<View>(inflate, R.id.view)
                ?: throw NullPointerException(
                    return__2.instanceof__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + inflate.resources.getResourceName(R.id.view)
                )

            // Only the root, grid, line, list and view children go into ChoiceBinding.
            val viewBinding = ChoiceBinding(
                inflate as androidx.constraintlayout.widget.ConstraintLayout,
                gridLayout,
                view1,
                constraintLayout,
                view2
            )

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The height set next overrides the -2.
            val layoutParams = ConstraintLayout.LayoutParams(
                -1,
                -2
            )
            // Status bar height plus 56dp, rounded by adding 0.5 before truncating. For example,
            // density 2.75 gives 56×2.75 = 154, and 154 + 0.5 = 154.5 truncates to 154 px. With a
            // 66 px status bar the total is 220 px.
            layoutParams.height = ImmersionBar.getStatusBarHeight(activity) +
                    ((activity.resources.displayMetrics.density * 56.0f) + 0.5f).toInt()
            view2.layoutParams = layoutParams

            activity.binding.indicatorContainer.addView(inflate)

            // Marks the option matching the stored display mode.
            MainActivity.selectDisplayMode(
                AppPreferences.getDisplayMode(),
                activity,
                viewBinding
            )

            // A tap on the menu's root goes to MenuClickListener with code 6.
            inflate.setOnClickListener(MenuClickListener(activity, 6))

            // The list row passes 0 and the grid row passes 1 to ImportClickListener.
            constraintLayout.setOnClickListener(
                ImportClickListener(
                    0,
                    activity,
                    viewBinding
                )
            )

            gridLayout.setOnClickListener(
                ImportClickListener(1, activity, viewBinding)
            )
        }
    }

    /**
     * Builds ActivityLanguageBinding by finding each child by id instead of using a generated
     * inflate. It returns the root ConstraintLayout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val inflate =
            inflater.inflate(R.layout.fragment_files, null, false)

        // Each lookup below throws NullPointerException, naming the missing id's resource, if the
        // layout lacks it.
        val adView = ViewBindings.findChildViewById<app.pdf.miraclescan.ads.native_ad.DefaultNativeAdView>(inflate, R.id.ad_view) ?: throw NullPointerException(
            return__2.instanceof__3(
                byteArrayOf(),
                byteArrayOf()
            ) + inflate.resources.getResourceName(
                R.id.ad_view
            )
        )

        val imageEdit = ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.edit) ?: throw NullPointerException(
            return__2.instanceof__3(
                byteArrayOf(),
                byteArrayOf()
            ) + inflate.resources.getResourceName(
                R.id.edit
            )
        )

        val moreImage = ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.more) ?: throw NullPointerException(
            return__2.instanceof__3(
                byteArrayOf(),
                byteArrayOf()
            ) + inflate.resources.getResourceName(
                R.id.more
            )
        )

        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.recycler_view) ?: throw NullPointerException(
            return__2.instanceof__3(
                byteArrayOf(),
                byteArrayOf()
            ) + inflate.resources.getResourceName(
                R.id.recycler_view
            )
        )

        val searchButton = ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.search) ?: throw NullPointerException(
            return__2.instanceof__3(
                byteArrayOf(),
                byteArrayOf()
            ) + inflate.resources.getResourceName(
                R.id.search
            )
        )

        // Checked for presence only and not stored in the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.title_bar) ?: throw NullPointerException(
            return__2.instanceof__3(
                byteArrayOf(),
                byteArrayOf()
            ) + inflate.resources.getResourceName(
                R.id.title_bar
            )
        )

        val viewFileEmpty = ViewBindings.findChildViewById<View>(inflate, R.id.view_file_empty) ?: throw NullPointerException(
            return__2.instanceof__3(
                byteArrayOf(),
                byteArrayOf()
            ) + inflate.resources.getResourceName(
                R.id.view_file_empty
            )
        )

        // The empty-state include is bound with PaywallResultBinding.
        val androidViewFileEmptyViewInflaterPaywallResultBinding =
            PaywallResultBinding.bind(viewFileEmpty)

        val constraintLayout =
            inflate as androidx.constraintlayout.widget.ConstraintLayout

        // Assigns the lateinit binding. The other methods that read it must run after
        // onCreateView.
        binding = ActivityLanguageBinding(
            constraintLayout,
            adView,
            imageEdit,
            moreImage,
            recyclerView,
            searchButton,
            androidViewFileEmptyViewInflaterPaywallResultBinding
        )

        return constraintLayout
    }

    /**
     * Outside selection mode a tap forwards the entity id to return__2.r. Inside it, the tap flips
     * the entity's isSelected flag and adjusts selectedCount.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
        // i is the adapter position and must index into entities, so the adapter and the list must
        // stay in step.
        val pdfEntity = entities.get(i)

        if (!getActivityFromHome().selectionMode) {
            val entityId = pdfEntity.id
            return__2.r(requireActivity(), entityId)
            return
        }

        pdfEntity.isSelected = !pdfEntity.isSelected
        // For example, with 2 of 5 selected, tapping an unselected item gives 3. Tapping the last
        // unselected one gives 5, which matches entities.size and checks the bar.
        selectedCount = if (pdfEntity.isSelected) selectedCount + 1 else selectedCount - 1

        if (adapter != null) {
            val s = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            // Passes a payload with notifyItemChanged so the adapter can apply a partial update to
            // that row instead of a full rebind.
            adapter?.notifyItemChanged(i, s)
        }

        val activityFromHome = getActivityFromHome()
        activityFromHome.updateSelectedCount(selectedCount)
        activityFromHome.setSelectionBarChecked(selectedCount == entities.size)
    }

    /**
     * Releases what onViewCreated registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireContext().applicationContext as MyApplication)
            .filesFragment = null

        // observeForever is not tied to any lifecycle, so without these removals the observers,
        // and this fragment through them, would outlive the view.
        viewModel.pagesState
            .removeObserver(entityObserver)
        viewModel.loadingState
            .removeObserver(stateObserver)

        // Stops NativeAdManager from calling back into a fragment whose binding belongs to a
        // destroyed view.
        NativeAdManager.unregister(this)
    }

    override fun onNativeAdLoaded(
        adPlacementId: String,
        nativeAd: com.google.android.gms.ads.nativead.NativeAd?
    ) {
        // Ignores ads for other placements and ads that arrive after the fragment is detached.
        if (adPlacementId != this.adPlacementId || isDetached()) return

        // Only an accepted ad restarts the 15 second window used by onResume.
        lastLoadTime = System.currentTimeMillis()

        (binding.adView as DefaultNativeAdView).setNativeAd(nativeAd)
    }

    override fun onResume() {
        super.onResume()

        // MMKV's decodeBool returns false for a missing key, so the ad shows unless the flag has
        // been stored as true.
        val hideAd = MMKV.defaultMMKV()
            .decodeBool(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))

        // 0 is View.VISIBLE.
        if (!hideAd) {
            (binding.adView as DefaultNativeAdView).visibility = 0
        } else {
            (binding.adView as DefaultNativeAdView).visibility = View.GONE
        }

        // Request a fresh native ad once the last one is older than 15 seconds
        val currentTime = System.currentTimeMillis()
        // abs keeps the difference positive if the system clock moves backwards. For example, an
        // ad loaded 10 s ago gives 10 000, which is within 15 000, so no request is made; 20 s ago
        // gives 20 000, which triggers a request.
        val duration = Math.abs(currentTime - lastLoadTime)
        val AD_CACHE_DURATION = 15_000L
        if (duration > AD_CACHE_DURATION) {
            NativeAdManager.requestNativeAd(
                requireActivity(), adPlacementId, this
            )
        }
    }

    override fun onViewCreated(inflateView: View, bundle: Bundle?) {
        // Stores this fragment in the application, where onDestroyView sets it back to null.
        super.onViewCreated(inflateView, bundle)
        (requireContext().applicationContext as MyApplication)
            .filesFragment = this


        // Attached to the view model, not the view's lifecycle; onDestroyView removes both
        // observers.
        viewModel.pagesState
            .observeForever(entityObserver)
        viewModel.loadingState
            .observeForever(stateObserver)

        val searchButton = binding.searchButton as AppCompatImageView
        searchButton.setOnClickListener(this)

        val editButton = binding.editButton as AppCompatImageView
        editButton.setOnClickListener(this)

        val moreButton = binding.moreButton as AppCompatImageView
        moreButton.setOnClickListener(this)

        // Builds the adapter before loading starts, so the adapter field is set before the load
        // task is launched.
        refreshSelection()

        // Starts the load task once the observers and adapter are in place.
        loadPdfEntities()
    }
}
