/*
 * Declares an empty interface with no members, usable only as a shared type.
 */
package com.ralmevio.reduceweight.vo

interface BaseFigure
