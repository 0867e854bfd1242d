package com.ralmevio.reduceweight.widget

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.ralmevio.reduceweight.vo.Coordinate

class CustomBarDataSet(private val entries: List<BarEntry>, label: String) : BarDataSet(entries, label) {

    // Bars with a zero value use the first color, all others the second
    override fun getColor(index: Int): Int {
        // Every entry's data must be a Coordinate and at least two colors must be set, or the cast
        // or the index fails.
        return if ((entries[index].data as Coordinate).yValue == 0.0) {
            mColors[0]
        } else mColors[1]
    }

    /**
     * This looks up by equality in the list given to the constructor and returns -1 when the entry
     * is absent.
     */
    override fun getEntryIndex(e: BarEntry): Int {
        return entries.indexOf(e)
    }
}
