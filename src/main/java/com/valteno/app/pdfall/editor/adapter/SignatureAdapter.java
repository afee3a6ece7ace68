/*
 * Shows saved signatures as images that Glide loads from the string paths in the list, each with a
 * delete button. Taps on either part only forward the row position to the hosting
 * DocumentEditorActivity, through deleteSignature or onClickSignature; the adapter itself never
 * changes the list.
 */
package com.valteno.app.pdfall.editor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.editor.DocumentEditorActivity;

import java.util.ArrayList;

public class SignatureAdapter extends RecyclerView.Adapter<SignatureAdapter.SignatureViewHolder> {
    public Activity activity;
    /**
     * Kept by reference, not copied, so changes made through the caller's list appear after a
     * notify call.
     */
    private ArrayList<String> signatures;

    public SignatureAdapter(Activity activity, ArrayList<String> arrayList) {
        this.activity = activity;
        this.signatures = arrayList;
    }

    @Override
    public SignatureViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SignatureViewHolder(LayoutInflater.from(activity).inflate(R.layout.signature_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final SignatureViewHolder signatureViewHolder, @SuppressLint({"RecyclerView"}) final int i) {
        // with(activity) ties the load to the activity's lifecycle, and loading into the ImageView
        // replaces any pending load for a recycled holder.
        Glide.with(activity).load(signatures.get(i)).into(signatureViewHolder.signatureImage);
        // Both listeners pass the bind-time position, and the activity must be a
        // DocumentEditorActivity or the cast throws on tap.
        signatureViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ((DocumentEditorActivity) SignatureAdapter.this.activity).deleteSignature(i);
            }
        });
        signatureViewHolder.signatureImage.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ((DocumentEditorActivity) SignatureAdapter.this.activity).onClickSignature(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.signatures.size();
    }

    public class SignatureViewHolder extends RecyclerView.ViewHolder {
        ImageView deleteButton;
        ImageView signatureImage;

        public SignatureViewHolder(View view) {
            super(view);
            this.signatureImage = view.findViewById(R.id.iv_signature);
            this.deleteButton = view.findViewById(R.id.iv_dlt_signature);
        }
    }
}
