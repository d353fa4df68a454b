/*
 * Builds an onboarding pager from two parallel lists filled in onCreate: a describe page, an
 * optional full-screen native page, a second describe page, another optional native page, and a
 * subscribe page last. goToNextPage moves the pager forward one page. When called on the last
 * page, it shows a loading dialog and launches startGuide on the main dispatcher instead. The
 * launched job is kept so that onDestroy can cancel it. A result with request code 25040101 also
 * advances the pager, in the same way as a direct call.
 */
package app.pdf.miraclescan.ui.guide

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ads2.AdLoaderHolder
import app.pdf.miraclescan.databinding.ActivityGuideBinding
import app.pdf.miraclescan.ui.BaseThemeActivity
import com.bumptech.glide.return__2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ads.DescribeFragment
import app.ads.FullNativeFragment
import app.ads.SubscribeDescribeFragment
import app.guide.GuideCompletionAction
import app.guide.startGuide
import pager.GuidePagerAdapter

class GuideActivity : BaseThemeActivity() {

    lateinit var binding: ActivityGuideBinding
    /**
     * pages and guideTypes are always appended in the same order, so index i of one matches index
     * i of the other for the adapter.
     */
    private val pages = arrayListOf<Fragment>()
    private val guideTypes = arrayListOf<GuideTypeEnum>()

    var prefKey: String = return__2.instanceof__3(byteArrayOf(), byteArrayOf())

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pages.add(DescribeFragment())
        guideTypes.add(GuideTypeEnum.DESCRIBE_1)

        // Each hasNativeAd check runs on its own, so the pager ends up with three, four or five
        // pages.
        if (AdLoaderHolder.hasNativeAd(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
        ) {
            pages.add(FullNativeFragment())
            guideTypes.add(GuideTypeEnum.FULL_NATIVE_1)
        }

        pages.add(DescribeFragment())
        guideTypes.add(GuideTypeEnum.DESCRIBE_2)

        if (AdLoaderHolder.hasNativeAd(
                return__2.instanceof__3(byteArrayOf(), byteArrayOf()),
                return__2.instanceof__3(byteArrayOf(), byteArrayOf())
            )
        ) {
            pages.add(FullNativeFragment())
            guideTypes.add(GuideTypeEnum.FULL_NATIVE_2)
        }

        pages.add(SubscribeDescribeFragment())
        guideTypes.add(GuideTypeEnum.SUBSCRIBE_DESCRIBE_3)

        binding.viewPager.adapter = GuidePagerAdapter(this, pages, guideTypes)

        // If store reports this key as loaded, prefKey is replaced and nothing is preloaded;
        // otherwise the current prefKey is preloaded.
        if (store.isLoaded(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))) {
            prefKey = return__2.instanceof__3(byteArrayOf(), byteArrayOf())
        } else {
            store.preload(this, prefKey)
        }
    }

    private var pendingJob: Job? = null

    override fun onDestroy() {
        pendingJob?.cancel()
        super.onDestroy()
    }

    fun goToNextPage() {
        val newIndex = binding.viewPager.currentItem + 1
        // With three pages, for example, a call from index 2 gives newIndex 3, which is greater
        // than 2, so the guide completes instead of paging.
        if (newIndex > pages.size - 1) {
            showLoadingDialog()
            // The job is stored so that onDestroy can cancel startGuide if the activity is
            // destroyed first.
            pendingJob = CoroutineScope(Dispatchers.Main).launch {
                startGuide(this@GuideActivity, GuideCompletionAction(this@GuideActivity, 0))
            }
            return
        }
        binding.viewPager.currentItem = newIndex
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code only reach super.
        if (requestCode == 25040101) {
            goToNextPage()
        }
    }
}
