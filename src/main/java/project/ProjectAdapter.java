/*
 * Grid adapter for one category. Each cell loads the record's image from filePath with Glide and
 * shows the second image view only for records of type 1. The owning CategoryAdapter fills items
 * and notifies it.
 */
package project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoImageViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import app.galberio.ui2.MultiClickListener;

import v89.galberio.facechanger.aiheadshot.R;

public final class ProjectAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<DataSaveModel> items;

    public ProjectAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProjectViewHolder holder = (ProjectViewHolder) viewHolder;
        DataSaveModel data = items.get(position);
        TwoImageViewBinding binding = holder.binding;
        // 0 and 8 are View.VISIBLE and View.GONE.
        binding.secondImageView.setVisibility(data.type == 1 ? 0 : 8);

        // DiskCacheStrategy.NONE bypasses Glide's disk cache, so the image is read from the file
        // unless the memory cache already holds it.
        Glide.with(holder.adapter.context).load(data.filePath).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.firstImageView);
        // A new listener is made on each bind, so it always refers to this position's record.
        holder.itemView.setOnClickListener(new MultiClickListener(3, holder, data));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoImageViewBinding binding = (TwoImageViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.adapter_my_project,
                parent, false);

        return new ProjectViewHolder(this, binding);
    }
}
