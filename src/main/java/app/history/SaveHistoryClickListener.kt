/*
 * Handles the edit dialog's save click for a history entry. It stamps the adapter's selectedItem
 * in place with the typed title and count plus the current date and time, then saves it in the
 * fragment's lifecycle scope. If either field is empty, nothing is saved and each empty field
 * shows an error.
 */
package app.history

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.rensato.counter.zikr.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

class SaveHistoryClickListener(
    val adapter: HistoryAdapter,
    val titleEdit: EditText,
    val countEdit: EditText
) : View.OnClickListener {

    override fun onClick(view: View) {
        val date = Date()
        val formatedDate = SimpleDateFormat(adapter.dateFormat, Locale.getDefault()).format(date)

        // Uses a 12-hour clock with an AM/PM marker in the device's default zone, so 14:05 prints
        // as 02:05 PM; with no locale given, the default locale supplies the marker text.
        val format = SimpleDateFormat("hh:mm a")

        format.timeZone = TimeZone.getDefault()

        val timeInUserOwnTimeZone = format.format(Calendar.getInstance().time)
        adapter.title = titleEdit.text.toString()
        adapter.count = countEdit.text.toString()

        if (titleEdit.text.length > 0 && countEdit.text.length > 0) {
            adapter.selectedItem!!.countValue = adapter.count
            adapter.selectedItem!!.date = formatedDate
            adapter.selectedItem!!.time = timeInUserOwnTimeZone
            adapter.selectedItem!!.title = adapter.title

            adapter.fragment.lifecycleScope.launch {
                saveSelectedHistory(adapter = adapter)
            }
        } else {
            if (titleEdit.text.length == 0)
                titleEdit.error =
                    adapter.fragment.resources.getString(R.string.title_blank)

            if (countEdit.text.length == 0)
                countEdit.error =
                    adapter.fragment.resources.getString(R.string.blank_count)

        }

    }
}
