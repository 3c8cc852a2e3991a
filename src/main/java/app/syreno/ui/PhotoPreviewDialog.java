/*
 * A full-screen dialog for picking an age over a preview of imageUrl. Two decade rows (1 to 50,
 * and 60 to 100) are linked so that a pick in one clears the other. Each pick also fills the
 * small-age list through loadAges, while a small-age pick clears both decade rows. The chosen age
 * is kept in selectedAge.
 */
package app.syreno.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.TableRowBinding;

import app.bottomsheet.ActionClickListener;

import com.bumptech.glide.Glide;
import com.video.reface.faceswap.face_change.model.AgeModel;

import app.enums.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

import v89.galberio.facechanger.aiheadshot.R;

public final class PhotoPreviewDialog extends Dialog {
    public final Context context;

    public final String imageUrl;


    public TableRowBinding binding;

    public AgeSmallAdapter ageAdapter;
    /**
     * Null until the first pick from any list. The click handlers assign it after calling
     * refreshButtonState.
     */
    public AgeModel selectedAge;

    public PhotoPreviewDialog(Context context, String imageUrl) {
        super(context, R.style.dialog_theme_full_screen_with_status_bar_color);
        this.imageUrl = imageUrl;
        this.context = context;
    }


    /**
     * Needs binding, so it only works after onCreate. For 100 it hides the small list and the
     * second row and leaves the adapter's items untouched. Otherwise it lists the years that
     * follow index: 1 gives 2 to 9, and 40 gives 41 to 49.
     */
    public final void loadAges(final int index) {
        List<AgeModel> ages = new ArrayList<>();

        if (index == 100) {
            binding.thirdRecycler.setVisibility(View.INVISIBLE);
            binding.secondRow.setVisibility(View.INVISIBLE);
            return;
        } else {
            binding.thirdRecycler.setVisibility(View.VISIBLE);
            binding.secondRow.setVisibility(View.VISIBLE);
        }
        // Starting from 1 keeps the list below 10, which is the next value in the first row.
        int max = index == 1 ? 9 : 10;

        for (int i = 1; i < max; i++) {
            ages.add(new AgeModel(index + i, false));
        }
        // Replaces the previous contents rather than appending to them, then rebinds.
        if (null != ageAdapter) {
            ageAdapter.items.clear();
            ageAdapter.items.addAll(ages);
            ageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();

        // The view is inflated with no parent and then set as the content view. binding must exist
        // before any loadAges or refreshButtonState call.
        binding = (TableRowBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_choose_age, null, false);
        setContentView(binding.getRoot());

        Glide.with(getContext())
                .load(imageUrl)
                .into(binding.shapeImageView);

        List<AgeModel> firstAges = new ArrayList<>();
        List<AgeModel> secondAges = new ArrayList<>();

        firstAges.add(new AgeModel(1, false));
        firstAges.add(new AgeModel(10, false));
        firstAges.add(new AgeModel(20, false));
        firstAges.add(new AgeModel(30, false));
        firstAges.add(new AgeModel(40, false));
        firstAges.add(new AgeModel(50, false));
        secondAges.add(new AgeModel(60, false));
        secondAges.add(new AgeModel(70, false));
        secondAges.add(new AgeModel(80, false));
        secondAges.add(new AgeModel(90, false));
        secondAges.add(new AgeModel(100, false));

        AgeAdapter firstAdapter = new AgeAdapter(getContext());
        AgeAdapter secondAdapter = new AgeAdapter(getContext());
        ageAdapter = new AgeSmallAdapter(getContext());

        binding.firstRow.setOnClickListener(new ActionClickListener(this, 10));

        // first adapter
        firstAdapter.selectionListener = new RewardCallback(0, this, secondAdapter);

        RecyclerUtils.setLinearLayout(0, binding.firstRecycler);
        binding.firstRecycler.setAdapter(firstAdapter);

        // second adapter

        secondAdapter.selectionListener = new RewardCallback(1, this, firstAdapter);

        RecyclerUtils.setLinearLayout(0, binding.secondRecycler);
        binding.secondRecycler.setAdapter(secondAdapter);

// third adapter

        RecyclerUtils.setLinearLayout(0, binding.thirdRecycler);
        binding.thirdRecycler.setAdapter(ageAdapter);
        // This callback holds both decade adapters, so a small-age pick clears both of them.
        ageAdapter.listener = new AgeDialogCallback(this, firstAdapter, secondAdapter);

        firstAdapter.items.clear();
        firstAdapter.items.addAll(firstAges);
        firstAdapter.notifyDataSetChanged();

        secondAdapter.items.clear();
        secondAdapter.items.addAll(secondAges);
        secondAdapter.notifyDataSetChanged();

    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Acts only while selectedAge is null. Once an age is stored, later calls change nothing.
     */
    public static void refreshButtonState(PhotoPreviewDialog dialog) {
        if (dialog.selectedAge == null) {
            dialog.binding.firstRow.setBackgroundResource(R.drawable.bg_btn_all_r14);
            dialog.binding.titleText.setTextColor(ContextCompat.getColor(dialog.context, R.color.color_text));
            dialog.binding.iconImageView.setColorFilter(ContextCompat.getColor(dialog.context, R.color.color_text));
        }
    }
}
