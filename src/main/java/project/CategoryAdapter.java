/*
 * Outer list of the saved-projects screen. buildCategories groups the flat items list by typeAi
 * into CategoryGroup rows, and each bound row hosts its own three-column grid backed by a new
 * ProjectAdapter. Callers fill items and then call buildCategories. The row count comes from
 * categories, not items, so a change to items shows only after a rebuild.
 */
package project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerTextBinding;

import java.util.ArrayList;

import v89.galberio.facechanger.aiheadshot.R;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Flat list of saved records; the fragment fills it, and buildCategories is the only code here
     * that reads it.
     */
    public final ArrayList<DataSaveModel> items;
    /**
     * One entry per distinct typeAi seen, in order of first appearance in items.
     */
    public final ArrayList<CategoryGroup> categories;

    public CategoryAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        categories = new ArrayList<>();
    }

    public void buildCategories() {
        // Rebuilds from scratch each time, so repeated calls do not stack duplicate groups.
        categories.clear();


        ArrayList<DataSaveModel> arr_face = new ArrayList<>();
        ArrayList<DataSaveModel> arr_ai_art = new ArrayList<>();
        ArrayList<DataSaveModel> arr_smile = new ArrayList<>();
        ArrayList<DataSaveModel> arr_beard = new ArrayList<>();
        ArrayList<DataSaveModel> arr_enhance = new ArrayList<>();
        ArrayList<DataSaveModel> arr_hair_color = new ArrayList<>();
        ArrayList<DataSaveModel> arr_glasses = new ArrayList<>();
        ArrayList<DataSaveModel> arr_hair_style = new ArrayList<>();
        ArrayList<DataSaveModel> arr_remover = new ArrayList<>();


        // Records which typeAi values already own a group, so only the first item of a type adds
        // one.
        ArrayList<Integer> typeAiLoaded = new ArrayList<>();
        for (DataSaveModel item : items) {
            boolean contains = typeAiLoaded.contains(item.typeAi);
            // Each group holds a reference to its bucket list, so items added after the group was
            // created still show in it. Example: items with typeAi 3, 4, 3 give the groups [3 with
            // two items, 4 with one item]. Items whose typeAi has no case are left out.
            switch (item.typeAi) {
                case 1:
                // Types 1 and 12 fill the same bucket.
                case 12:
                    arr_face.add(item);
                    if (!contains) {
                        typeAiLoaded.add(item.typeAi);
                        categories.add(new CategoryGroup(item.typeAi, arr_face));
                    }
                    break;
                case 3:
                    arr_enhance.add(item);
                    if (!contains) {
                        typeAiLoaded.add(item.typeAi);
                        categories.add(new CategoryGroup(item.typeAi, arr_enhance));
                    }
                    break;
                case 4:
                    arr_ai_art.add(item);
                    if (!contains) {
                        typeAiLoaded.add(item.typeAi);
                        categories.add(new CategoryGroup(item.typeAi, arr_ai_art));
                    }
                    break;
                case 5:
                    arr_smile.add(item);
                    if (!contains) {
                        typeAiLoaded.add(item.typeAi);
                        categories.add(new CategoryGroup(item.typeAi, arr_smile));
                    }
                    break;
                case 6:
                    arr_beard.add(item);
                    if (!contains) {
                        typeAiLoaded.add(item.typeAi);
                        categories.add(new CategoryGroup(item.typeAi, arr_beard));
                    }
                    break;
                case 7:
                    arr_hair_color.add(item);
                    if (!contains) {
                        typeAiLoaded.add(item.typeAi);
                        categories.add(new CategoryGroup(item.typeAi, arr_hair_color));
                    }
                    break;
                case 8:
                    arr_glasses.add(item);
                    if (!contains) {
                        typeAiLoaded.add(item.typeAi);
                        categories.add(new CategoryGroup(item.typeAi, arr_glasses));
                    }
                    break;
                case 9:
                    arr_hair_style.add(item);
                    if (!contains) {
                        typeAiLoaded.add(item.typeAi);
                        categories.add(new CategoryGroup(item.typeAi, arr_hair_style));
                    }
                    break;
                case 2:
                    arr_remover.add(item);
                    if (!contains) {
                        typeAiLoaded.add(item.typeAi);
                        categories.add(new CategoryGroup(item.typeAi, arr_remover));
                    }
                    break;
            }
        }
        // Fires the fragment's AdapterChangeObserver, which updates the empty view.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts groups, not individual records; zero groups makes the observer show the empty
        // view.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        CategoryGroup group = categories.get(position);

        // A new inner adapter is created on every bind, so nothing from a recycled row's previous
        // group carries over.
        ProjectAdapter projectAdapter = new ProjectAdapter(holder.adapter.context);

        // Default title; type 1 has no case below and keeps it.
        int resID = R.string.main_face_swap;

        switch (group.type) {
            case 12:
                resID = R.string.main_face_swap;
                break;
            case 2:
                resID = R.string.remove_obj_text;
                break;
            case 3:
                resID = R.string.enhance_text;
                break;
            case 4:
                resID = R.string.ai_art_text;
                break;
            case 5:
                resID = R.string.face_changer_text;
                break;
            case 6:
                resID = R.string.glasses_text;
                break;
            case 7:
                resID = R.string.smile_text;
                break;
            case 8:
                resID = R.string.beard_text;
                break;
            case 9:
                resID = R.string.hairs_text;
                break;
        }

        holder.binding.tvTitleSmall.setText(resID);

        RecyclerView recyclerView = holder.binding.recyclerView;
        // Three columns per category grid; the layout manager is also replaced on every bind.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.adapter.context, 3));
        recyclerView.setAdapter(projectAdapter);

        // Copies the group's items instead of sharing the list, so later additions to the bucket
        // show only when the row is bound again.
        if (group.items != null) {
            projectAdapter.items.clear();
            projectAdapter.items.addAll(group.items);
            projectAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the category row without attaching it; RecyclerView attaches the view itself.
        RecyclerTextBinding categoryBinding = (RecyclerTextBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.adapter_my_project_category,
                parent, false);

        // The holder keeps this adapter so binding code can reach its context.
        return new CategoryViewHolder(this, categoryBinding);
    }
}
