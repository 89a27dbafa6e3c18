/*
 * Renders a list of strings in one of two forms, chosen by the viewType field set at construction,
 * not by the parameter of onCreateViewHolder. In form 1 each string is split at "-" into a label
 * and a value; in any other form the whole string goes in the value view and the label is hidden.
 */
package com.midanor.samvat.panchang;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.samvat.LayoutIds2;

import app.binding.PanchangSubRecycleItemBinding;

import java.util.List;

public class PanchangSubRecycleAdapter extends RecyclerView.Adapter {
    private List<String> datalist;
    /**
     * 1 selects the label-value split; any other value shows plain text.
     */
    int viewType;

    PanchangSubRecycleAdapter(List<String> datalist,int viewType){
        this.datalist = datalist;
        this.viewType = viewType;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (datalist!=null){
            return datalist.size();
        } else{
            return 0;
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String text = datalist.get(position);
        // onCreateViewHolder always returns AdapterHolder, so this check passes for every holder
        // made here.
        if (holder instanceof AdapterHolder) {
            AdapterHolder adapterHolder = (AdapterHolder) holder;
            if (viewType==1){
                // Entries of this type are "label-value" pairs
                try {
                    // Only the first two pieces are used, so "A - B - C" shows "A" and "B". With
                    // no "-", index 1 throws after the label is set, and the value is cleared.
                    adapterHolder.binding.labelText.setText(text.split("-")[0].trim());
                    adapterHolder.binding.valueText.setText(text.split("-")[1].trim());
                }catch (Exception e){
                    adapterHolder.binding.valueText.setText("");
                    e.printStackTrace();
                }

            }else {
                // Bind the data to the views
                adapterHolder.binding.valueText.setText(text);
                // The label can stay hidden on recycled rows, because every row of one adapter
                // uses the same form.
                adapterHolder.binding.labelText.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PanchangSubRecycleItemBinding itemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),LayoutIds2.panchang_sub_recycle_item, parent, false);
        return new AdapterHolder(itemListBinding);
    }

    static class AdapterHolder extends RecyclerView.ViewHolder {
        PanchangSubRecycleItemBinding binding;

        AdapterHolder(PanchangSubRecycleItemBinding binding) {
            super(binding.getRoot());
            this.binding =binding;
        }
    }
    /**
     * The given list reference is kept rather than copied, and the whole list is redrawn.
     */
    public void updateList(List<String>datalist){
        this.datalist=datalist;
        notifyDataSetChanged();
    }
}
