/*
 * Writes the adapter's edited selectedItem through the view model on the IO dispatcher. Back on
 * the caller's context, it confirms with a toast, closes editDialog (which must already be set)
 * and refreshes the list.
 */
package app.history

import android.widget.Toast
import com.rensato.counter.zikr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveSelectedHistory(adapter: HistoryAdapter) {

    withContext(Dispatchers.IO) {
        adapter.viewModel.editHistory(adapter.selectedItem!!)
    }

    Toast.makeText(
        adapter.fragment.requireContext(),
        adapter.fragment.resources.getString(R.string.edited),
        Toast.LENGTH_SHORT
    ).show()

    adapter.editDialog!!.dismiss()

    adapter.notifyDataSetChanged()

}
