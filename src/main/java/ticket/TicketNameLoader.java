package ticket;

import android.os.Handler;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.databinding.VisitHistoryTicketBinding;

import com.belvelia.gongbizb2c.ui.detail.visitHistory.ticket.VisitHistoryTicketFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that ViewModelObserver (kind 1) launches once per ticket name of the header: it
 * puts the radio for ticketNameList[index] into the ticket group. The tag carries the name that
 * CheckedChangeListener (kind 0) hands to the ticket list; the first name's radio starts checked,
 * matching the list that ViewModelObserver pages first.
 */
public final class TicketNameLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VisitHistoryTicketFragment fragment;
    public final List<String> ticketNameList;
    public final int index;

    public TicketNameLoader(VisitHistoryTicketFragment fragment, List<String> ticketNameList, int index, Continuation<?> completion) {
        this.fragment = fragment;
        this.ticketNameList = ticketNameList;
        this.index = index;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        final String ticketName = ticketNameList.get(index);
        // Launched on the IO dispatcher: the views are touched on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.getView() == null) {
                return;
            }
            RadioGroup group = ((VisitHistoryTicketBinding) fragment.getBinding()).ticketGroup;
            // The loaders run in any order: a slot is made for every earlier index, and each
            // loader fills its own.
            while (group.getChildCount() <= index) {
                group.addView(new RadioButton(group.getContext()));
            }
            RadioButton button = (RadioButton) group.getChildAt(index);
            button.setText(ticketName);
            button.setTag(ticketName);
            // Checked before the listener is set: the first list is already paged, so no reload.
            if (index == 0) {
                button.setChecked(true);
            }
            button.setOnCheckedChangeListener(new CheckedChangeListener(fragment));
        });
        return Unit.INSTANCE;
    }
}
