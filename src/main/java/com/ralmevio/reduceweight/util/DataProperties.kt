/*
 * Holds integer codes: two for sex, then measurement codes numbered 1 through 11, with weights and
 * height first and body circumferences after.
 */
package com.ralmevio.reduceweight.util

object DataProperties {
	// 基本信息 5个
	const val FEMALE = 0
	const val MALE = 1
	const val START_WEIGHT = 1
	const val CURRENT_WEIGHT = 2
	const val GOAL_WEIGHT = 3
	const val HEIGHT = 4
	
	// 身体数据 7个
	const val BUST = 5
	const val SHOULDER_WIDTH = 6
	const val WAIST = 7
	const val HIPLINE = 8
	const val UPPER_ARM = 9
	const val THIGH_CIRCUMFERENCE = 10
	const val CALF_CIRCUMFERENCE = 11
	
	
}
