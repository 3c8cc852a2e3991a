/*
 * Adapts a ViewPager to the dots indicator's pager interface, forwarding position reads and writes
 * and deriving count and emptiness from the pager's adapter. Page-change callbacks are wrapped in
 * a PageChangeListenerAdapter built from the indicator's helper and kept in listener so they can
 * be removed later.
 */
package app.viewpager

import androidx.viewpager.widget.ViewPager

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager as IndicatorPager
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper as PageChangeHelper

class ViewPagerAttacher(val pager: ViewPager) : IndicatorPager {
    /**
     * Holds only the most recently added adapter; removal detaches that one.
     */
    var listener: PageChangeListenerAdapter? = null

    override val currentItem: Int
        get() {
            return pager.getCurrentItem()
        }

    override fun setCurrentItem(position: Int, smoothScroll: Boolean) {
        pager.setCurrentItem(position, smoothScroll)
    }

    /**
     * A pager with no adapter counts as zero pages and so as empty.
     */
    override val isNotEmpty get() = (pager.adapter?.count ?: 0) > 0

    override val isEmpty get() = !isNotEmpty

    override fun addOnPageChangeListener(onPageChangeListenerHelper: PageChangeHelper) {
        this.listener = PageChangeListenerAdapter(onPageChangeListenerHelper)
        pager.addOnPageChangeListener(this.listener!!)
    }

    override fun removeOnPageChangeListener() {
        listener?.let { pager.removeOnPageChangeListener(it) }
    }

    override val count get() = pager.adapter?.count ?: 0
}
