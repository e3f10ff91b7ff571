/*
 * Connects a binding fragment to Hilt by hand. onAttach wraps the host context and injects the
 * fragment through the component that generatedComponent creates on first use. getContext and
 * onGetLayoutInflater hand out Hilt context wrappers, and the view model factory is wrapped the
 * same way, so views and view models resolve through the fragment's component. The subclass picks
 * the layout through layoutResId and starts observing in observeViewModel, which the getLayoutId
 * and initObservers overrides return and call.
 */
package app.gallery

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui2.BaseBindingFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

/**
 * Hilt base of GalleryFragment: inflates layoutResId, injects the fragment once on attach and lets
 * the subclass observe its view model in observeViewModel().
 */
abstract class BaseGalleryFragment : BaseBindingFragment<ViewDataBinding>(), GeneratedComponentManager<Any> {
    @JvmField
    var contextWrapper: ContextWrapper? = null

    /**
     * The field is volatile so the double-checked creation in generatedComponent publishes the
     * manager to other threads.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    private val componentLock = Any()

    @JvmField
    var injected = false

    abstract val layoutResId: Int

    /**
     * Starts observing the view model; called after initView().
     */
    abstract fun observeViewModel()

    override fun getLayoutId(): Int = layoutResId

    override fun initObservers() {
        observeViewModel()
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A second attach is allowed only when the stored wrapper wraps the same activity.
        // Otherwise checkState throws with the given message.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectIfNeeded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectIfNeeded()
    }

    fun initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used because this class's own getContext calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
    }

    fun injectIfNeeded() {
        // The flag is set before injecting, so repeated attach calls inject only once.
        if (!injected) {
            injected = true
            (generatedComponent() as GalleryInjector).injectGalleryFragment(this as GalleryFragment)
        }
    }

    override fun getContext(): Context? {
        // Returns null only while the fragment is detached and no wrapper has been built. Once a
        // wrapper exists, it is returned even after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Wrapping the inflater's context lets views inflated by this fragment reach the
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Hilt's factory wraps the default one, so view models created through this fragment can
     * receive injected arguments.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
