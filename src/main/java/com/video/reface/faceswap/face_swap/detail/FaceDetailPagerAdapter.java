/*
 * Builds one FaceDetailContentFragment per template and passes it the template as Gson JSON plus
 * the placeholder resource. The list is shared with the caller and changed in place. addMoreData
 * and removeItemNullWhenSuccess report the exact ranges they change, so the pages around them are
 * not rebuilt.
 */
package com.video.reface.faceswap.face_swap.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.video.reface.faceswap.face_swap.model.FaceSwapContent;

import java.util.List;

/**
 * Vertical pages of templates. A trailing null item is the "loading more" page; its fragment gets
 * no arguments. Item ids follow the items, so a page keeps its fragment when items are inserted.
 */
public class FaceDetailPagerAdapter extends FragmentStateAdapter {
    /**
     * Long.MIN_VALUE lies outside the int range of identityHashCode, so this id never collides
     * with a template's id.
     */
    private static final long LOADING_ID = Long.MIN_VALUE;
    private final List<FaceSwapContent> list;
    private final int placeholderRes;

    public FaceDetailPagerAdapter(FragmentActivity activity, List<FaceSwapContent> list, int placeholderRes) {
        super(activity);
        this.list = list;
        this.placeholderRes = placeholderRes;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        FaceDetailContentFragment fragment = new FaceDetailContentFragment();
        FaceSwapContent content = list.get(position);
        if (content != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("int_res_placeholder", placeholderRes);
            bundle.putString("fragment_data", new Gson().toJson(content));
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        FaceSwapContent content = list.get(position);
        return content == null ? LOADING_ID : System.identityHashCode(content);
    }

    @Override
    public boolean containsItem(long itemId) {
        for (FaceSwapContent content : list) {
            if ((content == null ? LOADING_ID : System.identityHashCode(content)) == itemId) return true;
        }
        return false;
    }

    /** New templates go before the trailing loading item. */
    public void addMoreData(List<FaceSwapContent> more) {
        // Inserts before a trailing null, otherwise at the end; a list of 5 whose last item is
        // null gives index 4.
        int index = !list.isEmpty() && list.get(list.size() - 1) == null ? list.size() - 1 : list.size();
        list.addAll(index, more);
        notifyItemRangeInserted(index, more.size());
    }

    public boolean isItemLoading(int position) {
        return position >= 0 && position < list.size() && list.get(position) == null;
    }

    public void removeItemNullWhenSuccess() {
        // Removes the first null found, which in the layout addMoreData keeps is the trailing
        // loading item.
        int index = list.indexOf(null);
        if (index < 0) return;
        list.remove(index);
        notifyItemRemoved(index);
    }
}
