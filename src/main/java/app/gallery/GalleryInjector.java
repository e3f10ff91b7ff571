package app.gallery;

/**
 * Fragment component entry point for the shop gallery tab: BaseGalleryFragment casts
 * generatedComponent() to this type and injects itself once.
 */
public interface GalleryInjector {
    void injectGalleryFragment(GalleryFragment galleryFragment);
}
