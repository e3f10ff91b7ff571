/*
 * Holds the two text views of a payment detail row. A concrete subclass hands them to the
 * constructor, which stores them under shorter names than the layout ids. No variables or
 * expressions are declared, so the class only gives typed access to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Payment detail row (item_payment_detail): procedure and amount texts.
 */
public abstract class PaymentDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView procedureText;

  @NonNull
  public final TextView amountText;

  public PaymentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvItemPaymentDetailProcedure
      , TextView tvItemPaymentDetailAmount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.procedureText = tvItemPaymentDetailProcedure;
    this.amountText = tvItemPaymentDetailAmount;
  }
}
