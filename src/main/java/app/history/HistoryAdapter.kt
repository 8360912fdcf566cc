/*
 * Supplies rows of saved counter history to an AdapterView from a mutable ArrayList, recycling row
 * views through a ViewHolder kept in each view's tag. Every bind attaches new delete, edit and
 * load listeners built with the row position. The save and delete helpers work through this
 * adapter's public fields: they read selectedItem and editDialog, change historyList, and call
 * notifyDataSetChanged, so those fields must be set before the helpers run.
 */
package app.history

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selbefen.HistoryItem
import com.rensato.counter.zikr.R
import com.rensato.counter.zikr.activities.MainActivity
import com.rensato.counter.zikr.fragments.HistoryFragment
import com.rensato.counter.zikr.viewmodels.HistoryViewModel

class HistoryAdapter(
    @JvmField val historyList: ArrayList<HistoryItem>,
    @JvmField val fragment: HistoryFragment,
    @JvmField val viewModel: HistoryViewModel,
    @JvmField val activity: MainActivity,
) : BaseAdapter() {

    companion object { const val INITIAL_VALUE = 0 }

    /**
     * Item most recently touched; each listener that acts on it sets it for its own row first.
     */
    @JvmField var selectedItem: HistoryItem? = null
    /**
     * Last text typed into the edit dialog's count and title fields; the save listener sets these
     * on every click, even when validation then fails.
     */
    var count = ""
    var title = ""
    @JvmField var editDialog: Dialog? = null

    /**
     * Pattern the save listener uses to stamp an edited entry's date: two-digit day and month and
     * a four-digit year, separated by slashes.
     */
    val dateFormat = "dd/MM/yyyy"

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        var holder: ViewHolder

        // A null convertView means there is no recycled row, so a new one is inflated and its
        // child lookups cached in the tag; otherwise the cached holder is reused.
        if (convertView == null) {
            view = fragment.layoutInflater.inflate(R.layout.list_item_history, null)

            holder = ViewHolder()
            holder.counterValue = view.findViewById<TextView>(R.id.counter_value)
            holder.dateView = view.findViewById<TextView>(R.id.date)
            holder.timeView = view.findViewById<TextView>(R.id.time)
            holder.titleLayout = view.findViewById<LinearLayout>(R.id.ll_title)
            holder.deleteIcon = view.findViewById<ImageView>(R.id.iv_his_delete)
            holder.editIcon = view.findViewById<ImageView>(R.id.iv_his_edit)
            holder.titleView = view.findViewById<TextView>(R.id.tv_tasbih_title)

            view.tag = holder

        } else {
            holder = view!!.tag as ViewHolder
        }

        val historyItem = historyList[position]

        holder.counterValue.text = historyItem.countValue
        holder.dateView.text = historyItem.date
        holder.timeView.text = historyItem.time
        holder.titleView.text = historyItem.title
        // Listeners are replaced on every bind because a recycled view may last have shown another
        // position.
        holder.deleteIcon.setOnClickListener(HistoryDeleteClickListener(this, position))
        holder.editIcon.setOnClickListener(HistoryEditClickListener(this, position))
        holder.titleLayout.setOnClickListener(HistoryLoadClickListener(this, position))

        return view!!
    }


    override fun getCount(): Int = historyList.size

    override fun getItem(position: Int): Any = historyList[position]

    /**
     * Positions double as ids, so an item's id shifts when an earlier entry is deleted.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    class ViewHolder {
        lateinit var counterValue: TextView
        lateinit var dateView: TextView
        lateinit var timeView: TextView
        lateinit var titleView: TextView
        lateinit var titleLayout: LinearLayout
        lateinit var deleteIcon: ImageView
        lateinit var editIcon: ImageView
    }
}
