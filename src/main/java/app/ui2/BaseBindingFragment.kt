/*
 * Base for binding fragments: onViewCreated runs initView and then initObservers. observeData
 * attaches one LiveDataObserver that shows non-empty strings as toasts, and hideKeyboard goes
 * through the hosting activity when one is set.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.bumptech.glide.RequestManager

/// Binding 을 사용하는 Fragment
abstract class BaseBindingFragment<T : ViewDataBinding> : BaseBindingFragment2<T>() {
    lateinit var requestManager: RequestManager

    /**
     * sub class 에서 view 초기화 수행 함
     */
    protected abstract fun initView()

    /**
     * ViewModel observer 수행
     */
    protected abstract fun initObservers()

    /**
     * initView runs before initObservers, so observers that fire at once find the views already
     * set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    /**
     * Removing this owner's observers first means repeated calls leave one observer, not a stack
     * of them. A null LiveData does nothing.
     */
    fun observeData(liveData: LiveData<String?>?) {
        liveData?.removeObservers(viewLifecycleOwner)
        liveData?.observe(viewLifecycleOwner, LiveDataObserver(this))
    }

    fun hideKeyboard() {
        mainActivity?.hideKeyboard()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
