/*
 * Runs the search list screen, which switches among three states: recent searches, real-time
 * suggestions and results. onCreate takes the keyword and coordinates from the navigation
 * arguments. onViewCreated builds the adapters, observes four view-model streams through
 * SearchListObserver kinds 0 to 3, and wires clicks, keys and text changes. With an empty keyword
 * it shows recent searches and opens the keyboard; otherwise it fills the box and searches at
 * once. performSearch saves the text as a recent search, asks the view model for shops and shows
 * results.
 */
package com.belvelia.gongbizb2c.ui.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import app.click.EMPTY
import app.search.listener.RecentSearchAdapter
import app.search.listener.RealTimeSearchAdapter
import app.search.listener.SearchListFragmentBase
import app.search.listener.SearchListKeyListener
import app.search.listener.SearchListClickListener
import app.search.listener.SearchListObserver
import app.search.listener.SearchResultAdapter
import app.search.listener.SearchTextWatcher
import app.search.listener.SearchListFragmentArgs
import app.search.listener.RecentSearchActionListener
import app.search.listener.SearchResultItemClickListener
import app.search.listener.SearchSuggestionListener
import app.util.hideKeyboard
import app.util.toVisibility
import app.databinding.SearchListBinding
import com.bumptech.glide.Glide
import com.belvelia.gongbizb2c.R
import com.belvelia.gongbizb2c.repository.model.RecentSearch

class SearchListFragment : SearchListFragmentBase<SearchListBinding>() {

    val viewModel by viewModels<SearchListViewModel>()

    lateinit var recentSearchAdapter: RecentSearchAdapter
    lateinit var realTimeSearchAdapter: RealTimeSearchAdapter
    lateinit var searchResultAdapter: SearchResultAdapter


    /**
     * Starts as the navigation keyword and is replaced by the edit text's content on every search
     * that runs.
     */
    @JvmField
    var query = String.EMPTY
    /**
     * The sort passed on the automatic search in onViewCreated.
     */
    @JvmField
    var sortOrder = "recommended"
    /**
     * True until the first view is destroyed; nothing here sets it back to true.
     */
    @JvmField
    var firstLoad = true
    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun initView() {
        observeError(viewModel.error)
    }

    override fun initObservers() {
        // searchResultAdapter is built with requestManager in onViewCreated, so this must run
        // before that.
        requestManager = Glide.with(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val argsInstance = SearchListFragmentArgs.fromBundle(requireArguments())
        query = argsInstance.keyword

        val latitude = argsInstance.latitude.toDouble()
        val longitude = argsInstance.longitude.toDouble()

        // Coordinates are kept only when latitude is positive; a latitude of 0.0 or below leaves
        // the inherited latitude and longitude unchanged.
        if (latitude > 0F) {
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        firstLoad = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) return

        // 툴바 클릭 리스너
        binding.toolbar.setNavigationOnClickListener(SearchListClickListener(this, 3))

        // The adapters are rebuilt with each new view, so they never outlive the binding they are
        // attached to.
        recentSearchAdapter = RecentSearchAdapter(RecentSearchActionListener(this))
        realTimeSearchAdapter = RealTimeSearchAdapter(SearchSuggestionListener(this))
        searchResultAdapter = SearchResultAdapter(requestManager, SearchResultItemClickListener(this))

        // 최근 검색어 목록
        viewModel.recentSearchDao.getAllSearches().observe(viewLifecycleOwner, SearchListObserver(this, 0))
        // Kind 1 handles search results, kind 0 recent searches, kind 2 the recent count and kind
        // 3 real-time results.
        viewModel.searchResultsData.observe(viewLifecycleOwner, SearchListObserver(this, 1))
        // 최근 등록된 검색어 개수
        viewModel.recentCountData.observe(viewLifecycleOwner, SearchListObserver(this, 2))
        // 실시간 검색결과
        viewModel.realTimeResultsData.observe(viewLifecycleOwner, SearchListObserver(this, 3))

        binding.recentSearchFlow.adapter = recentSearchAdapter
        binding.realTimeFlow.adapter = realTimeSearchAdapter
        binding.recommendSearchFlow.adapter = searchResultAdapter

        binding.rootLayout.setOnClickListener(SearchListClickListener(this, 0))

        binding.consentLocationLayout.setOnClickListener(SearchListClickListener(this, 1))

        binding.searchEditText.inputLayout.setStartIconOnClickListener(SearchListClickListener(this, 2))

        val editText = binding.searchEditText.editText

        editText.isFocusableInTouchMode = true
        // An empty keyword opens the recent state with focus and the soft keyboard, so the user
        // can type at once.
        if (query.isEmpty()) {
            setViewState("recent")
            editText.requestFocus()
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, 0)
        } else {
            // The text is set before the key listener and text watcher are attached, so
            // SearchTextWatcher does not see this initial text.
            editText.setText(query)
            performSearch(sortOrder)
        }

        editText.setOnKeyListener(SearchListKeyListener(this, editText))
        editText.addTextChangedListener(SearchTextWatcher(this))

    }

    override fun getLayoutId() = R.layout.fragment_search_list

    fun performSearch(sortBy: String) {
        // With empty text nothing is searched or saved and the view state stays, but the keyboard
        // is still hidden.
        val textLength = binding.searchEditText.editText.text?.length ?: 0
        if (textLength > 0) {
            // 검색
            query = binding.searchEditText.editText.text.toString()
            viewModel.insertSearch(RecentSearch(name = query))
            // The current latitude and longitude are sent, whether they came from the arguments or
            // were left as inherited.
            viewModel.searchShops(
                query,
                latitude,
                longitude,
                sortBy
            )

            setViewState("result")
        }
        // 키보드 숨기기
        hideKeyboard(binding.searchEditText.editText)
    }

    /**
     * Only "search" also hides recommendSearchFlow and emptyResultLayout; "recent" and "result"
     * leave them unchanged, and any other string changes nothing.
     */
    fun setViewState(state: String) {
        when (state) {
            "search" -> {
                binding.recentSearchLayout.visibility = View.GONE
                binding.realTimeFlow.visibility = View.VISIBLE
                binding.recommendSearchLayout.visibility = View.GONE
                binding.recommendSearchFlow.visibility = false.toVisibility()
                binding.emptyResultLayout.visibility = false.toVisibility()
            }
            "recent" -> {
                binding.recentSearchLayout.visibility = View.VISIBLE
                binding.realTimeFlow.visibility = View.GONE
                binding.recommendSearchLayout.visibility = View.GONE
            }
            "result" -> {
                binding.recentSearchLayout.visibility = View.GONE
                binding.realTimeFlow.visibility = View.GONE
                binding.recommendSearchLayout.visibility = View.VISIBLE
            }
        }
    }
}
