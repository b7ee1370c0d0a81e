/*
 * Shows the account page: avatar, nickname and ID, a night-mode toggle, a notification badge and a
 * set of entries dispatched by view id in onClick. initData registers the skin listener, syncs the
 * toggle to the current skin, sets the click listeners, reads the sticky ReadingPref and starts
 * observers for ReaderInfo and User. A User event redraws the header through updateUserInfo, which
 * also redraws the badge from the stored count. The skin registration made in initData is released
 * in onDestroy.
 */
package app.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.R
import app.skin.SimpleSkinManager
import app.skin.SkinListener
import app.viewbinding.bindView
import com.hwangjr.rxbus.RxBus
import com.lanlatra.basic.bean.User
import com.lanlatra.basic.global.observeGlobal
import com.lanlatra.basic.util.registerRx
import com.lanlatra.basic.widget.SimpleTextView
import com.lanlatra.novel.sharebean.ChannelInfo
import com.lanlatra.novel.sharebean.ReaderInfo
import com.lanlatra.novel.sharebean.ReadingPref
import common.data.EventManager
import common.data.UrlUtils
import common.data.WebURL
import common.ui.BaseFragment
import common.util.AppUtils
import common.util.ImageLoadExt
import common.util.showLogin
import f.a.a.a.e.a

class MeFragment : BaseFragment(R.layout.fragment_index_me), View.OnClickListener, SkinListener {
	private val headImageView: ImageView by bindView(R.id.iv_head_image)
	private val nicknameView: TextView by bindView(R.id.tv_nickname)
	private val userIdView: TextView by bindView(R.id.tv_user_id)
	private val nightModeButton: ImageView by bindView(R.id.ib_night_mode)
	private val notifyNumView: SimpleTextView by bindView(R.id.tv_notify_num)

	/**
	 * Last count passed to setNotifyCount, stored even while the badge is hidden; null until the
	 * first call and read as 0 by updateUserInfo.
	 */
	private var notifyCount: Int? = null

	override fun initToolbar() {
		setToolbar(findViewById(R.id.rl_toolbar))
	}

	override fun initData() {
		// The onSkinChanged call after this sets the toggle to the skin already in use.
		SimpleSkinManager.register(requireContext(), this)

		onSkinChanged(SimpleSkinManager.getSkinName())
		nightModeButton.setOnClickListener(this)
		setClickListener(R.id.ib_notify, this)
		setClickListener(R.id.tv_my_comment, this)
		setClickListener(R.id.tv_download, this)
		setClickListener(R.id.tv_history, this)
		setClickListener(R.id.tv_skin_change, this)
		setClickListener(R.id.tv_read_pref, this)
		setClickListener(R.id.tv_findbook, this)
		setClickListener(R.id.iv_read_pref, this)
		setClickListener(R.id.tv_helper, this)
		setClickListener(R.id.tv_my_setting, this)
		setClickListener(R.id.tv_about, this)
		setClickListener(R.id.cl_userinfo, this)
		val readingPref = EventManager.instance().getSticky(ReadingPref::class.java)
		// A missing sticky pref falls back to gender 0.
		onGenderChanged(readingPref?.gender ?: 0)

		RxBus.get().registerRx(this)
		observeGlobal(ReaderInfo::class.java, listener = readerInfoListener)

		observeGlobal(User::class.java, listener = userListener)
	}

