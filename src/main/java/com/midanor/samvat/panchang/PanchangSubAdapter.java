/*
 * Lists PanchangSubBeen entries, one row each, and gives each row its own nested list of value
 * strings. Every row binds its entry to the item layout and installs a fresh
 * PanchangSubRecycleAdapter for the entry's values, passing on the display type this adapter was
 * built with.
 */
package com.midanor.samvat.panchang;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.samvat.LayoutIds2;

import app.binding.AdapterRecycleHolderBinding;

import java.util.List;

public class PanchangSubAdapter extends RecyclerView.Adapter {
    private List<PanchangSubBeen> datalist;
    /**
     * type is forwarded unchanged to every nested adapter and chooses the plain or label-value
     * form.
     */
    private int type;

    PanchangSubAdapter(List<PanchangSubBeen> datalist,int type){
        this.type = type;
        this.datalist = datalist;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads it while it is null.
        if (datalist!=null){
            return datalist.size();
        } else{
            return 0;
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PanchangSubBeen panchangSubBeen = datalist.get(position);
        AdapterRecycleHolder rowHolder = (AdapterRecycleHolder) holder;
        rowHolder.binding.setItem(panchangSubBeen);
        // A new layout manager and adapter are set on each bind because recycled holders receive a
        // different entry.
        rowHolder.binding.valuesRecycler.setLayoutManager(new LinearLayoutManager(CalendarApplication.getAppContext()));
        PanchangSubRecycleAdapter adapter=new PanchangSubRecycleAdapter(panchangSubBeen.getValues(),type);
        rowHolder.binding.valuesRecycler.setAdapter(adapter);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterRecycleHolderBinding itemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds2.panchang_sub_item, parent, false);
        return new AdapterRecycleHolder(itemListBinding);
    }
    static class AdapterRecycleHolder extends RecyclerView.ViewHolder {

        AdapterRecycleHolderBinding binding;
        AdapterRecycleHolder(AdapterRecycleHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * The given list reference is kept rather than copied, and the whole list is redrawn.
     */
    public void updateList(List<PanchangSubBeen>datalist){
        this.datalist=datalist;
        notifyDataSetChanged();
    }
}
