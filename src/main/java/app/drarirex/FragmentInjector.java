package app.drarirex;

/**
 * DataBindingHiltFragment casts generatedComponent() to this type before injecting.
 */
public interface FragmentInjector {

    /**
     * Injects the members of {@code drariRexFragment}.
     */

    void injectDrariRexFragment(DrariRexFragment drariRexFragment);
}
