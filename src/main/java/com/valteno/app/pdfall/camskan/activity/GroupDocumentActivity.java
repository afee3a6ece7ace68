/*
 * Shows the saved pages of one scan group in a two-column grid, each labeled with its position.
 * The group name comes from the intent. The pages are read once in onCreate, so the grid does not
 * change while the screen is open.
 */
package com.valteno.app.pdfall.camskan.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valteno.app.pdfall.DatabaseHelper;
import com.valteno.app.pdfall.FileItem;
import com.valteno.app.pdfall.databinding.ActivityGroupDocumentBinding;
import com.valteno.app.pdfall.databinding.GroupDocItemListBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

/** The pages of the scan group "current_group", in page order; the PDF button makes them one PDF (ImageToPdfTask). */
public class GroupDocumentActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGroupDocumentBinding binding = ActivityGroupDocumentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String group = getIntent().getStringExtra("current_group");
        binding.tvTitle.setText(group);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivCreatePdf.setOnClickListener(v -> new ImageToPdfTask(this, group, group, "", 100).execute());
        // The lookup uses the name with its spaces stripped, while the title and the PDF task use
        // it unchanged; e.g. "My Scan" is looked up as "MyScan".
        ArrayList<FileItem> docs = new DatabaseHelper(this).getGroupDocs(group.replace(" ", ""));
        binding.rvGroupDoc.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvGroupDoc.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                GroupDocItemListBinding row = GroupDocItemListBinding.inflate(getLayoutInflater(), parent, false);
                // The row binding rides on the root's tag, so onBindViewHolder can get it back
                // without a ViewHolder subclass.
                row.getRoot().setTag(row);
                return new RecyclerView.ViewHolder(row.getRoot()) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                GroupDocItemListBinding row = (GroupDocItemListBinding) holder.itemView.getTag();
                // Every row hides newScanLayout, so the grid shows only pages.
                row.newScanLayout.setVisibility(View.GONE);
                // Labels count from 1: position 0 reads "1".
                row.tvDocName.setText(String.valueOf(position + 1));
                Glide.with(GroupDocumentActivity.this).load(new File(docs.get(position).getImagePath())).into(row.ivDoc);
            }

            @Override
            public int getItemCount() {
                // The count is fixed by the list loaded in onCreate.
                return docs.size();
            }
        });
    }
}
