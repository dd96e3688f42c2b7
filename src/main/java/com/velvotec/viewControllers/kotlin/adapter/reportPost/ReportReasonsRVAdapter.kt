/*
 * Shows a list of report-reason strings in a RecyclerView and passes each tapped reason to the
 * OnReportReasonClickListener given at construction. Data arrives through notifyAdapter, which
 * replaces the backing list and triggers a full refresh. onBindViewHolder then writes each string
 * into its row's title and attaches a click listener that sends the string back.
 */
package com.velvotec.viewControllers.kotlin.adapter.reportPost

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velvotec.R
import com.velvotec.interfaces.OnReportReasonClickListener

class ReportReasonsRVAdapter(
    private val context: Context, private val callback: OnReportReasonClickListener
) : RecyclerView.Adapter<ReportReasonsRVAdapter.ReasonsViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ReasonsViewHolder {
        val itemView =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_report_reason, viewGroup, false)
        return ReasonsViewHolder(itemView)
    }

    /**
     * Starts empty, so no rows appear until notifyAdapter is called; getItemCount and binding both
     * read this list.
     */
    private var reasonsList: MutableList<String> = arrayListOf()
    override fun onBindViewHolder(holder: ReasonsViewHolder, position: Int) {
        val data = reasonsList[position]

        holder.reasonTitle.text = data

        holder.reasonItem.setOnClickListener {
            // Sends the row's reason string unchanged to the callback.
            callback.onReportReasonClicked(reasonsList[position])
        }
    }

    override fun getItemCount(): Int {
        return reasonsList.size
    }

    /**
     * Copies the given strings into the adapter's own list, so later changes to arrayReason do not
     * alter the rows; notifyDataSetChanged redraws every row without change animations.
     */
    fun notifyAdapter(arrayReason: ArrayList<String>) {
        reasonsList.clear()
        reasonsList.addAll(arrayReason)
        notifyDataSetChanged()
    }

    class ReasonsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var reasonItem: ConstraintLayout

        var reasonTitle: TextView

        /**
         * Both views are looked up once, when the holder is created, so binding does no view
         * searches.
         */
        init {
            reasonItem = v.findViewById(R.id.reasonItem)
            reasonTitle = v.findViewById(R.id.reasonTitle)
        }
    }
}
