/*
 * Saves eight body measurements held on FigureActivity, then closes the activity. saveFigures
 * passes each measurement property and its entered value to renewFigure, threading a running id
 * through the calls so that each newly created Figure gets the next id. New figures go into one
 * list and changed ones into another. Each list is written in a single view model call, and finish
 * then runs on the main dispatcher.
 */
package com.ralmevio.reduceweight.ui.figure

import com.ralmevio.reduceweight.vo.Figure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KMutableProperty0

suspend fun FigureActivity.saveFigures() {
    val addFigures = arrayListOf<Figure>()
    val updateFigures = arrayListOf<Figure>()
    val update = System.currentTimeMillis()
    // With no stored id, counting starts at 0. For example, if the last id is 5 and height and
    // bust are both missing, they get ids 6 and 7.
    var id = figureViewModel.getFigureLastId() ?: 0L
    id = renewFigure(this::mHeight, "height", mHeightValue, id, update, addFigures, updateFigures, saveNow = true)
    id = renewFigure(this::mBust, "bust", mBustValue, id, update, addFigures, updateFigures)
    id = renewFigure(this::mWaist, "waist", mWaistValue, id, update, addFigures, updateFigures)
    id = renewFigure(this::mHipline, "hipline", mHiplineValue, id, update, addFigures, updateFigures)
    id = renewFigure(this::mShoulderWidth, "shoulderwidth", mShoulderWidthValue, id, update, addFigures, updateFigures)
    id = renewFigure(this::mUpperArm, "upperarm", mUpperArmValue, id, update, addFigures, updateFigures)
    id = renewFigure(this::mCalfCircumference, "calfcircumference", mCalfCircumferenceValue, id, update, addFigures, updateFigures)
    // The returned id is ignored because no later call needs it.
    renewFigure(this::mThighCircumference, "thighcircumference", mThighCircumferenceValue, id, update, addFigures, updateFigures)
    if (addFigures.isNotEmpty()) {
        figureViewModel.addFigures(addFigures)
    }
    if (updateFigures.isNotEmpty()) {
        figureViewModel.updateFigures(updateFigures)
    }
    // Runs only after both writes have returned.
    withContext(Dispatchers.Main) {
        finish()
    }
}

/**
 * Creates the figure of the given type when it does not exist yet, or marks it for update
 * when its value changed. Returns the last id that was used.
 */
private suspend fun FigureActivity.renewFigure(
    figureByType: KMutableProperty0<Figure?>,
    type: String,
    value: Double?,
    id: Long,
    update: Long,
    addFigures: ArrayList<Figure>,
    updateFigures: ArrayList<Figure>,
    saveNow: Boolean = false
    ): Long {
    val figure = figureByType.get()
    if (figure == null) {
        val updateId = id + 1L
        // A new figure needs a value, and the !! operators throw if value, timeScope, startTime,
        // userId or memberId is null.
        val figureResult = Figure(updateId, timeScope!!.startTime!!, update, type, userId!!, value!!, 0, 0L, memberId!!)
        // Storing it on the activity makes a later save treat it as existing.
        figureByType.set(figureResult)
        addFigures.add(figureResult)
        return updateId
    }
    // A null value leaves an existing figure untouched, and an equal value adds nothing to the
    // update list.
    if (value != null && figure.value != value) {
        figure.value = value
        figure.updatedAt = update
        figure.syncTime = 0L
        // this figure is written right away and again with the batch update
        if (saveNow) {
            figureViewModel.updateFigure(figure)
        }
        updateFigures.add(figure)
    }
    // When no figure was created, the id is passed on unchanged.
    return id
}
