/*
 * items holds the rows, each LanguageItem carrying its own selected flag. onBindViewHolder draws a
 * row from its item, and select rewrites every flag, redraws the list and then calls listener.
 */
package languagepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LanguageItemBaseBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * List of languages with one selection; a tap selects that row and tells listener its index.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    public final Context context;
    public final List<LanguageItem> items = new ArrayList<>();
    public IntConsumer listener;

    public LanguageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LanguageItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_language, parent, false);
        return new LanguageHolder(binding);
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        LanguageItem item = items.get(position);
        if (item.flagRes != 0) {
            holder.binding.ivLanguage.setVisibility(View.VISIBLE);
            holder.binding.ivLanguage.setImageResource(item.flagRes);
        } else {
            holder.binding.ivLanguage.setVisibility(View.GONE);
        }
        holder.binding.tvLanguage.setText(item.nameRes);
        // The flag image uses GONE and gives up its space, while the check mark uses INVISIBLE and
        // keeps its place, so the row text never shifts.
        holder.binding.ivSelected.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        holder.binding.viewLanguage.setSelected(item.selected);
        // The position is read at click time, not fixed at bind, so it stays right after rows
        // move; an unbound row gives -1, which select ignores.
        holder.itemView.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
    }

    public void select(int index) {
        // An index out of range changes nothing and does not call listener.
        if (index < 0 || index >= items.size()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // Exactly one row ends up selected: select(2) on five rows sets row 2 and clears rows
            // 0, 1, 3 and 4. Tapping the selected row again still calls listener.
            items.get(i).selected = i == index;
        }
        // Every row is redrawn, since the previous selection may be anywhere in the list.
        notifyDataSetChanged();
        if (listener != null) {
            listener.accept(index);
        }
    }

    public static class LanguageHolder extends RecyclerView.ViewHolder {
        public final LanguageItemBaseBinding binding;

        public LanguageHolder(LanguageItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
