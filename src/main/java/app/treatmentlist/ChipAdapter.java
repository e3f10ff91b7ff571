/*
 * Shows Classifications as selectable chips. Each bind sets the chip's text and picks a style: the
 * filled black style with white text when the item is expanded, otherwise the white outlined style
 * with on_black text. Taps go to a ChatClickListener built on each bind, and NotifyItemRunnable
 * redraws a single chip by position. The caller fills the chips list.
 */
package app.treatmentlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatClickListener;
import app.databinding.TextOnlyBaseBinding;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.Classifications;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<Object, Unit> anyListener;
    public final ArrayList<Classifications> chips;

    public ChipAdapter(Function1<Object, Unit> anyListenerOn) {
        Intrinsics.checkNotNullParameter(anyListenerOn, "anyListenerOn");
        this.anyListener = anyListenerOn;
        this.chips = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChipViewHolder viewHolder = (ChipViewHolder)holder;
        Classifications item = chips.get(position);
        // A null entry is skipped, so a recycled chip keeps its previous text, style and listener.
        if (item == null) {
            return;
        }

        TextOnlyBaseBinding binding = viewHolder.binding;
        binding.messageText.setText(item.getName());
        // A null isExpanded draws the unselected style.
        if (Intrinsics.areEqual(item.isExpanded(), Boolean.TRUE)) {
            binding.messageText.setBackgroundResource(R.drawable.ripple_black_radius_20dp);
            // The colour is resolved through the view's own context, so it follows that context's
            // theme.
            binding.messageText.setTextColor(ContextCompat.getColor(binding.messageText.getContext(), R.color.white));
        } else {
            binding.messageText.setBackgroundResource(R.drawable.ripple_white_stroke_1dp_radius_20dp);
            binding.messageText.setTextColor(ContextCompat.getColor(binding.messageText.getContext(), R.color.on_black));
        }

        binding.getRoot().setOnClickListener(new ChatClickListener(item, viewHolder));
    }

    @Override
    public int getItemCount() {
        return chips.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ChipViewHolder(
                TextOnlyBaseBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ),
                anyListener
        );
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
