/*
 * Turns a slash-separated path into a row of crumbs through setPath. The names and paths lists are
 * filled side by side, so position i shows names[i] and its item view carries paths[i] as its tag.
 * Every crumb gets the same click listener from the constructor, and that listener can read the
 * tag to learn which prefix was tapped.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.databinding.PathListItemBinding;

import java.util.ArrayList;
import java.util.List;

/** The folders of a path, one crumb each; a crumb's tag is the path up to it, and a tap goes to the listener. */
public class PathBreadcrumbAdapter extends RecyclerView.Adapter<PathBreadcrumbAdapter.Crumb> {

    private final LayoutInflater inflater;
    private final View.OnClickListener listener;
    private final List<String> names = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();

    public PathBreadcrumbAdapter(Context context, View.OnClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setPath(String path) {
        names.clear();
        paths.clear();
        StringBuilder upTo = new StringBuilder();
        // Empty pieces from leading, doubled or trailing slashes are dropped, so "/a//b/" gives
        // names [a, b] and paths [/a, /a/b]. Each path starts with a slash even when the input did
        // not, so "a/b" gives the same paths.
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                upTo.append('/').append(name);
                names.add(name);
                paths.add(upTo.toString());
            }
        }
        // The whole list is rebuilt, so every crumb is rebound; an empty path or "/" leaves no
        // crumbs at all.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Crumb onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Crumb(PathListItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Crumb holder, int position) {
        holder.binding.pathListText.setText(names.get(position));
        // The tag is the only thing that tells crumbs apart, because they all share one listener.
        holder.itemView.setTag(paths.get(position));
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static final class Crumb extends RecyclerView.ViewHolder {
        final PathListItemBinding binding;

        Crumb(PathListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
