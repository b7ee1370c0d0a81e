/*
 * Feeds the banner widget one full-size ImageView per banner, built in code with no layout.
 */
package app.bookstore.index.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.base.adapter.BaseViewHolder
import app.base.util.withCover
import app.bookstore.R
import com.lanlatra.novel.modules.index.bean.BookstoreBanner
import com.youth.banner.adapter.BannerAdapter

/**
 * Shows each banner's image.
 */
class BookstoreBannerAdapter(banners: List<BookstoreBanner>) :
    BannerAdapter<BookstoreBanner, BaseViewHolder>(banners) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val image = ImageView(parent.context)
        // View.findViewById also matches the view itself, so this id is what lets setImage find
        // the image.
        image.id = R.id.iv_cover
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BaseViewHolder(image)
    }

    override fun onBindView(holder: BaseViewHolder, data: BookstoreBanner, position: Int, size: Int) {
        // For a null image Glide shows the error drawable, which withCover sets to the same
        // colour.
        holder.setImage(R.id.iv_cover, data.image) { withCover(holder.view.context) }
    }
}
