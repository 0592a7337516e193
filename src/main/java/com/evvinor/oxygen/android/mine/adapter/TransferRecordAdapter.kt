/*
 * Sets up a RecyclerView list of String items on BaseQuickAdapter, inflating an
 * AdapterTrnasferRecordBinding row for each holder. Binding writes no item data into the row, so
 * each row shows its layout as inflated.
 */
package com.evvinor.oxygen.android.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.evvinor.oxygen.android.databinding.AdapterTrnasferRecordBinding

class TransferRecordAdapter(list: ArrayList<String>) :
    BaseQuickAdapter<String, TransferRecordAdapter.MyViewHolder>(list) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, item: String?) {

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    class MyViewHolder(
        parent: ViewGroup,
        val  binding: AdapterTrnasferRecordBinding = AdapterTrnasferRecordBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
