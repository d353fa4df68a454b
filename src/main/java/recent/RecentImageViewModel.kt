package recent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pdf.miraclescan.ui.image.RecentImageActivity
import app.recent.loadRecentFiles
import kotlinx.coroutines.launch

/** The recently scanned images, each day's images after the day's date. */
class RecentImageViewModel : ViewModel() {
    val recentImages = MutableLiveData<ArrayList<Any>>()

    fun loadRecentImages(activity: RecentImageActivity) {
        viewModelScope.launch(block = loadRecentFiles(activity, this))
    }
}
