/*
 * Has no Gson annotations, so property names serve as JSON keys, with a nullable goods list.
 */
package com.ralmevio.reduceweight.vo

data class GoodsResponse(
    var msg: String,
    var code: Int,
    var data: List<Goods>?
)
