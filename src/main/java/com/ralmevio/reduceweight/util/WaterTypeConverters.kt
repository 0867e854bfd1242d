/*
 * Converts OffsetDateTime values to and from ISO-8601 strings with offset, passing null straight
 * through in both directions.
 */
package com.ralmevio.reduceweight.util

import kotlin.jvm.JvmStatic

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

object WaterTypeConverters {
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @JvmStatic
    fun toOffsetDateTime(value: String?) = value?.let {
        // Malformed text makes parse throw rather than return null.
        formatter.parse(value, OffsetDateTime::from)
    }

    @JvmStatic
    fun fromOffsetDateTime(date: OffsetDateTime?) = date?.format(formatter)
}
