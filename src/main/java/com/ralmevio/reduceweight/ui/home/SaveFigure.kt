package com.ralmevio.reduceweight.ui.home

import android.widget.Toast
import com.ralmevio.reduceweight.util.DateUtils
import com.ralmevio.reduceweight.vo.Figure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 保存体围数据
suspend fun saveFigure(fragment: HomeFragment, figure: Figure) {
    // One figure per user, type and day: an existing row in that day's range is overwritten
    // instead of adding another. The day ends just before the next day's start, where that day's
    // figures are stamped.
    val dayScope = DateUtils.getDayTimeScope(figure.createdAt)
    val figureInDb = fragment.homeViewModel.getFigure(figure.userId, dayScope.startTime!!, dayScope.endTime!! - 1, figure.type)
    if (figureInDb != null) {
        figure.id = figureInDb.id
        // Keeps the stored id and creation time so the update replaces that row rather than moving
        // it to a new timestamp.
        figure.createdAt = figureInDb.createdAt
        fragment.homeViewModel.updateFigure(figure)
    } else {
        // With no rows yet the last id is null, so the first figure gets id 1.
        val id = (fragment.homeViewModel.getFigureLastId() ?: 0L) + 1L
        figure.id = id

        fragment.homeViewModel.addFigure(figure)
    }
    withContext(Dispatchers.Main) {
        Toast.makeText(fragment.requireContext(), "体围数据已保存", Toast.LENGTH_SHORT).show()
        fragment.syncToWebData()
    }
}
