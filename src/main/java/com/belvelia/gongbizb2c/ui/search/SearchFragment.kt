/*
 * Builds the search entry screen from a fragment-scoped SearchListViewModel. On view creation it
 * sets a white status bar, wires the toolbar and location layout to SearchFragmentClickListener
 * kinds 0 and 1, and creates a chip for each of five fixed recommended keywords. It then observes
 * every stored recent search through LiveDataObserver. The fine-location permission decides
 * whether the location info group or the search group is shown. addKeywordChips builds
 * recent-search chips in a separate style with listener kind 0, and saveRecentKeywords writes
 * keywords through the view model.
 */
package com.belvelia.gongbizb2c.ui.search

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.SearchFragmentBindingBase
import app.search.listener.SearchFragmentBase
import app.search.listener.SearchFragmentClickListener
import app.search.listener.SearchFocusChangeListener
import app.search.listener.SearchKeywordClickListener
import app.ui.setWhiteStatusBar
import app.ui2.LiveDataObserver
import app.click.FragmentUtils
import app.util.toPx
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.RecentSearch

class SearchFragment : SearchFragmentBase<SearchFragmentBindingBase>() {
    private val viewModel by viewModels<SearchListViewModel>()

    override fun initView() {
        observeError(viewModel.error)
    }

    override fun initObservers() {
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) return

        // 상태 바 글자 컬러
        setWhiteStatusBar()

        // 툴바 클릭 리스너
        binding.toolbar.setNavigationOnClickListener(SearchFragmentClickListener(this, 0))

        // 검색창
        binding.rootLayout.requestFocus()
        // Focus moves to rootLayout first, so the edit text does not take initial focus; focus
        // changes then go to SearchFocusChangeListener.
        binding.searchEditText.editText.onFocusChangeListener = SearchFocusChangeListener(this)

        binding.consentLocationLayout.setOnClickListener(SearchFragmentClickListener(this, 1))

        val keywordList = listOf("강남구", "네일", "수원시", "뷰티", "살롱")
        // Index i is both the chip's child position and the index given to its listener; for
        // example "뷰티" at index 3 becomes "#뷰티" at position 3.
        for (i in keywordList.indices) {
            val keywordChip = TextView(requireContext())
            keywordChip.setBackgroundResource(R.drawable.ripple_black_radius_5dp)
            keywordChip.setPadding(
                20.toPx(),
                9.toPx(),
                20.toPx(),
                9.toPx()
            )
            // ConstraintHelper.addView references a view by its id, so each chip needs a unique id
            // before it is added to the flow.
            keywordChip.id = View.generateViewId()
            keywordChip.text = "#" + keywordList[i]
            keywordChip.setTextColor(Color.WHITE)
            keywordChip.textSize = 12f
            // Kind 1 marks a recommended chip; recent-search chips use kind 0.
            keywordChip.setOnClickListener(SearchKeywordClickListener(this, keywordList, i, 1))

            binding.recommendSearchLayout.addView(keywordChip, i)
            // The chip is first made a child of the layout, and the flow then arranges it by id; a
            // flow cannot arrange a view that is not in its layout.
            binding.recommendSearchFlow.addView(keywordChip)
        }

        // 기존 키워드 불러오기
        viewModel.recentSearchDao.getAllSearches().observe(viewLifecycleOwner, LiveDataObserver(this))

        // With the permission granted, the location info group is shown and the search group
        // hidden; without it, the reverse.
        if (FragmentUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.locationInfoGroup.visibility = View.VISIBLE
            binding.searchGroup.visibility = View.GONE
        } else {
            binding.locationInfoGroup.visibility = View.GONE
            binding.searchGroup.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId() = R.layout.fragment_search

    /**
     * Chips go in at positions 0 to n-1, ahead of any existing children of recentSearchLayout.
     */
    fun addKeywordChips(keywordList: List<String>) {

        for (i in keywordList.indices) {
            val keywordChip = TextView(requireContext())
            keywordChip.setBackgroundResource(R.drawable.ripple_line_gray_stroke_1dp_radius_5dp)
            keywordChip.setPadding(
                20.toPx(),
                9.toPx(),
                20.toPx(),
                9.toPx()
            )
            keywordChip.id = View.generateViewId()
            keywordChip.text = "#" + keywordList[i]
            keywordChip.setTextColor(ContextCompat.getColor(keywordChip.context, R.color.on_black))
            keywordChip.textSize = 12f
            keywordChip.setOnClickListener(SearchKeywordClickListener(this, keywordList, i, 0))

            binding.recentSearchLayout.addView(keywordChip, i)
            binding.recentSearchFlow.addView(keywordChip)
        }
    }

    /**
     * A recommended chip's keyword is stored as a recent search before the list opens.
     */
    fun saveRecentKeywords(keywords: List<String>) {
        // Each keyword goes through insertSearch, so one searched before is removed and inserted
        // again.
        for (keyword in keywords) {
            viewModel.insertSearch(RecentSearch(name = keyword))
        }
    }
}
