package app.solvinia;

import com.belvelia.gongbizb2c.ui.solviNia.SolviNiaFragment;

/**
 * Fragment component entry point for the staff/time selection screen: BaseHiltFragment casts
 * generatedComponent() to this type and injects itself once.
 */
public interface SolviNiaComponent {
    void inject(SolviNiaFragment solviNiaFragment);
}
