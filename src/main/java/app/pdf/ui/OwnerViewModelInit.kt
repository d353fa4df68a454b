/*
 * Backs two lazily called callbacks of a HomeFragment: kind 0 resolves its RecentViewModel from
 * the fragment's store, and any other kind launches a lifecycle-bound coroutine that passes the
 * currently selected recents with a positive id to updateRecents.
 */
package app.pdf.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.pdf.recent.RecentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// kind 0 creates the fragment's view model; any other kind hands the selected recents to it
internal class OwnerViewModelInit(private val owner: app.pdf.ui.HomeFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ViewModelProvider.create(
                owner.viewModelStore,
                owner.defaultViewModelProviderFactory,
                owner.defaultViewModelCreationExtras
            )[RecentViewModel::class]
            else -> {
                owner.lifecycleScope.launch {
                    // filter builds a new list, so later changes to recentEntities do not affect
                    // what is sent.
                    val selectedRecents = withContext(Dispatchers.IO) {
                        owner.recentEntities.filter { it.id > 0 && it.isSelected }  // Filter captured recentEntities in IO context
                    }
                    // With nothing selected, updateRecents is never called.
                    if (selectedRecents.isEmpty()) return@launch
                    // After withContext, this runs back on the lifecycle scope's main dispatcher,
                    // and the scope is cancelled when the fragment's lifecycle is destroyed.
                    owner.viewModel.updateRecents(owner.requireContext(), selectedRecents)
                }
                Unit
            }
        }
    }
}
