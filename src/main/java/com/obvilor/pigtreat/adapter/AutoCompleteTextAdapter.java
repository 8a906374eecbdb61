/*
 * Supplies suggestions for an auto-complete field. The filter collects, in their original order,
 * the entries of list that contain the typed text. publishResults then swaps that result in as
 * showList, which drives the count, the items and the rows. An empty result invalidates the data
 * set instead of just refreshing it.
 */
package com.obvilor.pigtreat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.obvilor.pigtreat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests the entries of list that contain the typed text. Filtering builds a new list, so the
 * given list is only read.
 */
public class AutoCompleteTextAdapter extends BaseAdapter implements Filterable {

    private List<String> list;
    /**
     * Starts empty, so nothing is suggested until the first filter pass completes.
     */
    private List<String> showList = new ArrayList<>();
    private Context context;

    public AutoCompleteTextAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return showList.size();
    }

    @Override
    public String getItem(int i) {
        return showList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id refers to a different entry after each filter pass.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when the list has no view to reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_auto_complete_text, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_content)).setText(showList.get(i));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<String> result = new ArrayList<>();
                // A null constraint gives an empty result, not the full list. Matching is a
                // case-sensitive substring test with contains.
                if (charSequence != null) {
                    for (String s : list) {
                        if (s.contains(charSequence)) {
                            result.add(s);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // showList is replaced rather than changed; performFiltering only builds a new
                // list.
                showList = (List<String>) filterResults.values;
                if (filterResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
