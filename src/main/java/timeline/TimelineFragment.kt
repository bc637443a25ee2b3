package timeline

import adapters.TimelineAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import lambdas.ProducerLambda
import app.injection.ServiceHandle
import com.keylesspalace.tusky.TuskyApplication
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.flow.AdapterObserver
import app.compose.flow.FilterClickLambda
import app.timeline.TimelineViewModel
import app.util.AppUtils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import prefs.ReadingOrder
import viewdata.StatusViewData

/**
 * A timeline screen, as the tabs make it: its arguments say which timeline (KIND: 0 home, 1 local,
 * 2 federated, 3 a list, 4 hashtags), the list's ID or the TAGS, and whether it streams. Its load
 * states show through FilterClickLambda (kind 14): the spinners, and a snackbar that retries a
 * failed load. Statuses inserted at its top scroll into view through AdapterObserver (kind 4); read
 * oldest first (the readingOrder setting), it reopens at the status read last (pendingStatusId,
 * found from pendingPosition on).
 */
open class TimelineFragment : androidx.fragment.app.Fragment() {
    @JvmField var viewModelFactory: common.ViewModelFactory? = null
    lateinit var binding: TimelineBinding
    lateinit var adapter: TimelineAdapter
    var snackbar: Snackbar? = null
    @JvmField var readingOrder = ReadingOrder.NEWEST_FIRST
    @JvmField var pendingPosition: Int? = null
    @JvmField var pendingStatusId: String? = null
    val viewModel by lazy {
        viewModelFactory = (requireActivity().application as TuskyApplication).component.serviceHandleProvider.get() as ServiceHandle
        ViewModelProvider(this, ProducerLambda(27, this).viewModelFactory()).get(TimelineViewModel::class.java)
    }
    private val preferences by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TimelineBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        readingOrder = readReadingOrder()
        if (readingOrder == ReadingOrder.OLDEST_FIRST && preferences.contains("readStatusId")) {
            pendingStatusId = preferences.getString("readStatusId", null)
            pendingPosition = preferences.getInt("readPosition", 0)
            viewModel.readStatusId = pendingStatusId
        }
        val arguments = arguments ?: Bundle()
        viewModel.local = arguments.getInt(KIND) == 1
        viewModel.path = when (arguments.getInt(KIND)) {
            1, 2 -> "public"
            3 -> "list/" + arguments.getString(ID)
            4 -> "tag/" + arguments.getStringArrayList(TAGS).orEmpty().firstOrNull()
            else -> "home"
        }
        adapter = TimelineAdapter(
            { status, choice -> viewModel.vote(status.id, status.poll!!.id, listOf(choice)) },
            { viewModel.bookmark(it.id, !it.bookmarked) }, viewModel::act)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.addLoadStateListener(FilterClickLambda(14, this))
        adapter.registerAdapterDataObserver(AdapterObserver(4, this))
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.pages.collectLatest { adapter.submit(it) } }
    }

    /** The readingOrder setting, as the preferences screen last set it. */
    private fun readReadingOrder() = ReadingOrder.valueOf(AppUtils.getStringPref(preferences, "readingOrder", ReadingOrder.NEWEST_FIRST.name))

    /** Read oldest first, keeps the status at the top of the screen as the one read last. */
    override fun onPause() {
        super.onPause()
        readingOrder = readReadingOrder()
        val position = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val status = FilterClickLambda(13, adapter)(position) as StatusViewData?
        if (readingOrder == ReadingOrder.OLDEST_FIRST && status != null) {
            preferences.edit().putString("readStatusId", status.id).putInt("readPosition", position).apply()
        }
    }

    companion object {
        const val KIND = "kind"
        const val ID = "id"
        const val TAGS = "hashtags"
        const val STREAMING = "enableStreaming"

        /** The hashtag timeline of these tags. */
        @JvmStatic
        fun newHashtagInstance(tags: List<String>) = TimelineFragment().apply {
            arguments = Bundle().apply { putInt(KIND, 4); putStringArrayList(TAGS, ArrayList(tags)) }
        }
    }
}
