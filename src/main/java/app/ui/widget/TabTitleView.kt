/*
 * An image-only tab for a MagicIndicator navigator.
 */
package app.ui.widget

import android.content.Context
import android.widget.ImageView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab that shows its icon, dimmed while not selected.
 */
class TabTitleView(context: Context, icon: Int) : ImageView(context), IPagerTitleView {

	init {
		setImageResource(icon)
		// 8 dp each side, truncated: 16 px at density 2.
		val padding = (8 * resources.displayMetrics.density).toInt()
		setPadding(padding, padding, padding, padding)
		// Goes through the override, so a new tab starts at alpha 0.4.
		isSelected = false
	}

	override fun setSelected(selected: Boolean) {
		super.setSelected(selected)
		alpha = if (selected) 1f else 0.4f
	}
}
