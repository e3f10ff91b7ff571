/*
 * Reflects LiveData values from GalleryFragment on its RecyclerListBinding, choosing the branch by
 * the type fixed at construction.
 */
package app.gallery

import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.belvelia.gongbizb2c.repository.model.DataFeedImage
import app.databinding.RecyclerListBinding

/**
 * Type 0 expects a PagedList of images; any other type treats the value as a nullable String.
 */
class GalleryObserver(
    private val fragment: GalleryFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val data = t as PagedList<DataFeedImage>
                val binding = fragment.binding as RecyclerListBinding
                
                // A non-empty page list goes to the adapter and hides titleText; an empty one
                // shows titleText as the empty state. Both paths hide headerLayout.
                if (data.size > 0) {
                    val adapter = binding.list.adapter as FeedImageAdapter
                    adapter.submitList(data)
                    
                    binding.headerLayout.visibility = View.GONE
                    binding.titleText.visibility = View.GONE
                } else {
                    binding.headerLayout.visibility = View.GONE
                    binding.titleText.visibility = View.VISIBLE
                }
            }
            
            else -> {
                val errorText = t as String?
                val binding = fragment.binding as RecyclerListBinding
                
                // Every value on this branch, null included, shows headerLayout and hides
                // titleText, so this observer never shows the two views together.
                binding.headerLayout.visibility = View.VISIBLE
                binding.titleText.visibility = View.GONE
            }
        }
    }
}
