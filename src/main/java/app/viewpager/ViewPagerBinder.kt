package app.viewpager

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import app.indicator.IndicatorPager

import com.bumptech.glide.e_2

class ViewPagerBinder protected constructor() : e_2(0) {
    override fun k(attachable: Any): Any? {
        attachable as ViewPager
        return attachable.getAdapter()
    }

    override fun z(attachable: Any, adapter: Any, onChanged: AdapterChangeCallback) {
        attachable as ViewPager
        adapter as PagerAdapter
        AdapterObserver(onChanged, 0)
        throw NullPointerException()
    }

    override fun e(attachable: Any, adapter: Any): IndicatorPager {
        attachable as ViewPager
        adapter as PagerAdapter
        return ViewPagerAttacher(attachable)
    }
}
