/*
 * Lets the user search for a place by typing, lists the matching candidates and returns the chosen
 * one to the calling screen. Text from the search field goes into a state flow, is debounced and
 * filtered for repeats. Each non-empty query becomes a view-model location search whose result
 * replaces the list on the main thread, while an empty query clears the list. Picking a candidate
 * asks the view model for its time zone, stores it on the candidate and finishes with the
 * candidate as the result. The search coroutine runs in a job owned by the activity and cancelled
 * in onDestroy.
 */
package com.midanor.samvat.kundali.ui.profiles

import adapter.PlaceAdapter
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.WindowInsetsController
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.midanor.samvat.BaseActivity
import base.Injection
import com.midanor.samvat.kundali.data.network.KundaliNetworkConstants
import com.midanor.samvat.kundali.data.network.models.response.Candidate
import com.midanor.samvat.kundali.data.network.models.response.Either
import com.midanor.samvat.kundali.data.network.models.response.ErrorModel
import com.midanor.samvat.kundali.data.network.models.response.LocationData
import com.midanor.samvat.samvat.R
import com.midanor.samvat.utills.LocaleHelper
import app.binding.ActivityPlaceSearchBinding
import factory.ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import viewmodel.PlaceSearchViewModel
import kotlin.coroutines.CoroutineContext

/**
 * Acts as the coroutine scope for the search pipeline and as the adapter's click listener.
 */
class PlaceSearchActivity : BaseActivity(), CoroutineScope, PlaceAdapter.PlaceClickListener {
    private lateinit var binding: ActivityPlaceSearchBinding
    private lateinit var job: Job
    private lateinit var mAdapter: PlaceAdapter
    /**
     * Built on first use, so the view model comes from the activity's ViewModelProvider and is
     * kept across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { Injection.provideViewModel() }).get(
            PlaceSearchViewModel::class.java
        )
    }

    /**
     * setupRecyclerView must run before startSearchFlow and observeLocations, since both touch the
     * lateinit mAdapter. The job must be set before startSearchFlow, whose launch reads
     * coroutineContext and therefore job.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_search)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_search)
        setupRecyclerView()
        job = Job()
        startSearchFlow()
        observeLocations()
        setToolbarTitle()
        setupBackButton()

        // Any error data, including a failed time zone fetch after a pick, shows a toast and a
        // dialog whose OK button closes the screen.
        viewModel.getErrorData().observe(this, {
            handleErrorModel(it)
        })

        LocaleHelper.onAttach(this)
        setupWindow()
    }

    /**
     * A launch without its own dispatcher runs on IO. Cancelling job cancels every coroutine
     * started in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onDestroy() {
        // Stops the search pipeline so it no longer touches the adapter of a destroyed activity.
        job.cancel()
        super.onDestroy()
    }

    private fun setupWindow() {
        // Turns the system bar sizes into top and bottom margins on the root, so content sits
        // between the bars. The insets are returned unconsumed, so child views still receive them.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            val params = view.layoutParams as android.view.ViewGroup.MarginLayoutParams
            params.setMargins(0, systemBars.top, 0, systemBars.bottom)
            view.layoutParams = params
            insets
        }

        val sdkVersion = android.os.Build.VERSION.SDK_INT
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = androidx.core.content.ContextCompat.getColor(
            this, R.color.third_color
        )
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = androidx.core.content.ContextCompat.getColor(
            this, R.color.first_color
        )
        if (sdkVersion >= android.os.Build.VERSION_CODES.Q) {
            // Stops the system from drawing its own contrast scrim over the chosen navigation bar
            // colour.
            window.isNavigationBarContrastEnforced = false
        }
        // On API 30 and later, passing 0 for the light-navigation-bar mask clears that appearance;
        // before it, the legacy flag is cleared and the other flags are kept.
        if (sdkVersion >= android.os.Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else if (sdkVersion >= android.os.Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    /**
     * The flow starts at "" and holds the latest text. A value equal to the current one is not
     * emitted again.
     */
    private fun createSearchQueryFlow(searchView: SearchView): StateFlow<String> {
        val query = MutableStateFlow("")
        searchView.setOnQueryTextListener(
            SearchQueryListener(query)
        )
        return query
    }

    private fun startSearchFlow() {
        // The results are collected on the main thread, since they change the list's views.
        launch(Dispatchers.Main) {
            // For example, typing "pun" within 500 ms sends only "pun" once typing pauses.
            // transformLatest then cancels any search still running for an older query. flowOn(IO)
            // moves everything upstream, including the clearing flow, onto IO. An exception from a
            // search is swallowed, so that query emits nothing and the list keeps its previous
            // rows.
            EmptyQueryClearingFlow(
                createSearchQueryFlow(binding.searchText).debounce(500), this@PlaceSearchActivity
            ).distinctUntilChanged()
                .transformLatest { if (it.isNotEmpty()) emitAll(searchPlaces(it).catch { }) }.flowOn(Dispatchers.IO)
                .collect(SearchResultCollector(this@PlaceSearchActivity))
        }
    }

    private fun observeLocations() {
        viewModel.getLocationData().observe(this, {
            updateCandidates(it)
        })
    }

