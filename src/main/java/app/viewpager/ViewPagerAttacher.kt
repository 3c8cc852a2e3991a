package app.viewpager

import androidx.viewpager.widget.ViewPager

import app.indicator.IndicatorPager
import app.indicator.PageChangeHelper

import java.util.ArrayList

class ViewPagerAttacher(val pager: ViewPager) : IndicatorPager {
    var listener: PageChangeListenerAdapter? = null

    override val currentPosition: Int
        get() {
            return pager.getCurrentItem()
        }

    override fun setCurrentPosition(position: Int) {
        pager.o = false
        pager.g(position, false)
    }

    override fun hasPages() = (pager.adapter?.count ?: 0) > 0

    override fun addPageChangeListener(onPageChangeListenerHelper: PageChangeHelper) {
        this.listener = PageChangeListenerAdapter(onPageChangeListenerHelper)
        // The listener goes straight into the pager's listener list, created on first use
        if (pager.A == null) {
            pager.A = ArrayList()
        }
        pager.A.add(this.listener!!)
    }

    override fun removePageChangeListener() {
        listener?.let { pager.A?.remove(it) }
    }

    override fun getCount() = pager.adapter?.count ?: 0
}
