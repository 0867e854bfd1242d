/*
 * Lists goods with titles, prices and an optional struck-through original price, highlighting the
 * chosen item and reporting taps. New lists arrive through submitList and are diffed with
 * Goods.DIFF_CALLBACK. The chosen goods and the click listener are held by the adapter and passed
 * into each holder when a row is bound, so rows show the values present at that moment.
 */
package com.ralmevio.reduceweight.ui.settings

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.AdapterGoodsLayoutBinding
import com.ralmevio.reduceweight.util.ViewUtils
import com.ralmevio.reduceweight.vo.Goods

class GoodsAdapter : ListAdapter<Goods, GoodsAdapter.GoodsHolder>(Goods.DIFF_CALLBACK) {

  /**
   * Read only during binding, so rows already on screen keep their old highlight until they are
   * bound again.
   */
  private var chooseGoods: Goods? = null
  private var onItemClickListener: OnItemClickListener? = null

  fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
    this.onItemClickListener = onItemClickListener
  }

  fun setItemList(list: List<Goods>) = submitList(list)

  fun setChooseGoods(goods: Goods) {
    chooseGoods = goods
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsHolder {
    return GoodsHolder(
      AdapterGoodsLayoutBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: GoodsHolder, position: Int) {
    holder.bind(getItem(position), chooseGoods, onItemClickListener)
  }

  class GoodsHolder(private val binding: AdapterGoodsLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(goods: Goods, chooseGoods: Goods?, onItemClickListener: OnItemClickListener?) {
      // Compared by id, so an equal-id instance from a newer list still counts as chosen.
      if (goods.id == chooseGoods?.id) {
        binding.rootView.setBackgroundResource(R.drawable.vip_solid_bg)
      } else {
        binding.rootView.setBackgroundResource(R.drawable.vip_gray_bg)
      }
      binding.titleView.text = goods.title
      binding.messageView.text = goods.message
      // A null or empty originalPrice hides the view with INVISIBLE, not GONE, so it still takes
      // up space and the rest of the row stays in place.
      if (goods.originalPrice?.isNotEmpty() == true) {
        val string = "原价¥${goods.originalPrice}"
        val spannableString = SpannableString(string)
        // The strikethrough spans the whole string, the label included.
        spannableString.setSpan(
          StrikethroughSpan(),
          0,
          string.length,
          Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.originalPriceView.text = spannableString
        binding.originalPriceView.visibility = View.VISIBLE
      } else {
        binding.originalPriceView.visibility = View.INVISIBLE
      }
      // For nowPrice "99" the text is "¥99"; the span below covers index 0 to 1, so only "¥" takes
      // the size from ViewUtils.dp2px(16F) truncated to Int, and the digits keep the view's own
      // size.
      val string = "¥${goods.nowPrice}"
      val spannableString = SpannableString(string)
      spannableString.setSpan(
        AbsoluteSizeSpan(
          ViewUtils.dp2px(
            binding.root.context,
            16F
          ).toInt()
        ), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
      binding.realPriceView.text = spannableString

      // Reassigned on every bind so a recycled holder reports the goods it now shows.
      binding.rootView.setOnClickListener {
        onItemClickListener?.onClick(goods)
      }
    }
  }

  interface OnItemClickListener {
    fun onClick(goods: Goods)
  }
}
