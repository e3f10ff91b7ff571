/*
 * Shows a fixed three-section list: position 0 is recent procedures, 1 is memberships with a money
 * balance, and 2 is tickets with a count balance. Each section holder shows either a not-available
 * message or its content with a nested RecentHistoryAdapter, which shows at most three rows.
 * history, tabClickListener and saleClickListener are public fields set from outside. The tab
 * listener is captured when holders are created, and the sale listener when a nested adapter is
 * first attached. While history is null, binding leaves the views as they are.
 */
package app.visithistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.codec.PriceFormatter;

import com.belvelia.gongbizb2c.R;
import com.belvelia.gongbizb2c.repository.model.DataVisitHistory;
import com.belvelia.gongbizb2c.repository.model.Membership;
import com.belvelia.gongbizb2c.repository.model.Procedure;
import com.belvelia.gongbizb2c.repository.model.Ticket;

import java.util.List;

import app.databinding.MembershipHistoryListBindingBase;
import app.databinding.NotAvailableBinding;
import app.databinding.ShopStatusBinding;

import app.dialog.ViewClickHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * 각 탭별 내용에 대한 RecyclerView의 생성과 ViewHolder를 관리하는 RecyclerView.Adapter 클래스입니다.
 */
public final class VisitHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until assigned. onBindViewHolder does nothing while it is null, so the sections stay as
     * first inflated.
     */
    public DataVisitHistory history;
    /**
     * Read only in onCreateViewHolder, so it must be set before holders are created. Holders that
     * already exist keep the value they were given.
     */
    public OnTabClickListener tabClickListener;
    /**
     * Read only when a nested adapter is first created, so setting it later does not reach
     * adapters already attached.
     */
    public RecentHistoryAdapter.OnSaleClickListener saleClickListener;

    /**
     * 각 탭에 대해 매칭되는 View Holder의 종류 중 하나를 리턴합니다.
     */
    @Override
    public int getItemViewType(int position) {
        // The position is the view type. Anything above 2 would fall back to 0, but getItemCount
        // limits positions to 0–2.
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return 0;
    }

    /**
     * viewType에 해당하는 ViewHolder를 생성하여 리턴합니다.
     * 생성한 ViewHolder에는 탭 클릭 리스너를 전달합니다.
     * @param parent ViewHolder가 부착될 RecyclerView
     * @param viewType {@link #getItemViewType(int)}으로 반환한 int형. 값에 따라 특정 탭에 대한 View를 구성함
     * @return 해당 탭의 ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;

        // The layouts are assigned by type: 1 uses the membership layout, 2 uses ShopStatusBinding
        // for tickets, and 0 or any other value uses NotAvailableBinding for recent procedures.
        switch (viewType) {
            case 1:
                MembershipHistoryListBindingBase membershipBinding = MembershipHistoryListBindingBase.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                Intrinsics.checkNotNullExpressionValue(membershipBinding,
                        "inflate(\n               \u2026  false\n                )");
                holder = new VisitHistoryAdapter.MembershipViewHolder(membershipBinding, tabClickListener);
                break;

            case 2:
                ShopStatusBinding ticketBinding = ShopStatusBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false);
                Intrinsics.checkNotNullExpressionValue(ticketBinding,
                        "inflate(\n               \u2026, false\n                )");
                holder = new VisitHistoryAdapter.TicketViewHolder(ticketBinding, tabClickListener);
                break;

            case 0:
            default:
                NotAvailableBinding binding = NotAvailableBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
                Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n               \u2026  false\n                )");
                holder = new VisitHistoryAdapter.ProcedureViewHolder(binding, tabClickListener);
                break;
        }
        return holder;
    }

    /**
     * 특정 position에 데이터를 반영한다.
     * 불러온 이력 데이터에 대해 각 탭별 RecyclerView에 대한 내용을 바인딩합니다.
     * 아이템 데이터가 없는 탭에는 아이템 내용 없음 문구를 표시합니다.
     * @param holder 아이템 데이터 바인딩 대상 ViewHolder
     * @param position 아이템 데이터가 바인딩된 아이템의 index (0, 1, 2)
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Read into a local once, so the null check and the reads below use the same object.
        DataVisitHistory history = this.history;

        if (history != null) {
            int itemViewType = getItemViewType(position);
            boolean isEmpty = false; // 리스트가 null이거나 비어 있는지 여부
            switch (itemViewType) {
                case 0:
                    ProcedureViewHolder pHolder = (ProcedureViewHolder) holder;
                    List<Procedure> pl = history.getProcedure(); // 전체 시술 목록 데이터를 불러온다
                    RecentHistoryAdapter.OnSaleClickListener pI = this.saleClickListener;

                    // A null list and an empty list are handled the same way, both showing the
                    // not-available message.
                    isEmpty = pl == null || pl.isEmpty();

                    if (isEmpty) {
                        TextView pTextView = pHolder.binding.tvNotAvailable;
                        pTextView.setVisibility(View.VISIBLE);
                        pTextView.setText(pTextView.getContext().getString(R.string.visit_history_list_recent_not_available));
                        // GONE, not INVISIBLE, so an empty section shrinks to just the message.
                        pHolder.binding.layoutContent.setVisibility(View.GONE);

                    } else {
                        pHolder.binding.tvNotAvailable.setVisibility(View.GONE);
                        pHolder.binding.layoutContent.setVisibility(View.VISIBLE);
                        RecyclerView rvRecentVisitHistoryList = pHolder.binding.rvItemRecentVisitHistoryList;
                        Intrinsics.checkNotNullExpressionValue(rvRecentVisitHistoryList, "binding.rvItemRecentVisitHistoryList");
                        // The nested adapter is attached only once per RecyclerView. Later binds
                        // with new history do not replace it, so the nested list keeps the list
                        // and listener it got first.
                        if (rvRecentVisitHistoryList.getAdapter() == null) {
                            rvRecentVisitHistoryList.setAdapter(new RecentHistoryAdapter(pl, pI));
                        }
                    }
                    break;

                case 1:
                    MembershipViewHolder mHolder = (MembershipViewHolder) holder;
                    // The balance is read before the emptiness check but is shown only when the
                    // membership list has entries.
                    long membershipBalance = history.getMembershipBalance();
                    List<Membership> ml = history.getMembership();
                    RecentHistoryAdapter.OnSaleClickListener mI = this.saleClickListener;

                    isEmpty = ml == null || ml.isEmpty();

                    if (isEmpty) {
                        TextView mTextView = mHolder.binding.tvNotAvailable;
                        mTextView.setVisibility(View.VISIBLE);
                        mTextView.setText(mTextView.getContext().getString(R.string.visit_history_list_membership_not_available));
                        mHolder.binding.layoutContent.setVisibility(View.GONE);

                    } else {
                        mHolder.binding.tvNotAvailable.setVisibility(View.GONE);
                        mHolder.binding.layoutContent.setVisibility(View.VISIBLE);
                        // The membership balance is money and goes through PriceFormatter. The
                        // ticket section below shows its balance as a plain number.
                        String membershipFormatValue = PriceFormatter.format(membershipBalance);
                        mHolder.binding.tvBalance.setText(membershipFormatValue);
                        RecyclerView rvMembershipHistoryList = mHolder.binding.rvItemMembershipHistoryList;
                        Intrinsics.checkNotNullExpressionValue(rvMembershipHistoryList, "binding.rvItemMembershipHistoryList");

                        if (rvMembershipHistoryList.getAdapter() == null) {
                            rvMembershipHistoryList.setAdapter(new RecentHistoryAdapter(ml, mI));
                        }
                    }
                    break;

                case 2:
                    TicketViewHolder tHolder = (TicketViewHolder) holder;
                    long ticketBalance = history.getTicketBalance();
                    List<Ticket> tl = history.getTicket();
                    RecentHistoryAdapter.OnSaleClickListener tI = this.saleClickListener;

                    isEmpty = tl == null || tl.isEmpty();

                    if (isEmpty) {
                        TextView tTextView = tHolder.binding.tvNotAvailable;
                        tTextView.setVisibility(View.VISIBLE);
                        tTextView.setText(tTextView.getContext().getString(R.string.visit_history_list_ticket_not_available));
                        tHolder.binding.layoutContent.setVisibility(View.GONE);

                    } else {
                        tHolder.binding.tvNotAvailable.setVisibility(View.GONE);
                        tHolder.binding.layoutContent.setVisibility(View.VISIBLE);
                        // Ticket balance is a count, so 7 is shown simply as "7" with no price
                        // formatting.
                        String ticketFormatValue = String.valueOf(ticketBalance);
                        tHolder.binding.tvBalance.setText(ticketFormatValue);
                        RecyclerView rvTicketHistoryList = tHolder.binding.rvItemTicketHistoryList;
                        Intrinsics.checkNotNullExpressionValue(rvTicketHistoryList, "binding.rvItemTicketHistoryList");

                        if (rvTicketHistoryList.getAdapter() == null) {
                            rvTicketHistoryList.setAdapter(new RecentHistoryAdapter(tl, tI));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Data Count를 반환합니다.
     * 어댑터 클래스가 관리하는 데이터의 개수와 무관하게,
     * 3가지 탭에 대한 정보를 제공하는 3개를 반환합니다.
     * @return RecyclerView의 아이템 개수
     */
    @Override
    public int getItemCount() {
        // Always three, one per section, whatever history holds or whether it is null.
        return 3;
    }

    /**
     * 최근 방문 이력 탭의 ViewHolder입니다.
     */
    public static final class ProcedureViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final NotAvailableBinding binding;
        public final OnTabClickListener listener;

        public ProcedureViewHolder(NotAvailableBinding binding, OnTabClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            // The handler receives the holder, which carries the tab listener passed in at
            // creation; the same pattern is used in the other two holders.
            binding.viewMore.setOnClickListener(new ViewClickHandler(this));
        }
    }

    public static final class MembershipViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MembershipHistoryListBindingBase binding;
        public final OnTabClickListener listener;

        public MembershipViewHolder(MembershipHistoryListBindingBase binding, OnTabClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;

            binding.viewMore.setOnClickListener(new ViewClickHandler(this));
        }
    }

    public static final class TicketViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ShopStatusBinding binding;
        public final OnTabClickListener listener;

        public TicketViewHolder(ShopStatusBinding binding, OnTabClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;

            binding.viewMore.setOnClickListener(new ViewClickHandler(this));
        }
    }

    /**
     * 각 탭 클릭을 전달하는 인터페이스입니다.
     */
    public interface OnTabClickListener {
        /**
         * 각 탭 클릭 시 호출되는 콜백 메서드입니다.
         * @param position 각 탭에 대한 index
         */
        void onTabClick(int position);
    }
}
