/*
 * Bridges an adapter's DataSetObserver to a plain callback: each onChanged first runs the base
 * class's handling, then invokes the stored function.
 */
package app.viewpager

import android.database.DataSetObserver

/** What a pager adapter change runs (the indicator's refresh). */
typealias AdapterChangeCallback = () -> Unit

/** Adapter data-set observer that runs onChanged on every change of the ViewPager's adapter. */
class AdapterObserver(val onChanged: AdapterChangeCallback, val kind: Int) : DataSetObserver() {
    override fun onChanged() {
        super.onChanged()
        onChanged.invoke()
    }
}
