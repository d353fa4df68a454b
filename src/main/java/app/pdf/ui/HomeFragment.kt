/*
 * Home screen fragment that shows four tool shortcuts, a list or grid of recent files, a native ad
 * and a subscription banner. onViewCreated registers the fragment on the application as
 * switchHelper, attaches two ListVisibilityObserver instances to the view model's LiveData, and
 * builds the recents adapter; onDestroyView undoes these registrations. Both recents adapters
 * share recentEntities, and item taps either open a file or toggle selection, keeping
 * selectedCount and the activity's selection bar in step. Native ads are requested at most once
 * per 15 seconds, and tool callbacks start helper coroutines in lifecycleScope.
 */
package app.pdf.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdLoaderHolder
import app.ads2.NativeAdListener
import app.ai.map.ItemClickHandler
import app.dialog.DialogFactory
import app.listeners.ContentAdapter
import app.pdf.databinding.ActivitySearchBinding
import L2.FileGridAdapter
import L2.FileListAdapter
import app.pdf.io.AnalyticsHolder
import app.pdf.io.ShareHelper
import app.pdf.miraclescan.MyApplication
import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.room.recent.RecentEntity
import app.pdf.miraclescan.ui.home.MainActivity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.recent.RecentViewModel
import com.bumptech.glide.AppPreferences
import com.bumptech.glide.return__2
import com.google.android.gms.ads.nativead.NativeAd
import com.revenuecat.purchases.models.StoreProduct
import com.tencent.mmkv.MMKV
import kotlin.math.abs
import kotlinx.coroutines.launch

