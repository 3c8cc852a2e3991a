/*
 * Saved-projects screen that lists records through CategoryAdapter, with AdapterChangeObserver
 * toggling the empty view. It queries the database once per view model. Records saved elsewhere
 * arrive as SaveEvent on the main thread and are buffered in pendingItems. They are merged in,
 * newest first, only on the next setMenuVisibility call.
 */
package project;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.RecyclerEmptyBinding;

import com.video.reface.faceswap.base.BaseFragment;
import com.video.reface.faceswap.database.AppDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import app.galberio.ui2.LiveDataObserver;

import loaders.DataLoadConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.SaveEvent;

import v89.galberio.facechanger.aiheadshot.R;

public class MyProjectFragment extends BaseFragment<RecyclerEmptyBinding> {

    public CategoryAdapter adapter;
    public MyProjectViewModel viewModel;
    public final ArrayList<DataSaveModel> pendingItems = new ArrayList<>();
    /**
     * Set by the event handler and cleared once the buffered records are merged.
     */
    public boolean hasPendingUpdate;

    /**
     * Gives AdapterChangeObserver the fragment's binding.
     */
    public static ViewDataBinding getBinding(MyProjectFragment fragment) {
        return fragment.dataBinding;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_my_project;
    }


    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (hasPendingUpdate) {
            hasPendingUpdate = false;

            // newest saved items go to the top of the list
            Collections.reverse(pendingItems);
            // Example: saves A then B buffer [A, B]; the reversal gives [B, A], and inserting at
            // index 0 puts B first, above the older records.
            adapter.items.addAll(0, pendingItems);
            // A rebuild is needed because the outer adapter counts groups, not items.
            adapter.buildCategories();
            pendingItems.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroyView, so events are handled only while the view
        // exists.
        EventBus.getDefault().register(this);

        viewModel = new ViewModelProvider(this).get(
                MyProjectViewModel.class
        );
        adapter = new CategoryAdapter(getContext());

        getContext();
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        dataBinding.recycler.setAdapter(adapter);


        adapter.registerAdapterDataObserver(new AdapterChangeObserver(this));
        viewModel.liveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 7));

        // The flag lives on the view model, which outlives view recreation, so the query runs once
        // and not on every onViewCreated.
        if (!viewModel.hasLoaded) {
            viewModel.hasLoaded = true;
            // Queries on the io scheduler and delivers results on the main thread, where views may
            // be touched.
            AppDatabase.get(viewModel.getApplication()).getBaseDao().getAllDataSaveRx().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DataLoadConsumer(viewModel, 4));
        }

    }


    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateData(SaveEvent event) {
        // Null events and events without a model are ignored.
        if (event != null) {
            DataSaveModel model = event.model;
            if(model != null) {
                hasPendingUpdate = true;
                pendingItems.add(model);
            }
        }
    }
}
