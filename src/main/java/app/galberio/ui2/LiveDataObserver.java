/*
 * One Observer class that serves several LiveData sources. target is cast to the screen its kind
 * names, so a kind paired with the wrong target fails with ClassCastException on the first value.
 * onChanged switches on kind; kinds 3 and 6 delegate to static helpers that can also be called
 * directly. Any other kind does nothing.
 */
package app.galberio.ui2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.firebase.messaging.x_2;
import com.video.reface.faceswap.enhancer.EnhancerActivity;
import com.video.reface.faceswap.enhancer.model.StateEnhance;
import com.video.reface.faceswap.face_swap.model.CategoryModel;
import com.video.reface.faceswap.face_swap.model.EnumCallApi;
import com.video.reface.faceswap.face_swap.see_all.FaceSeeAllActivity;
import com.video.reface.faceswap.face_swap.result.ResultActivity;

import app.galberio.ui.ContentState;
import app.galberio.ui.SeeAllAdapter;
import app.ui.binding.HomeBindingBase;

import galberio.home.GalbeRioTypeFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import project.CategoryAdapter;
import project.DataSaveModel;
import project.MyProjectFragment;

import v89.galberio.facechanger.aiheadshot.R;

/**
 * LiveData observer shared by several screens; kind picks the target and what a value does:
 * 3 home categories into GalbeRioTypeFragment, 6 template pages into FaceSeeAllActivity,
 * 7 saved results into MyProjectFragment; 1 enhance states into EnhancerActivity; 5 template pages
 * into ResultActivity's grid.
 */
public final class LiveDataObserver implements Observer {
    public final Object target;
    public final int kind;

    public LiveDataObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 1: {
                // Enhancer: LOADING shows the progress screen; the end state is handed on once the
                // reward step's wait is over (scheduleTimeout does nothing while the ad runs).
                StateEnhance state = (StateEnhance) value;
                EnhancerActivity activity = (EnhancerActivity) this.target;
                // Nothing happens for a null state or once the activity's binding is gone.
                if (state == null || EnhancerActivity.getBinding(activity) == null) return;
                if (state.getEnumCallApi() == EnumCallApi.LOADING) {
                    activity.showLoadingFragment(activity.getString(R.string.enhance_text));
                } else {
                    // Waits out the rest of 6 s counted from startTime. Started 2 s ago gives 4000
                    // ms, and past 6 s the value is negative.
                    activity.scheduleTimeout(6000L - (System.currentTimeMillis() - activity.startTime));
                }
                return;
            }
            case 3:
                showCategories((GalbeRioTypeFragment) this.target, (List<CategoryModel>) value);
                return;
            case 6:
                showTemplates((FaceSeeAllActivity) this.target, (ContentState) value);
                return;
            case 5: {
                // swap: the result screen's "more templates" grid gets the next page; an empty
                // page is the last one.
                ContentState state = (ContentState) value;
                SeeAllAdapter adapter = ((ResultActivity) this.target).resultAdapter;
                if (state == null || adapter == null) return;
                // Any finished state, success or error, lets the adapter request the next page
                // again.
                if (state.getEnumCallApi() != EnumCallApi.LOADING) {
                    adapter.loadMoreRequested = false;
                }
                if (state.getEnumCallApi() == EnumCallApi.SUCCESS) {
                    if (state.items == null || state.items.isEmpty()) {
                        adapter.loadDisabled = true;
                    } else {
                        adapter.addData(state.items);
                    }
                }
                return;
            }
            case 7: {
                // The whole list is replaced on every value. value must be a non-null list,
                // because copying null into an ArrayList throws.
                CategoryAdapter adapter = ((MyProjectFragment) this.target).adapter;
                ArrayList<DataSaveModel> items = new ArrayList<>((List<DataSaveModel>) value);
                // Newest saves first, as the fragment adds later saves at the top.
                Collections.reverse(items);
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.buildCategories();
                return;
            }
            default:
        }
    }

    /**
     * The first category fills the header pager (not in type 1), the others become rows. GalbeRioTypeActivity
     * (type 1/2 photo, 3 video) keeps only the categories of its file type. Without premium, null
     * rows mark the ad slots HomeAdapter shows (2, 6, 10; 3, 7, 11 for type 1).
     */
    public static void showCategories(GalbeRioTypeFragment fragment, List<CategoryModel> categories) {
        HomeBindingBase binding = (HomeBindingBase) GalbeRioTypeFragment.dataBindingOf(fragment);
        // With no view or no list, the screen stays as it is and the shimmer keeps running.
        if (binding == null || categories == null) {
            return;
        }
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
        ArrayList<CategoryModel> rows = new ArrayList<>();
        for (CategoryModel category : categories) {
            // contentType 0 keeps every category, 3 keeps only typeFile 1, and 1 or 2 keep all the
            // others. For example, typeFile 1 under type 2 gives false == true, so that category
            // is dropped.
            if (fragment.contentType == 0 || (fragment.contentType == 3) == (category.typeFile == 1)) {
                rows.add(category);
            }
        }
        // When nothing matches, the shimmer is already hidden, but the list and loadRequested stay
        // unchanged.
        if (rows.isEmpty()) {
            return;
        }
        fragment.loadRequested = true;
        // Type 1 hides the header, so all its categories are rows.
        if (fragment.contentType != 1) {
            GalbeRioTypeFragment.bindCategory(fragment, rows.remove(0));
        }
        if (!x_2.g.a) {
            int first = fragment.contentType == 1 ? 3 : 2;
            // Each insert shifts the later rows, so a step of 4 leaves three rows between ad
            // slots. With 7 rows under type 2: a null at 2 makes the size 8, a null at 6 makes it
            // 9, and 10 exceeds 9, so the loop stops.
            for (int position = first; position <= first + 8 && position <= rows.size(); position += 4) {
                rows.add(position, null);
            }
        }
        fragment.adapter.items.clear();
        fragment.adapter.items.addAll(rows);
        // The whole list is refreshed, because rows were both removed and inserted.
        fragment.adapter.notifyDataSetChanged();
    }

    public static void showTemplates(FaceSeeAllActivity activity, ContentState state) {
        // LOADING leaves loadMoreRequested as it is. An error clears it so that another page can
        // be requested, without turning loading off.
        switch (state.getEnumCallApi()) {
            case LOADING:
                return;
            case SUCCESS:
                activity.adapter.loadMoreRequested = false;
                // An empty page is the last one.
                if (state.items == null || state.items.isEmpty()) {
                    activity.adapter.loadDisabled = true;
                    return;
                }
                activity.adapter.addData(state.items);
                return;
            default:
                activity.adapter.loadMoreRequested = false;
        }
    }
}
