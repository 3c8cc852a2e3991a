/*
 * Connects the dots indicator to a ViewPager: it reads the pager's adapter, watches the adapter's
 * data changes through an AdapterObserver, and builds a ViewPagerAttacher as the indicator's
 * pager. The parameters are typed Any, so each method casts them, and a non-ViewPager or
 * non-PagerAdapter argument throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.viewpager

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager as IndicatorPager
import com.tbuonomo.viewpagerdotsindicator.attacher.DotsIndicatorAttacher

class ViewPagerBinder protected constructor() : DotsIndicatorAttacher<Any, Any>() {
    override fun getAdapterFromAttachable(attachable: Any): Any? {
        attachable as ViewPager
        return attachable.getAdapter()
    }

    override fun registerAdapterDataChangedObserver(attachable: Any, adapter: Any, onChanged: AdapterChangeCallback) {
        attachable as ViewPager
        adapter as PagerAdapter
        // A new observer is registered on each call, so calling this twice on one adapter
        // registers two.
        adapter.registerDataSetObserver(AdapterObserver(onChanged, 0))
    }

    override fun buildPager(attachable: Any, adapter: Any): IndicatorPager {
        attachable as ViewPager
        adapter as PagerAdapter
        // The adapter is cast only as a check; the attacher reads the adapter again from the pager
        // on each query.
        return ViewPagerAttacher(attachable)
    }
}
