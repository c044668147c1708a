package com.velleren.judicial.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.velleren.judicial.databinding.SpinnerItemLayoutBinding;
import com.velleren.judicial.databinding.SpinnerWindowLayoutBinding;
import com.velleren.judicial.mvp.bean.SpinnerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the caller's SpinnerBeans (kept by reference) shown under a view. The clicked bean becomes getSelectItem()
 * before the caller's item listener runs.
 */
public class SpinnerPopWindow extends PopupWindow {

    private final LayoutInflater inflater;
    private final AdapterView.OnItemClickListener itemClickListener;
    private List<SpinnerBean> list;
    private final SpinnerAdapter adapter = new SpinnerAdapter();
    private SpinnerWindowLayoutBinding binding;
    private SpinnerBean selectItem;

    public SpinnerPopWindow(Context context, AdapterView.OnItemClickListener clickListener) {
        this(context, null, clickListener);
    }

    public SpinnerPopWindow(Context context, List<SpinnerBean> list, AdapterView.OnItemClickListener clickListener) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = clickListener;
        this.list = list != null ? list : new ArrayList<>();
        binding = SpinnerWindowLayoutBinding.inflate(inflater);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            selectItem = this.list.get(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
    }

    public void setList(List<SpinnerBean> list) {
        this.list = list != null ? list : new ArrayList<>();
        adapter.notifyDataSetChanged();
    }

    public List<SpinnerBean> getList() {
        return list;
    }

    public SpinnerBean getSelectItem() {
        return selectItem;
    }

    /**
     * Selects the first entry as if it were clicked (nothing happens on an empty list).
     */
    public void defaultClick() {
        if (list.isEmpty()) {
            return;
        }
        selectItem = list.get(0);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(binding.listView, null, 0, 0);
        }
    }

    private class SpinnerAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SpinnerItemLayoutBinding itemBinding;
            if (convertView == null) {
                itemBinding = SpinnerItemLayoutBinding.inflate(inflater, parent, false);
                convertView = itemBinding.getRoot();
                convertView.setTag(itemBinding);
            } else {
                itemBinding = (SpinnerItemLayoutBinding) convertView.getTag();
            }
            itemBinding.itemNameTv.setText(list.get(position).getValue());
            return convertView;
        }
    }
}
