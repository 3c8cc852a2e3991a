// Stands in for Material's MaterialCalendar under its R8 name (material 1.14 keeps the day/year selector and its setter package-private): only what ActionClickListener kind 1 calls.
package com.google.android.material.datepicker;

public class p_2 {
    /** The shown selector: 1 = day grid, 2 = year grid. */
    public int g = 1;

    /** Shows the given selector. */
    public void i(int selector) {
        g = selector;
    }
}
