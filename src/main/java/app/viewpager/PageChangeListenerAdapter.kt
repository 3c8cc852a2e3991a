/*
 * Forwards only scroll progress to the dots indicator helper; page selection and scroll-state
 * events are ignored.
 */
package app.viewpager

import androidx.viewpager.widget.ViewPager

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

/** Hands the ViewPager's scroll progress to the dots indicator's page-change helper. */
class PageChangeListenerAdapter(val helper: OnPageChangeListenerHelper) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // positionOffsetPixels is dropped because the helper takes only the position and the
        // fraction; halfway from page 2 to page 3 it receives 2 and 0.5.
        helper.onPageScrolled(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
