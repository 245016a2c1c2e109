/*
 * Binds ProgramGuideItem objects to data-bound program_guide_item rows. The adapter keeps the very
 * list it was given and changes it in place, so setItems and clear also change the caller's list.
 * The click listener is read only at click time, so it can be set or replaced without a rebind.
 */
package guide;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.R;

import java.util.ArrayList;

import app.binding.ProgramGuideItemBinding;

/**
 * Rows of the program guide; a click hands the row's program to the click listener.
 */
public class ProgramGuideAdapter extends RecyclerView.Adapter<ProgramGuideAdapter.ProgramViewHolder> {

    private final ArrayList<ProgramGuideItem> items;
    private ProgramGuideClickListener clickListener;

    public ProgramGuideAdapter(ArrayList<ProgramGuideItem> items) {
        this.items = items;
    }

    public void setClickListener(ProgramGuideClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The held list is cleared before newItems is copied in, so passing the held list itself
     * leaves it empty.
     */
    public void setItems(ArrayList<ProgramGuideItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProgramGuideItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.program_guide_item, parent, false);
        return new ProgramViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramViewHolder holder, int position) {
        ProgramGuideItem item = items.get(position);
        holder.binding.setFeature(item);
        holder.binding.setLabel(item.getTitle());
        // The values are applied now rather than on the next frame, so a recycled row never
        // briefly shows the previous item.
        holder.binding.executePendingBindings();
        // The listener is set again on every bind so that a recycled row's click refers to its
        // current item. With no listener set, a click does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.showProgramDetail(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ProgramViewHolder extends RecyclerView.ViewHolder {
        final ProgramGuideItemBinding binding;

        ProgramViewHolder(ProgramGuideItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Rows take D-pad focus so OK can open a program.
            itemView.setFocusable(true);
        }
    }
}
