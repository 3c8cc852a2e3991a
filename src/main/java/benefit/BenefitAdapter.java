/*
 * Shows the premium screen's benefit cards in a RecyclerView and advances them automatically. The
 * adapter owns both the item list and the timer. Each tick moves the shared position field one
 * step and smooth-scrolls the RecyclerView there, wrapping to the first card after the last.
 */
package benefit;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ProgressItemBaseBinding;
import v89.galberio.facechanger.aiheadshot.R;

/**
 * The premium screen's benefits carousel: one card per item; while timer runs (the screen starts
 * it on resume and cancels it on pause) the list moves on one card every few seconds.
 */
public final class BenefitAdapter extends RecyclerView.Adapter<BenefitAdapter.Holder> {
    private static final long STEP_MILLIS = 2500L;

    public final RecyclerView recyclerView;
    public final List<BenefitItem> items = new ArrayList<>();
    public final CountDownTimer timer;
    public int position;

    public BenefitAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A duration of Integer.MAX_VALUE milliseconds (about 24.8 days) keeps the countdown
        // running for practical purposes, with onTick every 2500 ms; onFinish does nothing.
        this.timer = new CountDownTimer(Integer.MAX_VALUE, STEP_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With zero or one item there is nowhere to move, so the tick is skipped and
                // position stays put.
                if (items.size() > 1) {
                    // Wraps around: with 4 items, position 3 becomes (3 + 1) % 4 = 0, which
                    // scrolls back to the first card.
                    position = (position + 1) % items.size();
                    BenefitAdapter.this.recyclerView.smoothScrollToPosition(position);
                }
            }

            @Override
            public void onFinish() {
            }
        };
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_iap_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The parameter position here is the adapter position being bound, and it shadows the
        // timer's field. The casts below require the layout's primary view to be an ImageView and
        // its secondary view a TextView, or they throw ClassCastException.
        BenefitItem item = items.get(position);
        ((ImageView) holder.binding.primaryView).setImageResource(item.icon);
        ((TextView) holder.binding.secondaryView).setText(item.title);
        holder.itemView.setBackgroundResource(item.background);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ProgressItemBaseBinding binding;

        Holder(ProgressItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
