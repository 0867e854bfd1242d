/*
 * Lets RecyclerView rows be swiped to the left while moving only a foreground layout, so a
 * background layout stays in place underneath. Each row's item view must contain RelativeLayouts
 * with the ids foreground_layout and background_layout. When a swipe starts the background is
 * shown, and the default UI util moves and resets only the foreground. A finished swipe hides the
 * background and passes the holder to ItemCallbackListener, which decides what happens to the row.
 */
package com.ralmevio.reduceweight.widget

import android.graphics.Canvas
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.ralmevio.reduceweight.R

class SwipeDeleteItemCallback(private val listener: ItemCallbackListener): ItemTouchHelper.SimpleCallback(0,
    ItemTouchHelper.LEFT
) {


    interface ItemCallbackListener{
          fun onSwiped(viewHolder: RecyclerView.ViewHolder)
     }
  /**
   * Zero drag flags and LEFT as the only swipe flag, matching the constructor, so right swipes and
   * drag reordering never start.
   */
  override fun getMovementFlags(recyclerView: RecyclerView,viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.LEFT)


    /**
     * Any non-idle state reveals the background before the foreground starts moving, and
     * onSelected is applied to the foreground rather than the whole row.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                if(viewHolder.itemView.findViewById<RelativeLayout>(R.id.background_layout).visibility != View.VISIBLE) {
                    viewHolder.itemView.findViewById<RelativeLayout>(R.id.background_layout)
                        .visibility = View.VISIBLE
                }
            }
            getDefaultUIUtil().onSelected(viewHolder.itemView.findViewById<RelativeLayout>(R.id.foreground_layout))
        }
    }

       override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
           if (viewHolder != null) {
        getDefaultUIUtil().onDrawOver(c, recyclerView, viewHolder.itemView.findViewById<RelativeLayout>(R.id.foreground_layout), dX, dY, actionState, isCurrentlyActive )

           }
    }

       /**
        * Runs when the interaction ends and resets the foreground's translation, so a reused view
        * is drawn at its rest position.
        */
       override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        getDefaultUIUtil().clearView(viewHolder.itemView.findViewById<RelativeLayout>(R.id.foreground_layout))
    }

       /**
        * Passing the foreground instead of itemView means dX moves only that layout: a dX of -200
        * shifts it 200 px left and exposes the background.
        */
       override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.itemView.findViewById<RelativeLayout>(R.id.foreground_layout), dX, dY, actionState, isCurrentlyActive)
    }


       /**
        * The background is hidden before notifying, and removing or restoring the row is left to
        * the listener.
        */
       override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
           viewHolder.itemView.findViewById<RelativeLayout>(R.id.background_layout).visibility = View.GONE
           listener.onSwiped(viewHolder)
    }

      /**
       * Never reached while drag flags are zero; returning false reports no reorder.
       */
      override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

}
