/*
 * Shows the files from HistoryRepository in a RecyclerView built in code, with no layout file. A
 * static field points at the fragment whose view is alive, so the static onRefresh can reload it
 * from anywhere; when no view is alive the call does nothing. load swaps the whole list and
 * redraws every row. Tapping a row opens that file in PDFViewActivity.
 */
package com.valteno.app.pdfall;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.databinding.ItemRecentFileBinding;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;

import java.util.ArrayList;
import java.util.List;

/** The reading history, last read first; onRefresh reloads the shown list. */
public class RecentFilesFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView only if it still points here, so a newer
     * fragment that has already taken over stays set.
     */
    private static RecentFilesFragment shown;
    private final List<ModelFile> files = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static void onRefresh() {
        if (shown != null) {
            shown.load();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemRecentFileBinding.inflate(inflater, parent, false).getRoot()) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The holder keeps no binding, so each bind looks up the row's views again from
                // itemView.
                ItemRecentFileBinding row = ItemRecentFileBinding.bind(holder.itemView);
                ModelFile file = files.get(position);
                row.txtFileName.setText(file.getName());
                row.txtFileSize.setText(Formatter.formatShortFileSize(holder.itemView.getContext(), file.getSize()));
                row.tvLastOpen.setText(FileRepository.formatDateMonthDay(file.date_view));
                // The listener captures this row's file at bind time; a rebind replaces it.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(v.getContext(), PDFViewActivity.class)
                        .putExtra("path", file.getPath()).putExtra("filename", file.getFileName())));
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        };
        list.setAdapter(adapter);
        // Set before load so onRefresh can reach this view at once. The adapter must exist before
        // load, because load calls notifyDataSetChanged on it.
        shown = this;
        load();
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (shown == this) {
            shown = null;
        }
    }

    private void load() {
        files.clear();
        files.addAll(new HistoryRepository(requireContext()).getRecentFiles());
        adapter.notifyDataSetChanged();
    }
}
