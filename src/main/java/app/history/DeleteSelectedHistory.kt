/*
 * Deletes the adapter's selected history entry through the view model on the IO dispatcher, then
 * returns to the caller's context and shows a toast. Only when at least one row was deleted does
 * it drop the item from historyList and refresh the adapter.
 */
package app.history

import android.widget.Toast
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.fragments.HistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteSelectedHistory(adapter: HistoryAdapter, fragment: HistoryFragment) {

    val deleteRes =
        withContext(Dispatchers.IO) {
            adapter.viewModel.deleteHistoryById(adapter.selectedItem!!)
        }
    if (deleteRes > 0) {
        Toast.makeText(
            adapter.fragment.requireContext(),
            fragment.resources.getString(R.string.deleted),
            Toast.LENGTH_LONG
        ).show()

        adapter.historyList.remove(adapter.selectedItem)
        adapter.notifyDataSetChanged()

    } else {
        Toast.makeText(
            adapter.fragment.requireContext(),
            fragment.resources.getString(R.string.something_wrong),
            Toast.LENGTH_LONG
        ).show()
    }
}