class HomeFragment : SelectionBaseFragment(), View.OnClickListener, AdapterView.OnItemClickListener,
    ToolsActionListener,
    NativeAdListener {
    /**
     * Assigned in onCreateView, so any access before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySearchBinding
    /**
     * Running count of selected recents, moved by +1 or -1 on each selection toggle in
     * onItemClick.
     */
    var selectedCount = 0
    /**
     * The same list instance goes to whichever adapter refreshSelection builds, and onItemClick
     * indexes it by adapter position, so its order must match what is displayed.
     */
    val recentEntities = java.util.ArrayList<RecentEntity>()
    /**
     * Created lazily on first access and scoped to this fragment as ViewModelStoreOwner.
     */
    val viewModel by lazy { ViewModelProvider(this)[RecentViewModel::class.java] }
    var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Observers built with modes 0 and 1 and attached with observeForever, so they are not tied to
     * the view lifecycle and must be removed in onDestroyView.
     */
    private val adListener = ListVisibilityObserver(this, 0)
    private val vipListener = ListVisibilityObserver(this, 1)

    /**
     * Throws if the fragment is detached or if the host activity is not a MainActivity.
     */
    fun mainActivity(): MainActivity {
        return requireActivity() as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against
        // the container.
        return inflater.inflate(R.layout.fragment_home, null, false).also {
            binding = ActivitySearchBinding.bind(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference set in onViewCreated so the application does not hold this fragment
        // after its view is gone.
        val applicationContext = requireContext().applicationContext
        (applicationContext as MyApplication).switchHelper = null
        viewModel.recentsLiveData.removeObserver(adListener)
        viewModel.doneLiveData.removeObserver(vipListener)
        AdLoaderHolder.Companion.instance.unregister(this)
    }

    /**
     * Time in milliseconds of the last ad delivery; the initial 0 makes the first onResume always
     * request an ad.
     */
    var lastAdLoadTime = 0L
    val adSlotId = return__2.instanceof__3(byteArrayOf(), byteArrayOf())

    override fun onNativeAdLoaded(slotId: String, nativeAd: NativeAd?) {
        // Callbacks for other slots or arriving after detach are dropped, and the timestamp
        // changes only on a real delivery for this slot.
        if (slotId != adSlotId || isDetached) {
            return
        }
        lastAdLoadTime = System.currentTimeMillis()
        binding.adView.setNativeAd(nativeAd)
    }

    override fun onResume() {
        super.onResume()
        // decodeBool returns false for a missing key, so the ad view is visible unless this flag
        // has been stored as true.
        if (!MMKV.defaultMMKV()
                .decodeBool(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        ) {
            binding.adView.visibility = View.VISIBLE
        } else {
            binding.adView.visibility = View.GONE
        }
        // Example: an ad loaded at 100000 ms and a resume at 110000 ms give 10000, so no request
        // is made; a resume at 116000 ms gives 16000 and requests one. abs also covers a clock
        // that moved backwards.
        if (abs(System.currentTimeMillis() - lastAdLoadTime) <= 15000) {
            return
        }
        AdLoaderHolder.Companion.instance.requestNativeAd(requireActivity(), adSlotId, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val applicationContext = requireContext().applicationContext
        (applicationContext as MyApplication).switchHelper = this
        viewModel.recentsLiveData.observeForever(adListener)
        viewModel.doneLiveData.observeForever(vipListener)
        binding.vipBinding.root.setOnClickListener(this)
        binding.importFiles.setOnClickListener(this)
        binding.importImages.setOnClickListener(this)
        // ItemClickHandler gets the same list as the adapter, so click positions map to these
        // entries in this order.
        val tools = arrayListOf(
            ToolsEnum.PDF_TOOLS,
            ToolsEnum.QR_CODE,
            ToolsEnum.SIGNATURE,
            ToolsEnum.WATERMARK
        )
        val adapter = ContentAdapter(requireContext(), tools)
        adapter.itemClickListener = ItemClickHandler(tools, this, 1)
        // Four spans put all four tools on one row.
        binding.toolsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.toolsRecyclerView.adapter = adapter
        // The recents adapter is installed before observeRecentFiles starts filling
        // recentEntities.
        refreshSelection()
        observeRecentFiles()
    }

    override fun onStart() {
        super.onStart()
        // Mode 1 here; the banner click in onClick passes mode 0.
        withActivity(SelectionResultCallback(this, 1))
    }

    fun observeRecentFiles() {
        // The coroutine is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            PrepareSelectionLambda(this@HomeFragment)
        }
    }

    override fun refreshSelection() {
        val layoutMode = AppPreferences.getDisplayMode()
        // Display mode 0 gives a vertical list; any other value gives a four-column grid.
        if (layoutMode == 0) {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val fileListAdapter = FileListAdapter(requireContext(), recentEntities)
            // The new adapter starts in the activity's current selection mode, so switching
            // layouts keeps that mode.
            fileListAdapter.setSelectionMode(
                mainActivity().selectionMode, false
            )
            fileListAdapter.setOnItemClickListener(this@HomeFragment)
            adapter = fileListAdapter
            binding.recyclerView.adapter = fileListAdapter
        } else {
            // 网格模式
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            // The span lookup is set before the adapter is attached.
            layoutManager.spanSizeLookup = RecentItemAdapter(this, 0)
            val fileGridAdapter = FileGridAdapter(requireContext(), recentEntities)
            fileGridAdapter.setSelectionMode(
                mainActivity().selectionMode, false
            )
            fileGridAdapter.setOnItemClickListener(this@HomeFragment)
            adapter = fileGridAdapter
            binding.recyclerView.adapter = fileGridAdapter
        }
    }

    override fun onClick(view: View) {
        // Views are matched by reference against the bound views.
        if (view == binding.vipBinding.root) {
            withActivity(SelectionResultCallback(this, 0))
        } else if (view == binding.importFiles) {
            ShareHelper.openFilePicker(requireActivity())
            // An analytics event is logged after each picker opens; the image button passes true
            // to the picker.
            AnalyticsHolder.pdfFileCache.logAction(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        } else if (view == binding.importImages) {
            ShareHelper.openFilePickerWithFlag(requireActivity(), true)
            AnalyticsHolder.pdfFileCache.logAction(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
        // Throws IndexOutOfBoundsException if the position is outside recentEntities.
        val recentEntity = recentEntities[i]
        if (!mainActivity().selectionMode) {
            // Outside selection mode a tap opens the entry by pdfId and leaves selection state
            // unchanged.
            return__2.r(requireActivity(), recentEntity.pdfId)
            return
        }
        recentEntity.isSelected = !recentEntity.isSelected
        selectedCount += if (recentEntity.isSelected) 1 else -1
        // Rebinds only position i, passing a payload so the adapter can do a partial update.
        adapter?.notifyItemRangeChanged(i, 1, return__2.instanceof__3(byteArrayOf(), byteArrayOf()))
        mainActivity().updateSelectedCount(selectedCount)
        // Entries with id <= 0 count toward "all selected": with 5 entries, one of them id 0, and
        // selectedCount 4, 4 + 1 == 5 checks the bar.
        mainActivity().setSelectionBarChecked(selectedCount + recentEntities.filter { it.id <= 0 }.size == recentEntities.size)
    }

    fun updateVipUi(skuDetailsList: List<StoreProduct>?) {
        // Skips the update when the fragment is detached or its activity is finishing or
        // destroyed, since the views below would belong to a dead screen.
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        // A non-empty list with any free-trial product shows trial text on the highlighted
        // background; a non-empty list without one shows pro on the default background; a null or
        // empty list shows pro on the highlighted background.
        if (skuDetailsList?.isNotEmpty() == true) {
            val freeTrialSkus =
                skuDetailsList.filter { it.defaultOption?.freePhase != null }
            if (freeTrialSkus.size > 0) {
                binding.vipBinding.root.setBackgroundResource(R.drawable.icon_setting_vip_bg)
                binding.vipBinding.dateText.setText(R.string.trial)
                binding.vipBinding.dateText.setTextColor(
                    requireContext().getColor(R.color.color_setting_vip_title)
                )
            } else {
                binding.vipBinding.root.setBackgroundResource(R.drawable.icon_setting_vip_default_bg)
                binding.vipBinding.dateText.setText(R.string.pro)
                binding.vipBinding.dateText.setTextColor(
                    requireContext().getColor(R.color.color_setting_vip_default_title)
                )
            }
        } else {
            binding.vipBinding.root.setBackgroundResource(R.drawable.icon_setting_vip_bg)
            binding.vipBinding.dateText.setText(R.string.pro)
            binding.vipBinding.dateText.setTextColor(
                requireContext().getColor(R.color.color_setting_vip_title)
            )
        }
    }

    override fun onSelectionChanged(visible: Boolean) {
        val fileSelectionAdapter = adapter
        // Nothing to reset before refreshSelection has built an adapter.
        if (fileSelectionAdapter == null) {
            return
        }
        if (fileSelectionAdapter is FileListAdapter) {
            // Both adapter types leave selection mode the same way before the activity's bar is
            // updated.
            fileSelectionAdapter.setSelectionMode(false, true)
        } else if (fileSelectionAdapter is FileGridAdapter) {
            fileSelectionAdapter.setSelectionMode(false, true)
        }
        mainActivity().setSelectionMode(false)
        mainActivity().updateSelectedCount(selectedCount)
        mainActivity().setSelectionBarChecked(selectedCount == recentEntities.size)
    }

    override fun onImportImageClick() {

    }

    override fun onImportFilesClick() {
        // Any open dialog is dismissed first so dialog holds only the new one.
        dismissDialog()
        dialog = DialogFactory.showDeleteDialog(
            requireContext(), R.string.delete_describe
        ) {
            // Runs only inside the callback given to showDeleteDialog.
            OwnerViewModelInit(this, 1).invoke()
        }
    }

    override fun onCreatePdfClick() {

    }

    override fun onMergePdfClick() {
        // Runs in lifecycleScope, so it stops if the fragment is destroyed.
        lifecycleScope.launch {
            OpenRecentPdf(this@HomeFragment).run()
        }
    }

    override fun onSignatureClick() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, like onMergePdfClick.
            RunSelectionStepsLambda(this@HomeFragment)
        }
    }


}