	@SuppressLint("SetTextI18n")
	fun updateUserInfo() {
		val currentUser = User.getInstance()
		// A null User means not logged in: the header shows the app-name welcome, a login prompt
		// and the default head image.
		if (currentUser == null) {
			userIdView.text = "欢迎使用${AppUtils.appName(requireContext())}"
			nicknameView.text = "立即登录"
			headImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_me_head_img))
		} else {
			userIdView.text = "ID:${currentUser.displayId}"
			nicknameView.text = currentUser.userInfo.nickname
			headImageView.let {
				// Clears the previous picture so it does not stay while the new URL loads; the
				// default image is the placeholder.
				it.setImageDrawable(null)
				ImageLoadExt.load(it, currentUser.userInfo.avatarUrl) {
					placeholder(R.drawable.ic_me_head_img)
				}
			}
		}
		// Passes true so the badge is redrawn from the stored count whether or not the page is
		// visible.
		setNotifyCount(notifyCount ?: 0, true)
	}

	override fun onDestroy() {
		super.onDestroy()
		SimpleSkinManager.unregister(requireContext(), this)
	}

	override fun onClick(v: View) {
		val id = v.id
		if (id == R.id.cl_userinfo) {
			if (User.isLogin()) {
				a.b().a("/user/info").a(requireContext())
			} else {
				a.b().a("/user/login").a(requireContext())
			}
		} else if (id == R.id.ib_night_mode) {
			// State is read before toggling: a selected button means night is active, so the click
			// switches to light, otherwise to night.
			val selected = v.isSelected
			v.isSelected = !v.isSelected
			if (selected) {
				SimpleSkinManager.setSkin("light")
			} else {
				SimpleSkinManager.setSkin("night")
			}
		} else if (id == R.id.ib_notify) {
			a.b().a("/user/message_center").a(requireContext())
		} else if (id == R.id.tv_my_setting) {
			a.b().a("/common/setting").a(requireContext())
		} else if (id == R.id.tv_read_pref) {
			// Request code 100 is matched in onActivityResult to pick up the chosen gender.
			a.b().a("/user/reading_pref").a(this, 100)
		} else if (id == R.id.tv_download) {
			a.b().a("/bookshelf/book_download_manger").a(requireContext())
		} else if (id == R.id.tv_history) {
			a.b().a("/bookshelf/book_read_history").a(requireContext())
		} else if (id == R.id.tv_helper) {
			a.b().a("/user/help").a(requireContext())
		} else if (id == R.id.tv_findbook || id == R.id.iv_read_pref) {
			// 求书
			a.b().a("/search/add_findbook").a(requireContext())
		} else if (id == R.id.tv_my_comment) {
			// Reviews need a signed-in user whose id is sent as user_id; otherwise showLogin is
			// called on the context.
			if (User.isLogin()) {
				a.b()
					.a("/comment/book_review")
					.a("user_id", User.getInstance().id)
					.a(requireContext())
			} else {
				requireContext().showLogin()
			}
		} else if (id == R.id.tv_skin_change) {
			a.b().a("/common/skin").a(requireContext())
		} else if (id == R.id.tv_about) {
			// URL_ABOUT is filled with the channel info, then passed through UrlUtils.process
			// before being sent as url.
			a.b().a("/webbrowser/main")
				.a("url", UrlUtils.process(UrlUtils.fill(WebURL.URL_ABOUT, ChannelInfo.getInstance())))
				.a(requireContext())
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only a successful result for request 100 is handled; a missing intent or extra gives
		// gender 0.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
			onGenderChanged(data?.getIntExtra("gender", 0) ?: 0)
		}
	}

	override fun onSkinChanged(skinName: String) {
		// Only the exact name "night" selects the button; any other skin leaves it unselected.
		nightModeButton.isSelected = "night" == skinName
	}

	private fun onGenderChanged(gender: Int) {
	}

	/**
	 * The badge is drawn while this page is shown.
	 */
	private fun isNotifyVisible(): Boolean = isVisible

	fun setNotifyCount(notifyCount: Int, notifyVisible: Boolean = isNotifyVisible()) {
		this.notifyCount = notifyCount
		// When hidden only the count is stored and nothing on screen changes.
		if (!notifyVisible) {
			return
		}
		// E.g. 150 shows "99+", 7 shows "7", and 0 or a negative count hides the badge with GONE.
		if (notifyCount > 0) {
			notifyNumView.text = when {
				notifyCount > 99 -> "99+"
				notifyCount > 0 -> "$notifyCount"
				else -> ""
			}
			notifyNumView.visibility = View.VISIBLE
		} else {
			notifyNumView.visibility = View.GONE
		}
	}

	/**
	 * Redraws the header from User.getInstance rather than from the event value.
	 */
	private val userListener = EventManager.Listener<User> {
		updateUserInfo()
	}

	/**
	 * Calls update on each ReaderInfo received; a null value is skipped.
	 */
	private val readerInfoListener = EventManager.Listener<ReaderInfo> {
		it?.update()
	}
}
