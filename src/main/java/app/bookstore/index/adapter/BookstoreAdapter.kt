/*
 * Builds the bookstore index page as a fixed run of sections, with view types read from a typed
 * array of layout ids, so the item count and order come from resources and not from data.
 * Assigning `bookstore` rebinds every section, and each section reads its part of that one shared
 * bean. Nested list sections keep their row binder in the inner list's `tag`, so one binder is
 * made per view and reused on later binds. The banner, titled header and heat tag holders are
 * inner classes that read the adapter's `bookstore`, `columns`, `gender` and `context`.
 */
package app.bookstore.index.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bookstore.R
import app.common.adapter.LayoutViewHolder
import app.common.adapter.bind
import app.resource.ArrayIds
import cn.fxlcy.widget.SimpleRecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.lanlatra.novel.modules.index.bean.BookstoreBanner
import com.lanlatra.novel.modules.index.bean.BookstoreBean
import com.lanlatra.novel.sharebean.BookStoreColumn
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import d.h.e.d.g_2
import e.a.c.c0
import e.a.c.s_2
import e.a.c.t
import e.a.c.z

class BookstoreAdapter(private val context: Context, private val gender: Int, classifyJumper: (String) -> Unit) : RecyclerView.Adapter<LayoutViewHolder>(),
    View.OnClickListener {

    /**
     * Depends only on `gender`, so it is fixed for the adapter's life. TitleHolder picks from it
     * by index, and a missing index gives a null title.
     */
    private val columns = BookStoreColumn.forGender(gender)

    /**
     * One entry per list position. Each entry is a layout resource id used as the view type, and
     * both onCreateViewHolder and onBindViewHolder match it against `R.layout` ids.
     */
    private val itemViewTypes: Array<Int>

    init {
        val a = context.resources.obtainTypedArray(ArrayIds.fragment_index_boostore_child_layouts)
        // The values are copied out first because the typed array can't be read once it is
        // recycled.
        itemViewTypes = IntArray(a.length()) {
            g_2.b(a, it)
        }.toTypedArray()
        a.recycle()
    }

    var bookstore: BookstoreBean? = null
        set(value) {
            // An equal bean (by `equals`) skips the refresh. A new one redraws every position,
            // since any section may read changed data.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int {
        // The count is the same whether or not `bookstore` is loaded, so every section binds even
        // while the bean is null.
        return itemViewTypes.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemViewTypes[position]
    }

    override fun onClick(v: View) {
        v.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutViewHolder {
        // Three types get their own holder classes. Every other layout, including the nested list
        // sections, uses a plain LayoutViewHolder.
        return when (viewType) {
            R.layout.item_index_bookstore_child_banner -> BannerHolder(parent, viewType)
            R.layout.item_index_bookstore_child_title_with_more -> TitleHolder(parent, viewType)
            R.layout.item_index_bookstore_child_heat_tag -> HeatTagHolder(parent, viewType)
            else -> LayoutViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: LayoutViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.item_index_bookstore_child_banner -> holder.bind(position)
            R.layout.item_index_bookstore_child_rv_recommendv2 -> {
                val rv = holder.findView(R.id.rv_recommend) as SimpleRecyclerView
                // The binder is created only on the first bind of this view. Rebinding reuses it
                // from the tag, so the background array is read once per view.
                val binder = (rv.tag as? ColoredBookBinder) ?: run {
                    // gender 2 使用女生背景，其余使用男生背景
                    val bgs = if (gender == 2) {
                        context.resources.obtainTypedArray(ArrayIds.index_bookstore_recommend_bgs_girl)
                    } else {
                        context.resources.obtainTypedArray(ArrayIds.index_bookstore_recommend_bgs_boy)
                    }.let { a ->
                        IntArray(a.length()) {
                            // Entries that are not resources come back as 0.
                            a.getResourceId(it, 0)
                        }.also {
                            a.recycle()
                        }
                    }
                    ColoredBookBinder(bgs).also {
                        rv.tag = it
                    }
                }
                // Unlike the other list sections, this one passes the row index to its binder.
                rv.bind(
                    R.layout.item_index_bookstore_recommend,
                    bookstore?.recommendsNovel,
                    6,
                    finalBind = { binder.showPlaceholder(it) }
                ) { h, t, index ->
                    binder.bind(h, t, index)
                }
            }
            R.layout.item_index_bookstore_child_rv_new -> {
                val rv = holder.findView(R.id.rv_new) as SimpleRecyclerView
                val binder = (rv.tag as? NovelListBinder) ?: NovelListBinder().also { rv.tag = it }
                rv.bind(
                    R.layout.item_index_bookstore_new,
                    bookstore?.newNovel,
                    6,
                    finalBind = { binder.showPlaceholder(it) }
                ) { h, t, _ ->
                    binder.bind(h, t)
                }
            }
            R.layout.item_index_bookstore_child_rv_final -> {
                // In this section and the heat section the item view itself is the list. The
                // recommend and new sections look theirs up by id.
                val rv = holder.itemView as SimpleRecyclerView
                val binder = (rv.tag as? NovelCardBinder) ?: NovelCardBinder().also {
                    rv.tag = it
                }
                // Classic novels pass 4 here, while the other list sections pass 6.
                rv.bind(
                    R.layout.item_index_bookstore_finalv2,
                    bookstore?.classicNovel,
                    4,
                    finalBind = { v -> binder.bindPlaceholder(v) }
                ) { h, t, _ ->
                    binder.bindBook(h, t)
                }
            }
            R.layout.item_index_bookstore_child_rv_heat -> {
                val rv = holder.itemView as SimpleRecyclerView
                val binder = (rv.tag as? HeatNovelCardBinder) ?: HeatNovelCardBinder().also {
                    rv.tag = it
                }
                rv.bind(
                    R.layout.item_index_bookstore_heat,
                    bookstore?.heatNovel,
                    6,
                    finalBind = { v -> binder.showPlaceholder(v) }
                ) { h, t, _ ->
                    binder.bind(h, t)
                }
            }
            else -> holder.bind(position)
        }
    }

    /**
     * Copies `skin.a(1)` into the indicator's selected color, then invalidates it so the new color
     * is drawn.
     */
    class BannerSkinBinder(private val indicator: RectangleIndicator) :
        t<RectangleIndicator> {

        override fun a(context: c0?, view: RectangleIndicator?, skin: s_2) {
            indicator.indicatorConfig.selectedColor = skin.a(1)
            indicator.invalidate()
        }

    }

    inner class BannerHolder(parent: ViewGroup, viewType: Int) :
        LayoutViewHolder(parent, viewType) {

        /**
         * The cast is unchecked, so this layout's root must be a Banner.
         */
        private val banner =
            itemView as Banner<BookstoreBanner, BookstoreBannerAdapter>

        /**
         * The last list applied to the banner. A null value makes the first non-null list always
         * count as changed.
         */
        private var banners: List<BookstoreBanner>? = null

        override fun bind(position: Int) {
            bookstore?.banners?.let {
                // banner数据变化时才重新设置
                if (!it.toTypedArray().contentEquals(banners?.toTypedArray())) {
                    // Array comparison goes element by element with `equals`. When `bookstore` or
                    // its `banners` is null, the banner keeps what it already shows.
                    banners = it
                    // Each data change gets a new indicator, and a BannerSkinBinder for that
                    // indicator is passed along with it in the call below.
                    val indicator = RectangleIndicator(context)
                    banner.setAdapter(BookstoreBannerAdapter(it))
                        .setIndicator(indicator).start()
                    z.g().a(c0.a(indicator, null, listOf(BannerSkinBinder(indicator)), true))
                }
            }
        }
    }

    inner class TitleHolder(parent: ViewGroup, viewType: Int) :
        LayoutViewHolder(parent, viewType) {

        private val title: TextView =
            findView(R.id.tv_title) as TextView

        /**
         * Starts at -1 so the first bind always runs. Since `columns` depends only on gender, the
         * position alone decides the title and the click target, and a rebind at the same position
         * is skipped.
         */
        private var currentPosition = -1

        override fun bind(position: Int) {
            if (currentPosition != position) {
                // 按列表位置对应栏目索引
                val index = when (position) {
                    // For example, position 6 gives index 2, so the title is `columns[2]`. Any
                    // position other than 3, 6 or 8 uses column 0.
                    3 -> 1
                    6 -> 2
                    8 -> 3
                    else -> 0
                }
                val data = columns.getOrNull(index)
                title.text = data?.title
                itemView.setOnClickListener {
                    // The click passes the same column index and the adapter's gender, together
                    // with the path.
                    f.a.a.a.e.a.b()
                        .a("/bookstore/book_by_order_list")
                        .a("index", index)
                        .a("gender", gender)
                        .a(context)
                }
                currentPosition = position
            }
        }
    }

    inner class HeatTagHolder(parent: ViewGroup, viewType: Int) :
        LayoutViewHolder(parent, viewType) {

        private val tagList = findView(R.id.rv_tag) as RecyclerView
        private val adapter = HeatTagAdapter()

        init {
            // Init blocks run in order, after the property initializers, so `tagList` and
            // `adapter` already exist. This section hides the more control and sets a fixed title.
            findView(R.id.spv_more).visibility = View.GONE
            (findView(R.id.tv_title) as TextView).text = "热门标签"
        }

        init {
            val builder = ChipsLayoutManager.a(context)
            builder.a(3)
            builder.a(false)
            // The layout manager comes from the ChipsLayoutManager builder and is set before the
            // adapter.
            tagList.layoutManager = builder.a()
            tagList.adapter = adapter
        }

        override fun bind(position: Int) {
            // A null bean or null tag list clears any tags shown.
            val list = bookstore?.heatTags ?: emptyList()
            adapter.setItems(list)
        }
    }
}
