package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.dialog.ProgressLoadingDialog
import com.belvelia.gongbizb2c.ui.MainActivity
import com.belvelia.gongbizb2c.ui.MainFragment

/**
 * Root of the screens' fragments: inflates getLayoutId() through data binding and keeps the
 * binding, the NavController, the hosting MainActivity and the loading dialog at hand.
 */
abstract class BaseBindingFragment2<T : ViewDataBinding> : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: T

    /**
     * The controller of the nav host this fragment sits in, assigned in onViewCreated.
     */
    lateinit var navController: NavController

    /**
     * True between onViewCreated and onDestroyView.
     */
    var isViewCreated: Boolean = false

    private var loadingDialog: ProgressLoadingDialog? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    val mainFragment: MainFragment?
        get() = mainActivity?.getMainFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses that reach the dispatcher go through onBackPressed(), so screens that
        // override it or navigateUp() (web view history, overlays, tabs of a parent) handle back
        // first.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        isViewCreated = true
    }

    override fun onDestroyView() {
        isViewCreated = false
        hideLoading()
        super.onDestroyView()
    }

    /**
     * Back press on this screen; by default the same as navigateUp().
     */
    open fun onBackPressed() {
        navigateUp()
    }

    /**
     * Leaves this screen: one step up in its nav graph.
     */
    open fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * Shows each non-empty error message as a toast.
     */
    fun observeError(liveData: LiveData<out String?>) {
        liveData.observe(viewLifecycleOwner) { showMessage(it) }
    }

    /**
     * Shows each non-empty message as a toast.
     */
    fun observeMessage(liveData: LiveData<out String?>) {
        liveData.observe(viewLifecycleOwner) { showMessage(it) }
    }

    private fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * May be called from any thread; the dialog is shown on the main thread.
     */
    fun showLoading() {
        val activity = activity ?: return
        activity.runOnUiThread {
            if (loadingDialog?.isShowing != true && !activity.isFinishing) {
                loadingDialog = ProgressLoadingDialog(activity, 0).also { it.show() }
            }
        }
    }

    fun hideLoading() {
        val dialog = loadingDialog ?: return
        loadingDialog = null
        (activity ?: return dialog.dismiss()).runOnUiThread { dialog.dismiss() }
    }
}
