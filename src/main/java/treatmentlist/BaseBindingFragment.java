package treatmentlist;

import app.databinding.ReservationListBindingBase;

/**
 * The treatment list's base: app.treatmentlist.BaseBindingFragment (Hilt injection) bound to the
 * treatment list layout's binding.
 */
public abstract class BaseBindingFragment extends app.treatmentlist.BaseBindingFragment<ReservationListBindingBase> {
}
