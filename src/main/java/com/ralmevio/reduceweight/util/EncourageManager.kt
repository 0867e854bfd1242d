/*
 * Returns a randomly picked encouraging quote through one shared instance created on first
 * request.
 */
package com.ralmevio.reduceweight.util

import android.content.Context
import java.util.Random

class EncourageManager private constructor(private val mContext: Context) {
	
	companion object {
		private var encourageManager: EncourageManager? = null
		
		/**
		 * Double-checked locking: the inner check keeps two threads that both saw null from each
		 * building an instance, and later calls ignore their context argument.
		 */
		fun getInstance(context: Context): EncourageManager {
			if (encourageManager == null) {
				synchronized(EncourageManager::class) {
					if (encourageManager == null) {
						encourageManager = EncourageManager(context)
					}
				}
			}
			return encourageManager!!
		}
	}
	
	fun getEncourageWord(): String {
		var words = arrayListOf<String>()
		words.add("贵有恒，何必三更起五更眠。最无益，只怕一日曝十日寒。")
		words.add("坚持让平凡变成伟大。但是浅尝辄止也同样让一位天才黯然神伤。")
		words.add("不积跬步，无以至千里;不积小流，无以成江海。")
		words.add("为山者基于一篑之土，以成千丈之峭凿井者起于三寸之坎，以就万仞之深。")
		words.add("你做三四月的事情，八九月就会有答案。")
		words.add("得一寸进一寸，得一尺进一尺，不断积累，飞跃必来，突破随之。")
		words.add("人难免天生有自怜情绪，唯有时刻保持清醒，才看得清真正的价值在哪里。")
		// nextInt(size) gives 0 to 6 for the seven quotes, so each is equally likely.
		return words[Random().nextInt(words.size)]
	}
}
