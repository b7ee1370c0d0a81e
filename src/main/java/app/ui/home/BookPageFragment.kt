/*
 * A pull-to-refresh list of one gender's bookstore, built in code without a layout. onCreateView
 * puts a BookstoreAdapter in a RecyclerView inside a SwipeRefreshLayout; onViewCreated and each
 * pull call load, which fetches and parses the JSON on a new thread and posts the result to the
 * main looper.
 */
package app.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bookstore.index.adapter.BookstoreAdapter
import app.res.R
import com.google.gson.Gson
import com.lanlatra.novel.modules.index.bean.BookstoreBean
import java.net.URL
import kotlin.concurrent.thread

/**
 * One gender's bookstore page, loaded from the novel server.
 */
class BookPageFragment : Fragment() {
	val gender: Int
		get() = requireArguments().getInt("gender")

	lateinit var recyclerView: RecyclerView
	lateinit var refreshLayout: SwipeRefreshLayout
	lateinit var adapter: BookstoreAdapter

	val isReady: Boolean
		get() = view != null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val context = requireContext()
		adapter = BookstoreAdapter(context, gender) {}
		recyclerView = RecyclerView(context).also {
			it.layoutManager = LinearLayoutManager(context)
			it.adapter = adapter
		}
		refreshLayout = SwipeRefreshLayout(context).also {
			it.addView(recyclerView)
			it.setOnRefreshListener { load() }
		}
		return refreshLayout
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		load()
	}

	/**
	 * Asks the server for this page's data, shows it when it arrives and stops the spinner; a
	 * failure keeps what the page shows.
	 */
	fun load() {
		// With gender 2 the address is the novel_server_url string followed by bookstore?gender=2,
		// so that string needs its trailing slash.
		val url = getString(R.string.novel_server_url) + "bookstore?gender=$gender"
		val handler = Handler(Looper.getMainLooper())
		thread {
			// Network and parse errors become null rather than crashing the thread.
			val bookstore = try {
				Gson().fromJson(URL(url).readText(), BookstoreBean::class.java)
			} catch (e: Exception) {
				null
			}
			handler.post {
				// The view may be gone when the post runs; the result is then dropped.
				if (isReady) {
					bookstore?.let { adapter.bookstore = it }
					refreshLayout.isRefreshing = false
				}
			}
		}
	}

	companion object {
		fun newInstance(gender: Int) = BookPageFragment().apply {
			arguments = Bundle().apply { putInt("gender", gender) }
		}
	}
}
