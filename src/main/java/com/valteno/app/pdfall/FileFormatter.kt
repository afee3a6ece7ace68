package com.valteno.app.pdfall

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Texts of the vault lists: sizes, dates and the days a trashed file has left.
 */
class FileFormatter {
    companion object {
        fun formatFileSize(size: Long): String = FileRepository.formatFileSize(size)

        fun formatDate(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)

        /** Days left of retainDays counted from trashedAt, never below 0. */
        fun getRemainingDays(trashedAt: Date?, retainDays: Int): Int {
            val days = trashedAt?.let { TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - it.time) } ?: 0
            return maxOf(0, retainDays - days.toInt())
        }
    }
}