    /**
     * Null data or null candidates leave the list as it was. Otherwise the rows are replaced as a
     * whole.
     */
    private fun updateCandidates(data: LocationData?) {
        data?.candidates?.let {
            mAdapter.clear()
            mAdapter.addAll(it)
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun handleErrorModel(error: ErrorModel?) {
        showErrorDialog(error)
    }

    private fun selectCandidate(candidate: Candidate) {
        // Check if timezone fetch fails
        viewModel.getErrorData().observe(this@PlaceSearchActivity, {
            // The candidate is still returned, with the fixed string "5.5" as its time zone.
            candidate.timeZone = "5.5"
            setResultCandidate(candidate)
        })

        viewModel.getTimeZoneData().observe(this@PlaceSearchActivity, {
            candidate.timeZone = it.timezone
            setResultCandidate(candidate)
        })

        // Runs after both observers are attached, so whichever result arrives reaches one of them.
        viewModel.fetchTimeZone(candidate)
    }

    private fun setResultCandidate(candidate: Candidate) {
        val resultIntent = Intent()
        val extras = Bundle()
        // The caller reads the chosen candidate from the "place" extra.
        extras.putParcelable("place", candidate)
        resultIntent.putExtras(extras)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Cold flow: the search call runs only when transformLatest collects it, and it emits exactly
     * one Either.
     */
    private fun searchPlaces(query: String): Flow<Either<ErrorModel, LocationData>> = flow {
        emit(viewModel.searchLocation(query))
    }

    private fun showErrorDialog(errorInfo: ErrorModel?) {
        Toast.makeText(this, errorInfo?.errorMessage, Toast.LENGTH_SHORT).show()
        val builder = AlertDialog.Builder(this).setMessage(errorInfo?.errorMessage).setCancelable(false)
        val okButton = resources?.getString(R.string.okButton)
        // The dialog cannot be cancelled, so OK is its only way out, and it ends the whole
        // activity.
        builder.setPositiveButton(okButton) { dialog, _ -> dialog.finish() }.show()
    }

    /**
     * Lets the dialog's click handler finish the activity rather than merely dismiss the dialog.
     */
    private fun DialogInterface.finish() {
        this@PlaceSearchActivity.finish()
    }

    override fun onPlaceSelected(place: Candidate) {
        selectCandidate(place)
    }

    private class EmptyQueryClearingCollector(
        private val collector: FlowCollector<String>, private val activity: PlaceSearchActivity
    ) : FlowCollector<String> {

        // An empty query clears the list instead of being searched
        override suspend fun emit(value: String) {
            // Passed on too, so it cancels a search still running and the same query typed again
            // after it is not dropped as a repeat.
            collector.emit(value)
            // This emit runs on an IO thread because of flowOn, so the adapter change is posted to
            // the UI thread.
            if (value.isEmpty()) {
                activity.runOnUiThread(AdapterRefreshRunnable(activity))
            }
        }
    }

    /**
     * Empties the list. It must run on the UI thread.
     */
    private class AdapterRefreshRunnable(
        private val activity: PlaceSearchActivity
    ) : Runnable {
        override fun run() {
            activity.mAdapter.clear()
            activity.mAdapter.notifyDataSetChanged()
        }
    }

    private class SearchResultCollector(
        private val activity: PlaceSearchActivity
    ) : FlowCollector<Either<ErrorModel, LocationData>> {

        /**
         * Runs on the main thread inside the launch in startSearchFlow. A Right with null
         * candidates still empties the list.
         */
        private suspend fun collectResult(either: Either<ErrorModel, LocationData>) {
            if (either is Either.Right) {
                activity.mAdapter.clear()

                either.response.candidates?.let {
                    activity.mAdapter.addAll(it)
                }

                activity.mAdapter.notifyDataSetChanged()
                return
            }
            if (either is Either.Left) {
                // Only the no-network error is shown. Any other Left is dropped and the list stays
                // unchanged.
                if (KundaliNetworkConstants.NO_NETWORK == either.error.errorCode) {
                    activity.showErrorDialog(either.error)
                }
            }
        }

        override suspend fun emit(either: Either<ErrorModel, LocationData>) {
            collectResult(either)
        }
    }

    private class EmptyQueryClearingFlow<T>(
        private val source: Flow<T>, private val activity: PlaceSearchActivity
    ) : Flow<T> {

        /**
         * The two casts hold only when T is String, which is how startSearchFlow uses this class.
         */
        override suspend fun collect(collector: FlowCollector<T>) {
            source.collect(
                EmptyQueryClearingCollector(
                    collector as FlowCollector<String>, activity
                ) as FlowCollector<T>
            )
        }
    }

    private class SearchQueryListener(
        private val query: MutableStateFlow<String>
    ) : SearchView.OnQueryTextListener {
        /**
         * Submitting does nothing extra. Searches are driven by text changes alone.
         */
        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }

        /**
         * Every edit, including clearing the field, becomes the new query value.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            this.query.value = newText
            return true
        }
    }

    private fun setupRecyclerView() {
        // Puts focus on the search field so the user can type at once.
        binding.searchText.requestFocus()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = PlaceAdapter()
        mAdapter.setListener(this)
        binding.recyclerView.adapter = mAdapter
    }

    private fun setupBackButton() {
        binding.toolbar.backButton.setOnClickListener {
            // Leaves without setting a result, so the caller receives RESULT_CANCELED.
            onBackPressed()
        }
    }

    private fun setToolbarTitle() {
        binding.toolbar.titleText.text = resources.getString(R.string.toolbarTitle)
    }
}
